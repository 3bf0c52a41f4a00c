/*
 * Loads a day's scheduled events and exposes them as LiveData wrapped in Result, and also offers
 * one-shot LiveData calls that fetch live sessions, open a live class and fetch archived sessions
 * through LiveLectureRepository. Each successful load of scheduled events first runs
 * setActiveLecture, so the two picked live-lecture events are set before observers see the new
 * list. sendScheduledEvents then reads the last posted value to build the list the screen shows.
 * currentLiveSession must be set before openLiveClass is observed.
 */
package com.next.nlp.nlphome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.next.common.ApplicationCommon
import com.next.common.localization.LocalizationManager
import com.next.common.model.bo.LoginResult
import com.next.common.utils.DateUtils
import com.next.nlp.R
import com.mitetec.studentworkspace.courses.model.NextEdLiveLectureDetails
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.courses.repository.LiveLectureRepository
import com.mitetec.studentworkspace.model.LiveSession
import com.mitetec.swsutils.bo.ArchivedSessionList

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class ScheduleWorkViewModel : ViewModel() {

    /**
     * Written only by getScheduledEvents through postValue; sendScheduledEvents reads its current
     * value, so it returns null until the first result arrives.
     */
    private val _scheduledEventsForToday: MutableLiveData<Result<List<ScheduledEvent>>> = MutableLiveData()
    val scheduledEventsForToday: LiveData<Result<List<ScheduledEvent>>>
        get() = _scheduledEventsForToday

    var showFullView = false
    var traversingFromLMS = false
    var highLightEventId: Long = 0L
    var showAllScheduleEvents = false
    var scheduleEvents : ArrayList<ScheduledEvent>? = null
    /**
     * Both dates are taken once when the view model is built; todayDate never changes, while
     * showEventDate can be reassigned.
     */
    var showEventDate: Date = DateUtils.getInstance().currentSchoolTime
    val todayDate = DateUtils.getInstance().currentSchoolTime
    private val isTrainingEnabled: Boolean
    var nextAcademyScheduledEvent: ScheduledEvent? = null
    var liveLectureScheduledEvent: ScheduledEvent? = null
    var currentLiveSession: LiveSession? = null
    var localeBeforeDateOrTimePicker: String = LocalizationManager.appliedLocale

    /**
     * With no login result, training is treated as disabled.
     */
    init {
        val productLoginResult: LoginResult? =
            ApplicationCommon.getInstance().productLoginResult
        isTrainingEnabled = productLoginResult?.isTrainingEnabled ?: false
    }

    /**
     * The repository is called with null start and end dates and a user id of 0, so only the date
     * string selects the events.
     */
    fun getScheduledEvents(date: String) {
        var startDate: Date? = null
        var endDate: Date? = null
        var userId = 0L

        viewModelScope.launch {
            supervisorScope {
                // Any exception becomes a failure Result instead of cancelling viewModelScope.
                try {
                    val scheduledEvents = LiveLectureRepository.getScheduledEvents(startDate, endDate, date, userId)
                    setActiveLecture(scheduledEvents)
                    _scheduledEventsForToday.postValue(Result.success(scheduledEvents))
                } catch (ex : Exception) {
                    _scheduledEventsForToday.postValue(Result.failure(ex))
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData that fetches on the IO dispatcher once it is observed.
     */
    fun getLiveSessions(): LiveData<Result<List<LiveSession>>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(LiveLectureRepository.getLiveSessions()))
        } catch (ex : Exception) {
            emit(Result.failure(ex))
        }
    }

    fun openLiveClass(): LiveData<Result<Any>> = liveData(Dispatchers.IO) {
        try{
            // A missing session is reported as a failure carrying the localized error text.
            if(currentLiveSession == null) {
                throw java.lang.Exception(ApplicationCommon.getContext().resources.getString(R.string.erp_something_went_wrong))
            }
            var liveLectureDetails :  NextEdLiveLectureDetails?
            if (currentLiveSession!!.gmeetUrl != null){
                LiveLectureRepository.openUrlBasedLiveLecture(currentLiveSession!!.rtcSessionId)
                emit(Result.success(""))
            } else {
                liveLectureDetails = LiveLectureRepository.openNextEdLiveLecture(currentLiveSession!!) as NextEdLiveLectureDetails
                emit(Result.success(liveLectureDetails))
            }
        }catch (ex : Exception){
            emit(Result.failure(ex))
        }

    }

    fun getArchivedSessionList(archiveId: String): LiveData<Result<ArchivedSessionList>> = liveData(Dispatchers.IO){
        try {
            emit(Result.success(LiveLectureRepository.getArchivedSessionList(archiveId)))
        } catch (ex : Exception) {
            emit(Result.failure(ex))
        }
    }

    /**
     * Returns null when no result has been posted or the last one is a failure; otherwise the
     * events are sorted by comparatorDate and trimmed to three unless showAllScheduleEvents is
     * set.
     */
    fun sendScheduledEvents() : ArrayList<ScheduledEvent>?{
        return _scheduledEventsForToday.value?.getOrNull()?.sortedWith(compareBy { it.comparatorDate })?.let {
            if (!showAllScheduleEvents && it.size > 3){
                val now = DateUtils.getInstance().currentSchoolTime.time
                // Start at the first active or upcoming event, but always show the last three if none is found
                var startIndex = 0
                for (index in it.indices) {
                    // With five sorted events, none active and all in the past, index 2 meets 2 +
                    // 3 == 5, so the last three are shown; if index 1 were upcoming, indices 1 to
                    // 3 would be shown. The window never runs past the end of the list.
                    if (index + 3 == it.size || it[index].active || it[index].comparatorDate >= now) {
                        startIndex = index
                        break
                    }
                }
                ArrayList<ScheduledEvent>().apply {
                    addAll(it.subList(startIndex, startIndex + 3))
                }
            } else {
                ArrayList<ScheduledEvent>(it)
            }
        }
    }

    /**
     * Both picked events are cleared first, so a failed match leaves them null; when several
     * events match, the last one in the list wins.
     */
    private fun setActiveLecture(scheduledForTodayEvents: List<ScheduledEvent>?) {
        liveLectureScheduledEvent = null
        nextAcademyScheduledEvent = null
        if (scheduledForTodayEvents.isNullOrEmpty()) {
            return
        }
        var now = DateUtils.getInstance().currentSchoolTime.time
        for (event in scheduledForTodayEvents) {
            // Only events whose category equals this exact string are considered.
            if (event.category == "Live Lecture") {
                var startTime = event.startTime
                var endTime = event.endTime

                    if (event.isNextAcademyEvent) {

                        // A next academy event is picked only while the current time lies
                        // between its start and end times.
                        if (now >= startTime && now <= endTime) {
                            nextAcademyScheduledEvent = event
                        }
                    } else {
                        // A regular lecture is picked when it is active and not marked as
                        // scheduled.
                        if (event.active && !event.scheduled) {
                            liveLectureScheduledEvent = event
                        }
                    }

            }
        }
    }
}
