/*
 * Lists course categories, each paired with the Result of loading that category's courses, and
 * gives each pair to the NGCourseWidget in its row. Binding first passes the category and the
 * three callbacks to the widget, then sets the widget's visibility from the Result, and last
 * passes the loaded data. A successful result with a null or empty list hides the widget, and so
 * does any failure. The diff identifies rows by category equality and rebinds a row when its pair
 * is unequal.
 */
package com.mitetec.studentworkspace.ng.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.Course
import com.mitetec.studentworkspace.databinding.ItemNgCourseCategoryBinding
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.widget.NGCourseWidget

/**
 * The adapter does not use these callbacks itself; it forwards them to each row's widget on every
 * bind. The retry callback also receives the widget.
 */
internal class NGCourseCategoryAdapter(
    var onCourseCategorySelected: ((NGCourseCategory) -> Unit)?,
    var onCourseSelected: ((Course) -> Unit)?,
    var onCourseRetry: ((NGCourseCategory, NGCourseWidget?) -> Unit)?
) : ListAdapter<Pair<NGCourseCategory, Result<List<Course>>>, NGCourseCategoryAdapter.NGCourseCategoryViewHolder>(
    NGCourseCategoryDiffUtil
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NGCourseCategoryViewHolder {
        return ItemNgCourseCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            NGCourseCategoryViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: NGCourseCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A row stays the same item while its category is equal, so a changed Result for that category
     * rebinds the row instead of replacing it.
     */
    object NGCourseCategoryDiffUtil : DiffUtil.ItemCallback<Pair<NGCourseCategory, Result<List<Course>>>>() {
        override fun areItemsTheSame(
            oldItem: Pair<NGCourseCategory, Result<List<Course>>>,
            newItem: Pair<NGCourseCategory, Result<List<Course>>>
        ): Boolean {
            return oldItem.first == newItem.first
        }

        override fun areContentsTheSame(
            oldItem: Pair<NGCourseCategory, Result<List<Course>>>,
            newItem: Pair<NGCourseCategory, Result<List<Course>>>
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * ViewHolder for NG Course View
     *
     * @property itemNcCourseBinding -> Item View For NG Course
     */
    inner class NGCourseCategoryViewHolder(private val itemNcCourseBinding: ItemNgCourseCategoryBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {

        /**
         * bind data with View
         *
         * @param result -> NG Course Category Data
         */
        fun bind(result: Pair<NGCourseCategory, Result<List<Course>>>) {
            itemNcCourseBinding.apply {
                // This call runs first on every bind, so a recycled widget gets this row's
                // category and callbacks before it receives any data.
                widgetNgCourses.setUpInitialData(
                    result.first,
                    onCourseCategorySelected,
                    onCourseSelected,
                    onCourseRetry
                )

                // A failed Result skips this check, because isSuccess is false. That case is
                // handled by the exception check below.
                if (result.second.isSuccess) {
                    if (result.second.getOrNull().isNullOrEmpty()) {
                        widgetNgCourses.isVisible = false
                    } else {
                        widgetNgCourses.isVisible = true
                    }
                }

                if (result.second.exceptionOrNull() != null) {
                    widgetNgCourses.isVisible = false
                }

                // The whole Result, whether success or failure, is passed on even when the widget
                // has just been hidden.
                widgetNgCourses.setUpLoadedData(
                    result.first,
                    result.second
                )
            }
        }
    }
}
