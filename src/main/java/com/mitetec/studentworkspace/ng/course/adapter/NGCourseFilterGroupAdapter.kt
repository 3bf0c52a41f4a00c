/*
 * Renders filter groups, one row per NGCourseCategoryFilter, each with a title and a nested,
 * wrapping list of its options. Each bind builds a fresh NGCourseFilterAdapter over the group's
 * values. A FlexboxLayoutManager lays the options out in rows that wrap. When an option is tapped,
 * the nested callback flips that option's selected flag in place and redraws the nested list. It
 * then hands this outer adapter's whole currentList to onNGCourseCategoryFiltersSelected, so
 * listeners receive every group with its updated selection states, not just the tapped option.
 */
package com.mitetec.studentworkspace.ng.course.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mitetec.studentworkspace.databinding.ItemNgCourseFilterGroupBinding
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategoryFilter

class NGCourseFilterGroupAdapter(
    var onNGCourseCategoryFiltersSelected: ((List<NGCourseCategoryFilter>)->Unit)?
) : ListAdapter<NGCourseCategoryFilter, NGCourseFilterGroupAdapter.NGCourseFilterGroupViewHolder>(
    NGCourseFilterGroupDiffUtil
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NGCourseFilterGroupViewHolder {
        val itemCourseFilterBinding = ItemNgCourseFilterGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NGCourseFilterGroupViewHolder(itemCourseFilterBinding)
    }

    override fun onBindViewHolder(holder: NGCourseFilterGroupViewHolder, position: Int) {
        val course = getItem(position)
        holder.bind(course)
    }

    object NGCourseFilterGroupDiffUtil : DiffUtil.ItemCallback<NGCourseCategoryFilter>() {
        override fun areItemsTheSame(
            oldItem: NGCourseCategoryFilter,
            newItem: NGCourseCategoryFilter,
        ): Boolean {
            // Groups are keyed by filterType, so two groups with null filterType are matched
            // against each other.
            return oldItem.filterType == newItem.filterType
        }

        override fun areContentsTheSame(
            oldItem: NGCourseCategoryFilter,
            newItem: NGCourseCategoryFilter,
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class NGCourseFilterGroupViewHolder(private val binding: ItemNgCourseFilterGroupBinding): RecyclerView.ViewHolder(binding.root){
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: NGCourseCategoryFilter?) {
            if (item == null) {
                binding.lytMain.visibility = View.GONE
            } else {
                binding.lytMain.visibility = View.VISIBLE
                // A null title becomes empty text rather than hiding the view, so the row keeps
                // its layout.
                binding.tvNgCourseGroupFilter.text = item.filterType ?: ""
                if (!item.values.isNullOrEmpty()) {
                    // A new nested adapter is created on every bind, so a group's options are
                    // rebuilt each time its row is rebound.
                    val filterAdapter = NGCourseFilterAdapter { filter, selectedFilterAdapter ->
                        // Toggle the tapped option and report the updated filter groups
                        filter.selected = !filter.selected
                        // The flag was changed on the object itself. Submitting the same list
                        // instance to a ListAdapter is ignored, so the whole nested list is
                        // redrawn instead.
                        selectedFilterAdapter.notifyDataSetChanged()
                        // This currentList belongs to the outer adapter, reached through the inner
                        // class. It already reflects the toggle because the options are shared
                        // objects, not copies made here.
                        onNGCourseCategoryFiltersSelected?.invoke(currentList)
                    }
                    filterAdapter.submitList(item.values)
                    binding.rvNgCourseFilterOptions.adapter = filterAdapter
                    val flexBoxLayoutManager =
                        FlexboxLayoutManager(binding.rvNgCourseFilterOptions.context, FlexDirection.ROW).apply {
                            // Options are packed against the start of each line and wrap onto a
                            // new line when the row is full.
                            justifyContent = JustifyContent.FLEX_START
                        }
                    binding.rvNgCourseFilterOptions.layoutManager = flexBoxLayoutManager
                } else {
                    // Detaching the adapter clears any options left over from the group this
                    // recycled holder showed before.
                    binding.rvNgCourseFilterOptions.adapter = null
                }
            }
        }
    }

}
