package com.mitetec.resoruceplayer.videoplayer.license.domain.model

/**
 * Pairs a license key with the asset it unlocks and its fetch time.
 */
data class LicenseDownload(val assetId: String, val licenseKey: String, val downloadedTime: Long)
