package com.mitetec.erpmodules.modules.communication.chat.repository

import com.mitetec.erpmodules.common.model.ClassSection
import com.mitetec.erpmodules.modules.communication.chat.model.SubjectResponse
import com.mitetec.erpmodules.util.SwaggerApiClient
import com.next.common.ApplicationCommon
import com.next.common.constants.AppContstants
import com.next.common.interfaces.ServerCallListener
import com.next.common.utils.NetworkUtils
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.nextstaff.api.DefaultApi
import com.next.nlp.nextstaff.model.StaffListResponse
import com.next.nlp.nextstudent.api.StudentsApi
import com.next.nlp.nextstudent.model.StudentListResponse
import com.next.nlp.nextstudent.model.StudentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The chat's lookups: the class-sections a staff member may chat with, the students of a section
 * or subject, staff by user-profile id, and the signed-in parent's kid's subjects with their
 * teachers. Callback forms answer through [ServerCallListener]: onSuccess gets the list.
 */
object NLPChatRepository {

    private const val STUDENT_FIELDS = "studentResponses.id,studentResponses.fullName,studentResponses.imageUrl," +
            "studentResponses.studyClass.id,studentResponses.studyClass.name,studentResponses.section.id," +
            "studentResponses.section.name,studentResponses.studentRelations.parent.fullName," +
            "studentResponses.studentRelations.parent.userProfileId,studentResponses.userProfileId"

    private fun chatApi(): ChatApiService =
        SwaggerApiClient.getStudentClient().createService(ChatApiService::class.java)

    suspend fun fetchAccessibleClassSections(luid: Long): List<ClassSection> =
        chatApi().fetchAccessibleClassSections(luid)

    suspend fun fetchSubjects(): List<SubjectResponse>? =
        chatApi().fetchSubjects(SharedPrefUtil.getLong(AppContstants.LSTUID))

    suspend fun fetchStudentsForSubject(subjectId: Long): List<StudentResponse>? =
        chatApi().fetchStudentsForSubject(subjectId)

    fun fetchStudentsFromSection(sectionId: Long, listener: ServerCallListener) {
        fetchStudents(listOf(sectionId), null, listener)
    }

    fun fetchStudents(studentUserProfileIds: List<Long>, listener: ServerCallListener) {
        fetchStudents(null, studentUserProfileIds, listener)
    }

    private fun fetchStudents(sectionIds: List<Long>?, userProfileIds: List<Long>?, listener: ServerCallListener) {
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            listener.onNoConnection()
            return
        }
        val includes = listOf("parents", "images")
        SwaggerApiClient.getStudentClient().createService(StudentsApi::class.java).fetchStudents(
            SharedPrefUtil.getLong(AppContstants.LBID), SharedPrefUtil.getLong(AppContstants.LASID),
            SharedPrefUtil.getLong(AppContstants.LUID),
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, includes, userProfileIds, null, null,
            null, null, null, "firstName", null, sectionIds, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, "rollnum", null, 0, 1000, STUDENT_FIELDS
        ).enqueue(object : Callback<StudentListResponse> {
            override fun onResponse(call: Call<StudentListResponse>, response: Response<StudentListResponse>) {
                if (response.isSuccessful) {
                    listener.onSuccess(response.body()?.studentResponses ?: emptyList<StudentResponse>())
                } else {
                    listener.onFailure(response.message())
                }
            }

            override fun onFailure(call: Call<StudentListResponse>, t: Throwable) {
                listener.onFailure(t.message)
            }
        })
    }

    fun fetchStaffs(userProfileIds: List<Long>, listener: ServerCallListener) {
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            listener.onNoConnection()
            return
        }
        SwaggerApiClient.getStaffClient().createService(DefaultApi::class.java).fetchStaffs(
            null, null, null, null, null, null, null, null, null, null, null, null, null, userProfileIds,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 0, userProfileIds.size,
            "staffResponseList.id,staffResponseList.firstName,staffResponseList.middleName,staffResponseList.lastName," +
                    "staffResponseList.signImageUrl,staffResponseList.userProfileId,staffResponseList.status"
        ).enqueue(object : Callback<StaffListResponse> {
            override fun onResponse(call: Call<StaffListResponse>, response: Response<StaffListResponse>) {
                if (response.isSuccessful) {
                    listener.onSuccess(response.body()?.staffResponseList ?: emptyList<Any>())
                } else {
                    listener.onFailure(response.message())
                }
            }

            override fun onFailure(call: Call<StaffListResponse>, t: Throwable) {
                listener.onFailure(t.message)
            }
        })
    }
}
