/*
 * Retrofit interface in which each suspend method is one GET or POST. Path segments come from
 * @Path, query parameters from @Query, and the two @Url methods take an address the caller builds.
 * Null @Query values are left out of the request, so a null lstuid, showImgSession or sessionId is
 * simply not sent. Eight of the fifteen calls carry lbid, lasid and luid; the public,
 * calendar-event, free-trial and @Url calls do not.
 */
package com.mitetec.studentworkspace.courses.api_service

import com.mitetec.studentworkspace.courses.model.FreeTrialRequestBody
import com.mitetec.studentworkspace.courses.model.FreeTrialResponse
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.swsutils.dto.Assessment
import com.next.common.model.Chapter
import com.next.common.model.ChapterAccessDetails
import com.next.common.model.ChapterDetails
import com.next.common.model.Course
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.model.CoursePlanSummaryDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Courses, course plans, chapters, reports and the day's events of the student workspace. The
 * same interface serves the school (B2B) and the Next (B2C) servers and, for the calls taking a
 * full url, the local server.
 */
interface CoursesApiService {

    /**
     * contextType is passed as a plain String chosen by the caller, and lstuid may be null.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses")
    suspend fun getSchoolCourses(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("contextType") contextType: String,
        @Query("lstduid") lstuid: Long?
    ): List<Course>

    /**
     * lstuid defaults to null, so callers may leave it out and the parameter is then not sent.
     * masterClassId and masterBoardId narrow the Next course list.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/nextcourses")
    suspend fun getNextEdCourses(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("masterClassId") masterClassId: Long,
        @Query("masterBoardId") masterBoardId: Long,
        @Query("contextType") contextType: String,
        @Query("lstduid") lstuid: Long? = null
    ): List<Course>

    /**
     * Same path as getNextAcademyEvents. This one is typed List and may return null, while the
     * other returns a non-null ArrayList. Retrofit sends the eventTypes list as one repeated
     * eventTypes parameter per entry.
     */
    @GET("NextCalendar/NextCalendar/v1/events")
    suspend fun getEventsForToday(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("userId") userId: Long,
        @Query("eventTypes") eventTypes: List<String>
    ): List<ScheduledEvent>?

    @GET("NextCalendar/NextCalendar/v1/events")
    suspend fun getNextAcademyEvents(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("userId") userId: Long,
        @Query("eventTypes") eventTypes: List<String>
    ): ArrayList<ScheduledEvent>

    /**
     * userId goes in the path, and the day is a single date string. The two flags decide whether
     * live lectures and events are included in the reply.
     */
    @GET("NextCalendar/NextCalendar/v1/users/{userId}/scheduled-events")
    suspend fun getScheduledEventsForToday(
        @Path("userId") userId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("date") date: String,
        @Query("includeLiveLectures") includeLiveLectures: Boolean,
        @Query("includeEvents") includeEvents: Boolean
    ): List<ScheduledEvent>

    @GET
    suspend fun getCoursePlanSummary(@Url url: String): CoursePlanSummaryDetails

    @GET
    suspend fun getCoursePlanAccess(@Url url: String): CoursePlanAccessDetails

    /**
     * Signed-in access check for a plan. Unlike the other user-scoped calls, it also sends lupid.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses/{cpId}/access")
    suspend fun getCourseAccessDetails(
        @Path("cpId") cpId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lupid") lupid: Long,
        @Query("lstduid") lstuid: Long?
    ): CoursePlanAccessDetails

    /**
     * Public access path: only the plan id is sent, with no user ids.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/public/courses/{cpId}/access")
    suspend fun getCourseAccessDetailsPublicApi(@Path("cpId") cpId: Long): CoursePlanAccessDetails

    /**
     * Both the student id and the plan id are path segments. The reply may be null, so callers
     * must handle a missing list.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/students/{studentId}/courses/{cpId}/reports")
    suspend fun getReports(
        @Path("studentId") studentId: Long,
        @Path("cpId") cpId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): ArrayList<Assessment>?

    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses/{cpId}/chapters/{chapterBreakUpId}/access")
    suspend fun getChapterAccessDetails(
        @Path("cpId") cpId: Long,
        @Path("chapterBreakUpId") chapterBreakUpId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): ChapterAccessDetails

    /**
     * showImgSession and sessionId are nullable and dropped when null, while both include flags
     * are always sent. The reply may be null.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses/{cpId}/chapters/{chapterBreakUpId}")
    suspend fun getChapterDetails(
        @Path("cpId") cpId: Long,
        @Path("chapterBreakUpId") chapterBreakUpId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?,
        @Query("showImgSession") showImgSession: Boolean?,
        @Query("includeResources") includeResources: Boolean,
        @Query("includeLinkedResources") includeLinkedResources: Boolean,
        @Query("sessionId") sessionId: Long?
    ): ChapterDetails?

    @POST("NextLicensing/NextLicensing/api/free-trial")
    suspend fun activateFreeTrial(@Body body: FreeTrialRequestBody): FreeTrialResponse

    /**
     * resourceCount is sent as a flag along with the user ids.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses/{cpId}/chapters")
    suspend fun getChapterList(
        @Path("cpId") cpId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("resourceCount") resourceCount: Boolean,
        @Query("lstduid") lstuid: Long?
    ): MutableList<Chapter>

    /**
     * Public variant of getChapterList: only the plan id and the resourceCount flag, with no user
     * ids.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/public/courses/{cpId}/chapters")
    suspend fun getChapterListFromPublicApi(
        @Path("cpId") cpId: Long,
        @Query("resourceCount") resourceCount: Boolean
    ): MutableList<Chapter>
}
