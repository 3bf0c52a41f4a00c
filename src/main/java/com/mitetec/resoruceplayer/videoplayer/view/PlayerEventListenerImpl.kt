/*
 * Translates ExoPlayer playback events into VideoPlayerState updates for a PlayerEventListener.
 * Ended, buffering and ready states map to their counterparts, while idle, loading, repeat and
 * shuffle events are ignored. Errors become VideoPlayerState.Error with an empty first argument.
 * The error text starts with the error code and adds a detail chosen by the error type.
 */
package com.mitetec.resoruceplayer.videoplayer.view

import android.annotation.SuppressLint
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource

@SuppressLint("UnsafeOptInUsageError")
class PlayerEventListenerImpl(private val listener: PlayerEventListener) : Player.Listener {

    /**
     * Response header whose value is copied into the trace part of HTTP error text.
     */
    val NEXT_TRACE_ID = "x-nexted-trace"

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        when(playbackState){
            Player.STATE_ENDED ->{
                listener.onStateChange(VideoPlayerState.Ended)
            }
            Player.STATE_BUFFERING ->{
                listener.onStateChange(VideoPlayerState.Buffering)
            }
            Player.STATE_READY ->{
                // Ready maps to Playing whatever playWhenReady is, so a ready but paused player is
                // reported as playing.
                listener.onStateChange(VideoPlayerState.Playing)
            }
            Player.STATE_IDLE -> {

            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPlayerError(error: PlaybackException) {
        val message = "Error: ${error.errorCode}\n"
        // Only ExoPlaybackException carries the type used below; other playback errors produce no
        // state change.
        if (error !is ExoPlaybackException) return

        when (error.type) {
            ExoPlaybackException.TYPE_RENDERER -> {
               listener.onStateChange(
                   VideoPlayerState.Error("", message + (error.rendererException.message ?: ""))
               )
            }
            ExoPlaybackException.TYPE_SOURCE -> {
                listener.onStateChange(
                    VideoPlayerState.Error("", message + error.sourceException.let {
                        when(it){
                            is HttpDataSource.InvalidResponseCodeException ->{
                                // For an HTTP status failure, the detail is the status code plus
                                // the header lookup. With code 404 and no such header, the text
                                // ends in StatusCode:404;TraceId:null; because a null list
                                // interpolates as null.
                                var trace = "StatusCode:${it.responseCode};"
                                trace += "TraceId:${
                                    it.headerFields?.get(NEXT_TRACE_ID)?.let {
                                        it
                                    }
                                };"
                                trace
                            }
                            else ->{
                                it.message ?: ""
                            }
                        }
                    })
                )
            }
            ExoPlaybackException.TYPE_UNEXPECTED,
            ExoPlaybackException.TYPE_REMOTE -> {
                listener.onStateChange(
                    VideoPlayerState.Error("", message + (error.cause?.message ?: ""))
                )
            }
        }
    }
}
