/*
 * Binds a list of MonthFilter values to single-TextView rows and reports the tapped month through
 * the callback given at construction. The adapter holds the list as given and has no method to
 * replace it.
 */
package com.mitetec.studentworkspace.weeklyplan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.weeklyplan.model.MonthFilter

/**
 * The months of the weekly plan picker; a tap hands the month on.
 */
class MonthSelectionAdapter(
    private val months: List<MonthFilter>,
    private val onMonthSelected: (MonthFilter) -> Unit
) : RecyclerView.Adapter<MonthSelectionAdapter.MonthViewHolder>() {

    class MonthViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_sws_text_row, parent, false) as TextView
    )

    override fun getItemCount() = months.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = months[position]
        holder.text.text = month.monthName
        // The listener is set on every bind, so a recycled row reports the month at its current
        // position.
        holder.text.setOnClickListener { onMonthSelected(month) }
    }
}
