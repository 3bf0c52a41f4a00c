package com.mitetec.resoruceplayer.caliper

/**
 * The tracking data the web player hands to the video player, and the Caliper media event that the
 * video player fills in and reports back for the asset it plays.
 */
class TrackingData {
    var assetId: String? = null
    var event: MediaEvent = MediaEvent()

    class MediaEvent {
        var type: String? = null
        var data: MediaData = MediaData()

        /** Clears what the previous event set. */
        fun initialize() {
            type = null
            data = MediaData()
        }
    }

    class MediaData {
        var mediaType: String? = null
        var muted: Boolean = false
        var volumeLevel: Double = 0.0
        var currentTime: Long = 0
        var duration: Long = 0
        var extensions: Extensions = Extensions()
    }

    class Extensions {
        var percentage: Double = 0.0
        var startTime: String? = null
        var endTime: String? = null
    }
}
