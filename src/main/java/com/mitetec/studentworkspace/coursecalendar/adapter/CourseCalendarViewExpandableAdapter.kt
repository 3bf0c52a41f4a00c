/*
 * Shows one row per CourseCalendar month with its name and chapter and session counts. The week
 * rows are not adapter items: an expanded month builds them inside its own LinearLayout each time
 * it is bound. Each row reads its state from itemStatusList by position, and a toggle writes the
 * flipped value back into that same array. The array is a reference, so whoever passed it in sees
 * the change without a callback. Month and week taps go straight to the two lambdas passed in.
 */
package com.mitetec.studentworkspace.coursecalendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.coursecalendar.model.CourseCalendar
import com.mitetec.studentworkspace.coursecalendar.model.WeeklyPlan

/**
 * The course calendar's months; a month expands to its week plans. itemStatusList holds each
 * row's state (1 expanded, 0 collapsed) and is the view model's array, so it outlives the view.
 * Tapping a month or a week opens its summary.
 */
class CourseCalendarViewExpandableAdapter(
    private val courseCalendarList: List<CourseCalendar>,
    private val onMonthClick: (CourseCalendar) -> Unit,
    private val onWeekClick: (WeeklyPlan) -> Unit,
    private var itemStatusList: IntArray
) : RecyclerView.Adapter<CourseCalendarViewExpandableAdapter.MonthViewHolder>() {

    /**
     * Looks up the row's views once per holder, so rebinding a recycled holder only sets text,
     * listeners and visibility.
     */
    class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val month: View = view.findViewById(R.id.lytMonth)
        val monthName: TextView = view.findViewById(R.id.tvMonthName)
        val monthCounts: TextView = view.findViewById(R.id.tvMonthCounts)
        val expand: TextView = view.findViewById(R.id.tvExpand)
        val weeks: LinearLayout = view.findViewById(R.id.lytWeeks)
    }

    /**
     * Swaps the array without calling any notify method, so rows already on screen keep their old
     * state until they are rebound.
     */
    fun setItemStatusList(statusList: IntArray) {
        itemStatusList = statusList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_sws_calendar_month, parent, false)
    )

    override fun getItemCount() = courseCalendarList.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val calendar = courseCalendarList[position]
        val context = holder.itemView.context
        holder.monthName.text = calendar.monthName
        holder.monthCounts.text = context.getString(R.string.sws_chapters_sessions_count, calendar.chapterCount, calendar.sessionCount)
        holder.month.setOnClickListener { onMonthClick(calendar) }

        // getOrNull makes a position past the array's end read as collapsed: with 5 months and a
        // 3-entry array, rows 3 and 4 show collapsed, and their toggle does nothing.
        val expanded = itemStatusList.getOrNull(position) == 1
        holder.expand.text = if (expanded) "\u25B2" else "\u25BC"
        holder.expand.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time, because
            // the row may have moved since. NO_POSITION (-1) fails the indices check, so the tap
            // is ignored.
            val index = holder.bindingAdapterPosition
            if (index in itemStatusList.indices) {
                // Any value other than 1 becomes 1, so a row goes 0 → 1 → 0 and so on.
                itemStatusList[index] = if (itemStatusList[index] == 1) 0 else 1
                // Rebinding this one row rebuilds its week list from the new state.
                notifyItemChanged(index)
            }
        }

        // Holders are recycled. Without this clear, expanding a holder that earlier showed another
        // month would add this month's weeks after the old ones.
        holder.weeks.removeAllViews()
        holder.weeks.visibility = if (expanded) View.VISIBLE else View.GONE
        if (expanded) {
            val inflater = LayoutInflater.from(context)
            // One week row is inflated per WeeklyPlan on every bind of an expanded month.
            // Inflating with the parent but attachToRoot false gives the row the LinearLayout's
            // layout params before it is added.
            calendar.weeklyPlans.forEach { week ->
                val row = inflater.inflate(R.layout.item_sws_calendar_week, holder.weeks, false)
                row.findViewById<TextView>(R.id.tvWeekName).text = week.weekName
                row.findViewById<TextView>(R.id.tvWeekCounts).text =
                    context.getString(R.string.sws_chapters_sessions_count, week.chapterCount, week.sessionCount)
                row.setOnClickListener { onWeekClick(week) }
                holder.weeks.addView(row)
            }
        }
    }
}
