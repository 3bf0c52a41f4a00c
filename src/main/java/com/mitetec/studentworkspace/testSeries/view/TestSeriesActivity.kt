/*
 * Drives a three-level drill-down in one RecyclerView: packages, then a package's course plans,
 * then a course plan's tests. The current level lives only in the view model's selectedPackage and
 * selectedCourse. Both onCreate and the back callback read them to choose what to load, and each
 * show method sets them before loading. Every show method clears the list through startLoading,
 * observes a fresh LiveData and installs a new adapter on success. The course-plan and test levels
 * drop a result that no longer matches the current selection. Test rows open the exam screen,
 * reports, remedial content or the store.
 */
package com.mitetec.studentworkspace.testSeries.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.resoruceplayer.reports.UsesReportHelper
import com.mitetec.store.Store
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.view.CoursePlanDetailActivity
import com.mitetec.studentworkspace.databinding.ActivityTestSeriesBinding
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.homework.view.HomeworkActivity
import com.mitetec.studentworkspace.testSeries.adapter.TestListAdapter
import com.mitetec.studentworkspace.testSeries.adapter.TestSeriesAdapter
import com.mitetec.studentworkspace.testSeries.viewmodel.TestSeriesViewModel
import com.next.common.activity.BaseActivity
import com.next.common.enums.CourseType
import com.next.common.model.Course
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ToastUtils
import mitetec.networklibrary.utils.NetworkUtils

/**
 * Test series (board exam booster): the packages for the student's board and class, then a
 * package's course plans, then a plan's tests with report, remedial and retake. Back climbs one
 * level. A locked test opens the store for its course plan.
 */
class TestSeriesActivity : BaseActivity() {

    private lateinit var binding: ActivityTestSeriesBinding
    private val viewModel: TestSeriesViewModel by viewModels()
    private lateinit var list: RecyclerView
    private lateinit var loading: ImageView
    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestSeriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val root = binding.root
        // The loader, message and list are built in code and appended to the binding root, so the
        // root must be a ViewGroup. The list's zero height with weight 1 takes effect only inside
        // a LinearLayout.
        loading = ImageView(this)
        createLoader(loading)
        message = TextView(this).apply { setPadding(32, 32, 32, 32); visibility = View.GONE }
        list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@TestSeriesActivity)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        root.addView(loading)
        root.addView(message)
        root.addView(list)
        binding.backNavigation.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Enabled for the life of the activity, so both system back and the toolbar arrow climb
        // one level. The activity finishes only from the package level.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    // From tests, back reloads the package's course plans. A null package would
                    // load with an empty name.
                    viewModel.selectedCourse != null -> showCoursePlans(viewModel.selectedPackage ?: "")
                    viewModel.selectedPackage != null -> showPackages()
                    else -> finish()
                }
            }
        })
        // After recreation, for example on rotation, the view model still holds the selection, so
        // the same level reloads instead of going back to packages.
        when {
            viewModel.selectedCourse != null -> showTests(viewModel.selectedCourse!!)
            viewModel.selectedPackage != null -> showCoursePlans(viewModel.selectedPackage!!)
            else -> showPackages()
        }
    }

    private fun startLoading(title: String) {
        binding.testSeriesTitle.text = title
        loading.visibility = View.VISIBLE
        message.visibility = View.GONE
        // Dropping the adapter empties the list while the new level loads.
        list.adapter = null
    }

    private fun showFailure(throwable: Throwable) {
        loading.visibility = View.GONE
        message.visibility = View.VISIBLE
        message.text = NetworkUtils.getErrorMsg(throwable as Exception)
    }

    private fun showEmpty(isEmpty: Boolean, text: String) {
        loading.visibility = View.GONE
        // The message is shown only for an empty list. Its text is set either way.
        message.visibility = if (isEmpty) View.VISIBLE else View.GONE
        message.text = text
    }

    private fun showPackages() {
        // Both selections are cleared first, so back from this level finishes the activity.
        viewModel.selectedPackage = null
        viewModel.selectedCourse = null
        startLoading(getString(R.string.sws_test_series))
        viewModel.getTestSeries(false).observe(this) { result ->
            result.onSuccess { packages ->
                showEmpty(packages.isEmpty(), getString(R.string.sws_no_tests))
                // A tap on a package whose name is null does nothing.
                list.adapter = TestSeriesAdapter(packages) { name -> name?.let { showCoursePlans(it) } }
            }.onFailure { showFailure(it) }
        }
    }

    private fun showCoursePlans(testSeriesName: String) {
        viewModel.selectedPackage = testSeriesName
        viewModel.selectedCourse = null
        startLoading(testSeriesName)
        viewModel.getCoursePlans(testSeriesName, true).observe(this) { result ->
            if (viewModel.selectedPackage != testSeriesName || viewModel.selectedCourse != null) return@observe
            result.onSuccess { courses ->
                showEmpty(courses.isEmpty(), getString(R.string.sws_no_tests))
                list.adapter = CoursePlanAdapter(courses) { showTests(it) }
            }.onFailure { showFailure(it) }
        }
    }

    private fun showTests(course: Course) {
        viewModel.selectedCourse = course
        // The title falls back from courseName to name.
        startLoading(course.courseName ?: course.name)
        viewModel.getTests(course).observe(this) { result ->
            if (viewModel.selectedCourse != course) return@observe
            result.onSuccess { tests ->
                showEmpty(tests.isEmpty(), getString(R.string.sws_no_tests))
                list.adapter = TestListAdapter(
                    tests,
                    onItemSelected = { openTest(course, it) },
                    onReportButtonClicked = { openReports(it) },
                    onRemedialButtonClicked = { openRemedial(course) },
                    onRetakeButtonClicked = { openTest(course, it) }
                )
            }.onFailure { showFailure(it) }
        }
    }

    private fun openTest(course: Course, test: HomeworkDetail) {
        // A locked test opens the store for this course plan instead of the exam.
        if (test.isLocked) {
            Store.launch(this, course.id, "testSeries", null, null)
            return
        }
        val dataBundle = Bundle().apply {
            putLong(HomeworkActivity.HOMEWORK_ID, test.id)
            putString(HomeworkActivity.HOMEWORK_TITLE, test.name)
            putSerializable(ExamCornerActivity.CONTEXT_TYPE, ContextType.Practice)
            putLong(HomeworkActivity.MASTER_SUBJECT_ID, test.masterSubjectId)
            putString(HomeworkActivity.SUBJECT_NAME, course.name)
        }
        // The exam screen receives everything in one extra named dataBundle, plus the details
        // flag.
        startActivity(Intent(this, ExamCornerActivity::class.java).apply {
            putExtra("dataBundle", dataBundle)
            putExtra(ExamCornerActivity.OPEN_EXAM_DETAILS, true)
        })
    }

    private fun openReports(test: HomeworkDetail) {
        // Any exception from the report launcher becomes a toast and the screen stays open.
        try {
            UsesReportHelper.getInstance().launchReports(
                this, test.assessmentAttemptId.toString(), test.assessmentId.toString(),
                test.assessmentType, SharedPreferences.getLong(SharedPrefKeys.B2C_LUID).toString(), false
            )
        } catch (e: Exception) {
            ToastUtils.showToast(this, e.message)
        }
    }

    /**
     * Remedial learning is the course plan's own content.
     */
    private fun openRemedial(course: Course) {
        startActivity(Intent(this, CoursePlanDetailActivity::class.java).apply {
            putExtra("course_id", course.id)
            putExtra("course_name", course.courseName ?: course.name)
            putExtra("course_type", CourseType.NEXT)
            putExtra("master_subject_id", course.mastersubId)
            putExtra("boardId", course.boardId)
            putExtra("bookId", course.bookId)
            putExtra("master_class_id", course.masterClassId)
            putExtra("subject_id", course.subId)
        })
    }

    /**
     * Reuses the chapter row layout. The first text shows the plan name and the second shows the
     * course's name.
     */
    private class CoursePlanAdapter(
        private val courses: List<Course>,
        private val onSelected: (Course) -> Unit
    ) : RecyclerView.Adapter<CoursePlanAdapter.CourseViewHolder>() {

        class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tvChapterName)
            val subject: TextView = view.findViewById(R.id.tvChapterResourceCount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CourseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sws_chapter, parent, false)
        )

        override fun getItemCount() = courses.size

        override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
            val course = courses[position]
            // Example: with coursePlanName null and courseName "Maths Booster", the row shows
            // "Maths Booster"; if both are null, it shows name.
            holder.name.text = course.coursePlanName ?: course.courseName ?: course.name
            holder.subject.text = course.name
            holder.itemView.setOnClickListener { onSelected(course) }
        }
    }
}
