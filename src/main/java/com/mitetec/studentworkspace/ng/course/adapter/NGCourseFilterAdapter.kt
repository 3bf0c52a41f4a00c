/*
 * Renders selectable filter options, each as a tappable row whose background shows whether it is
 * selected. ListAdapter diffs each submitted list with the nested DiffUtil object. A tap passes
 * the tapped filter and this adapter to the callback, which decides what selection means and must
 * refresh the adapter itself. The adapter never changes the selected flag.
 */
package com.mitetec.studentworkspace.ng.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.databinding.ItemNgCourseFilterBinding
import com.mitetec.studentworkspace.ng.course.model.NGCourseFilter

/**
 * The callback is a nullable var read at tap time, so replacing it affects rows already bound;
 * when it is null, taps do nothing.
 */
class NGCourseFilterAdapter(
    var onNGCourseFilterSelected: ((NGCourseFilter, NGCourseFilterAdapter)->Unit)?
) : ListAdapter<NGCourseFilter, NGCourseFilterAdapter.NGCourseFilterViewHolder>(
    NGCourseFilterDiffUtil,
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NGCourseFilterViewHolder {
        val itemCourseFilterBinding = ItemNgCourseFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NGCourseFilterViewHolder(itemCourseFilterBinding)
    }

    override fun onBindViewHolder(holder: NGCourseFilterViewHolder, position: Int) {
        val course = getItem(position)
        holder.bind(course)
    }

    object NGCourseFilterDiffUtil : DiffUtil.ItemCallback<NGCourseFilter>() {
        override fun areItemsTheSame(oldItem: NGCourseFilter, newItem: NGCourseFilter): Boolean {
            // Options are keyed by valueName, so two options with the same name, or two with null
            // names, are matched against each other by the diff.
            return oldItem.valueName == newItem.valueName
        }

        override fun areContentsTheSame(oldItem: NGCourseFilter, newItem: NGCourseFilter): Boolean {
            // Relies on NGCourseFilter's equals, so whether a selection change counts as a content
            // change depends on how that type defines equality.
            return oldItem == newItem
        }
    }

    inner class NGCourseFilterViewHolder(private val itemNcCourseBinding: ItemNgCourseFilterBinding):
        RecyclerView.ViewHolder(itemNcCourseBinding.root){
        fun bind(item: NGCourseFilter?) {
            if (item == null) {
                itemNcCourseBinding.lytMain.visibility = View.GONE
            } else {
                // The listener is set again on every bind so that a recycled holder reports the
                // item it now shows, not an earlier one.
                itemNcCourseBinding.lytMain.setOnClickListener {
                    onNGCourseFilterSelected?.invoke(item, this@NGCourseFilterAdapter)
                }
                itemNcCourseBinding.lytMain.visibility = View.VISIBLE
                itemNcCourseBinding.tvFilterName.apply {
                    // An option with a null or empty name still renders as a tappable row; only
                    // its label is hidden.
                    if (!item.valueName.isNullOrEmpty()) {
                        text = item.valueName
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // Both branches set the background so that a recycled row never keeps the previous
                // item's selected look.
                if (item.selected) {
                    itemNcCourseBinding.lytMain.background = ContextCompat.getDrawable(
                        itemNcCourseBinding.lytMain.context,
                        com.next.nlp.login.R.drawable.selected_option_yellow_bg
                    )
                } else {
                    itemNcCourseBinding.lytMain.background = ContextCompat.getDrawable(
                        itemNcCourseBinding.lytMain.context, com.next.nlp.login.R.drawable.unselection_option_20dp_bg
                    )
                }
            }
        }
    }

}
