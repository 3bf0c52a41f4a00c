/*
 * A ListAdapter: submitted corner lists are diffed in the background. Two corners count as the
 * same item when their navigationType matches, and as unchanged when the whole data class is
 * equal. Whether a corner is enabled depends on the constructor flag, fixed for the adapter's
 * life, and on the corner's own navigationType.
 */
package com.mitetec.studentworkspace.courses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailCorner
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailNavigationType

/**
 * The corners grid of the course plan page. Without access to the plan's content only the
 * chapters corner can be opened; the others are dimmed and ignore taps.
 */
class CoursePlanDetailCornerAdapter(
    private val enableOtherThanChaptersCorner: Boolean,
    private val onSelected: (CoursePlanDetailCorner) -> Unit
) : ListAdapter<CoursePlanDetailCorner, CoursePlanDetailCornerAdapter.CornerViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CornerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_sws_course_plan_corner, parent, false)
    )

    override fun onBindViewHolder(holder: CornerViewHolder, position: Int) = holder.bind(getItem(position))

    inner class CornerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.imgCorner)
        private val title: TextView = view.findViewById(R.id.tvCornerTitle)

        fun bind(corner: CoursePlanDetailCorner) {
            icon.setImageResource(corner.iconId)
            title.text = corner.title
            // With the flag true every corner is enabled. With it false only ChapterListNavigation
            // is; any other corner gets alpha 0.4 and its taps are dropped.
            val enabled = enableOtherThanChaptersCorner ||
                    corner.navigationType == CoursePlanDetailNavigationType.ChapterListNavigation
            itemView.isEnabled = enabled
            itemView.alpha = if (enabled) 1f else 0.4f
            // The listener is replaced on every bind and checks enabled itself, so a recycled
            // holder never keeps an earlier corner's callback.
            itemView.setOnClickListener { if (enabled) onSelected(corner) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CoursePlanDetailCorner>() {
            // Identity is the navigationType alone, so two corners of the same type in one list
            // would be diffed as a single item.
            override fun areItemsTheSame(a: CoursePlanDetailCorner, b: CoursePlanDetailCorner) = a.navigationType == b.navigationType
            override fun areContentsTheSame(a: CoursePlanDetailCorner, b: CoursePlanDetailCorner) = a == b
        }
    }
}
