/*
 * Declares the Retrofit endpoints for activities, discussion-board posts, courses, learning
 * objectives and student lists. Each path is relative to the base URL of the Retrofit instance
 * that builds the implementation. Every method except getOptionalStudents is a suspend function
 * that returns the parsed body directly. As Retrofit does for such functions, these throw
 * HttpException on a non-2xx status. getOptionalStudents instead returns a Call that the caller
 * must execute or enqueue. Nullable @Query arguments that are null are left out of the URL
 * entirely.
 */
package com.mitetec.studentworkspace.pplmsactivity.api_service

import com.next.common.model.Course
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.pplmsactivity.model.ActivityRequest
import com.mitetec.studentworkspace.pplmsactivity.model.ActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.AddActivityResponseModel
import com.mitetec.studentworkspace.pplmsactivity.model.LearningObjectiveResponseModel
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityListResponse
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityResponse
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSAllowedActionResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.mitetec.swsutils.dto.CourseDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PPLMSApiService {

    /**
     * The lbid, lasid and luid ids travel as query parameters next to the ActivityRequest body,
     * together with lupid and ptype. A null ptype is omitted from the URL.
     */
    @POST("nextsyllabusv2/nextsyllabusv2/v2/addUpdateActivity")
    suspend fun addUpdateActivity(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long, @Query("lupid") lupid: Long,
        @Query("ptype") ptype: String?,
        @Body postBody: ActivityRequest,
    ): AddActivityResponseModel

    /**
     * Deletion goes through POST with the whole FeedPost as the body. The reply is not mapped to a
     * model type.
     */
    @POST("NextPostV2/nextpost/data/discussionBoard/post/delete")
    suspend fun deleteFeedPost(
        @Body requestBody: FeedPost,
    ): Any

    /**
     * Add and update take the same FeedPost body, and both return the post as the server sends it
     * back.
     */
    @POST("NextPostV2/nextpost/data/discussionBoard/post/add")
    suspend fun createAnnouncement(
        @Body requestBody: FeedPost,
    ): FeedPost

    @POST("NextPostV2/nextpost/data/discussionBoard/post/update")
    suspend fun editAnnouncement(
        @Body requestBody: FeedPost,
    ): FeedPost


    /**
     * staff_id is a path segment, and Retrofit rejects a null path value when it builds the
     * request. So staffId must be non-null despite its nullable type.
     */
    @GET("NextStaff/NextStaff/v1/staffs/{staff_id}/staff_accessible_sections_subjects")
    suspend fun getStudentClassSectionsForStaff(@Path("staff_id") staffId: Long?): List<StudentClassResponse>

    @GET("NextCMS/cms/getLearningObjectivesByCoursePlanId")
    suspend fun getLearningObjectivesByCoursePlanId(
        @Query("coursePlanIds") coursePlanIds: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<LearningObjectiveResponseModel>

    /**
     * Unlike the other methods this one is not suspend. Nothing is sent until the caller runs
     * execute or enqueue on the returned Call, and HTTP errors arrive in the Response rather than
     * as exceptions.
     */
    @GET("NextExamination/NextExamination/next_student_subjects/v1/fetch_subject_students")
    fun getOptionalStudents(
        @Query("subjectId") subjectId: Long,
        @Query("sectionId") sectionId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): Call<List<StudentResponse>>

    @GET("nextsyllabusv2/nextsyllabusv2/v2/tws/new/dashboard/coursesMobile")
    suspend fun getCoursesForStaffRole(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<Course>

    /**
     * Shares its path with getCoursesForStudentRole; the parent variant additionally sends
     * lstduid. contextType is non-null, so it is always in the query.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses")
    suspend fun getCoursesForParentRole(
        @Query("contextType") contextType: String,
        @Query("lstduid") lstduid: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<Course>

    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses")
    suspend fun getCoursesForStudentRole(
        @Query("contextType") contextType: String,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<Course>

    /**
     * All three ids are nullable, so any id passed as null is dropped from the query string rather
     * than sent empty.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/sws/dashboard/courses")
    suspend fun getCourseSubjects(
        @Query("lbid") lbid: Long?,
        @Query("lasid") lasid: Long?,
        @Query("luid") luid: Long?
    ): List<CourseDTO>

    @GET("NextPostV2/nextpost/data/discussionBoard/settings/get")
    suspend fun fetchActivityCommentAction(
        @Query("lbid") lbid: Long
    ): PPLMSAllowedActionResponse

    @GET("nextsyllabusv2/nextsyllabusv2/v2/getActivityTypes")
    suspend fun getActivityType(): ActivityTypeModel

    /**
     * Every argument is nullable, so callers can filter by any subset of the date range, class,
     * section, subject, type and userType. The page and page_size parameters carry paging.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/fetchActivities")
    suspend fun getActivityList(
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("lbid") lbid: Long?,
        @Query("lasid") lasid: Long?,
        @Query("luid") luid: Long?,
        @Query("ptype") ptype: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("classId") classId: Long?,
        @Query("sectionId") sectionId: Long?,
        @Query("subjectId") subjectId: Long?,
        @Query("type") type: String?,
        @Query("userType") userType: String?
    ): PPLMSActivityListResponse

    @GET("nextsyllabusv2/nextsyllabusv2/v2/getActivity")
    suspend fun getActivityDetail(
        @Query("activityId") activityId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("ptype") ptype: String?
    ): PPLMSActivityResponse

    /**
     * Uses HTTP DELETE with query parameters only, and the response body is not mapped to a model
     * type.
     */
    @DELETE("nextsyllabusv2/nextsyllabusv2/v2/deleteActivity")
    suspend fun deleteActivity(
        @Query("activityId") activityId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("ptype") ptype: String?
    ): Any

    /**
     * feedId fills the {feedId} path segment, and ptype is the only query parameter that can be
     * left out here.
     */
    @GET("NextPostV2/nextpost/data/discussionBoard/posts/get/{feedId}")
    suspend fun getFeedDetail(
        @Path("feedId") feedId:Long,
        @Query("lasid") lasid: Long,
        @Query("lbid") lbid: Long,
        @Query("luid") luid: Long,
        @Query("lupid") lupid: Long,
        @Query("ptype") ptype: String?
    ): FeedPost
}
