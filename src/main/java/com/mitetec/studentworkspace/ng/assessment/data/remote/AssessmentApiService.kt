/*
 * Retrofit calls for NG assessments: the subjects of a board and class with their categories, then
 * one subject's assessments grouped by type and chapter.
 */
package com.mitetec.studentworkspace.ng.assessment.data.remote

import com.mitetec.studentworkspace.ng.assessment.data.bo.ChapterWiseAssessment
import com.mitetec.studentworkspace.ng.assessment.data.bo.SubjectWiseAssessment
import retrofit2.http.GET
import retrofit2.http.Query

/** NG assessments on the B2C server, by board and class. */
interface AssessmentApiService {

    @GET("nextsyllabusv2/nextsyllabusv2/v2/ng/assessments/subjects")
    suspend fun getSubjectWiseAssessments(
        @Query("boardId") boardId: Long,
        @Query("classId") classId: Long
    ): List<SubjectWiseAssessment>

    /**
     * The fragment passes a null category, and Retrofit leaves a null query parameter out of the
     * URL.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/ng/assessments")
    suspend fun getChapterWiseAssessments(
        @Query("boardId") boardId: Long,
        @Query("classId") classId: Long,
        @Query("subjectId") subjectId: Long,
        @Query("category") category: String?
    ): List<ChapterWiseAssessment>
}
