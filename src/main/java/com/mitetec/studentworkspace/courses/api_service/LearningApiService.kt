/*
 * Three GETs under the learning path. Each sends lbid, lasid, luid and a nullable lstuid, which is
 * omitted when null. The history and progress calls return ArrayLists; the practice test call
 * returns one PracticeTestScores object.
 */
package com.mitetec.studentworkspace.courses.api_service

import com.mitetec.studentworkspace.courses.model.LearningActivity
import com.mitetec.studentworkspace.courses.model.LearningProgress
import com.mitetec.studentworkspace.courses.model.PracticeTestScores
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A student's learning history, daily time spent and practice test scores (parent dashboard).
 */
interface LearningApiService {

    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/learning/activity-history")
    suspend fun getActivityHistory(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): ArrayList<LearningActivity>

    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/learning/progress")
    suspend fun getLearningProgress(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): ArrayList<LearningProgress>

    /**
     * classId and boardId come before the shared ids. They choose which class and board the scores
     * are for.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/learning/practice-test-scores")
    suspend fun getPracticeTestScores(
        @Query("classId") classId: Long,
        @Query("boardId") boardId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): PracticeTestScores
}
