/*
 * Declares three suspend GET calls that chain: terms of a session and class, then assessments of a
 * chosen term, then subjects for an assessment, student and term. Each returns the Retrofit
 * Response, so error statuses arrive as unsuccessful responses to check, not as exceptions.
 */
package com.mitetec.erpmodules.modules.examination.apiservice

import com.mitetec.erpmodules.modules.examination.model.Assessment
import com.mitetec.erpmodules.modules.examination.model.Subject
import com.mitetec.erpmodules.modules.examination.model.Term
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Exam information of the examination service, relative to the NLP base URL. */
interface ExamInfoApiService {

    @GET("NextExamination/NextExamination/v1/terms")
    suspend fun getTermList(
        @Query("academicSessionId") academicSessionId: Long,
        @Query("classId") classId: Long
    ): Response<List<Term>>

    @GET("NextExamination/NextExamination/v1/assessments")
    suspend fun getAssessmentList(
        @Query("academicTermId") academicTermId: Long,
        @Query("classId") classId: Long
    ): Response<List<Assessment>>

    /**
     * Needs the same academicTermId the assessment came from, along with the student.
     */
    @GET("NextExamination/NextExamination/v1/subjects")
    suspend fun getSubjectList(
        @Query("assessmentId") assessmentId: Long,
        @Query("studentId") studentId: Long,
        @Query("academicTermId") academicTermId: Long
    ): Response<List<Subject>>
}
