/*
 * Lists the teacher's lectures for viewModel.selectedDate. loadLectures writes the date label,
 * shows the loader and asks the view model to fetch, and the lectures observer then shows the
 * filtered list or the error. The selected date and the highlighted lecture id live in the
 * activity-scoped view model shared with the filter page. onResume applies a feed link from the
 * arguments before each load. A tap maps the lecture through actionOf to start, continue,
 * scheduled or completed, and routes it from there.
 */
package com.mitetec.teacherworkspace.livelecturetab.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.utils.DateUtils
import com.next.common.utils.ToastUtils
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.teacherworkspace.R
import com.mitetec.teacherworkspace.databinding.AdapterLiveLectureBinding
import com.mitetec.teacherworkspace.databinding.FragmentStaffLiveLectureListBinding
import com.mitetec.teacherworkspace.interfaces.StaffCommonBaseFragment
import com.mitetec.teacherworkspace.lecturedetail.view.LectureDetailActivity
import com.mitetec.teacherworkspace.livelecturetab.viewmodel.LiveLectureViewModel
import java.util.Calendar
import java.util.Date

/**
 * The live-lecture tab of the staff home: the teacher's lectures of a day, with date arrows and
 * a filter by class section. A lecture that can start is started (after the clash check), a
 * running one is joined, and one without chapter or session goes to the lecture details first.
 */
class LiveLectureListFragment : StaffCommonBaseFragment() {

    private var _binding: FragmentStaffLiveLectureListBinding? = null
    private val binding get() = _binding!!
    private val viewModel: LiveLectureViewModel by activityViewModels()
    /**
     * Set by the host through setFromFeeds and read back by isFromFeeds.
     */
    private var fromFeeds = false

    /** True when the tab was opened from a feed post, so back returns to the feeds. */
    fun setFromFeeds(fromFeeds: Boolean) {
        this.fromFeeds = fromFeeds
    }

    fun isFromFeeds(): Boolean = fromFeeds

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStaffLiveLectureListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createLoader(binding.loadingIcon)
        binding.lectureRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.navPrev.setOnClickListener { moveDays(-1) }
        binding.navNext.setOnClickListener { moveDays(1) }
        binding.filterIcon.setOnClickListener { viewModel.openFilter() }
        // Tied to viewLifecycleOwner, so results that arrive after the view is destroyed are not
        // delivered.
        viewModel.lectures.observe(viewLifecycleOwner) { result ->
            binding.loadingIcon.visibility = View.GONE
            // On success the list shown comes from filteredLectures rather than from the result's
            // value, so the section filter applies.
            result.onSuccess { showLectures(viewModel.filteredLectures()) }
            result.onFailure { error ->
                showLectures(emptyList())
                // Falls back to the raw message when extractErrorMessage gives null or the error
                // is not an Exception.
                binding.emptyText.text = extractErrorMessage(error as? Exception) ?: error.message
            }
        }
    }

    /** A feed's lecture link arrives in the arguments just before this page is shown. */
    override fun onResume() {
        super.onResume()
        val args = arguments
        if (args != null && args.getBoolean("handleLLDeepLink")) {
            // The flag is removed once handled, so later resumes keep the date the teacher has
            // moved to.
            args.remove("handleLLDeepLink")
            val selectedDate = args.getLong("selectedDate")
            // A missing or zero date keeps the current one. A missing id reads as 0.
            if (selectedDate > 0) viewModel.selectedDate = Date(selectedDate)
            viewModel.highlightLectureId = args.getLong("llId")
        }
        // Reloads on every resume, including the return from the filter page.
        loadLectures()
    }

    private fun moveDays(days: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = viewModel.selectedDate
        // Calendar.add rolls across months and years, so December 31 plus one gives January 1.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        viewModel.selectedDate = calendar.time
        // Moving to another day drops the highlight.
        viewModel.highlightLectureId = 0
        loadLectures()
    }

    private fun loadLectures() {
        binding.dateTextView.text = DateUtils.getInstance().getDateString(viewModel.selectedDate, "MMMM dd")
        binding.loadingIcon.visibility = View.VISIBLE
        viewModel.fetchLectures()
    }

    private fun showLectures(lectures: List<ScheduledLecture>) {
        binding.emptyText.text = getString(R.string.tws_no_lectures)
        binding.emptyText.visibility = if (lectures.isEmpty()) View.VISIBLE else View.GONE
        binding.lectureRecyclerView.adapter = LectureAdapter(lectures)
        val highlighted = lectures.indexOfFirst { it.rtcId == viewModel.highlightLectureId }
        // indexOfFirst gives -1 when the highlighted lecture is absent, and then the list is not
        // scrolled.
        if (highlighted >= 0) binding.lectureRecyclerView.scrollToPosition(highlighted)
    }

    private fun actionOf(lecture: ScheduledLecture): Int {
        val now = DateUtils.getInstance().currentSchoolTime.time
        return when {
            // The branches are tested in order. An active, unscheduled lecture is running and can
            // be continued. An active, scheduled one can start from 10 minutes (600000 ms) before
            // its start until its end. Example: start 10:00 and now 9:52 gives 480000 ≤ 600000, so
            // start; at 9:45 it gives 900000, so scheduled. An inactive lecture counts as
            // completed.
            lecture.active && !lecture.scheduled -> R.string.lecture_event_action_continue
            lecture.active && lecture.scheduledStartTime - now <= 600000L && lecture.scheduledEndTime >= now ->
                R.string.lecture_event_action_start
            lecture.active -> R.string.lecture_event_action_scheduled
            else -> R.string.lecture_event_action_completed
        }
    }

    private fun onLectureSelected(lecture: ScheduledLecture) {
        when (actionOf(lecture)) {
            R.string.lecture_event_action_start -> {
                // A lecture with no chapter name or a session number of null or 0 goes to the
                // details screen, which collects them before starting.
                if (lecture.chapterName.isNullOrEmpty() || lecture.sessionNo == null || lecture.sessionNo == 0) {
                    val intent = Intent(context, LectureDetailActivity::class.java)
                    intent.putExtra("scheduledLectureData", lecture)
                    startActivity(intent)
                    return
                }
                binding.loadingIcon.visibility = View.VISIBLE
                // The loader is reached through _binding, because the view may be gone when the
                // check returns.
                checkForActiveSession(lecture) { _binding?.loadingIcon?.visibility = View.GONE }
            }
            // Continue skips the clash check and the server start.
            R.string.lecture_event_action_continue -> startLiveClassActivity(lecture, "continue")
            R.string.lecture_event_action_scheduled ->
                ToastUtils.showSnackBar(view, getString(R.string.tws_lecture_not_started_yet))
            else -> ToastUtils.showSnackBar(view, getString(R.string.tws_lecture_completed))
        }
    }

    private inner class LectureAdapter(val lectures: List<ScheduledLecture>) :
        RecyclerView.Adapter<LectureAdapter.Holder>() {

        inner class Holder(val row: AdapterLiveLectureBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterLiveLectureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = lectures.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val lecture = lectures[position]
            holder.row.lectureTitle.text = "LL-${lecture.rtcId} ${lecture.subjectName ?: ""}"
            holder.row.lectureClassSection.text = viewModel.sectionOf(lecture)
            holder.row.lectureTime.text = "${DateUtils.getInstance().getDateString(lecture.scheduledStartTime, "hh:mm aa")} - ${
                DateUtils.getInstance().getDateString(lecture.scheduledEndTime, "hh:mm aa")}"
            holder.row.lectureVendor.text = lecture.vendorName ?: lecture.lectureType
            holder.row.lectureAction.setText(actionOf(lecture))
            // Marks the row of the lecture opened from a feed.
            holder.row.root.isSelected = lecture.rtcId == viewModel.highlightLectureId
            holder.row.root.setOnClickListener { onLectureSelected(lecture) }
        }
    }

    override fun onDestroyView() {
        // Clears the binding so the destroyed view is not held; the binding getter throws after
        // this.
        _binding = null
        super.onDestroyView()
    }
}
