/*
 * To check, the listener asks the SnapHelper for the view it would snap to, maps that view to an
 * adapter position through the layout manager, and compares it with the last position stored.
 * Behavior and the listener are both var, so either can be swapped while the listener stays
 * attached.
 */
package com.next.nlp.admin.schoolfeed.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.next.nlp.admin.schoolfeed.interfaces.OnSnapPositionChangeListener

/**
 * Reports the position the SnapHelper settles on, while scrolling or once the scroll stops, and
 * only when it changes.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION so the first real position found is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        // No layout manager or no snap view, as in an empty list, reports nothing and keeps the
        // stored position.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (snapPosition != position) {
            onSnapPositionChangeListener?.onSnapPositionChange(position)
            // Updated even when no listener is set, so a listener attached later hears only the
            // next change.
            snapPosition = position
        }
    }
}
