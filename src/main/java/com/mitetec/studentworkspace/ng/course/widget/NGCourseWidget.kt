/*
 * A horizontal row of courses for one category, with a title, a "View all" link, and a loading or
 * error state. setUpInitialData must come first: it sets the title, the callbacks and the loading
 * state. setUpLoadedData then replaces the loading state with the courses or with an error and a
 * Retry button. Retry returns the row to loading and passes the category and this widget to the
 * caller, so the caller can deliver the new result back to this row.
 */
package com.mitetec.studentworkspace.ng.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.Course
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.LytNgCourseWidgetBinding
import com.mitetec.studentworkspace.ng.course.adapter.NGCourseAdapter
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import mitetec.networklibrary.utils.NetworkUtils

/**
 * One shelf of the NG catalogue: the category's name with "View all", its courses in a row ending
 * in a view-all tile when the category holds more than it shows, or the error with retry.
 */
class NGCourseWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LytNgCourseWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val title: TextView = binding.root.findViewById(R.id.tv_ng_course_category)
    private val viewAll: TextView = binding.root.findViewById(R.id.tv_ng_course_view_all)
    private val loading: View = binding.root.findViewById(R.id.img_ng_course_loading)
    private val error: TextView = binding.root.findViewById(R.id.tv_ng_course_error)
    private val retry: TextView = binding.root.findViewById(R.id.tv_ng_course_retry)
    private val courses: RecyclerView = binding.root.findViewById(R.id.rv_ng_courses)
    /**
     * Its callbacks start as null and are set in setUpInitialData.
     */
    private val adapter = NGCourseAdapter(null, null)

    init {
        courses.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        courses.adapter = adapter
    }

    /** Binds the shelf to its category and callbacks and shows it loading. */
    fun setUpInitialData(
        category: NGCourseCategory,
        onCourseCategorySelected: ((NGCourseCategory) -> Unit)?,
        onCourseSelected: ((Course) -> Unit)?,
        onCourseRetry: ((NGCourseCategory, NGCourseWidget?) -> Unit)?
    ) {
        title.text = category.name
        adapter.onCourseSelected = onCourseSelected
        adapter.onViewAllSelected = onCourseCategorySelected
        viewAll.setOnClickListener { onCourseCategorySelected?.invoke(category) }
        // Retry restores the loading state before calling back, so the row never shows a stale
        // error while the reload runs.
        retry.setOnClickListener {
            loading.visibility = View.VISIBLE
            error.visibility = View.GONE
            retry.visibility = View.GONE
            onCourseRetry?.invoke(category, this)
        }
        // The course list's visibility is left as it is here.
        loading.visibility = View.VISIBLE
        error.visibility = View.GONE
        retry.visibility = View.GONE
    }

    fun setUpLoadedData(category: NGCourseCategory, result: Result<List<Course>?>) {
        loading.visibility = View.GONE
        result.onSuccess { list ->
            val items = mutableListOf<Any>()
            items.addAll(list.orEmpty())
            // With totalCourseCount 25 and 10 courses returned, the tile is appended, giving 11
            // items, and "View all" shows. With a count of 10 and 10 courses, neither appears. A
            // null list counts as empty, so any positive count shows the tile.
            val more = category.totalCourseCount > items.size
            if (more) items.add(category)
            viewAll.visibility = if (more) View.VISIBLE else View.GONE
            courses.visibility = View.VISIBLE
            adapter.submitList(items)
        }.onFailure {
            courses.visibility = View.GONE
            viewAll.visibility = View.GONE
            // A Throwable that is not an Exception is wrapped in one, because getErrorMsg takes an
            // Exception.
            error.text = NetworkUtils.getErrorMsg(it as? Exception ?: Exception(it))
            error.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
        }
    }
}
