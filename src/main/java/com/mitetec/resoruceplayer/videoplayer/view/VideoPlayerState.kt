package com.mitetec.resoruceplayer.videoplayer.view

/** What the video player is doing, as its screen shows it. */
sealed class VideoPlayerState {
    object Buffering : VideoPlayerState()
    object Playing : VideoPlayerState()
    object Ended : VideoPlayerState()
    class Error(val title: String, val message: String) : VideoPlayerState()
}
