/*
 * Lists the video tracks of renderer 0 as selectable qualities and applies the choice to a
 * DefaultTrackSelector. showVideoQualityPopUp must run first: it snapshots the mapped track info
 * and track groups, builds the quality list once and caches it, then opens the shared bottom
 * sheet. Picking an item marks that entry through isEnable, which acts as the single selected
 * flag. setVideoQuality then turns the choice into a selection override, or clears overrides for
 * the auto entry.
 */
package com.mitetec.resoruceplayer.videoplayer.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.util.MimeTypes
import com.next.common.ApplicationCommon
import com.mitetec.resoruceplayer.R
import com.mitetec.resoruceplayer.videoplayer.model.VideoQuality

@SuppressLint("UnsafeOptInUsageError")
class TrackSelectionHelper(private val selector: DefaultTrackSelector) {
    private var rendererIndex = 0
    private var trackGroups: TrackGroupArray? = null
    private var trackInfo: MappedTrackInfo? = null
    private var selectionOverride: SelectionOverride? = null
    /**
     * Cached list whose positions match the bottom sheet positions. When built by
     * createVideoQualityList, index 0 is the auto entry.
     */
    var videoQualities: ArrayList<VideoQuality>? = null

    fun setVideoQuality(videoQuality: VideoQuality) {
        // Auto is detected by comparing the name with the vp_auto resource string, ignoring case.
        selectionOverride =
            if (videoQuality.name.equals(
                    ApplicationCommon.context.resources.getString(R.string.vp_auto),
                    ignoreCase = true
                )
            ) {
                null
            } else {
                SelectionOverride(videoQuality.groupIndex, videoQuality.trackIndex)
            }
        if (selectionOverride != null) {
            // Re-enables the renderer and pins the chosen group and track. trackGroups must
            // already have been set by showVideoQualityPopUp, or the non-null assertion throws. A
            // builder made from the context starts from default parameters, not from the
            // selector's current ones.
            selector.setParameters(
                DefaultTrackSelector.ParametersBuilder(ApplicationCommon.context).setRendererDisabled(
                    rendererIndex,
                    false
                ).setSelectionOverride(rendererIndex, trackGroups!!, selectionOverride)
            )
        } else {
            selector.setParameters(
                DefaultTrackSelector.ParametersBuilder(ApplicationCommon.context)
                    .clearSelectionOverrides()
            )
        }
    }

    fun createVideoQualityList(view: View): ArrayList<VideoQuality> {
        val videoQualities = ArrayList<VideoQuality>()
        videoQualities.add(VideoQuality(
            view.resources.getString(
                R.string.vp_auto
            ), view.resources.getString(R.string.vp_auto), true))
        for (groupIndex in 0 until trackGroups!!.length) {
            val group = trackGroups!![groupIndex]
            for (trackIndex in 0 until group.length) {
                val format = group.getFormat(trackIndex)
                // name is the track label and displayName adds p. A 1280x720 video track gives 720
                // and 720p, while a track lacking size gives unknown.
                val videoQuality = VideoQuality(
                    buildTrackName(format),
                    buildTrackName(format) + "p", false,
                    groupIndex, trackIndex
                )
                if (trackInfo!!.getTrackSupport(rendererIndex, groupIndex, trackIndex)
                    == C.FORMAT_HANDLED
                ) {
                    videoQuality.isEnable = false
                }
                videoQualities.add(videoQuality)
            }
        }
        // With forceLowestBitrate on, the new list is swapped into the field just long enough for
        // setMinQualityEnabled to flag the lowest height. The old value is then put back, so the
        // caller decides what to cache.
        if (selector.parameters
                .forceLowestBitrate
        ) {
            val previousQualities = this.videoQualities
            this.videoQualities = videoQualities
            setMinQualityEnabled(view)
            this.videoQualities = previousQualities
        }
        return videoQualities
    }

    private fun setMinQualityEnabled(view: View) {
        if (videoQualities != null) {
            if (videoQualities!!.size > 0) {
                // Entries other than auto are parsed as numbers, so their names must be numeric
                // heights. Starting at 100000 means index 0 stays selected if no height is lower.
                // For example, auto, 1080, 480, 720 selects index 2, which is 480.
                var minValue = 100000L
                var minIndex = 0
                for (i in videoQualities!!.indices) {
                    val videoQuality = videoQualities!![i]
                    videoQuality.isEnable = false
                    if (!videoQuality.name.equals(
                            view.resources.getString(R.string.vp_auto),
                            ignoreCase = true
                        )
                    ) {
                        val currentQuality = videoQuality.name.toLong()
                        if (currentQuality < minValue) {
                            minValue = currentQuality
                            minIndex = i
                        }
                    }
                }
                videoQualities!![minIndex].isEnable = true
            }
        }
    }

    /**
     * Counts every track across renderer 0's groups. Returns true only for two or more, and false
     * when no track info is mapped yet.
     */
    fun areMultipleTracksAvailable(): Boolean {
        var numberOfTracksAvailable = 0
        val currentMappedTrackInfo = selector.currentMappedTrackInfo
        if (currentMappedTrackInfo != null) {
            val rendererTrackGroups = currentMappedTrackInfo.getTrackGroups(0)
            for (groupIndex in 0 until rendererTrackGroups.length) {
                val trackGroup = rendererTrackGroups[groupIndex]
                for (trackIndex in 0 until trackGroup.length) numberOfTracksAvailable++
            }
        }
        return numberOfTracksAvailable > 1
    }

    fun showVideoQualityPopUp(activity: FragmentActivity, view: View) {
        trackInfo = selector.currentMappedTrackInfo
        rendererIndex = 0
        trackGroups = if (trackInfo != null) {
            trackInfo!!.getTrackGroups(rendererIndex)
        } else {
            null
        }
        // Built only once; later calls reuse the cached entries and their selected flags, even if
        // the tracks have changed.
        if (videoQualities == null) {
            videoQualities = createVideoQualityList(view)
        }

        val options = ArrayList<String>()
        for (index in videoQualities!!.indices) {
            options.add(videoQualities!![index].displayName)
        }
        BottomSheetDisplayHelper.showItemListPopup(
            activity,
            activity.getString(R.string.vp_quality),
            options,
            getSelectedQualityDisplayName()
        ) {
                position ->
            onSelectedItemPosition(position)
        }

    }

    fun getSelectedQualityDisplayName(): String {
        if (videoQualities == null) return ""
        for (videoQuality in videoQualities!!) {
            if (videoQuality.isEnable) {
                return videoQuality.displayName
            }
        }
        return ""
    }

    /**
     * Position of the first flagged entry, or -1 when none is flagged or there is no list.
     */
    private fun getSelectedQualityPosition(): Int {
        if (videoQualities == null) return -1
        for (videoQuality in videoQualities!!) {
            if (videoQuality.isEnable) {
                return videoQualities!!.indexOf(videoQuality)
            }
        }
        return -1
    }

    private fun onSelectedItemPosition(selectedItemPosition: Int) {
        // Picking the already selected entry returns early, so the selector parameters are not
        // rebuilt.
        if(selectedItemPosition == getSelectedQualityPosition()) return
        for (qualityItem in videoQualities!!) {
            qualityItem.isEnable = false
        }
        videoQualities!![selectedItemPosition].isEnable = true
        setVideoQuality(videoQualities!![selectedItemPosition])
    }

    private fun buildTrackName(format: Format): String {
        var trackName: String
        // Video tracks are named by height; audio and all other tracks are named by language. An
        // empty or und language counts as missing and leads to unknown.
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            trackName = buildResolutionString(format)
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            trackName = buildLanguageString(format)
        } else {
            trackName = buildLanguageString(format)
        }
        if (trackName.isEmpty()) {
            trackName = "unknown"
        }
        return trackName
    }

    private fun buildResolutionString(format: Format): String {
        return if (format.width == Format.NO_VALUE || format.height == Format.NO_VALUE) "" else format.height.toString()
    }

    private fun buildLanguageString(format: Format): String {
        return if (TextUtils.isEmpty(format.language) || "und" == format.language) "" else format.language.orEmpty()
    }
}
