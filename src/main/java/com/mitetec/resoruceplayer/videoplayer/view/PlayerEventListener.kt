package com.mitetec.resoruceplayer.videoplayer.view

/** Told of each change of the player's state (see PlayerEventListenerImpl). */
interface PlayerEventListener {
    fun onStateChange(state: VideoPlayerState)
}
