package com.mitetec.studentworkspace.courses.repository

import com.mitetec.studentworkspace.courses.api_service.LiveLectureApiService
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.model.LiveSession
import com.mitetec.swsutils.bo.ArchivedSessionList
import com.next.common.base.BaseRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import java.util.Date
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * The student's schedule and live lectures on the school (B2B) server.
 */
object LiveLectureRepository : BaseRepository() {
    private val apiService: LiveLectureApiService by lazy {
        RetrofitBuilder.getRetrofit().create(LiveLectureApiService::class.java)
    }

    /**
     * The day's events (timetable, live lectures); with a date range, the school calendar's
     * events of that range are added. Sorted in time order.
     */
    suspend fun getScheduledEvents(startDate: Date?, endDate: Date?, date: String, userId: Long): List<ScheduledEvent> {
        val events = ArrayList(CoursesRepository.getScheduledEvents(date))
        if (startDate != null && endDate != null) {
            events.addAll(CoursesRepository.getCalendarEvents(startDate, endDate, userId))
        }
        events.sortWith(ScheduledEventsComparator())
        return events
    }

    suspend fun getLiveSessions(): List<LiveSession> {
        LearningProgressRepository.checkConnected()
        return apiService.getLiveSessions(
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID),
            getLstuidForLMSAPI()
        )
    }

    /**
     * Marks the student as joined to a lecture held in an outside meeting (its gmeetUrl).
     */
    suspend fun openUrlBasedLiveLecture(rtcSessionId: Long) {
        LearningProgressRepository.checkConnected()
        apiService.joinLiveSession(rtcSessionId, SharedPreferences.getLong(SharedPrefKeys.LUID))
    }

    /**
     * Joins an in-app lecture and returns what the class screen needs (NextEdLiveLectureDetails).
     */
    suspend fun openNextEdLiveLecture(liveSession: LiveSession): Any {
        LearningProgressRepository.checkConnected()
        val luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
        apiService.joinLiveSession(liveSession.rtcSessionId, luid)
        return apiService.getNextEdLiveLectureDetails(liveSession.rtcSessionId, luid)
    }

    suspend fun getArchivedSessionList(archiveId: String): ArchivedSessionList {
        LearningProgressRepository.checkConnected()
        return apiService.getArchivedSessionList(archiveId, SharedPreferences.getLong(SharedPrefKeys.LUID))
    }
}
