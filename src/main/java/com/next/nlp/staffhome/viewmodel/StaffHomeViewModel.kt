/*
 * Holds the state of the staff home screen: today's scheduled events, the event chosen as the
 * running live lecture or academy session, a three-item window of events to show, and the tiles
 * allowed by the user's login permissions. fetchScheduledEventsForToday swaps in a fresh LiveData,
 * clears both chosen events, loads the list in a coroutine and runs setActiveLecture before
 * posting, so observers see the chosen events already set. filteredScheduledForToday reads that
 * posted value and liveLectureScheduledEvent, so it yields null until a fetch has posted a
 * success. The other requests each return a new LiveData that runs one repository call on the IO
 * dispatcher and wraps the value or exception in a Result.
 */
package com.next.nlp.staffhome.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.model.bo.Module
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.R
import com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum
import com.next.nlp.login.util.ModulePermissionConstants.PermissionEnum
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.lnlogin.repository.LNLoginRepository
import com.next.nlp.nlphome.model.NextCorner
import com.next.nlp.staffhome.repository.StaffHomeRepository
import com.mitetec.livelecture.model.AttendanceInfo
import com.mitetec.livelecture.repository.LiveLectureRepository
import com.mitetec.swsutils.bo.ArchivedSessionList
import com.mitetec.teacherworkspace.twshome.model.StaffScheduleEvent
import com.mitetec.teacherworkspace.twshome.repository.TWSRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StaffHomeViewModel(application: Application) : AndroidViewModel(application) {
    val appProductType: AppProductType = AppProductType.getProductType()
    var modules: MutableList<Module> = mutableListOf()
    var liveLectureScheduledEvent: StaffScheduleEvent? = null
    var nextAcademyScheduledEvent: StaffScheduleEvent? = null
    var showAllLectures: Boolean = false
    /**
     * Replaced on every fetch, so an observer attached to an earlier instance gets no later
     * results.
     */
    private var _scheduledEventsForToday = MutableLiveData<Result<List<StaffScheduleEvent>>>()
    var webViewCanHandleBack: Boolean = true
    var showBottomNav = MutableLiveData<Boolean>()
    var isCoachMarksShowing : Boolean = false
    var webViewFullScreenEnabled = MutableLiveData<Boolean>()
    val isTrainingEnabled = ApplicationCommon.getInstance().productLoginResult?.isTrainingEnabled ?: false



    /**
     * Returns whichever instance is current, so callers must call this again after each
     * fetchScheduledEventsForToday to observe the new load.
     */
    fun getScheduledEventsForToday(): LiveData<Result<List<StaffScheduleEvent>>> = _scheduledEventsForToday

    fun fetchScheduledEventsForToday() {
        _scheduledEventsForToday = MutableLiveData<Result<List<StaffScheduleEvent>>>()
        // Both chosen events are cleared because setActiveLecture only fills an empty slot; on a
        // failed load they stay null.
        liveLectureScheduledEvent = null
        nextAcademyScheduledEvent = null
        viewModelScope.launch {
            supervisorScope {
                val result = try {
                    Result.success(StaffHomeRepository.getScheduledEventsForToday())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // On failure getOrNull gives null and setActiveLecture returns at once; running it
                // before postValue means both chosen events are ready when observers react.
                setActiveLecture(result.getOrNull())
                _scheduledEventsForToday.postValue(result)
            }
        }
    }

    /**
     * Scans the events in list order and fills each slot, academy or live lecture, with the first
     * event that qualifies, never overwriting it. An event qualifies if it is scheduled, active
     * and inside the time window, or if it is active but unscheduled, with no time check at all.
     */
    private fun setActiveLecture(scheduledForTodayEvents: List<StaffScheduleEvent>?) {
        if (scheduledForTodayEvents.isNullOrEmpty()) {
            return
        }
        val currentSchoolTimeMilli = DateUtils.getInstance().currentSchoolTime.time
        for (staffScheduledEvent in scheduledForTodayEvents) {
            // Positive when the start is still ahead; for a 10:00 start at 9:52 this is 480000 ms,
            // within the 600000 ms limit, while at 9:45 it is 900000 ms and the event is skipped.
            val timeDifference = staffScheduledEvent.scheduledStartTime - currentSchoolTimeMilli
            // A scheduled lecture counts as active from ten minutes before its start until its end
            if (staffScheduledEvent.scheduled && staffScheduledEvent.active && timeDifference <= 10 * 60 * 1000 && staffScheduledEvent.scheduledEndTime >= currentSchoolTimeMilli) {
                if (staffScheduledEvent.isNextAcademyEvent) {
                    if (nextAcademyScheduledEvent == null) nextAcademyScheduledEvent =
                        staffScheduledEvent
                } else {
                    if (liveLectureScheduledEvent == null) liveLectureScheduledEvent =
                        staffScheduledEvent
                }
            }
            // Checked separately from the timed rule above, so whichever qualifying event comes
            // first in the list wins the slot.
            if (staffScheduledEvent.active && !staffScheduledEvent.scheduled) {
                if (staffScheduledEvent.isNextAcademyEvent) {
                    if (nextAcademyScheduledEvent == null) nextAcademyScheduledEvent =
                        staffScheduledEvent
                } else {
                    if (liveLectureScheduledEvent == null) liveLectureScheduledEvent =
                        staffScheduledEvent
                }
            }
        }

    }

    /**
     * Returns three lectures starting from the first one that is the live lecture,
     * an active unscheduled one or one that has not started yet.
     */
    val filteredScheduledForToday: ArrayList<StaffScheduleEvent>?
        get() = getScheduledEventsForToday().getValue()?.getOrNull()?.let { scheduledForTodayEvents ->
            if (showAllLectures || scheduledForTodayEvents.size <= 3) {
                // With the full list requested or at most three events there is no window to pick,
                // so the whole list is returned.
                scheduledForTodayEvents as ArrayList<StaffScheduleEvent>
            } else {
                // Start index of the three-item window; the loop stops at the first index worth
                // showing.
                var from = 0
                val currentSchoolTimeMilli = DateUtils.getInstance().currentSchoolTime.time
                for (i in scheduledForTodayEvents.indices) {
                    from = i

                    // Stops once only three items remain, so subList below stays in bounds; with
                    // five events the loop never goes past index 2.
                    if (i + 3 == scheduledForTodayEvents.size) {
                        break
                    }

                    val staffScheduledEvent = scheduledForTodayEvents[from]

                    // The live lecture chosen by setActiveLecture always starts the window when it
                    // is reached first.
                    if (liveLectureScheduledEvent != null &&
                        liveLectureScheduledEvent!!.eventRefId == staffScheduledEvent.eventRefId) {
                        break
                    }

                    // Skips events that already started and are scheduled or inactive; stops at
                    // one not started yet or one active but unscheduled. With six events starting
                    // at 9:00, 10:00, 11:30 and later and the time now 11:00, the loop skips
                    // indexes 0 and 1 and stops at 2.
                    if (!((staffScheduledEvent.scheduled || !staffScheduledEvent.active) && staffScheduledEvent.scheduledStartTime < currentSchoolTimeMilli)) {
                        break
                    }
                }
                val filteredList = ArrayList<StaffScheduleEvent>()
                // Copies the three events at from, from + 1 and from + 2 into a new list.
                filteredList.addAll(scheduledForTodayEvents.subList(from, from + 3))
                filteredList
            }
        }



    /**
     * The liveData block runs on the IO dispatcher once observed and emits a single Result.
     */
    fun getArchivedSessionList(archiveId: String): LiveData<Result<ArchivedSessionList>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(LiveLectureRepository.getArchivedSessionList(archiveId)))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun logout(shouldMoveToStartingPage: Boolean): LiveData<Result<String?>> = liveData(Dispatchers.IO) {
        try {
            val result = LNLoginRepository.logout(shouldMoveToStartingPage)
            // Only the exact string "success" counts; any other string or null becomes a failure
            // with the message "Logout failed".
            if(result=="success") {
                emit(Result.success(result))
            } else{
                emit(Result.failure(Exception("Logout failed")))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * The repository's return value is passed through untyped as Any.
     */
    fun endActiveLectureForOtherVendors(sessionId: Long): LiveData<Result<Any>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(TWSRepository.endActiveLectureForOtherVendors(sessionId)))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * The four arguments go straight to the repository; any exception it throws becomes a failed
     * Result.
     */
    fun fetchAttendance(sessionId: Long, classId: Long, sectionId: Long, optional: Boolean): LiveData<Result<AttendanceInfo>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(LiveLectureRepository.fetchAttendance(sessionId, classId, sectionId, optional)))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Like the other permission flags built on productLoginResult, this is false when no login
     * result is present.
     */
    val isCommonFeedsAvailable: Boolean
        get() = ApplicationCommon.getInstance().productLoginResult?.isPermissionPresent(ModuleEnum.M_LMS.getId(), PermissionEnum.PP_GLOBAL_FEEDS.getId()) ?: false

    val isCommonActivityAvailable: Boolean
        get() = ApplicationCommon.getInstance().productLoginResult?.isPermissionPresent(ModuleEnum.M_LMS.getId(), PermissionEnum.PP_ACTIVITY_LIST.getId()) ?: false

    val isMyCoursesPermissionAvailable: Boolean
        get() {
            // The list is read from shared preferences on every access and must hold this exact
            // entry.
            val actionItems = SharedPrefUtil.getList("actionItems")
            return actionItems.contains("coursedashboardNew-coursedetailsTab")
        }

    val isLiveLecturePermissionAvailable: Boolean
        get() = ApplicationCommon.getInstance().productLoginResult?.isPermissionPresent(ModuleEnum.M_LL.getId(), PermissionEnum.LIVE_LECTURE.getId()) ?: false

    val isAssignmentPermissionAvailable: Boolean
        get() {
            val actionItems = SharedPrefUtil.getList("actionItems")
            return actionItems.contains("coursedashboardNew-assignmentTab")
        }

    val isExamCornerPermissionAvailable: Boolean
        get() {
            val actionItems = SharedPrefUtil.getList("actionItems")
            return actionItems.contains("coursedashboardNew-examTab")
        }

    /**
     * The elvis binds tighter than &&, so this needs both the permission and a non-null Teach Next
     * URL.
     */
    val isTeachNextPermissionAvailable: Boolean
        get() = ApplicationCommon.getInstance().productLoginResult?.isPermissionPresent(ModuleEnum.M_LMS.getId(), PermissionEnum.TEACH_NEXT.getId()) ?: false &&
                ApplicationCommon.getInstance().productLoginResult?.lmsTeachNextUrl != null

    /**
     * True if either direct or group chat is granted; a missing login result counts as false on
     * both sides.
     */
    val isChatPermissionAvailable: Boolean
        get() = ApplicationCommon.getInstance().productLoginResult?.isPermissionPresent(ModuleEnum.M_COMMUNICATION.getId(), PermissionEnum.DIRECT_CHAT.getId()) ?: false ||
                ApplicationCommon.getInstance().productLoginResult?.isPermissionPresent(ModuleEnum.M_COMMUNICATION.getId(), PermissionEnum.GROUP_CHAT.getId()) ?: false

    /**
     * Adds a tile with a fixed id from "1" to "6" for each permission that holds, always in the
     * same order; the list is empty when none do.
     */
    fun getTeacherWorkspaceModules(): List<NextCorner> {
        val nextCornerList:MutableList<NextCorner> = mutableListOf()
        if(isMyCoursesPermissionAvailable) {
            nextCornerList.add(NextCorner("1", ApplicationCommon.getContext().getString(R.string.app_my_course), R.drawable.workspace_my_courses_icon, R.color.teacher_workspace_my_courses))
        }
        if(isLiveLecturePermissionAvailable) {
            nextCornerList.add(NextCorner("2", ApplicationCommon.getContext().getString(R.string.live_lecture), R.drawable.workspace_live_lecture_icon, R.color.teacher_workspace_live_lecture))
        }
        if(isCommonActivityAvailable) {
            nextCornerList.add(NextCorner("3", ApplicationCommon.getContext().getString(R.string.activity), R.drawable.workspace_activity_icon, R.color.teacher_workspace_activity))
        }
        if(isAssignmentPermissionAvailable) {
            nextCornerList.add(NextCorner("4", ApplicationCommon.getContext().getString(R.string.app_assignment), R.drawable.workspace_assignment_icon, R.color.teacher_workspace_assignment))
        }
        if(isExamCornerPermissionAvailable) {
            nextCornerList.add(NextCorner("5", ApplicationCommon.getContext().getString(R.string.app_exam_corner), R.drawable.workspace_exam_corner_icon, R.color.teacher_workspace_exam_corner))
        }
        if(isTeachNextPermissionAvailable) {
            nextCornerList.add(NextCorner("6", ApplicationCommon.getContext().getString(R.string.app_teach_next), R.drawable.workspace_teachnext_icon, R.color.teacher_workspace_tn))
        }
        return nextCornerList
    }

    /**
     * Adds the Next Corner modules the logged-in user has permissions for.
     * **/
    fun getNextCornerModules(): List<NextCorner> {
        // Unlike the workspace tiles, these ids come from the permission enum ids, and the order
        // is QR scanner, AR, then learning tools.
        val nextCornerList:MutableList<NextCorner> = mutableListOf()
        if(ModulePermissionUtils.b2BLoginHasPermission(ModuleEnum.M_MISC, PermissionEnum.QR_CODE_SCANNER)) {
            nextCornerList.add(NextCorner(PermissionEnum.QR_CODE_SCANNER.getId(), ApplicationCommon.getContext().getResources().getString(R.string.login_permission_QR_SCANNER), R.drawable.next_corner_qr_code_scanner_icon, R.color.next_corner_nextQR))
        }

        if(ModulePermissionUtils.b2BLoginHasPermission(ModuleEnum.M_MISC, PermissionEnum.NEXT_AR)) {
            nextCornerList.add(NextCorner(PermissionEnum.NEXT_AR.getId(), ApplicationCommon.getContext().getResources().getString(R.string.app_next_ar), R.drawable.next_corner_next_ar_icon, R.color.next_corner_nextAR))
        }
        // Checked on the login result directly, not through ModulePermissionUtils as the two above
        // are.
        if (ApplicationCommon.getInstance().productLoginResult.isPermissionPresent(ModuleEnum.M_LMS.id, PermissionEnum.LEARNING_TOOLS.id)) {
            nextCornerList.add(
                NextCorner(
                    PermissionEnum.LEARNING_TOOLS.id,
                    getApplication<Application>().getString(R.string.next_corner_learning_tools),
                    R.drawable.next_corner_learning_tools,
                    R.color.next_corner_learning_tools
                )
            )
        }
        return nextCornerList
    }

    override fun onCleared() {
        // Swaps in a new empty list before the base class finishes clearing.
        modules = ArrayList()
        super.onCleared()
    }
}
