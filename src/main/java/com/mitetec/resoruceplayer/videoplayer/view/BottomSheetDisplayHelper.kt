/*
 * Shows one shared list bottom sheet across the whole process. A new fragment is built only when
 * none exists or the held one is no longer added. While one is showing, a further call changes
 * nothing, so the title and items stay as first given.
 */
package com.mitetec.resoruceplayer.videoplayer.view

import android.view.Gravity
import androidx.fragment.app.FragmentActivity

object BottomSheetDisplayHelper {

    var videoControlsBottomSheet: VideoControlsBottomSheetFragment? = null

    fun showItemListPopup(
        activity: FragmentActivity,
        title: String,
        items: ArrayList<String>,
        currentSelectedItem: String,
        onItemSelected: (Int) -> Unit
    ) {
        if (videoControlsBottomSheet == null || !videoControlsBottomSheet!!.isAdded) {
            videoControlsBottomSheet =
                VideoControlsBottomSheetFragment(title, items, currentSelectedItem, onItemSelected)
        }
        if (videoControlsBottomSheet != null && !videoControlsBottomSheet!!.isAdded) {
            activity.supportFragmentManager.beginTransaction().add(videoControlsBottomSheet!!, "VideoControlsBottomSheetFragment").commitAllowingStateLoss()
            // Runs the pending add at once, so isAdded is already true when the next call checks
            // it.
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    val gravity: Int = Gravity.TOP or Gravity.START
}
