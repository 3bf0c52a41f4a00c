package com.mitetec.resoruceplayer.videoplayer.interfaces

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.util.UUID

/**
 * A protected video's DRM: the platform MediaDrm for its scheme, the licence request, and any
 * change the player's session manager needs (an offline licence key) before playback.
 */
interface DRMPlayable {
    fun createMediaDrm(): FrameworkMediaDrm

    fun createHttpMediaDrmCallback(dataSourceFactory: HttpDataSource.Factory): HttpMediaDrmCallback

    fun getDRMSchemaUUID(): UUID

    /** Null when the session manager is ready; otherwise the error to show. */
    suspend fun customizeDRMSessionManager(sessionManager: DefaultDrmSessionManager): String?

    fun generateDebugInfo(): String
}
