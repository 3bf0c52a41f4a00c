/*
 * Configures DRM for offline assets. License requests can go to a custom path under baseURL and
 * carry course, resource and product headers when those values are set. When all the offline
 * identifiers are present, the session manager is passed to offlineDRMCustomizeSession on the IO
 * dispatcher. A failure there comes back as a message string instead of an exception, and null
 * means no error.
 */
package com.mitetec.resoruceplayer.videoplayer.drm

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineDRM(
    keyId: String,
    authToken: String,
    nlpSessionId: String,
    baseURL: String,
    securityLevelL3: Boolean,
    private val licenseUrl: String? = null,
    val coursePlanId: String? = null,
    val resourceId: String? = null,
    val resourceUUID: String? = null,
    val assetId: String,
    val assetUUIDString: String,
    val manifestFilePath: String? = null,
    private val productType: String? = null ,
) : DefaultDRM(keyId, authToken, nlpSessionId, baseURL, securityLevelL3) {
    companion object{
        private const val TAG = "OfflineDRM"
    }

    /**
     * Example: baseURL "B" with licenseUrl "/p" gives "B/p"; a null or empty licenseUrl falls back
     * to the base path.
     */
    override fun defaultLicenseUrlString(): String =
        if (!licenseUrl.isNullOrEmpty()) "$baseURL$licenseUrl"
        else super.defaultLicenseUrlString()
    override suspend fun customizeDRMSessionManager(sessionManager: DefaultDrmSessionManager): String? {
        val errorMessage = super.customizeDRMSessionManager(sessionManager)
        if (errorMessage != null) return errorMessage
        // If any of these four values is null or empty, customization is skipped and null is
        // returned, so the caller treats it as no error.
        if (coursePlanId.isNullOrEmpty()
            || resourceId.isNullOrEmpty()
            || resourceUUID.isNullOrEmpty()
            || manifestFilePath.isNullOrEmpty()
        ) {
            return null
        }
        try {
            // This runs on the IO dispatcher and is awaited. The method returns after
            // the session is customized.
            withContext(Dispatchers.IO) {
                offlineDRMCustomizeSession(this@OfflineDRM, sessionManager)
            }
        } catch (e: Exception) {
            return e.localizedMessage
        }
        return null
    }

    /**
     * The headers are added on top of the base key id and cookie headers. Each optional header is
     * set only when its value is non-empty, while the device type header is always sent.
     */
    override fun createHttpMediaDrmCallback(dataSourceFactory: HttpDataSource.Factory): HttpMediaDrmCallback {
        return super.createHttpMediaDrmCallback(dataSourceFactory).apply {
            if (!coursePlanId.isNullOrEmpty()) {
                setKeyRequestProperty("X-Courseplan-Id", coursePlanId)
            }

            if (!resourceId.isNullOrEmpty()) {
                setKeyRequestProperty("X-Resource-id", resourceId)
            }

            if (!resourceUUID.isNullOrEmpty()) {
                setKeyRequestProperty("X-Resource-Uuid", resourceUUID)
            }

            if (!productType.isNullOrEmpty()) {
                setKeyRequestProperty("productType", productType)
            }

            setKeyRequestProperty("x-devicetype-message", "MAC")
        }
    }

    override fun generateDebugInfo(): String {
        // Prepends the base info, which is empty, so the text starts with a newline.
        return "${super.generateDebugInfo()}\nAsset UUID:${assetUUIDString};\nBulk Manifest ID:${""};\n"
    }
}
