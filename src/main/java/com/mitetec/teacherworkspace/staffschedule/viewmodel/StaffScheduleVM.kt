/*
 * Loads the staff schedule for the day in showEventDate and publishes it as a Result through
 * LiveData. The calendar fetch always runs, while the live-lecture dashboard fetch and the
 * training fetch run only when their conditions hold; the three run in parallel and their results
 * are merged. The merged list is flagged, passed to setActiveLecture to choose
 * liveLectureScheduledEvent and nextAcademyScheduledEvent, and then published.
 * filteredScheduledForToday reads both the published list and liveLectureScheduledEvent to build a
 * window of at most three events. The remaining public methods each wrap one repository call in a
 * liveData builder on Dispatchers.IO, where exceptions become Result.failure.
 */
package com.mitetec.teacherworkspace.staffschedule.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import com.next.common.model.bo.Module
import com.next.common.utils.DateUtils
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.util.ModulePermissionConstants
import com.mitetec.livelecture.model.AttendanceInfo
import com.mitetec.swsutils.bo.ArchivedSessionList
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent
import com.mitetec.teacherworkspace.twshome.model.StaffScheduleEvent
import com.mitetec.teacherworkspace.twshome.repository.TWSRepository
import com.mitetec.livelecture.repository.LiveLectureRepository
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StaffScheduleVM(
) : ViewModel() {

    val appProductType = AppProductType.getProductType()
    var modules: List<Module> = ArrayList()
    /**
     * Read once when the ViewModel is built and false when there is no login result; it decides
     * whether the training fetch runs at all.
     */
    private val isTrainingEnabled: Boolean = ApplicationCommon.getInstance().productLoginResult
            ?.isTrainingEnabled ?: false
    /**
     * Captured once at construction, so the scheduled flag set in getAllEventsForToday is judged
     * against this instant and not against the clock at fetch time.
     */
    val todayDate = DateUtils.getInstance().currentSchoolTime
    /**
     * Both the start and end bounds of every fetch come from this date, so callers must set it
     * before calling getAllEventsForToday.
     */
    var showEventDate: Date = DateUtils.getInstance().currentSchoolTime
    var liveLectureScheduledEvent: StaffSFTEvent? = null
    var nextAcademyScheduledEvent: StaffSFTEvent? = null
    var scheduledActiveLectureId: Long = 0
    var highLightEventId: Long = 0L
    var localeBeforeDateOrTimePicker = LocalizationManager.getAppliedLocale()
    var showAllEvents: Boolean = false
    var scheduleEvents:ArrayList<StaffScheduleEvent>? = null

    var _isAPIFetchSuccessful = MutableLiveData<Result<Boolean>>()
    val isAPIFetchSuccessful: LiveData<Result<Boolean>> get() = _isAPIFetchSuccessful


    /**
     * Holds the last outcome of getAllEventsForToday; filteredScheduledForToday derives its window
     * from the success value here.
     */
    private var _scheduledEventsForToday: MutableLiveData<Result<List<StaffSFTEvent>>> = MutableLiveData()
    val scheduledEventsForToday: LiveData<Result<List<StaffSFTEvent>>>
        get() = _scheduledEventsForToday


    fun getAllEventsForToday() {

        viewModelScope.launch {
            // Inside supervisorScope a failing async child does not cancel its siblings or the
            // scope, so each failure only surfaces when its await rethrows it, where it is caught
            // below.
            supervisorScope {

                val isEmployeeIsteacher = AuthenticationManager.getInstance().loginResult?.let {
                    it.isPermissionPresent(
                        ModulePermissionConstants.ModuleEnum.M_LL.id,
                        ModulePermissionConstants.PermissionEnum.LIVE_LECTURE.id
                    )
                } ?: false

                // The dashboard call is made only when the shown date is today on the device clock
                // and the user has the live lecture permission.
                val shouldMakeDashboardCall =
                    android.text.format.DateUtils.isToday(showEventDate.time) && isEmployeeIsteacher

                val initialEventCalendarStartDate = DateUtils.getInstance().changeTimeToEarlyHour(showEventDate)
                val endDate = DateUtils.getInstance().changeTimeToLastHour(showEventDate)
                // When the profile or its id is missing, the user id falls back to 0 and the calls
                // still run.
                val userId = ApplicationCommon.getInstance().productLoginResult
                    ?.profileDetails?.userProfileId?.toLong() ?: 0

                val eventCalendarCall = async {
                    calendarApiCall(
                        initialEventCalendarStartDate,
                        endDate,
                        userId
                    )
                }

                // When the dashboard call is skipped this stays null, so the await further down
                // yields null without throwing.
                val dashboardCall:Deferred<List<StaffSFTEvent>?>?
                dashboardCall = if(shouldMakeDashboardCall) {
                    async { dashboardApiCall() }
                } else {
                    null
                }

                val nextAcademyCall = if (isTrainingEnabled) {
                    async {
                        nextAcademyApiCall(
                            initialEventCalendarStartDate,
                            endDate,
                            userId
                        )
                    }
                } else {
                    null
                }

                // Each await is wrapped separately so every failure is recorded without stopping
                // the awaits that follow.
                var nextAcademyException: Exception? = null
                val nextAcademyResponse = try {
                    nextAcademyCall?.await()
                } catch (e: Exception) {
                    nextAcademyException = e
                    null
                }

                var calendarException: Exception? = null
                val calendarEventResponse = try {
                    eventCalendarCall.await()
                } catch (e: Exception) {
                    calendarException = e
                    null
                }

                var dashboardException: Exception? = null
                val dashboardResponse = try {
                    dashboardCall?.await()
                } catch (e: Exception) {
                    dashboardException = e
                    null
                }

                // Dashboard events are never added to the list; they only lend their
                // scheduledLecture to the merged events.
                val allModuleEvents = arrayListOf<StaffSFTEvent>()
                calendarEventResponse?.let { allModuleEvents.addAll(it) }
                nextAcademyResponse?.let { allModuleEvents.addAll(it) }

                // Results are published only when all three fetches succeeded; if any failed, the
                // events that did arrive are discarded.
                if (nextAcademyException == null && calendarException == null && dashboardException == null) {
                    Log.i("StaffScheduleVM", "getAllEventsForToday: todayDate.time = ${todayDate.time}")
                    Log.i("StaffScheduleVM", "getAllEventsForToday: shouldMakeDashboardCall = $shouldMakeDashboardCall")

                    // Every merged event whose referenceId matches a dashboard event gets that
                    // event's scheduledLecture, training events included, and a later dashboard
                    // match overwrites an earlier one.
                    dashboardResponse?.forEach { dashboardEvent ->
                        allModuleEvents.forEach { calendarEvent ->
                            if (calendarEvent.referenceId == dashboardEvent.referenceId) {
                                calendarEvent.scheduledLecture = dashboardEvent.scheduledLecture
                            }
                        }
                    }

                    // A zero-length event, such as one starting and ending at 9:00, is marked
                    // active, and otherwise one starting after todayDate is marked scheduled.
                    // Flags are only ever set here, never cleared.
                    allModuleEvents.forEach {
                        if(it.startTime == it.endTime) {
                            it.active = true
                        } else if(it.startTime > todayDate.time) {
                            it.scheduled = true
                        }
                    }
                    // This runs before the value is set so that observers reacting to the new list
                    // already see the chosen live lecture and training event.
                    setActiveLecture(allModuleEvents)
                    _scheduledEventsForToday.value = Result.success(allModuleEvents)
                } else {
                    // When several fetches fail, the dashboard error takes precedence over the
                    // training error, and the training error over the calendar error.
                    val exception = dashboardException ?: nextAcademyException

                    ?: calendarException ?: Exception(
                        ApplicationCommon.getContext().getString(com.next.common.R.string.something_went_wrong)
                    )
                    _scheduledEventsForToday.value = Result.failure(exception)
                }
            }
        }

    }

    /**
     * The window is recomputed on each read. It is null when nothing has been published or the
     * last result was a failure.
     */
    val filteredScheduledForToday: ArrayList<StaffSFTEvent>?
        get() {
            _scheduledEventsForToday.value?.getOrNull()?.let { scheduledEventsForToday ->

                val allSortedEvents = scheduledEventsForToday.sortedWith(
                    compareBy { it.startTime }
                )

                // The window starts at the first event that is the chosen live lecture, an active
                // unscheduled lecture or not yet started. The search stops at index size - 3 so
                // that three events always fit. With 5 events and index 1 upcoming, the result is
                // indices 1 to 3; with none upcoming, it is 2 to 4.
                if (!showAllEvents && allSortedEvents.size > 3) {
                    var index = 0
                    // Unlike todayDate, this reads the clock on every access.
                    val currentMillis = DateUtils.getInstance().currentSchoolTime.time

                    for ((indexInSortedArray, item) in allSortedEvents.withIndex()) {
                        // return 3 items from end if we don't found any active item yet
                        if (indexInSortedArray + 3 == allSortedEvents.size) {
                            index = indexInSortedArray
                            break
                        }

                        val isActiveOrScheduledLectureActivated =
                            liveLectureScheduledEvent?.referenceId == item.referenceId ||
                                    (item.scheduledLecture?.scheduled == false &&
                                            item.scheduledLecture?.active == true)

                        if (isActiveOrScheduledLectureActivated || item.startTime >= currentMillis) {
                            index = indexInSortedArray
                            break
                        }
                    }

                    return ArrayList<StaffSFTEvent>().apply {
                        addAll(allSortedEvents.subList(index, index + 3))
                    }
                }

                return ArrayList<StaffSFTEvent>().apply {
                    addAll(allSortedEvents)
                }
            }

            return null
        }


    /**
     * The request starts when the returned LiveData becomes active, and each call builds a new
     * LiveData and so issues a new request.
     */
    fun getArchivedSessionList(archiveId: String): LiveData<Result<ArchivedSessionList>> {
        return liveData(Dispatchers.IO) {
            emit(archivedSessionListCall(archiveId))
        }
    }

    /**
     * The result is emitted once on the IO dispatcher, and any exception comes back as
     * Result.failure.
     */
    fun endActiveLectureForOtherVendors(sessionId: Long): LiveData<Result<Any?>> = liveData(Dispatchers.IO) {
        emit(endActiveLectureForOtherVendorsCall(sessionId))
    }

    fun fetchAttendance(
        sessionId: Long,
        classId: Long,
        sectionId: Long,
        optional: Boolean
    ):
            LiveData<Result<AttendanceInfo>> {
        return liveData(Dispatchers.IO) {
            emit(fetchAttendanceCall(sessionId, classId, sectionId, optional))
        }
    }

    /**
     * Both selections are cleared first so that nothing from an earlier load survives. Because
     * later matches overwrite earlier ones, the last qualifying event in list order wins.
     */
    private fun setActiveLecture(scheduledForTodayEvents: List<StaffSFTEvent>?) {
        this.liveLectureScheduledEvent = null
        this.nextAcademyScheduledEvent = null
        if (scheduledForTodayEvents == null || scheduledForTodayEvents.isEmpty()) {
            return
        }

        val currentMillis = DateUtils.getInstance().currentSchoolTime.time

        for (event in scheduledForTodayEvents) {
            val eventStartTimeMillis = event.startTime
            val eventEndTimeMillis = event.endTime
            val millisUntilStart = eventStartTimeMillis - currentMillis

            if (event.isNextAcademyEvent) {
                // Training event is taken only while the current time lies between its start and end
                if (currentMillis in eventStartTimeMillis..eventEndTimeMillis) {
                    nextAcademyScheduledEvent = event
                }
                continue
            }

            if (event.scheduledLecture?.active == true) {
                // Look for an active and unscheduled event
                if (event.scheduledLecture?.scheduled == false) {
                    this.liveLectureScheduledEvent = event
                } else if (event.scheduledLecture?.scheduled == true) {
                    // A start that has already passed gives a negative value and also passes. For
                    // example, at 10:00 an event running from 10:05 to 10:45 is 300000 ms away, so
                    // it qualifies because 10:00 is before its end.
                    if (millisUntilStart <= 600000L) {
                        // If start time is <= 10 min from current time
                        if (currentMillis <= eventEndTimeMillis) {
                            // If current time is not after the endTime of the lecture
                            this.liveLectureScheduledEvent = event

                        }
                    }
                }
            }
        }
    }

    /**
     * Any exception propagates to the await in getAllEventsForToday, where it is caught.
     */
    private suspend fun calendarApiCall(startDate: Date, endDate: Date, userId: Long): List<StaffSFTEvent> =
        TWSRepository.getCalendarEvents(startDate, endDate, userId)

    private suspend fun dashboardApiCall(): List<StaffSFTEvent>? = TWSRepository.getDashboardLLEvents()

    private suspend fun nextAcademyApiCall(startDate: Date, endDate: Date, userId: Long): List<StaffSFTEvent> =
        TWSRepository.getNextAcademySFTEvents(startDate, endDate, userId)

    /**
     * Any Exception from the repository is caught and returned as a failure instead of being
     * thrown to the liveData block.
     */
    private suspend fun archivedSessionListCall(archiveId: String): Result<ArchivedSessionList> = try {
        Result.success(LiveLectureRepository.getArchivedSessionList(archiveId))
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun endActiveLectureForOtherVendorsCall(sessionId: Long): Result<Any?> = try {
        Result.success(TWSRepository.endActiveLectureForOtherVendors(sessionId))
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun fetchAttendanceCall(sessionId: Long, classId: Long, sectionId: Long, optional: Boolean): Result<AttendanceInfo> = try {
        Result.success(LiveLectureRepository.fetchAttendance(sessionId, classId, sectionId, optional))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
