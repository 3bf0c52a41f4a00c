/*
 * Wraps a Retrofit service, built once when the object is first used, in suspend functions for
 * course plans, lectures, schedules and calendar events. Most calls read three long values from
 * SharedPreferences on each call and pass them with the request, so changes to those stored values
 * apply to the next request without rebuilding the service. Several methods turn nullable or raw
 * responses into app lists, with null fields replaced by empty strings or zeros.
 * getAllSectionCoursePlans can return a cached class and plans pair instead of calling the
 * network.
 */
package com.mitetec.teacherworkspace.twshome.repository

import com.next.authentication.constants.Constants
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.constants.AppContstants
import com.next.common.model.Chapter
import com.next.common.model.Course
import com.next.common.model.SessionDTO
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.SharedPrefUtil
import com.mitetec.teacherworkspace.lecturedetail.model.CreateDummyChapterRequestModel
import com.mitetec.teacherworkspace.lecturedetail.model.GoogleSignInAccessTokenDataClass
import com.mitetec.teacherworkspace.lecturedetail.model.SectionSelection
import com.mitetec.teacherworkspace.lecturedetail.model.VendorRequestModel
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent
import com.mitetec.teacherworkspace.twshome.APIService.TWSAPIService
import com.mitetec.teacherworkspace.twshome.APIService.endActiveLectureForOtherVendors
import com.mitetec.teacherworkspace.twshome.APIService.getCourseSummary
import com.mitetec.teacherworkspace.twshome.model.CourseSummary
import com.mitetec.teacherworkspace.twshome.model.ScheduleLectureRequestModel
import com.mitetec.teacherworkspace.twshome.model.ScheduledSessions
import com.mitetec.teacherworkspace.twshome.model.SectionLectureDetails
import com.mitetec.teacherworkspace.twshome.model.StaffScheduleEvent
import com.mitetec.teacherworkspace.twshome.model.StartLectureRequestBody
import mitetec.networklibrary.client.RetrofitBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TWSRepository : BaseRepository() {
    /**
     * Created once with the shared Retrofit instance; every method in this object, and callers of
     * getApiSerivce, use this same instance.
     */
    private val apiSerivce: TWSAPIService =
        RetrofitBuilder.retrofit.create(TWSAPIService::class.java)

    /**
     * The three stored ids are read at call time, not cached, so this and the methods below always
     * send the values current when they run.
     */
    suspend fun getCourses(): List<Course> = apiSerivce.getCourses(
        SharedPreferences.getLong(SharedPrefKeys.LBID), SharedPreferences.getLong(
            SharedPrefKeys.LASID
        ), SharedPreferences.getLong(SharedPrefKeys.LUID)
    )


    suspend fun createDummyChapter(createDummyChapterRequestModel: CreateDummyChapterRequestModel): Course =
        apiSerivce.createDummyChapter(
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID), createDummyChapterRequestModel
        )


    suspend fun getCourseSummary(courseplanId: Long): CourseSummary =
        apiSerivce.getCourseSummary(
            SharedPreferences.getLong(SharedPrefKeys.LBID), SharedPreferences.getLong(
                SharedPrefKeys.LASID
            ), SharedPreferences.getLong(SharedPrefKeys.LUID), courseplanId
        )

    /**
     * Only sectionIds and conductAsTrailLecture from the caller reach the request; the string
     * literal and the two booleans are fixed for every call.
     */
    suspend fun getActiveSessions(
        sectionIds: ArrayList<Long>,
        isOptional: Boolean,
        conductAsTrailLecture: Boolean
    ): SectionLectureDetails {
        // Read through SharedPrefUtil by an AppContstants key rather than through
        // SharedPreferences like the other ids.
        val lusid: String = SharedPrefUtil.getString(AppContstants.LUSID)
        return apiSerivce.getActiveSessions(
            "details",
            true,
            lusid, conductAsTrailLecture, sectionIds, false,
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID)
        )
    }

    /**
     * The two leading false flags are fixed, so callers choose only which sessions to end.
     */
    suspend fun endActiveLecture(rtcSessionIds: ArrayList<Long>): SectionLectureDetails {
        return apiSerivce.cancelActiveSession(
            TWSAPIService.EndActiveSessionRequestBody(false, false, rtcSessionIds),
            SharedPreferences.getLong(SharedPrefKeys.LBID), SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID)
        )
    }

    suspend fun getScheduledLectures(subjectId: Long, sectionIds: ArrayList<Long>, scheduleTime: Long?): List<ScheduledSessions> {
        // Stays null when scheduleTime is null, and the request body is then built with a null
        // time.
        var scheduleAt : String? = null
        scheduleTime?.let {
            // The epoch millis are formatted in the device's default time zone, with Z giving a
            // numeric offset such as +0000 or +0530. Locale.ENGLISH keeps the digits Western
            // whatever the device locale is.
            scheduleAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
                .format(Date(scheduleTime))
        }
        return apiSerivce.getScheduledLectures(
            TWSAPIService.ScheduleLectureCheckRequestBody(subjectId, sectionIds, scheduleAt),
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID)
        )
    }

    suspend fun startLecture(startLectureRequestBody: StartLectureRequestBody): TWSAPIService.LectureInfo {
        return apiSerivce.startLecture(
            startLectureRequestBody,
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID)
        )
    }

    suspend fun scheduleLecture(startLectureRequestBody: ScheduleLectureRequestModel): TWSAPIService.LectureInfo {
        return apiSerivce.scheduleLecture(
            startLectureRequestBody,
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID)
        )
    }


    /**
     * Throws an Exception carrying the localized no-internet message before any request when there
     * is no connection, so callers see that message rather than a network error.
     */
    suspend fun getScheduledForToday(): ArrayList<StaffScheduleEvent> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
        val lectures = apiSerivce.getLecturesForToday()
        val listOfLectures = ArrayList<StaffScheduleEvent>()
        // A null response gives an empty list rather than an exception.
        lectures?.forEach { lecture ->
            val listItem = StaffScheduleEvent(
                lecture.rtcId,
                lecture.scheduledStartTime,
                lecture.scheduledEndTime,
                lecture.className ?: "",
                lecture.sectionName ?: "",
                lecture.subjectName ?: "",
                lecture.lectureType,
                lecture.lectureStartTime,
                lecture.lectureEndTime,
                lecture.scheduled,
                lecture.active,
                lecture.optional,
                lecture.chapterName ?: "",
                lecture.sessionNo ?: 0,
                lecture.masterSubjectId,
                lecture.displayFullName ?: "",
                lecture.videoPublishStatus
            )
            // Keeps the raw response object next to the flattened fields, so later code can reach
            // values the constructor does not copy.
            listItem.scheduledLecture = lecture
            listOfLectures.add(listItem)
        }
        return listOfLectures
    }

    /**
     * Asks only for the "Live Lecture" category, then keeps the reference id, title, times,
     * category and optional flag of each event.
     */
    suspend fun getNextAcademyEvents(startDate: Date, endDate: Date, userId: Long): List<StaffScheduleEvent> {
        // Locale.ENGLISH makes the weekday and month abbreviations English on any device, and zzz
        // adds the default zone's short name.
        val ordinalDayOfWeekFormat = SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            Locale.ENGLISH
        )
        val fromDate = ordinalDayOfWeekFormat.format(startDate)
        val toDate = ordinalDayOfWeekFormat.format(endDate)
        val apiSerivce = apiSerivce.getNextAcademyEvents(fromDate, toDate, userId, listOf("Live Lecture"))
        val nextPeriodItems = ArrayList<StaffScheduleEvent>()
        apiSerivce?.forEach {
            val listItem = StaffScheduleEvent(it.referenceId, it.title1, it.startTime, it.endTime, it.category, it.optional)
            nextPeriodItems.add(listItem)
        }
        return nextPeriodItems
    }

    suspend fun getDashboardLLEvents(): ArrayList<StaffSFTEvent> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
        // Uses the same endpoint as getScheduledForToday but wraps each lecture in a
        // StaffSFTEvent, with zeros and empty strings in the fields the lecture does not supply.
        val lectures = apiSerivce.getLecturesForToday()
        val listOfLectures = ArrayList<StaffSFTEvent>()
        lectures?.forEach { lecture ->
            // The trailing flags keep their constructor defaults
            val listItem = StaffSFTEvent(
                0, "", "", lecture.rtcId, "", 0, 0, false, 0, false, false, lecture
            )
            listOfLectures.add(listItem)
        }
        return listOfLectures
    }

    suspend fun getCalendarEvents(startDate: Date, endDate: Date, userId: Long): List<StaffSFTEvent> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
        // Twelve categories are sent, so one request returns every kind of event for the range.
        val eventCategories = listOf("Holiday", "Timetable", "Exam", "TestDate", "Todo", "Projects", "Live Lecture", "Homework",
            "Academic Events", "Sports Events", "Cultural Events", "Miscellaneous Events")
        val ordinalDayOfWeekFormat = SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            Locale.ENGLISH
        )
        val fromDate = ordinalDayOfWeekFormat.format(startDate)
        val toDate = ordinalDayOfWeekFormat.format(endDate)
        val apiSerivce = apiSerivce.getEventsForToday(fromDate, toDate, userId,eventCategories)
        val nextPeriodItems = ArrayList<StaffSFTEvent>()
        // Events are copied as returned, with no mapping or filtering, and a null response gives
        // an empty list.
        apiSerivce?.forEach {
            nextPeriodItems.add(it)
        }
        return nextPeriodItems
    }

    /**
     * Calls the same endpoint and category filter as getNextAcademyEvents but keeps the full event
     * fields as StaffSFTEvent.
     */
    suspend fun getNextAcademySFTEvents(startDate: Date, endDate: Date, userId: Long): List<StaffSFTEvent> {
        val ordinalDayOfWeekFormat = SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            Locale.ENGLISH
        )
        val fromDate = ordinalDayOfWeekFormat.format(startDate)
        val toDate = ordinalDayOfWeekFormat.format(endDate)
        val apiSerivce = apiSerivce.getNextAcademyEvents(fromDate, toDate, userId, listOf("Live Lecture"))
        val nextPeriodItems = ArrayList<StaffSFTEvent>()
        apiSerivce?.forEach {
            // Marked as a live lecture; the remaining flags keep their constructor defaults
            val listItem = StaffSFTEvent(
                it.eventId.toLong(),
                it.title1,
                it.title2,
                it.referenceId,
                it.category,
                it.startTime,
                it.endTime,
                it.optional,
                it.academicSessionId,
                it.fullDayEvent,
                it.recurringEvent,
                null,
                true
            )
            nextPeriodItems.add(listItem)
        }
        return nextPeriodItems
    }

    suspend fun getAllSectionCoursePlans(classId: Long, subjectId: Long):
            ArrayList<CourseSummary> {
        // Reuse the cached plans when they belong to the requested class
        if (classCoursePlansPair != null && classCoursePlansPair!!.first == classId) {
            // The check compares only the class id, so a cached pair for the same class is
            // returned whatever subjectId is passed, and without the connectivity check.
            return classCoursePlansPair!!.second
        }
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
        val coursePlans = apiSerivce.getCurrentClassCoursePlans(classId, subjectId,
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID), SharedPreferences.getLong(SharedPrefKeys.LUID))

        // Sorts each plan's chapters in place by ascending seq, so seq 3, 1, 2 becomes 1, 2, 3.
        // Plans with null chapterResponses are left as they are.
        coursePlans.forEach {
            it.chapterResponses?.sortWith { chapter1, chapter2 -> chapter1.seq.compareTo(chapter2.seq) }

        }
        return coursePlans
    }

    /**
     * Builds one SectionSelection per course plan, carrying the caller's chapter and session
     * choice across to the other sections.
     */
    private fun setCoursePlanSelectionOfEachSection(courseList: List<CourseSummary>?, selectedCourse : Course?,
                                                    selectedChapter: Chapter?, selectedSession: SessionDTO?):
            ArrayList<SectionSelection> {

        val coursePlanSelectionOfEachSection = ArrayList<SectionSelection>()
        courseList?.forEach {
            // Sections whose plan has no chapters, or null chapters, get no entry at all.
            if ((it.chapterResponses?.size ?: 0) > 0) {
                SectionSelection(false, false, null, null, it).apply {
                    coursePlanSelectionOfEachSection.add(this)

                    // With a null selectedCourse the comparison is against "", so only a section
                    // with an empty name is treated as the selected one.
                    if (it.sectionName == (selectedCourse?.sectionName ?: "")) {
                        this.isSelected = true
                        this.isDefault = true
                        this.selectedChapter = selectedChapter
                        this.selectedSession = selectedSession
                    } else {
                        // Picks the chapter with the same id in this section's own plan, or 0 when
                        // no chapter is selected. When nothing matches, selectedChapter stays null
                        // and no session is set.
                        this.selectedChapter =
                            it.chapterResponses?.find { chapter -> chapter.id == selectedChapter?.id ?: 0L }
                        // A session must match both planNo and type. When several match, the last
                        // one wins, because each match overwrites the previous one. For example,
                        // with planNo 2 selected, chapter sessions numbered 1, 2 and 2 of the same
                        // type end on the third.
                        this.selectedChapter?.sessions?.forEach { session ->
                            if (session.planNo == selectedSession?.planNo ?: 0) {
                                if (session.type == selectedSession?.type ?: "")
                                    this.selectedSession = session
                            }
                        }
                    }

                }
            }
        }
        return coursePlanSelectionOfEachSection
    }


    /**
     * Returns the same shared instance used by this object, not a new service.
     */
    fun getApiSerivce(): TWSAPIService = apiSerivce
    suspend fun fetchVendors(): VendorRequestModel = apiSerivce.fetchVendors(
        SharedPreferences.getLong(SharedPrefKeys.LBID),
        SharedPreferences.getLong(SharedPrefKeys.LASID),
        SharedPreferences.getLong(SharedPrefKeys.LUID)
    )

    /**
     * Every argument, defaults included, goes straight to the service call; callers need to supply
     * only auth_code and id_token.
     */
    suspend fun getGoogleAccessToken(
        url: String = "https://www.googleapis.com/oauth2/v4/token",
        grant_type: String = "authorization_code",
        client_id: String = Constants.G_PLUS_SIGN_IN_CLIENT_ID,
        client_secret: String = "YOUR_GOOGLE_CLIENT_SECRET",
        redirect_uri: String = "",
        auth_code: String, id_token: String
    ): GoogleSignInAccessTokenDataClass {
        return apiSerivce.getGoogleAccessToken(
            url, grant_type, client_id, client_secret, redirect_uri, auth_code, id_token
        )
    }

    /**
     * Holds a class id with its course plans for getAllSectionCoursePlans to reuse. This object
     * only reads it, so whatever code fills it also decides when it goes stale.
     */
    var classCoursePlansPair : Pair<Long, ArrayList<CourseSummary>>? = null

    /**
     * Delegates to the extension function imported from the APIService package, and its return
     * type is inferred from that function.
     */
    suspend fun endActiveLectureForOtherVendors(sessionId : Long) = apiSerivce.endActiveLectureForOtherVendors(
        SharedPreferences.getLong(SharedPrefKeys.LBID),
        SharedPreferences.getLong(SharedPrefKeys.LASID),
        SharedPreferences.getLong(SharedPrefKeys.LUID),
        sessionId)
}
