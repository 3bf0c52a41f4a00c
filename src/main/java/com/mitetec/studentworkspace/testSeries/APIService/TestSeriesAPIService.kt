/*
 * Declares three suspend Retrofit calls that walk test series: the packages, a package's course
 * plans, and a chapter's tests. Each call sends the user id twice, once in the path and once as
 * the luid query, along with lbid and lasid. The Kotlin parameter luid fills the userId path
 * segment and the parameter userId fills the luid query, so the annotations, not the names, decide
 * where each value goes.
 */
package com.mitetec.studentworkspace.testSeries.APIService

import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.testSeries.model.TestSeries
import com.next.common.model.Course
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Test series of the Next (B2C) server: the packages offered for a board and class, the course
 * plans of a package and the tests of a course plan's test series chapter.
 */
interface TestSeriesAPIService {

    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/users/{userId}/testseries")
    suspend fun getTestSeries(
        @Path("userId") luid: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") userId: Long,
        @Query("masterBoardId") masterBoardId: Long,
        @Query("masterClassId") masterClassId: Long
    ): ArrayList<TestSeries>

    /**
     * testSeriesName is the package name chosen from the first call. Retrofit URL-encodes it as a
     * query value.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/users/{userId}/testseries/courses")
    suspend fun getTestSeriesCoursePlan(
        @Path("userId") luid: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") userId: Long,
        @Query("masterBoardId") masterBoardId: Long,
        @Query("masterClassId") masterClassId: Long,
        @Query("testSeriesName") testSeriesName: String
    ): ArrayList<Course>

    /**
     * cpId takes the course plan id and chapterId the chapter passed by the caller. contextType is
     * sent as plain text.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/users/{userId}/courses/{cpId}/chapters/{chapterId}/tests")
    suspend fun getTests(
        @Path("userId") luid: Long,
        @Path("cpId") courseId: Long,
        @Path("chapterId") chapterId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") userId: Long,
        @Query("lupid") lupid: Long,
        @Query("contextType") contextType: String
    ): ArrayList<HomeworkDetail>
}
