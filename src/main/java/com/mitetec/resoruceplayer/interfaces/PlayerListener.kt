package com.mitetec.resoruceplayer.interfaces

/** The host of the video player: receives each Caliper media event as JSON. */
interface PlayerListener {
    fun recordCaliperEvent(eventJson: String)
}
