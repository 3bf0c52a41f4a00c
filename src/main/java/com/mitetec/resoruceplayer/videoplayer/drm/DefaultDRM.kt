/*
 * Supplies the DRM pieces a player needs for protected playback: a framework MediaDrm for one
 * fixed scheme UUID, optionally forced to security level L3, and an HTTP license callback that
 * posts to a URL built from baseURL and sends the key id and session cookie as request headers.
 * Subclasses extend it by overriding the license URL, adding headers to the callback they get from
 * super, or customizing the session manager.
 */
package com.mitetec.resoruceplayer.videoplayer.drm

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.mitetec.resoruceplayer.videoplayer.interfaces.DRMPlayable
import java.util.UUID

/**
 * The constructor is protected, so instances come only through subclasses.
 */
open class DefaultDRM protected constructor(
    val keyId: String,
    val authToken: String,
    val nlpSessionId: String,
    val baseURL: String,
    val securityLevelL3: Boolean
) : DRMPlayable {

    companion object {
        const val LICENCE_LEVEL_3 = "L3"
    }

    /**
     * createHttpMediaDrmCallback calls this each time it builds a callback, so an override changes
     * where every license request goes.
     */
    open fun defaultLicenseUrlString(): String {
        return "${baseURL}/nextdrm/nextdrm/license"
    }

    @Throws(UnsupportedDrmException::class)
    override fun createMediaDrm(): FrameworkMediaDrm {
        return FrameworkMediaDrm.newInstance(getDRMSchemaUUID())
            .apply {
                // When false, the property is left unset and MediaDrm keeps its default level.
                if (securityLevelL3) {
                    setPropertyString("securityLevel", LICENCE_LEVEL_3)
                }
            }
    }

    override fun createHttpMediaDrmCallback(dataSourceFactory: HttpDataSource.Factory): HttpMediaDrmCallback {
        return HttpMediaDrmCallback(defaultLicenseUrlString(), dataSourceFactory)
            .apply {
                setKeyRequestProperty("X-NextEdDRM-Message", keyId)
                setKeyRequestProperty("cookie", "NLPSESSIONID=$nlpSessionId; authToken=$authToken")
            }
    }

    override fun getDRMSchemaUUID(): UUID {
        return UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }

    /**
     * Null means no error; subclasses call this first and stop if it returns a message.
     */
    override suspend fun customizeDRMSessionManager(sessionManager: DefaultDrmSessionManager): String? {
        return null
    }

    override fun generateDebugInfo(): String {
        return ""
    }
}
