/*
 * Binds a nullable list of ScheduledEvent to rows, using the event's isNextAcademyEvent flag to
 * choose which holder method fills each row. Taps on the action area or the time text pass the
 * bound event to onEventSelected. A null list shows zero rows, and updateData swaps in a new list
 * and redraws every row.
 */
package com.next.nlp.nlphome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.common.utils.StringUtils
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.teacherworkspace.databinding.AdapterScheduledEventsBinding

class ScheduledEventsAdapter(
    var events: java.util.ArrayList<ScheduledEvent>?,
    var highlightEventId: Long = 0,
    val onEventSelected: (ScheduledEvent) -> Unit
) : RecyclerView.Adapter<ScheduleEventsHolder>() {
    private val TAG = "ScheduledEventsAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleEventsHolder {
        val itemBinding = AdapterScheduledEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleEventsHolder(itemBinding)
    }

    /**
     * Stores the list reference passed in and refreshes all rows, since no per-item change
     * information is available.
     */
    fun updateData(scheduledEvents: java.util.ArrayList<ScheduledEvent>?) {
        events = scheduledEvents
        notifyDataSetChanged()
    }

    override fun getItemCount() = events?.size ?: 0
    /**
     * Listeners are set again on every bind, so a recycled row reports the event it currently
     * shows.
     */
    override fun onBindViewHolder(holder: ScheduleEventsHolder, position: Int) {
        events?.let {
            val event = it[position]
            if (event.isNextAcademyEvent) {
                holder.showNextAcademyData(event)
            } else {
                holder.showData(event)
            }
            // The capitalized title is used only for the log line.
            val title = StringUtils.getInstance().getCapitalName(event.title1)
            Log.i(TAG, "onBindViewHolder: $title")


            holder.binding.sftLlEventAction.setOnClickListener {
                onEventSelected(event)
            }

            holder.binding.sftTvEventTime.setOnClickListener {
                onEventSelected(event)
            }
        }
    }
}
