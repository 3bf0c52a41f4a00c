/*
 * Lets the teacher finish setting up a scheduled lecture and start it. onCreate reads the lecture
 * from the intent and fills the header. loadCoursePlan then fetches the vendors and finds the
 * course matching the lecture's section and master subject. It loads that course's plan and fills
 * the chapter spinner; each chapter choice refills the session spinner. The start button runs
 * checkScheduledLectures, then checkActiveSessions, then startLecture, and each step either passes
 * straight on or asks in a dialog first. The course, coursePlan and vendors fields are set by the
 * load and read by the start chain, with spinner positions used as indices into those same lists.
 */
package com.mitetec.teacherworkspace.lecturedetail.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.next.common.model.Chapter
import com.next.common.model.Course
import com.next.common.model.SessionDTO
import com.next.common.utils.DateUtils
import com.next.common.utils.ToastUtils
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.teacherworkspace.R
import com.mitetec.teacherworkspace.databinding.ActivityLectureDetailBinding
import com.mitetec.teacherworkspace.interfaces.StaffCommonBaseFragment
import com.mitetec.teacherworkspace.lecturedetail.model.VendorRequestModel
import com.mitetec.teacherworkspace.twshome.model.CourseSummary
import com.mitetec.teacherworkspace.twshome.model.StartLectureRequestBody
import com.mitetec.teacherworkspace.twshome.repository.TWSRepository
import kotlinx.coroutines.launch

/**
 * Details of a scheduled lecture that still lacks its chapter and session (extra
 * "scheduledLectureData"): the teacher picks them from the section's course plan, picks the
 * vendor, and starts the lecture after the clash checks.
 */
class LectureDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLectureDetailBinding
    private lateinit var lecture: ScheduledLecture
    /**
     * Null until loadCoursePlan finds a matching course; checkScheduledLectures and startLecture
     * return silently while it is null.
     */
    private var course: Course? = null
    /**
     * The plan whose chapterResponses feed both the chapter spinner and selectedChapter, so that
     * positions line up.
     */
    private var coursePlan: CourseSummary? = null
    private var vendors: List<VendorRequestModel.Vendor> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLectureDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is missing or is not a ScheduledLecture.
        lecture = intent.getSerializableExtra("scheduledLectureData") as ScheduledLecture
        binding.backNavigation.setOnClickListener { finish() }
        binding.lectureTitle.text = "LL-${lecture.rtcId} ${lecture.subjectName ?: ""}"
        binding.lectureClassSection.text = "${lecture.className} ${lecture.sectionName}"
        binding.lectureTime.text = "${DateUtils.getInstance().getDateString(lecture.scheduledStartTime, "hh:mm aa")} - ${
            DateUtils.getInstance().getDateString(lecture.scheduledEndTime, "hh:mm aa")}"
        // An early tap does nothing, because checkScheduledLectures returns while course is still
        // null.
        binding.startLectureButton.setOnClickListener { checkScheduledLectures() }
        loadCoursePlan()
    }

    private fun loadCoursePlan() {
        showLoading(true)
        lifecycleScope.launch {
            try {
                // A null vendor list becomes empty. Labels fall back to the vendor type when there
                // is no display name.
                vendors = TWSRepository.fetchVendors().vendors ?: emptyList()
                setSpinner(binding.vendorSpinner, vendors.map { it.displayFullName ?: it.type })
                // Matches the lecture's type ignoring case, so "GMEET" selects type "gmeet". With
                // no match (-1) the spinner keeps its first item.
                val selectedVendor = vendors.indexOfFirst { it.type.equals(lecture.lectureType, true) }
                if (selectedVendor >= 0) binding.vendorSpinner.setSelection(selectedVendor)

                // Both section and master subject must match. With no match, course stays null,
                // the error is shown and the button is never enabled.
                val course = TWSRepository.getCourses().find {
                    it.sectionId == lecture.sectionId && it.mastersubId == lecture.masterSubjectId
                }
                this@LectureDetailActivity.course = course
                if (course == null) {
                    showError(getString(R.string.tws_course_not_found))
                    return@launch
                }
                val plans = TWSRepository.getAllSectionCoursePlans(course.classId, course.subjectId)
                // Prefers the plan for the lecture's own section, else the first plan. With no
                // plans, coursePlan is null, chapters is empty and the no-chapters error is shown.
                coursePlan = plans.find { it.sectionId == lecture.sectionId } ?: plans.firstOrNull()
                val chapters = coursePlan?.chapterResponses ?: mutableListOf()
                if (chapters.isEmpty()) {
                    showError(getString(R.string.tws_no_chapters))
                    return@launch
                }
                setSpinner(binding.chapterSpinner, chapters.map { it.name ?: "" })
                // Each chapter choice replaces the session adapter, so session positions always
                // index the selected chapter's sessions. A chapter with null sessions gets an
                // empty list.
                binding.chapterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        setSpinner(binding.sessionSpinner, chapters[position].sessions?.map { it.name ?: "" } ?: emptyList())
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                // Reached only after a course and at least one chapter are found.
                binding.startLectureButton.isEnabled = true
                showLoading(false)
            } catch (e: Exception) {
                // Any failure in the load shows its message, leaves the loader hidden, and is not
                // retried.
                showError(e.message ?: getString(R.string.tws_session_start_failure))
            }
        }
    }

    private fun setSpinner(spinner: Spinner, items: List<String>) {
        // A fresh adapter on each call drops the old items and selection.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
    }

    /**
     * getOrNull gives null for an invalid position such as -1 or for an empty plan.
     */
    private fun selectedChapter(): Chapter? =
        coursePlan?.chapterResponses?.getOrNull(binding.chapterSpinner.selectedItemPosition)

    /**
     * Null when no chapter or no session is picked; this is the guard that both
     * checkScheduledLectures and startLecture rely on.
     */
    private fun selectedSession(): SessionDTO? =
        selectedChapter()?.sessions?.getOrNull(binding.sessionSpinner.selectedItemPosition)

    /** Another lecture already scheduled for the subject and section now is a clash to confirm. */
    private fun checkScheduledLectures() {
        val course = course ?: return
        // A missing session stops the start with a hint before any network call.
        if (selectedSession() == null) {
            ToastUtils.showSnackBar(binding.root, getString(R.string.tws_select_chapter_and_session))
            return
        }
        showLoading(true)
        lifecycleScope.launch {
            try {
                // Asks for lectures of this subject and section at the current school time, and
                // drops any whose time equals this lecture's start, treating that one as itself.
                // Example: this lecture at 10:00 and another at 10:30 gives a clash dialog listing
                // the 10:30 one.
                val clashes = TWSRepository.getScheduledLectures(
                    course.subjectId, arrayListOf(lecture.sectionId), DateUtils.getInstance().currentSchoolTime.time
                ).filter { it.scheduleLectureTime != lecture.scheduledStartTime }
                showLoading(false)
                if (clashes.isEmpty()) {
                    checkActiveSessions()
                } else {
                    // Confirming continues to checkActiveSessions. Cancelling ends the chain with
                    // nothing started.
                    AlertDialog.Builder(this@LectureDetailActivity)
                        .setTitle(R.string.tws_lecture_clash)
                        .setMessage(clashes.joinToString("\n") {
                            "${it.className} - ${it.subjectName} (${it.staffName}) ${
                                DateUtils.getInstance().getDateString(it.scheduleLectureTime, "hh:mm aa")}"
                        })
                        .setPositiveButton(R.string.lecture_event_action_start) { _, _ -> checkActiveSessions() }
                        .setNegativeButton(R.string.tws_cancel, null)
                        .show()
                }
            } catch (e: Exception) {
                showError(e.message ?: getString(R.string.tws_session_start_failure))
            }
        }
    }

    /** Lectures running in the section are ended, when the teacher agrees, before this one starts. */
    private fun checkActiveSessions() {
        showLoading(true)
        lifecycleScope.launch {
            try {
                // As in the fragment flow, the lecture's own session is left out by rtcId.
                val running = TWSRepository.getActiveSessions(arrayListOf(lecture.sectionId), lecture.optional, false)
                    .sessionResponses.filter { it.id != lecture.rtcId }
                showLoading(false)
                if (running.isEmpty()) {
                    startLecture()
                } else {
                    AlertDialog.Builder(this@LectureDetailActivity)
                        .setTitle(R.string.tws_active_lecture_found)
                        .setMessage(getString(R.string.tws_end_active_lecture_to_start,
                            running.flatMap { it.learningPlanMappings }.joinToString("\n") {
                                "${it.className} ${it.sectionName} - ${it.subjectName} (${it.teacherName})"
                            }))
                        .setPositiveButton(R.string.tws_end_and_start) { _, _ ->
                            lifecycleScope.launch {
                                try {
                                    // startLecture runs only if ending the running sessions
                                    // succeeds.
                                    TWSRepository.endActiveLecture(ArrayList(running.map { it.id }))
                                    startLecture()
                                } catch (e: Exception) {
                                    showError(e.message ?: getString(R.string.tws_session_start_failure))
                                }
                            }
                        }
                        .setNegativeButton(R.string.tws_cancel, null)
                        .show()
                }
            } catch (e: Exception) {
                showError(e.message ?: getString(R.string.tws_session_start_failure))
            }
        }
    }

    /**
     * A suspend function, so it runs inside the caller's coroutine and returns silently if the
     * course or session is gone.
     */
    private suspend fun startLecture() {
        val course = course ?: return
        val session = selectedSession() ?: return
        // The vendor type comes from the spinner position, else the lecture's type, else "next".
        val vendor = vendors.getOrNull(binding.vendorSpinner.selectedItemPosition)?.type ?: lecture.lectureType ?: "next"
        showLoading(true)
        try {
            // The request carries the chosen plan, chapter, session number and type. The plan and
            // chapter ids may be null.
            val lectureInfo = TWSRepository.startLecture(
                StartLectureRequestBody(
                    lecture.rtcId, vendor, listOf(lecture.sectionId), lecture.optional, course.subjectId,
                    coursePlan?.id, selectedChapter()?.id, session.planNo, session.type
                )
            )
            showLoading(false)
            val meetingUrl = lectureInfo.gmeetUrl
            // A non-empty meeting URL opens in another app; otherwise the live class opens with
            // the rtcId from the reply.
            val intent = if (!meetingUrl.isNullOrEmpty()) {
                Intent(Intent.ACTION_VIEW, Uri.parse(meetingUrl))
            } else {
                Intent().setClassName(this, StaffCommonBaseFragment.LIVE_CLASS_ACTIVITY)
                    .putExtra("lectureId", lectureInfo.rtcId)
                    .putExtra("mode", "start")
                    .putExtra("scheduledLecture", lecture)
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showToast(this, getString(R.string.no_application_available_to_open_ll))
            }
            // Reports success and closes even when no app could open the intent, because the
            // lecture has already started on the server by this point.
            setResult(RESULT_OK)
            finish()
        } catch (e: Exception) {
            showError(e.message ?: getString(R.string.tws_session_start_failure))
        }
    }

    private fun showLoading(show: Boolean) {
        binding.loadingIcon.visibility = if (show) View.VISIBLE else View.GONE
        // Any earlier error text is hidden whenever loading state changes, so a new step clears
        // the old message.
        binding.errorText.visibility = View.GONE
    }

    private fun showError(message: String) {
        // Every failure path comes here, which hides the loader and shows the message in place of
        // the content.
        binding.loadingIcon.visibility = View.GONE
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = message
    }
}
