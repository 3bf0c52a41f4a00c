/*
 * Builds one ExoPlayer on the given track selector and a media source factory that it keeps, so
 * play can switch the DRM session provider for each video. release ends the player.
 */
package com.mitetec.resoruceplayer.videoplayer.view

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/** The video player's ExoPlayer, with the track selector that picks its quality. */
class ExoPlayerWrapper(context: Context, val trackSelector: DefaultTrackSelector) {
    private val mediaSourceFactory = DefaultMediaSourceFactory(context)
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .setTrackSelector(trackSelector)
        .setMediaSourceFactory(mediaSourceFactory)
        .build()

    /** Plays the url from the start, through drmSessionManager when the video is protected. */
    fun play(url: String, drmSessionManager: DrmSessionManager? = null) {
        // Reset on every call, before the media item is set. A protected video gets its own
        // manager, and any other video falls back to the default provider instead of reusing the
        // last manager.
        mediaSourceFactory.setDrmSessionManagerProvider(drmSessionManager?.let { manager -> DrmSessionManagerProvider { manager } } ?: DefaultDrmSessionManagerProvider())
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player.prepare()
        // Playback begins as soon as preparation has buffered enough.
        player.playWhenReady = true
    }

    fun setPlaybackParameters(parameters: PlaybackParameters) {
        player.playbackParameters = parameters
    }

    fun release() = player.release()
}
