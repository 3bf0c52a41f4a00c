/*
 * Shows the courses a product activation opened as a RecyclerView list. Each list given to
 * submitList is compared with the previous one using DIFF, so only rows whose item changed are
 * rebound. Each row's view is inflated once per holder; bind sets the course name and loads the
 * cover image into it.
 */
package com.next.activation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.R
import com.next.activation.model.ActivatedCourses

/**
 * The courses an activated product opened, each with its book cover and name.
 */
class NextActivatedCoursesAdapter :
    ListAdapter<ActivatedCourses, NextActivatedCoursesAdapter.ViewHolder>(DIFF) {

    /**
     * Passing parent with attachToRoot false gives the row its layout params while leaving
     * RecyclerView to attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_next_activated_course, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tv_course_name)
        private val thumbnail: ImageView = view.findViewById(R.id.img_course)

        fun bind(course: ActivatedCourses) {
            // A null plan name shows as empty text.
            name.text = course.coursePlanName.orEmpty()
            // Glide.with(thumbnail) ties the load to the view's lifecycle. A new load into a
            // reused row replaces the earlier request, so an old cover doesn't land in it. The
            // placeholder shows until the image arrives.
            Glide.with(thumbnail).load(course.thumbnailUrl).placeholder(R.drawable.ebook_holder).into(thumbnail)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ActivatedCourses>() {
            // Rows are matched by plan name. Two courses with the same name, or both with a null
            // name, count as the same item.
            override fun areItemsTheSame(oldItem: ActivatedCourses, newItem: ActivatedCourses) =
                oldItem.coursePlanName == newItem.coursePlanName

            // A matched row is rebound only when equals reports a difference.
            override fun areContentsTheSame(oldItem: ActivatedCourses, newItem: ActivatedCourses) = oldItem == newItem
        }
    }
}
