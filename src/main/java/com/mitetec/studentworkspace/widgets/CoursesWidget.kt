package com.mitetec.studentworkspace.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitetec.studentworkspace.R
import com.next.common.enums.CourseType
import com.next.common.model.Course
import com.next.common.utils.CoursesImageMapper
import mitetec.networklibrary.utils.NetworkUtils

/**
 * A home-screen shelf of courses: a title, a grid of course tiles, and a loading and an error
 * state with retry. The host loads the courses and hands the result to handleResponse; a tile
 * tap reports the course with this shelf's course type.
 */
open class CoursesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val courseType: CourseType = CourseType.SCHOOL
) : LinearLayout(context, attrs) {

    private val title: TextView
    private val loading: View
    private val errorLayout: View
    private val errorText: TextView
    private val courseList: RecyclerView
    private var onCourseSelected: ((Course, CourseType) -> Unit)? = null
    private var onRetry: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_sws_courses_widget, this, true)
        title = findViewById(R.id.tvCoursesWidgetTitle)
        loading = findViewById(R.id.coursesWidgetLoading)
        Glide.with(this).load(R.drawable.gif_icon).into(loading as ImageView)
        errorLayout = findViewById(R.id.lytCoursesWidgetError)
        errorText = findViewById(R.id.tvCoursesWidgetError)
        courseList = findViewById(R.id.rvCoursesWidget)
        findViewById<View>(R.id.btnCoursesWidgetRetry).setOnClickListener { onRetry?.invoke() }
    }

    fun addListeners(onCourseSelected: (Course, CourseType) -> Unit, onRetry: () -> Unit) {
        this.onCourseSelected = onCourseSelected
        this.onRetry = onRetry
    }

    fun showLoading(columns: Int, title: String) {
        visibility = View.VISIBLE
        this.title.text = title
        courseList.layoutManager = GridLayoutManager(context, columns.coerceAtLeast(1))
        loading.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
        courseList.visibility = View.GONE
    }

    fun handleResponse(result: Result<List<Course>?>) {
        loading.visibility = View.GONE
        result.onSuccess { courses ->
            if (courses.isNullOrEmpty()) {
                showError(context.getString(R.string.sws_no_courses))
            } else {
                errorLayout.visibility = View.GONE
                courseList.visibility = View.VISIBLE
                courseList.adapter = CourseTileAdapter(courses) { onCourseSelected?.invoke(it, courseType) }
            }
        }.onFailure {
            showError(if (it is Exception) NetworkUtils.getErrorMsg(it) else it.message)
        }
    }

    private fun showError(message: String?) {
        courseList.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        errorText.text = message
    }

    private class CourseTileAdapter(
        private val courses: List<Course>,
        private val onSelected: (Course) -> Unit
    ) : RecyclerView.Adapter<CourseTileAdapter.CourseViewHolder>() {

        class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val color: View = view.findViewById(R.id.viewCourseColor)
            val name: TextView = view.findViewById(R.id.tvCourseTileName)
            val className: TextView = view.findViewById(R.id.tvCourseTileClass)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CourseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sws_course_tile, parent, false)
        )

        override fun getItemCount() = courses.size

        override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
            val course = courses[position]
            holder.color.setBackgroundColor(CoursesImageMapper.getCourseBackgroundColor(course.mastersubId))
            holder.name.text = course.courseName ?: course.name
            holder.className.text = listOfNotNull(course.className, course.sectionName).joinToString(" ")
            holder.itemView.setOnClickListener { onSelected(course) }
        }
    }
}

/**
 * The school's (B2B) courses on the student and parent homes.
 */
class SchoolCoursesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoursesWidget(context, attrs, CourseType.SCHOOL) {
    init {
        // the home's coach mark anchors on the school courses' title
        findViewById<View>(R.id.tvCoursesWidgetTitle).id = R.id.school_courses_title
    }
}

/**
 * The LearnNext (B2C) courses on the homes.
 */
class LNCoursesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoursesWidget(context, attrs, CourseType.NEXT)
