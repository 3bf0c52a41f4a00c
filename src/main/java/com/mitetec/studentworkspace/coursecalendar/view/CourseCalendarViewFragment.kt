/*
 * Shows a course's calendar as a vertical list of month entries, with month and week callbacks and
 * a year header that open a summary screen. onViewCreated reads the course details from the host
 * activity's intent extras, sets the click lambdas, then fetches. The fetch shows a skeleton until
 * the view model's result arrives, then either fills the list or shows the error layout with a
 * retry button. The fetched list and a per-row status IntArray live in the activity-scoped view
 * model, where the adapter and the year click read them. Once the list is shown, the row whose
 * date range holds the current school time is scrolled to and marked.
 */
package com.mitetec.studentworkspace.coursecalendar.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.next.common.base.BaseFragment
import com.next.common.enums.CourseType
import com.next.common.utils.DateUtils
import com.next.common.utils.SkeletonViewUtil
import com.next.common.utils.StringUtils
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.coursecalendar.adapter.CourseCalendarViewExpandableAdapter
import com.mitetec.studentworkspace.coursecalendar.model.CourseCalendar
import com.mitetec.studentworkspace.coursecalendar.model.WeeklyPlan
import com.mitetec.studentworkspace.coursecalendar.viewmodel.CourseCalendarViewModel
import com.mitetec.studentworkspace.databinding.FragmentCourseCalendarViewBinding

class CourseCalendarViewFragment: BaseFragment("Course Calendar View Fragment") {

    lateinit var viewBinding: FragmentCourseCalendarViewBinding
    /**
     * Scoped to the activity, so the fetched list and row statuses are shared with anything else
     * using the same activity's view model.
     */
    private val courseCalViewModel: CourseCalendarViewModel by activityViewModels()
    var courseName: String = ""
    var courseId = 0L
    var masterSubjectId = 0L
    var nextCourseConsent = false
    private var courseCalendarList = emptyList<CourseCalendar>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCourseCalendarViewBinding.inflate(inflater, container, false)
        createLoader(viewBinding.loadingIcon)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.monthItemRv.layoutManager = linearLayoutManager

        // The values come from the activity's intent, not fragment arguments. Without extras the
        // defaults stay (ids 0, empty name, no consent).
        val bundle = requireActivity().intent.extras
        bundle?.let {
            courseId = it.getLong("course_id", 0L)
            courseName = it.getString("course_name", "")
            masterSubjectId = it.getLong("master_subject_id", 0L)
            setCourseType(it.getSerializable("course_type") as CourseType)
            nextCourseConsent = it.getBoolean("nextCoursesConsent", false)
        }

        // Must run before fetchCourseCalendar, because showCalendarList hands the lateinit lambdas
        // to the adapter and would throw if they were still unset.
        setClickListener()
        fetchCourseCalendar()
    }

    /**
     * Also used by the retry button, so it first resets to the content layout and hides the year
     * header until fresh data arrives.
     */
    private fun fetchCourseCalendar() {

        viewBinding.contentLayout.visibility = View.VISIBLE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.yearItemLayout.visibility = View.GONE

        // Skeleton View
        val skeleton = Skeleton.bind(viewBinding.monthItemRv)
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .angle(SkeletonViewUtil.angle)
            .frozen(SkeletonViewUtil.isFrozen)
            .duration(SkeletonViewUtil.duration)
            .count(SkeletonViewUtil.chapterListViewSkeletonItemCount)
            .load(R.layout.item_calendar_view_skeleton_layout)
            .show()

        courseCalViewModel.getCourseCalendar(courseId)
            .observe(viewLifecycleOwner) { result ->
                dismissLoader()
                skeleton.hide()
                result.onSuccess { data ->
                    courseCalViewModel.courseCalList = data
                    if (data.isNotEmpty()) {
                        // An empty array makes showCalendarList size a fresh all-zero status array
                        // for the new list, dropping statuses from an earlier fetch.
                        courseCalViewModel.calendarItemStatusList = IntArray(0)
                        showCalendarList(data)
                        courseCalendarList = data
                        scrollToCurrentWeek()
                    } else {
                        // An empty calendar is treated as an error, so the list code can safely
                        // index the first and last entries.
                        showError(getString(R.string.something_went_wrong))
                    }
                }.onFailure { error ->
                    showError(error.message)
                }
            }
    }

    /**
     * The header range comes from the first and last entries' month names, and the year counts
     * from the first entry only. For example, entries from June to March show a June-to-March
     * range.
     */
    private fun showCalendarList(courseCalendarList: List<CourseCalendar>) {
        viewBinding.contentLayout.visibility = View.VISIBLE
        viewBinding.yearItemLayout.visibility = View.VISIBLE
        viewBinding.errorLayout.visibility = View.GONE
        val startMonth = courseCalendarList[0].monthName
        val endMonth = courseCalendarList[courseCalendarList.size - 1].monthName
        val yearChapterCount = courseCalendarList[0].yearChapterCount
        val yearSessionCount = courseCalendarList[0].yearSessionCount
        val startEndMonth =
            StringUtils.getInstance().getCapitalName(startMonth, "-", endMonth)
        viewBinding.monthRangeTxt.text = startEndMonth

        // With both counts at zero or below, the count row is made INVISIBLE, so it keeps its
        // space in the layout.
        if (yearChapterCount <= 0 && yearSessionCount <= 0) {
            viewBinding.contentCountLayout.visibility = View.INVISIBLE
        } else {
            viewBinding.chapterCountTxt.text = yearChapterCount.toString()
            viewBinding.sessionCountTxt.text = yearSessionCount.toString()
            viewBinding.contentLayout.visibility = View.VISIBLE
        }

        // For 10 entries this creates an IntArray(10) of zeros. The adapter receives this same
        // array.
        if (courseCalViewModel.calendarItemStatusList.isEmpty()) {
            courseCalViewModel.calendarItemStatusList = IntArray(courseCalendarList.size)
        }

        // A new adapter is built only when none is set or the list has no children. Otherwise the
        // existing adapter is just told to refresh.
        if (viewBinding.monthItemRv.adapter == null || viewBinding.monthItemRv.childCount == 0) {
            viewBinding.monthItemRv.adapter = CourseCalendarViewExpandableAdapter(
                courseCalendarList,
                onMonthClick,
                onWeekClick,
                courseCalViewModel.calendarItemStatusList
            )
        } else {
            viewBinding.monthItemRv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Finds the first entry whose inclusive startDate-to-endDate range contains the current school
     * time. For example, if the second entry covers today, scrollId is 1. That row's status is set
     * to 1 and only that item is rebound. If no entry matches, nothing changes.
     */
    private fun scrollToCurrentWeek() {
        val currentDate = DateUtils.getInstance().getCurrentSchoolTime().time
        var scrollId = -1

        for (i in courseCalendarList.indices) {
            val calendar = courseCalendarList[i]

            if (currentDate >= calendar.startDate && currentDate <= calendar.endDate) {
                scrollId = i
                break
            }
        }
        if (scrollId >= 0) {
            viewBinding.monthItemRv.smoothScrollToPosition(scrollId)
            // Writes to the shared array, then passes it to the adapter again before notifying.
            courseCalViewModel.calendarItemStatusList[scrollId] = 1
            (viewBinding.monthItemRv.adapter as CourseCalendarViewExpandableAdapter).setItemStatusList(
                courseCalViewModel.calendarItemStatusList
            )
            (viewBinding.monthItemRv.adapter as CourseCalendarViewExpandableAdapter).notifyItemChanged(
                scrollId
            )
        }
    }


    /**
     * Only a status equal to "Published" opens the summary screen. Any other status shows a
     * snackbar built from the lowercased status, for example "Not Published" becomes "not
     * published".
     */
    private fun launchSummary(
        status: String,
        startDate: Long,
        endDate: Long,
        titleTxt: String,
        summaryEnum: CourseCalendarSummaryActivity.SummaryEnum
    ) {
        if (status == "Published") {
            val intent = Intent(requireActivity(), CourseCalendarSummaryActivity::class.java)
            intent.putExtra("course_id", courseId)
            intent.putExtra("master_subject_id", masterSubjectId)
            intent.putExtra("course_type", getCourseType())
            intent.putExtra("courseName", courseName)
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            // Only the title is capitalised here. The month and week lambdas pass the raw names,
            // and the year click passes "first - last" month names.
            intent.putExtra("title", StringUtils.getInstance().getCapitalName(titleTxt))

            intent.putExtra("summary", summaryEnum)
            intent.putExtra("nextCoursesConsent", nextCourseConsent)
            startActivity(intent)
        } else {
            ToastUtils.showSnackBar(
                view,
                String.format(getString(R.string.sws_sessions_are_), status.lowercase())
            )
        }
    }

    /**
     * Assigned in setClickListener and given to the adapter, which calls them for week and month
     * rows.
     */
    private lateinit var onWeekClick: (WeeklyPlan) -> Unit
    private lateinit var onMonthClick: (CourseCalendar) -> Unit

    private fun setClickListener() {
        onMonthClick = {
            launchSummary(
                it.status, it.startDate, it.endDate, it.monthName, CourseCalendarSummaryActivity.SummaryEnum.MonthPlan
            )
        }
        onWeekClick = {
            launchSummary(
                it.status, it.startDate, it.endDate, it.weekName, CourseCalendarSummaryActivity.SummaryEnum.WeekPlan
            )
        }

        // The year summary spans the first entry's startDate to the last entry's endDate. It is
        // Published unless the first entry's year chapter and session counts are both zero or
        // below, the same rule that hides the count row.
        viewBinding.yearItemLayout.setOnClickListener {
            val firstCal = courseCalViewModel.courseCalList[0]
            val lastCal = courseCalViewModel.courseCalList[courseCalViewModel.courseCalList.size - 1]
            val summaryStatus = if(firstCal.yearChapterCount <=0 && firstCal.yearSessionCount <= 0) "Not Published" else "Published"
            launchSummary(
                summaryStatus, firstCal.startDate, lastCal.endDate, "${firstCal.monthName} - ${lastCal.monthName}", CourseCalendarSummaryActivity.SummaryEnum.YearPlan
            )
        }

        viewBinding.retryButton.setOnClickListener {
            fetchCourseCalendar()
        }
    }

    /**
     * A null or blank message falls back to the generic error text. Hiding contentLayout also
     * hides the list and header inside it.
     */
    private fun showError(error: String?) {
        val exceptionMsg =
            if (error.isNullOrBlank()) getString(R.string.something_went_wrong)
            else error
        viewBinding.contentLayout.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.VISIBLE
        viewBinding.errorTxt.text = exceptionMsg
    }

}
