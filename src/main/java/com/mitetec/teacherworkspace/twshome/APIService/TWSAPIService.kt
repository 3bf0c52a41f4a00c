package com.mitetec.teacherworkspace.twshome.APIService

import com.next.common.model.Course
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.teacherworkspace.lecturedetail.model.CreateDummyChapterRequestModel
import com.mitetec.teacherworkspace.lecturedetail.model.GoogleSignInAccessTokenDataClass
import com.mitetec.teacherworkspace.lecturedetail.model.VendorRequestModel
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent
import com.mitetec.teacherworkspace.twshome.model.CourseSummary
import com.mitetec.teacherworkspace.twshome.model.ScheduleLectureRequestModel
import com.mitetec.teacherworkspace.twshome.model.ScheduledSessions
import com.mitetec.teacherworkspace.twshome.model.SectionLectureDetails
import com.mitetec.teacherworkspace.twshome.model.StartLectureRequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Teacher workspace calls, relative to the school base URL. Most take the branch, academic
 * session and user ids (lbid, lasid, luid) as query values.
 */
interface TWSAPIService {

    @GET("nextsyllabusv2/nextsyllabusv2/v2/tws/courses")
    suspend fun getCourses(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<Course>

    @POST("nextsyllabusv2/nextsyllabusv2/v2/tws/chapters/dummy")
    suspend fun createDummyChapter(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Body body: CreateDummyChapterRequestModel
    ): Course

    /** Retrofit takes a @Path only before the @Query values; callers use [getCourseSummary]. */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/tws/courseplans/{coursePlanId}/summary")
    suspend fun getCourseSummaryOf(
        @Path("coursePlanId") coursePlanId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): CourseSummary

    @GET("nextsyllabusv2/nextsyllabusv2/v2/tws/courseplans")
    suspend fun getCurrentClassCoursePlans(
        @Query("classId") classId: Long,
        @Query("subjectId") subjectId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): ArrayList<CourseSummary>

    /** Sessions running now in any of the sections. */
    @GET("NextRTC/NextRTC/v1/sessions/active")
    suspend fun getActiveSessions(
        @Query("view") view: String,
        @Query("active") active: Boolean,
        @Query("lusid") lusid: String,
        @Query("conductAsTrailLecture") conductAsTrailLecture: Boolean,
        @Query("sectionIds") sectionIds: List<Long>,
        @Query("scheduled") scheduled: Boolean,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): SectionLectureDetails

    @POST("NextRTC/NextRTC/v1/sessions/end")
    suspend fun cancelActiveSession(
        @Body body: EndActiveSessionRequestBody,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): SectionLectureDetails

    /** Lectures already scheduled for the subject and sections at the given time (clash check). */
    @POST("NextRTC/NextRTC/v1/sessions/scheduled")
    suspend fun getScheduledLectures(
        @Body body: ScheduleLectureCheckRequestBody,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<ScheduledSessions>

    @POST("NextRTC/NextRTC/v1/sessions/start")
    suspend fun startLecture(
        @Body body: StartLectureRequestBody,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): LectureInfo

    @POST("NextRTC/NextRTC/v1/sessions/schedule")
    suspend fun scheduleLecture(
        @Body body: ScheduleLectureRequestModel,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): LectureInfo

    /** The signed-in teacher's lectures for today (the dashboard). */
    @GET("NextRTC/NextRTC/v1/dashboard/lectures")
    suspend fun getLecturesForToday(): List<ScheduledLecture>?

    /** Live lectures of the teacher between two dates, for the live-lecture tab. */
    @GET("NextRTC/NextRTC/v1/lectures")
    suspend fun getLectures(
        @Query("from") from: Long,
        @Query("to") to: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<ScheduledLecture>?

    @GET("NextCalendar/NextCalendar/v1/events")
    suspend fun getEventsForToday(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("userId") userId: Long,
        @Query("eventCategories") eventCategories: List<String>
    ): List<StaffSFTEvent>?

    @GET("NextCalendar/NextCalendar/v1/nextacademy/events")
    suspend fun getNextAcademyEvents(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("userId") userId: Long,
        @Query("eventCategories") eventCategories: List<String>
    ): List<StaffSFTEvent>?

    @GET("NextRTC/NextRTC/v1/vendors")
    suspend fun fetchVendors(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): VendorRequestModel

    /** Retrofit takes a @Path only before the @Query values; callers use [endActiveLectureForOtherVendors]. */
    @POST("NextRTC/NextRTC/v1/sessions/{sessionId}/end-other-vendor")
    suspend fun endActiveLectureOfOtherVendor(
        @Path("sessionId") sessionId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): LectureInfo

    @FormUrlEncoded
    @POST
    suspend fun getGoogleAccessToken(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") authCode: String,
        @Field("id_token") idToken: String
    ): GoogleSignInAccessTokenDataClass

    data class EndActiveSessionRequestBody(
        val conductAsTrailLecture: Boolean,
        val optional: Boolean,
        val rtcSessionIds: List<Long>
    )

    data class ScheduleLectureCheckRequestBody(
        val subjectId: Long,
        val sectionIds: List<Long>,
        val scheduleAt: String?
    )

    /** A started or scheduled lecture: its id, vendor and, for outside vendors, the meeting URL. */
    data class LectureInfo(
        val rtcId: Long,
        val lectureType: String?,
        val active: Boolean,
        val scheduled: Boolean,
        val gmeetUrl: String?
    )
}

/** The course plan's summary, with the ids in the order the repository passes them. */
suspend fun TWSAPIService.getCourseSummary(lbid: Long, lasid: Long, luid: Long, coursePlanId: Long): CourseSummary =
    getCourseSummaryOf(coursePlanId, lbid, lasid, luid)

/** Ends a lecture run on another vendor, with the ids in the order the repository passes them. */
suspend fun TWSAPIService.endActiveLectureForOtherVendors(lbid: Long, lasid: Long, luid: Long, sessionId: Long): TWSAPIService.LectureInfo =
    endActiveLectureOfOtherVendor(sessionId, lbid, lasid, luid)
