/*
 * Turns player events into media tracking records and passes them as JSON to the listener. Scrub
 * calls adjust a running tally of seconds actually watched: cStartTime marks where the current
 * segment began, and cDuration sums finished segments. An Ended event closes the last segment and
 * reports cDuration as a percentage of the total length. updateId clears this tally, so it should
 * be called whenever a new asset starts.
 */
package com.mitetec.resoruceplayer.videoplayer.model

import android.content.Context

import com.google.gson.Gson
import com.mitetec.resoruceplayer.caliper.CaliperEvents
import com.mitetec.resoruceplayer.caliper.TrackingData
import com.mitetec.resoruceplayer.interfaces.PlayerListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class VideoEventTracker(
    context: Context,
    private val trackingData: TrackingData,
    private var playerListener: PlayerListener?
) {
    private var id: String? = null
    private var cStartTime: Long = 0L
    private var cUnconfirmedSeekStartTime: Long = 0L
    private var cEndTime: Long = 0L
    private var cDuration: Long = 0L
    private var cStartedTime: String? = null
    private val volumeManager = VolumeManager(context)

    fun updateId(id: String?) {
        this.id = id
        reset()
    }

    private fun reset() {
        cUnconfirmedSeekStartTime = 0L
        cStartTime = 0L
        cEndTime = 0L
        cDuration = 0L
        cStartedTime = null
    }

    fun scrubStarted(position: Long) {
        cUnconfirmedSeekStartTime = TimeUnit.MILLISECONDS.toSeconds(position)
    }

    fun scrubEnded(position: Long) {
        val newPosition = TimeUnit.MILLISECONDS.toSeconds(position)
        // Forward seek: the span played before the scrub is banked. For example, with a start of
        // 0, scrubbing from 30 s to 60 s adds 30 to cDuration, and the next segment starts at 60.
        if(newPosition > cUnconfirmedSeekStartTime) {
            cDuration += cUnconfirmedSeekStartTime - cStartTime
            cStartTime = newPosition
            cEndTime = cUnconfirmedSeekStartTime
            return
        }
        // Backward or zero-length seek: nothing is banked. The segment restarts at the new
        // position, and cEndTime only ever grows.
        cStartTime = newPosition
        if(cUnconfirmedSeekStartTime > cEndTime) {
            cEndTime = cUnconfirmedSeekStartTime
        }
    }

    fun trackVideoEvent(eventType: CaliperEvents.Media, currentPosition : Long, totalDuration: Long) {
        val positionInSeconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition)
        // Ended only counts the final segment when playback reached past cEndTime.
        if((CaliperEvents.Media.Ended == eventType) && (cEndTime < positionInSeconds)) {
            cEndTime = positionInSeconds
            if(cStartTime < positionInSeconds) {
                cDuration += positionInSeconds - cStartTime
            }
        }
        trackingData.event.initialize()
        trackingData.event.type = eventType.toString()
        trackingData.event.data.mediaType = MEDIA_TYPE
        val currentVolume = volumeManager.getCurrentVolume()
        trackingData.event.data.muted = currentVolume <= 0
        trackingData.event.data.volumeLevel = currentVolume.toDouble()
        trackingData.event.data.currentTime = positionInSeconds
        val totalTime =TimeUnit.MILLISECONDS.toSeconds(totalDuration)
        // Only a positive length is reported, which also keeps the percentage from dividing by
        // zero. For example, 30 s watched of 120 s gives 25.0.
        if(totalTime != 0L && totalTime > 0L) {
            trackingData.event.data.duration = totalTime
            if(eventType == CaliperEvents.Media.Ended) {
                trackingData.event.data.extensions.percentage = cDuration.toDouble() / totalTime * 100
            }
        }
        trackingData.assetId = id
        if(eventType == CaliperEvents.Media.Started) {
            cStartedTime = getTodayDateInUtcFormat()
        }
        else if(eventType == CaliperEvents.Media.Ended) {
            trackingData.event.data.extensions.endTime = getTodayDateInUtcFormat()
        }
        // The Started timestamp is kept and sent with every later event until updateId clears it.
        trackingData.event.data.extensions.startTime = cStartedTime
        playerListener?.recordCaliperEvent(Gson().toJson(trackingData))
    }

    fun getTodayDateInUtcFormat(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    companion object {
        private const val MEDIA_TYPE = "Video"
    }
}
