package com.mitetec.resoruceplayer.videoplayer.license.domain.repository

/** One link of the licence chain: the stored licence, else the licence server. */
interface LicenseDownloader {
    /** The asset's offline licence key (Base64); throws when none can be had. */
    fun fetchLicenseKey(assetId: String): String
}
