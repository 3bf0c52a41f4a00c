/*
 * Reads the course ids, course type, date range and titles from the intent, and copies the ids and
 * consent into ResourceListViewModel. It then asks CourseCalendarViewModel for the range's
 * day-wise calendar. The list adapter is built only when that Result succeeds. Its callbacks send
 * a resource tap to the resource player, and send downloads and download-status checks to
 * ResourceListViewModel. When those report back, the adapter refreshes just the affected day and
 * session rows. On failure an error message is shown, and no adapter is set.
 */
package com.mitetec.studentworkspace.coursecalendar.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.coursecalendar.adapter.DayWiseResourceSummaryAdapter
import com.mitetec.studentworkspace.coursecalendar.viewmodel.CourseCalendarViewModel
import com.mitetec.studentworkspace.courses.viewmodel.ResourceListViewModel
import com.next.common.activity.BaseActivity
import com.next.common.enums.CourseType
import com.next.common.model.Resource
import com.next.common.utils.ToastUtils
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The sessions of a published year, month or week plan of a course, day by day, with their
 * resources: a resource opens in the resource player, custom resources can be downloaded.
 * Extras: course_id, master_subject_id, course_type, courseName, startDate, endDate, title,
 * summary (SummaryEnum), nextCoursesConsent.
 */
class CourseCalendarSummaryActivity : BaseActivity() {

    enum class SummaryEnum { MonthPlan, WeekPlan, YearPlan }

    /**
     * Both view models are obtained with viewModels(), so they are scoped to this activity and
     * kept across configuration changes.
     */
    private val courseCalendarViewModel: CourseCalendarViewModel by viewModels()
    private val resourceListViewModel: ResourceListViewModel by viewModels()
    private var courseId = 0L
    private var masterSubjectId = 0L
    private var courseType = CourseType.SCHOOL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sws_course_calendar_summary)
        courseId = intent.getLongExtra("course_id", 0L)
        masterSubjectId = intent.getLongExtra("master_subject_id", 0L)
        // A missing extra, or one that is not a CourseType, falls back to SCHOOL, which later
        // picks the B2B context in playResource.
        courseType = intent.getSerializableExtra("course_type") as? CourseType ?: CourseType.SCHOOL
        // These values are copied in before loadSummary builds the adapter whose callbacks call
        // this view model.
        resourceListViewModel.courseId = courseId
        resourceListViewModel.masterSubjectId = masterSubjectId
        resourceListViewModel.courseType = courseType
        resourceListViewModel.nextCoursesConsent = intent.getBooleanExtra("nextCoursesConsent", false)

        findViewById<Toolbar>(R.id.summaryToolbar).apply {
            title = intent.getStringExtra("title")
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        findViewById<TextView>(R.id.tvSummaryCourseName).text = intent.getStringExtra("courseName")
        findViewById<RecyclerView>(R.id.rvDayWiseSessions).layoutManager = LinearLayoutManager(this)
        loadSummary()
    }

    private fun loadSummary() {
        val loading = findViewById<ImageView>(R.id.summaryLoading)
        createLoader(loading)
        val error = findViewById<TextView>(R.id.tvSummaryError)
        val list = findViewById<RecyclerView>(R.id.rvDayWiseSessions)
        loading.visibility = View.VISIBLE
        error.visibility = View.GONE
        // Missing date extras become 0. The liveData request starts once this observer, tied to
        // the activity's lifecycle, becomes active.
        courseCalendarViewModel.getDayWiseCalendar(
            courseId, intent.getLongExtra("startDate", 0L), intent.getLongExtra("endDate", 0L)
        ).observe(this) { result ->
            loading.visibility = View.GONE
            result.onSuccess { days ->
                lateinit var adapter: DayWiseResourceSummaryAdapter
                adapter = DayWiseResourceSummaryAdapter(
                    days,
                    onResourceSelected = { resource, _, _ -> playResource(resource) },
                    onResourceDownloadRequested = { resource, dayHolder, sessionHolder ->
                        resourceListViewModel.downloadCustomResource(this, resource) { success, message ->
                            ToastUtils.showSnackBar(list, if (success) getString(R.string.sws_download_added_to_queue) else message)
                            // The day and session rows are refreshed whether or not the download
                            // was queued, so the row reflects the current state either way.
                            adapter.updateData(dayHolder, sessionHolder)
                        }
                    },
                    updateResourceDownloadStatus = { resource, dayHolder, sessionHolder ->
                        resourceListViewModel.updateResourceDownloadStatus(this, resource) { updated ->
                            if (updated) adapter.updateData(dayHolder, sessionHolder)
                        }
                    }
                )
                list.adapter = adapter
            }.onFailure {
                // On failure no adapter is set, so the list stays empty under the message.
                error.visibility = View.VISIBLE
                error.text = NetworkUtils.getErrorMsg(it as Exception)
            }
        }
    }

    private fun playResource(resource: Resource) {
        // SCHOOL courses play in the B2B context and every other CourseType in B2C. The resource's
        // content details are set from the same masterSubjectId and courseId passed alongside
        // them.
        ResourcePlayerHelper.getInstance().playResourceByUUID(
            this,
            resource.getResourceModelForPlayer(),
            resource.setContentDetails(masterSubjectId, courseId),
            masterSubjectId,
            if (courseType == CourseType.SCHOOL) CourseContextType.B2B else CourseContextType.B2C,
            courseId, false, false
        )
    }
}
