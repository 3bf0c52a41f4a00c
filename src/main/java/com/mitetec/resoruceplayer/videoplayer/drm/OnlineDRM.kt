/*
 * Builds license requests for online streaming by adding profile, device, app token and, when
 * present, course and resource headers to the callback created by DefaultDRM, which keeps the base
 * key id and cookie headers.
 */
package com.mitetec.resoruceplayer.videoplayer.drm

import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource

class OnlineDRM(
    keyId: String,
    authToken: String,
    nlpSessionId: String,
    baseURL: String,
    securityLevelL3: Boolean,
    private val deviceId: String? = null,
    private val referer: String? = null,
    private val profileType: String,
    private val coursePlanId: String? = null,
    private val resourceId: String? = null,
    private val resourceUUID: String? = null,
) : DefaultDRM(keyId, authToken, nlpSessionId, baseURL, securityLevelL3) {

    /**
     * deviceId falls back to a fixed value when null. authToken is sent both in the base cookie
     * and as X-App-Token. The course and resource headers are skipped when they are null or empty.
     */
    override fun createHttpMediaDrmCallback(dataSourceFactory: HttpDataSource.Factory): HttpMediaDrmCallback {
        return super.createHttpMediaDrmCallback(dataSourceFactory).apply {
            if (!referer.isNullOrEmpty()) {
                setKeyRequestProperty("Referer", "portal.example")
            }
            setKeyRequestProperty("ptype", profileType)
            setKeyRequestProperty("deviceId", deviceId ?: "DEVICE_ID_PLACEHOLDER")
            setKeyRequestProperty("X-App-Token", authToken)

            if (!coursePlanId.isNullOrEmpty()) {
                setKeyRequestProperty("X-Courseplan-Id", coursePlanId)
            }

            if (!resourceId.isNullOrEmpty()) {
                setKeyRequestProperty("X-Resource-id", resourceId)
            }

            if (!resourceUUID.isNullOrEmpty()) {
                setKeyRequestProperty("X-Resource-Uuid", resourceUUID)
            }
        }
    }
}
