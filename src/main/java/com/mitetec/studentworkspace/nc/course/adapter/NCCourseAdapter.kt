/*
 * Renders Course items as rows with a name, a Glide-loaded thumbnail and a downloaded marker, and
 * reports taps to onCourseSelected. ListAdapter diffs each submitted list with NCCourseDiffUtil,
 * and onBindViewHolder passes each item to the holder's bind.
 */
package com.mitetec.studentworkspace.nc.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.model.Course
import com.mitetec.studentworkspace.databinding.ItemNcCourseBinding

class NCCourseAdapter(
    var onCourseSelected: ((coursePlan: Course) -> Unit)?
) : ListAdapter<Course, NCCourseAdapter.NCCourseViewHolder>(NCCourseDiffUtil) {

    inner class NCCourseViewHolder(private val itemNcCourseBinding: ItemNcCourseBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {

        fun bind(data: Course?) {
            // A null item hides the whole row rather than filling its views.
            data?.let {
                itemNcCourseBinding.apply {
                    lytMain.visibility = View.VISIBLE
                    // The course plan name wins; the plain name is used only when coursePlanName
                    // is null.
                    tvNcCourse.text = data.coursePlanName ?: data.name
                    Glide.with(imgNcCourseIcon)
                        .load(data.thumbnailUrl ?: "")
                        .into(imgNcCourseIcon)
                    // The listener is replaced on every bind, so a recycled row reports the course
                    // it now shows; onCourseSelected is read at click time, so reassigning it
                    // later still takes effect.
                    lytMain.setOnClickListener {
                        onCourseSelected?.invoke(data)
                    }
                    downloadState.visibility = if (data.isDownloaded) View.VISIBLE else View.GONE
                }
            } ?: run { itemNcCourseBinding.lytMain.visibility = View.GONE }

        }
    }

    object NCCourseDiffUtil : DiffUtil.ItemCallback<Course>() {
        override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
            // The download flag is part of identity, so a course whose isDownloaded flips is
            // diffed as one item removed and another inserted, not as a changed row.
            return oldItem.id == newItem.id && oldItem.isDownloaded == newItem.isDownloaded
        }

        override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NCCourseViewHolder {
        val binding: ItemNcCourseBinding = ItemNcCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return NCCourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NCCourseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
