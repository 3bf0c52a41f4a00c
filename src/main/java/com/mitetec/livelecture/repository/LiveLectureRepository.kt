package com.mitetec.livelecture.repository

import com.next.common.model.Resource
import com.next.common.model.ResourceDetails
import com.next.common.model.ResourceDetailsPostBody
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.mitetec.livelecture.api_service.LiveLectureApiService
import com.mitetec.livelecture.model.AttendanceInfo
import com.mitetec.swsutils.bo.ArchivedSessionList
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * The recordings of an archived lecture, the attendance of an ended one and the resources a
 * teacher shares during a live class.
 */
object LiveLectureRepository {
    private val apiService: LiveLectureApiService
        get() = RetrofitBuilder.retrofit.create(LiveLectureApiService::class.java)

    suspend fun getArchivedSessionList(archiveId: String): ArchivedSessionList =
        apiService.getArchivedSessionList(archiveId)

    suspend fun fetchAttendance(sessionId: Long, classId: Long, sectionId: Long, optional: Boolean): AttendanceInfo =
        apiService.fetchAttendance(
            sessionId, classId, sectionId, optional,
            SharedPreferences.getLong(SharedPrefKeys.LBID), SharedPreferences.getLong(SharedPrefKeys.LASID)
        )

    /** The student's rating (1 to 5) and comment of a live session. */
    suspend fun submitRating(sessionId: String, rating: Int, comment: String) =
        apiService.submitRating(
            sessionId, mapOf("rating" to rating, "comment" to comment, "luid" to SharedPreferences.getLong(SharedPrefKeys.LUID))
        )

    suspend fun getSessionResources(lectureId: Long, coursePlanId: Long, coursePlanSessionId: Long): ArrayList<Resource> =
        apiService.getSessionResources(coursePlanId, coursePlanSessionId, lectureId)

    /** The details (assets) of [resource], looked up by its uuid for the signed-in user. */
    suspend fun getResourceDetails(resource: Resource): List<ResourceDetails> =
        apiService.getResourceDetails(
            ResourceDetailsPostBody(
                arrayListOf(resource.uuid.orEmpty()),
                SharedPreferences.getLong(SharedPrefKeys.LBID), SharedPreferences.getLong(SharedPrefKeys.LUID)
            )
        )
}
