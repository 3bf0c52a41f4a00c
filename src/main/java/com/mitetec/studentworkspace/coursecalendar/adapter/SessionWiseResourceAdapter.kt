/*
 * Renders one day's sessions as vertical rows, each with a horizontal strip of resource cards
 * drawn by ResourceCardAdapter. The card callbacks are wrapped so they report the current session
 * or this row's holder instead. A pending resource scroll, set by scrollToResource, is consumed by
 * the next bind of the target row. updateData refreshes the card list inside one given row.
 */
package com.mitetec.studentworkspace.coursecalendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.next.common.model.Resource
import com.next.common.utils.Utils
import com.next.nlp.courses.ResourceCardAdapter
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.coursecalendar.model.CalendarSession
import com.mitetec.studentworkspace.databinding.ItemChapterWiseResourceBinding

/**
 * The outer adapter supplies these callbacks already bound to its day; each bind wraps them again
 * for the card adapter.
 */
class SessionWiseResourceAdapter(
    private val sessionResList: List<CalendarSession>,
    val onResourceSelected: (Resource, CalendarSession) -> Unit,
    val onResourceDownloadRequested: (Resource, SessionWiseResourceHolder) -> Unit,
    val updateResourceDownloadStatus: (Resource, SessionWiseResourceHolder) -> Unit
) :
    RecyclerView.Adapter<SessionWiseResourceAdapter.SessionWiseResourceHolder>() {

    inner class SessionWiseResourceHolder(val binding: ItemChapterWiseResourceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * parentAdapterPosition is the day index set by the outer adapter. For
     * resourcePositionToScroll, -1 means no scroll is pending; sessionPositionToScroll is the row
     * whose cards it scrolls.
     */
    var parentAdapterPosition = -1
    var sessionPositionToScroll = -1
    var resourcePositionToScroll = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SessionWiseResourceHolder {
        val binding = ItemChapterWiseResourceBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return SessionWiseResourceHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionWiseResourceHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context

        val session = sessionResList[position]

        binding.chapterSessionTxt.text = session.sessionName

        // Bind RecyclerView for each chapter's resources
        if(session.resources.isNullOrEmpty()) {
            // Null or empty resources show the placeholder and hide both the card list and the
            // count.
            binding.noResourceView.visibility = View.VISIBLE
            binding.resCardRv.visibility = View.GONE

            binding.resCount.visibility = View.GONE
        } else {
            binding.resCardRv.visibility = View.VISIBLE
            binding.noResourceView.visibility = View.GONE

            binding.resCount.visibility = View.VISIBLE
            // The count comes from the session's resCnt, not from the size of the resources list;
            // for example, a resCnt of 5 shows 5 followed by a space and the sws_resources string.
            binding.resCount.text =
                session.resCnt.toString() + " ${context.getString(R.string.sws_resources)}"

            val layoutManager = LinearLayoutManager(holder.binding.root.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.resCardRv.layoutManager = layoutManager

            // A new card adapter is built on each bind. Selection ignores the card adapter's
            // second argument and passes this session instead, and the download callbacks pass
            // this row's holder so updateData can reach its card list.
            val resourceAdapter = ResourceCardAdapter(
                resources = session.resources,
                config = ResourceCardAdapter.Config(showResourceIndicator = true, showSessionTypeIndicator = false),
                onResourceSelected = { resource, _ ->
                    onResourceSelected(resource, session)
                }, onResourceDownloadRequested = { resource ->
                    onResourceDownloadRequested(resource, holder)
                }, updateResourceDownloadStatus = { resource ->
                    updateResourceDownloadStatus(resource, holder)
                },
            )
            binding.resCardRv.adapter = resourceAdapter
        }

        // Rows after the first get a 32 dp top margin converted to pixels. The first row gets
        // fresh params with no margin, since a recycled holder may still carry the margin from a
        // later position.
        if(position > 0) {
            binding.parentLayout.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, Utils.dpToPx(32), 0, 0)
            }
        } else {
            binding.parentLayout.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Runs only for the requested row while a scroll is pending. resourcePositionToScroll is
        // reset right afterward so later binds of the row do not scroll again, but
        // sessionPositionToScroll keeps its old value.
        if (resourcePositionToScroll >= 0 && position == sessionPositionToScroll) {
            binding.resCardRv.smoothScrollToPosition(resourcePositionToScroll)
            resourcePositionToScroll = -1
        }
    }

    override fun getItemCount(): Int {
        return sessionResList.size
    }

    /**
     * Tells the card adapter in the given row that all its data changed; a row with no card
     * adapter is skipped by the safe call.
     */
    fun updateData(sessionHolder: SessionWiseResourceHolder) {
        val adapter = sessionHolder.binding.resCardRv.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Stores the target and asks for a rebind of its session, after which onBindViewHolder performs
     * the scroll.
     */
    fun scrollToResource(sessionPosition: Int, position: Int) {
        sessionPositionToScroll = sessionPosition
        resourcePositionToScroll = position
        notifyItemChanged(sessionPosition)
    }
}
