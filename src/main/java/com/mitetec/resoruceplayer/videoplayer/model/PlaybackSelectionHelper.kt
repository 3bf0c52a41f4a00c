/*
 * Keeps one process-wide playback speed and offers a bottom-sheet picker for it. The picker shows
 * labels built by getDisplayName and maps the tapped index back to allowedPlayBackSpeeds. It then
 * applies the speed through onPlaybackSpeedSelected before notifying the caller. Because
 * currentPlayBackSpeed lives in a singleton, it persists across players until resetPlayBackSpeed
 * is called.
 */
package com.mitetec.resoruceplayer.videoplayer.model

import androidx.fragment.app.FragmentActivity

import com.google.android.exoplayer2.PlaybackParameters
import com.next.common.ApplicationCommon
import com.mitetec.resoruceplayer.R
import com.mitetec.resoruceplayer.videoplayer.view.BottomSheetDisplayHelper
import com.mitetec.resoruceplayer.videoplayer.view.ExoPlayerWrapper

object PlaybackSelectionHelper {
    var currentPlayBackSpeed: String = "1"
    private val allowedPlayBackSpeeds = arrayListOf("0.5", "1", "1.25", "1.5", "2")
    fun showPlayBackSpeedPopUp(
        activity: FragmentActivity,
        player: ExoPlayerWrapper?,
        onPlayBackSpeedChanged: (selectedPlayBackSpeed: String?) -> Unit
    ) {
        // Labels are added in the same order as allowedPlayBackSpeeds, so the selected index picks
        // the matching speed string.
        val optionList = ArrayList<String>()
        for (allowedPlayBackSpeed in allowedPlayBackSpeeds) {
            optionList.add(getDisplayName(allowedPlayBackSpeed))
        }
        BottomSheetDisplayHelper.showItemListPopup(
            activity,
            activity.getString(R.string.vp_playback_speed),
            optionList,
            getDisplayName(currentPlayBackSpeed),
            { selectedIndex: Int ->
                val selectedPlayBackSpeed = allowedPlayBackSpeeds[selectedIndex]
                onPlaybackSpeedSelected(player, selectedPlayBackSpeed.toFloat())
                onPlayBackSpeedChanged(selectedPlayBackSpeed)
            }
        )
    }

    fun getDisplayName(speed: String): String {
        // Compares as floats, so "1" and "1.0" both get the localized normal label, while "1.5"
        // becomes "1.5 x ".
        return if (speed.toFloat()==1f) {
            ApplicationCommon.getContext().resources.getString(R.string.vp_normal)
        } else {
            "$speed x "
        }
    }

    fun onPlaybackSpeedSelected(player: ExoPlayerWrapper?, selectedPlayBackSpeed: Float) {
        currentPlayBackSpeed = getValueOfSpeed(selectedPlayBackSpeed)
        // Pitch stays at 1f so only the tempo changes.
        player?.setPlaybackParameters(PlaybackParameters(selectedPlayBackSpeed.toFloat(), 1f))
    }

    private fun getValueOfSpeed(selectedPlayBackSpeed: Float): String {
        for (allowedPlayBackSpeed in allowedPlayBackSpeeds) {
            if(selectedPlayBackSpeed.toFloat() == allowedPlayBackSpeed.toFloat()) {
                return allowedPlayBackSpeed
            }
        }
        // A speed not in the list, such as 3f, is recorded as "1".
        return "1"
    }

    fun resetPlayBackSpeed() {
        currentPlayBackSpeed = "1"
    }
}
