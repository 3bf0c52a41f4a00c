package com.mitetec.studentworkspace.courses.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.viewmodel.CoursePlanDetailViewModel
import com.next.common.activity.BaseActivity
import com.next.common.enums.CourseType

/**
 * A course's plan: hosts course_plan_detail_nav_graph (the plan page, then its chapters and
 * calendar, exam corner, assignments, feeds, Q&A forum and reports). Opened with the extras
 * course_id, course_name, course_type (CourseType), master_subject_id and the others that its
 * fragments read from the intent.
 */
class CoursePlanDetailActivity : BaseActivity() {

    private val coursePlanDetailViewModel: CoursePlanDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coursePlanDetailViewModel.apply {
            courseId = intent.getLongExtra("course_id", 0L)
            courseName = intent.getStringExtra("course_name")
            courseType = intent.getSerializableExtra("course_type") as? CourseType ?: CourseType.SCHOOL
            masterSubjectId = intent.getLongExtra("master_subject_id", 0L)
        }
        val container = FragmentContainerView(this).apply { id = R.id.sws_course_plan_host }
        setContentView(container)
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(R.navigation.course_plan_detail_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(container.id, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        }
    }
}
