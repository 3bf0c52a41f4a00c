/*
 * Renders a vertical list of days, and each day holds its own vertical list of sessions whose
 * adapter is rebuilt on every bind. Resource selection and download callbacks are passed upward
 * with the day and both view holders attached. A scroll request is stored in three pending fields
 * by scrollToSpecificSession and carried out when the target day rebinds. That rebind scrolls the
 * inner list to the session and hands the resource index to the session adapter's
 * scrollToResource. updateData refreshes one session row's resource cards through the inner
 * adapter held by a day holder.
 */
package com.mitetec.studentworkspace.coursecalendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.next.common.model.Resource
import com.mitetec.studentworkspace.coursecalendar.model.CalendarSession
import com.mitetec.studentworkspace.coursecalendar.model.DayWiseCalendar
import com.mitetec.studentworkspace.databinding.ItemDayWiseChaptersBinding

/**
 * The two download callbacks receive both the day holder and the session holder, which a caller
 * can later pass back to updateData to refresh that row.
 */
class DayWiseResourceSummaryAdapter(
    private val dayWiseCalResList: List<DayWiseCalendar>,
    val onResourceSelected: (Resource, CalendarSession, DayWiseCalendar) -> Unit,
    val onResourceDownloadRequested: (
        Resource, DayWiseResourceViewHolder, SessionWiseResourceAdapter.SessionWiseResourceHolder
    ) -> Unit,
    val updateResourceDownloadStatus: (
        Resource, DayWiseResourceViewHolder, SessionWiseResourceAdapter.SessionWiseResourceHolder
    ) -> Unit
) : RecyclerView.Adapter<DayWiseResourceSummaryAdapter.DayWiseResourceViewHolder>() {

    /**
     * A pending scroll target is set by scrollToSpecificSession, and -1 in dayPositionToScroll
     * means none is pending; onBindViewHolder resets all three fields together once the scroll has
     * run.
     */
    var dayPositionToScroll = -1
    var sessionPositionToScroll = -1
    /**
     * A null value scrolls only to the session row and leaves that session's resource cards where
     * they are.
     */
    var resourcePositionToScroll: Int? = null

    inner class DayWiseResourceViewHolder(val binding: ItemDayWiseChaptersBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Scrolls the inner list to the session row first. When a resource index is given, it then
         * asks the session adapter set in onBindViewHolder to rebind that row and scroll its
         * cards.
         */
        fun scrollToSession(sessionPosition: Int, resourcePosition: Int? = null) {
            binding.chapterResourceRv.scrollToPosition(sessionPosition)
            if (resourcePosition != null) {
                ( binding.chapterResourceRv.adapter as SessionWiseResourceAdapter)
                    .scrollToResource(sessionPosition, resourcePosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): DayWiseResourceViewHolder  {
        val binding = ItemDayWiseChaptersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayWiseResourceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayWiseResourceViewHolder, position: Int) {

        val dayWisCalendar = dayWiseCalResList[position]
        val binding = holder.binding

        // The last day hides its divider, and the else branch restores it because holders are
        // recycled across positions.
        if(position == dayWiseCalResList.size - 1) {
            holder.binding.bottomDivider.visibility = View.GONE
        } else {
            holder.binding.bottomDivider.visibility = View.VISIBLE
        }

        // Bind the day name text
        binding.dayNameTxt.text = dayWisCalendar.weekName


        // A null or empty session list shows the placeholder in place of the inner list.
        if(dayWisCalendar.sessionResponses.isNullOrEmpty()) {
            binding.noSessionView.visibility = View.VISIBLE
            binding.chapterResourceRv.visibility = View.GONE
        } else {
            binding.chapterResourceRv.visibility = View.VISIBLE
            binding.noSessionView.visibility = View.GONE

            val layoutManager = LinearLayoutManager(binding.root.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.chapterResourceRv.layoutManager = layoutManager

            // A new inner adapter is created on each bind. Its lambdas capture this holder and
            // this day, so callbacks report them alongside the session data; parentAdapterPosition
            // records the day index.
            val sessionResPagerAdapter = SessionWiseResourceAdapter(
                sessionResList = dayWisCalendar.sessionResponses,
                onResourceSelected = { resource, session ->
                    onResourceSelected(resource, session, dayWisCalendar)
                },
                onResourceDownloadRequested = { resource, sessionWiseResourceHolder ->
                    onResourceDownloadRequested(resource, holder, sessionWiseResourceHolder)
                },
                updateResourceDownloadStatus = { resource, sessionWiseResourceHolder ->
                    updateResourceDownloadStatus(resource, holder, sessionWiseResourceHolder)
                }
            ).apply { parentAdapterPosition = position }
            binding.chapterResourceRv.adapter = sessionResPagerAdapter
        }

        // The pending values are cleared after use, so later binds of this day do not repeat the
        // scroll.
        if (dayPositionToScroll == position) {
            holder.scrollToSession(sessionPositionToScroll, resourcePositionToScroll)
            dayPositionToScroll = -1
            sessionPositionToScroll = -1
            resourcePositionToScroll = null
        }
    }

    override fun getItemCount(): Int {
        return dayWiseCalResList.size
    }

    /**
     * Asks the session adapter inside this day holder to redraw the resource cards of the given
     * session row.
     */
    fun updateData(dayHolder: DayWiseResourceViewHolder, sessionHolder: SessionWiseResourceAdapter.SessionWiseResourceHolder) {
        val recyclerView = dayHolder.binding.chapterResourceRv
        (recyclerView.adapter as SessionWiseResourceAdapter).updateData(sessionHolder)
    }

    /**
     * Stores the target and rebinds only that day, and the scroll happens during that rebind; for
     * example, (2, 1, 4) rebinds day 2, scrolls its session list to row 1, then scrolls that row's
     * cards to index 4.
     */
    fun scrollToSpecificSession(dayPosition: Int, sessionPosition: Int, resourcePosition: Int? = null) {
        dayPositionToScroll = dayPosition
        sessionPositionToScroll = sessionPosition
        resourcePositionToScroll = resourcePosition
        notifyItemChanged(dayPosition)
    }
}
