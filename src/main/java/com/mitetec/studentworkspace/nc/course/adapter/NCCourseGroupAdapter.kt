/*
 * Displays course groups, each row showing the group name, a nested list of its courses driven by
 * NCCourseAdapter and an optional "see all" link. Course taps from the nested list and "see all"
 * taps are both raised to this adapter's callbacks. Those callbacks are read when a click happens,
 * so they can be reassigned at any time.
 */
package com.mitetec.studentworkspace.nc.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.Course
import com.next.common.model.NCCourseGroup
import com.mitetec.studentworkspace.databinding.ItemNcCourseGroupBinding

class NCCourseGroupAdapter(
    var onSeeAllCourseGroupSelected: ((NCCourseGroup) -> Unit)?,
    var onCourseSelected: ((coursePlan: Course) -> Unit)?
) : ListAdapter<NCCourseGroup, NCCourseGroupAdapter.NCCourseGroupViewHolder>(
    NCCourseGroupDiffUtil
) {

    inner class NCCourseGroupViewHolder(private val itemNcCourseBinding: ItemNcCourseGroupBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {

        fun bind(data: NCCourseGroup?) {
            // A null group hides the row.
            data?.let {
                itemNcCourseBinding.apply {
                    tvClassName.text = data.groupName
                    // Forward course clicks from the nested list to this adapter's listener
                    rvNcCourses.adapter = NCCourseAdapter { course ->
                        onCourseSelected?.invoke(course)
                    }.apply {
                        // A new nested adapter is created on every bind, so the inner rows are
                        // rebuilt from scratch whenever the group row is rebound. A null courses
                        // list leaves the nested list empty.
                        submitList(data.courses)
                    }
                    // Null courses count as zero, and "see all" appears only with three or more
                    // courses: 3 courses show it, 2 hide it.
                    if ((data.courses?.size ?: 0) > 2) {
                        tvSeeAll.visibility = View.VISIBLE
                        tvSeeAll.setOnClickListener {
                            onSeeAllCourseGroupSelected?.invoke(data)
                        }
                    } else {
                        tvSeeAll.visibility = View.GONE
                    }
                    lytMain.visibility = View.VISIBLE
                }
            } ?: run { itemNcCourseBinding.lytMain.visibility = View.GONE }
        }
    }

    object NCCourseGroupDiffUtil : DiffUtil.ItemCallback<NCCourseGroup>() {
        override fun areItemsTheSame(oldItem: NCCourseGroup, newItem: NCCourseGroup): Boolean {
            // Groups are matched by name only, so two groups that share a name are treated as the
            // same item.
            return oldItem.groupName == newItem.groupName
        }

        override fun areContentsTheSame(oldItem: NCCourseGroup, newItem: NCCourseGroup): Boolean {
            // Contents differ when the course lists differ by equals, which rebinds the row and so
            // rebuilds its nested adapter.
            return oldItem.groupName == newItem.groupName && oldItem.courses == newItem.courses
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NCCourseGroupViewHolder {
        val binding: ItemNcCourseGroupBinding = ItemNcCourseGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return NCCourseGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NCCourseGroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
