/*
 * Gives staff fragments the live-lecture start flow. checkForActiveSession asks the repository for
 * sessions running in the lecture's section and drops the lecture's own session by rtcId. With
 * none left it goes straight to startLiveClassActivity; otherwise a dialog offers to end the
 * others first. In "start" mode startLiveClassActivity registers the start on the server and
 * prefers the meeting URL from the reply. A non-empty URL is handed to launchUrlIntent; otherwise
 * the live class activity is opened by class name. The coroutines run in the view lifecycle scope,
 * so they end with the fragment's view.
 */
package com.mitetec.teacherworkspace.interfaces

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.next.common.base.BaseFragment
import com.next.common.common.CoachmarksView
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ToastUtils
import com.mitetec.livelecture.model.AttendanceInfo
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.teacherworkspace.R
import com.mitetec.teacherworkspace.twshome.model.SessionResponse
import com.mitetec.teacherworkspace.twshome.model.StartLectureRequestBody
import com.mitetec.teacherworkspace.twshome.repository.TWSRepository
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import kotlinx.coroutines.launch

/**
 * Base of the staff screens that run live lectures: the clash check before a start, starting or
 * continuing a lecture, the attendance after one ends and the theme coach mark.
 */
abstract class StaffCommonBaseFragment : BaseFragment() {

    /**
     * These activities are opened by class name through setClassName. If no such activity is
     * declared, startActivity throws ActivityNotFoundException, which the callers below catch.
     */
    companion object {
        const val LIVE_CLASS_ACTIVITY = "com.mitetec.livelecture.view.AntTeacherLiveClassActivity"
        const val ATTENDANCE_ACTIVITY = "com.mitetec.livelecture.view.LLAttendanceActivity"
    }

    /**
     * Looks for lectures already running in the lecture's section. With none the lecture starts;
     * otherwise the teacher is asked to end them first. [onChecked] runs once the answer is in.
     */
    fun checkForActiveSession(scheduledLecture: ScheduledLecture, onChecked: () -> Unit) {
        // Uses viewLifecycleOwner, so this must be called while the fragment's view exists;
        // reading viewLifecycleOwner outside that span throws.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val details = TWSRepository.getActiveSessions(
                    arrayListOf(scheduledLecture.sectionId), scheduledLecture.optional, false
                )
                // onChecked runs on success and on failure alike, before any dialog or start, so a
                // caller can use it to hide its loader.
                onChecked()
                // The lecture's own session is left out by matching its id to rtcId. Example:
                // running ids 5 and 9 with rtcId 9 leave only 5, so the dialog lists session 5.
                val running = details.sessionResponses.filter { it.id != scheduledLecture.rtcId }
                if (running.isEmpty()) {
                    startLiveClassActivity(scheduledLecture, "start")
                } else {
                    showEndActiveSessionsDialog(scheduledLecture, running)
                }
            } catch (e: Exception) {
                onChecked()
                ToastUtils.showSnackBar(view, extractErrorMessage(e))
            }
        }
    }

    private fun showEndActiveSessionsDialog(scheduledLecture: ScheduledLecture, running: List<SessionResponse>) {
        // If the fragment has lost its context by the time the reply arrives, no dialog is shown
        // and nothing starts.
        val context = context ?: return
        // Writes one line per learning-plan mapping of every running session, so a session that
        // covers several sections lists each of them.
        val lectures = running.flatMap { it.learningPlanMappings }.joinToString("\n") {
            "${it.className} ${it.sectionName} - ${it.subjectName} (${it.teacherName})"
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.tws_active_lecture_found)
            .setMessage(getString(R.string.tws_end_active_lecture_to_start, lectures))
            .setPositiveButton(R.string.tws_end_and_start) { dialog, _ ->
                dialog.dismiss()
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        // All running sessions are ended in one call. The start follows only if
                        // that call succeeds; a failure shows the error and starts nothing.
                        TWSRepository.endActiveLecture(ArrayList(running.map { it.id }))
                        startLiveClassActivity(scheduledLecture, "start")
                    } catch (e: Exception) {
                        ToastUtils.showSnackBar(view, extractErrorMessage(e))
                    }
                }
            }
            .setNegativeButton(R.string.tws_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * "start" starts the lecture on the server first, "continue" joins the running one. An
     * outside vendor's lecture opens its meeting link; an in-app one opens the live class.
     */
    fun startLiveClassActivity(scheduledLecture: ScheduledLecture, mode: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Begins with the lecture's stored meeting URL. In "start" mode a non-null URL
                // from the server reply replaces it, and a null one keeps the stored URL.
                var meetingUrl = scheduledLecture.gmeetUrl
                if (mode == "start") {
                    val lectureInfo = TWSRepository.startLecture(
                        StartLectureRequestBody(
                            scheduledLecture.rtcId,
                            scheduledLecture.lectureType ?: "next",
                            listOf(scheduledLecture.sectionId),
                            scheduledLecture.optional
                        )
                    )
                    meetingUrl = lectureInfo.gmeetUrl ?: meetingUrl
                }
                // A non-empty meeting URL skips the in-app live class entirely.
                if (!meetingUrl.isNullOrEmpty()) {
                    launchUrlIntent(meetingUrl, true, getString(R.string.no_application_available_to_open_ll))
                    return@launch
                }
                // requireContext throws if the fragment was detached during the network call. The
                // general catch below turns that into a snack bar.
                val intent = Intent().setClassName(requireContext(), LIVE_CLASS_ACTIVITY)
                intent.putExtra("lectureId", scheduledLecture.rtcId)
                intent.putExtra("mode", mode)
                intent.putExtra("scheduledLecture", scheduledLecture)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showSnackBar(view, getString(R.string.no_application_available_to_open_ll))
            } catch (e: Exception) {
                ToastUtils.showSnackBar(view, extractErrorMessage(e))
            }
        }
    }

    /** Opens the attendance of an ended lecture for marking. */
    fun openAttendanceScreen(attendanceInfo: AttendanceInfo, scheduledLecture: ScheduledLecture, isFromLiveClass: Boolean) {
        // The lecture and its attendance data travel as intent extras under the keys below, which
        // the attendance screen reads.
        val intent = Intent().setClassName(requireContext(), ATTENDANCE_ACTIVITY)
        intent.putExtra("attendanceInfo", attendanceInfo)
        intent.putExtra("scheduledLecture", scheduledLecture)
        intent.putExtra("isFromLiveClass", isFromLiveClass)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showSnackBar(view, getString(R.string.tws_fetching_attendance_failure))
        }
    }

    /** True while the coach mark of the new white theme has not been seen. */
    fun shouldShowWhiteThemCoachMarks(): Boolean = SharedPreferences.getBoolean(
        SharedPrefKeys.COACHMARKS_WHITE_THEME, false, SharedPreferences.SharedPrefMode.GLOBAL
    )

    /** Points at [anchor] to introduce the theme, once. */
    fun showThemeCoachMarks(anchor: View) {
        // The spotlight needs the activity; a detached fragment shows nothing.
        val activity = activity ?: return
        // The flag is cleared before the spotlight starts, so leaving midway still counts as seen
        // and the mark does not return.
        SharedPreferences.storeBoolean(
            SharedPrefKeys.COACHMARKS_WHITE_THEME, false, SharedPreferences.SharedPrefMode.GLOBAL
        )
        val coachMarkView = CoachmarksView(activity, anchor, CoachmarksView.LayoutPosition.BOTTOM, 0F, false)
        coachMarkView.setText(getString(R.string.cm_white_theme))
        coachMarkView.nextButton?.text = getString(R.string.cu_got_it)
        // The highlight takes the anchor's current height and width, so the anchor must already be
        // laid out; before layout both are 0.
        val target = Target.Builder().setAnchor(anchor).setShape(
            RoundedRectangle(anchor.height.toFloat(), anchor.width.toFloat(), 30F)
        ).setOverlay(coachMarkView).build()
        val spotlight = Spotlight.Builder(activity).setTargets(listOf(target))
            .setBackgroundColor(R.color.dialogBackground).setDuration(500L).build()
        spotlight.start()
        // Both the button and the overlay's parent view end the spotlight.
        coachMarkView.nextButton?.setOnClickListener { spotlight.finish() }
        coachMarkView.parentView?.setOnClickListener { spotlight.finish() }
    }
}
