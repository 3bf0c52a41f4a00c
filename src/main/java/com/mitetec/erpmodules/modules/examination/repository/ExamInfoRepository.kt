/*
 * Fetches examination data over HTTP through a Retrofit-generated ExamInfoApiService. Each suspend
 * function passes its ids straight to the matching service call and turns the Response into a
 * list: the parsed body on success, otherwise an empty list. Callers therefore cannot tell a
 * failed request from one with no data, and must call from a coroutine.
 */
package com.mitetec.erpmodules.modules.examination.repository

import com.mitetec.erpmodules.modules.examination.apiservice.ExamInfoApiService
import com.mitetec.erpmodules.modules.examination.model.Assessment
import com.mitetec.erpmodules.modules.examination.model.Subject
import com.mitetec.erpmodules.modules.examination.model.Term
import mitetec.networklibrary.client.RetrofitBuilder

class ExamInfoRepository {

    /**
     * Created once per repository instance from the shared RetrofitBuilder.retrofit, so every call
     * goes through that Retrofit's setup.
     */
    private val apiService: ExamInfoApiService =
        RetrofitBuilder.retrofit.create(ExamInfoApiService::class.java)

    suspend fun getTermList(academicSessionId: Long, classId: Long): List<Term> {
        val response = apiService.getTermList(academicSessionId, classId)
        // Successful means an HTTP code from 200 to 299; a null body, such as a 204 reply, also
        // yields an empty list.
        return if (response.isSuccessful) {
            response.body() ?: emptyList()
        } else {
            emptyList()
        }
    }

    suspend fun getAssessmentList(academicTermId: Long, classId: Long): List<Assessment> {
        val response = apiService.getAssessmentList(academicTermId, classId)
        return if (response.isSuccessful) {
            response.body() ?: emptyList()
        } else {
            response.message()
            emptyList()
        }
    }

    suspend fun getSubjectList(assessmentId: Long, studentId: Long, academicTermId: Long): List<Subject> {
        val response = apiService.getSubjectList(assessmentId, studentId, academicTermId)
        return if (response.isSuccessful) {
            response.body() ?: emptyList()
        } else {
            response.message()
            emptyList()
        }
    }
}
