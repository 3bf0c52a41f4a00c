package com.mitetec.resoruceplayer.videoplayer.drm

import android.util.Base64
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.mitetec.resoruceplayer.videoplayer.license.di.LicenceDownloadProvider

/**
 * Gives the player's session manager the downloaded video's offline licence (stored, or fetched
 * once from the licence server and stored), so it plays without asking for a licence.
 */
fun offlineDRMCustomizeSession(offlineDRM: OfflineDRM, sessionManager: DefaultDrmSessionManager) {
    val licenseKey = LicenceDownloadProvider.getLicenseDownloadRepository(
        offlineDRM.coursePlanId.orEmpty(),
        offlineDRM.resourceId.orEmpty(),
        offlineDRM.resourceUUID.orEmpty(),
        offlineDRM.assetId,
        offlineDRM.assetUUIDString,
        offlineDRM.keyId,
        offlineDRM.manifestFilePath.orEmpty()
    ).fetchLicenseKey(offlineDRM.assetId)
    sessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, Base64.decode(licenseKey, Base64.DEFAULT))
}
