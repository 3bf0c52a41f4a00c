/*
 * Activity listing the selected kid's school courses in a shared courses widget and opening a
 * course's plan on tap. onCreate sets up the toolbar, titles it with the kid's first name,
 * registers the widget's tap and reload callbacks, then starts the first load. Each load shows the
 * widget's loading state, fetches the parent's view of the school courses off the main thread, and
 * hands the widget a Result.
 */
package com.next.nlp.parenthome.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.next.common.activity.BaseActivity
import com.next.common.enums.CourseType
import com.next.common.model.Course
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.R
import com.next.nlp.databinding.ActivityKidCoursesBinding
import com.next.nlp.login.AuthenticationManager
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.courses.view.CoursePlanDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The selected kid's school courses, opened from the parent home's Kids Workspace "Courses" tile.
 * A course opens its plan.
 */
class KidCoursesActivity : BaseActivity() {

    private lateinit var binding: ActivityKidCoursesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKidCoursesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The selected kid, as the home's kid banner finds it (the sign-in stores the kid's id, not its name)
        val kid = AuthenticationManager.getInstance().loginResult.getProfileDetailsOfKidId(SharedPreferences.getLong(SharedPrefKeys.LSTUID))
        // A kid that is not found, or has no first name, gives an empty name in the title rather
        // than "null".
        supportActionBar?.title = getString(R.string.homes_kid_courses, kid?.firstName.orEmpty())
        binding.toolBar.setNavigationOnClickListener { finish() }
        // The first lambda opens the tapped course with the type the widget gives; the trailing
        // one reloads through loadCourses.
        binding.schoolCoursesWidget.addListeners({ course, courseType -> openCourse(course, courseType) }) { loadCourses() }
        loadCourses()
    }

    private fun loadCourses() {
        // The loading state uses the column count from resources and the school-courses heading.
        binding.schoolCoursesWidget.showLoading(resources.getInteger(R.integer.homes_course_columns), getString(R.string.app_school_courses))
        lifecycleScope.launch {
            val result = try {
                // Only the repository call runs on IO; the Result comes back on the main thread,
                // where the widget is updated.
                Result.success(withContext(Dispatchers.IO) { CoursesRepository.getSchoolCoursesForParent() })
            } catch (e: Exception) {
                Result.failure(e)
            }
            // The widget is not updated once the activity is finishing.
            if (!isFinishing) binding.schoolCoursesWidget.handleResponse(result)
        }
    }

    /**
     * Copies the course's ids, name and the widget's course type into extras under fixed string
     * keys, then starts the plan screen.
     */
    private fun openCourse(course: Course, courseType: CourseType) {
        val intent = Intent(this, CoursePlanDetailActivity::class.java)
        intent.putExtra("master_subject_id", course.mastersubId)
        intent.putExtra("course_id", course.id)
        intent.putExtra("course_name", course.name)
        intent.putExtra("course_type", courseType)
        intent.putExtra("boardId", course.boardId)
        intent.putExtra("bookId", course.bookId)
        intent.putExtra("master_class_id", course.masterClassId)
        intent.putExtra("subject_id", course.subId)
        startActivity(intent)
    }
}
