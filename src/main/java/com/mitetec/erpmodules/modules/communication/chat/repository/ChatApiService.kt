package com.mitetec.erpmodules.modules.communication.chat.repository

import com.mitetec.erpmodules.common.model.ClassSection
import com.mitetec.erpmodules.modules.communication.chat.model.SubjectResponse
import com.next.nlp.nextstudent.model.StudentResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The chat lookups that no Swagger client of the app holds (on the NextStudent service). */
interface ChatApiService {
    @GET("chat/accessibleClassSections")
    suspend fun fetchAccessibleClassSections(@Query("luid") luid: Long): List<ClassSection>

    @GET("chat/students/{studentId}/subjects")
    suspend fun fetchSubjects(@Path("studentId") studentId: Long): List<SubjectResponse>

    @GET("chat/subjects/{subjectId}/students")
    suspend fun fetchStudentsForSubject(@Path("subjectId") subjectId: Long): List<StudentResponse>
}
