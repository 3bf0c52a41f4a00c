/*
 * Declares the Retrofit suspend calls that LiveLectureRepository makes. They cover archived
 * recordings, a session's attendance, the resources of a course-plan session, a rating post and
 * resource details. Each call suspends until the reply is parsed into its return type, and a
 * failed call surfaces as an exception thrown to the caller.
 */
package com.mitetec.livelecture.api_service

import com.next.common.model.Resource
import com.next.common.model.ResourceDetails
import com.next.common.model.ResourceDetailsPostBody
import com.mitetec.livelecture.model.AttendanceInfo
import com.mitetec.swsutils.bo.ArchivedSessionList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Live-lecture calls, relative to the school base URL. */
interface LiveLectureApiService {

    @GET("nlp/nlp/livelecture/archive/{archiveId}")
    suspend fun getArchivedSessionList(@Path("archiveId") archiveId: String): ArchivedSessionList

    /**
     * sessionId goes into the path; the class, section, optional flag and the lbid and lasid ids
     * go into the query string.
     */
    @GET("nlp/nlp/livelecture/session/{sessionId}/attendance")
    suspend fun fetchAttendance(
        @Path("sessionId") sessionId: Long,
        @Query("classId") classId: Long,
        @Query("sectionId") sectionId: Long,
        @Query("optional") optional: Boolean,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long
    ): AttendanceInfo

    /**
     * The path's {sessionId} is filled from coursePlanSessionId, and lectureId travels as a query
     * parameter.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/tws/courseplans/{coursePlanId}/sessions/{sessionId}/resources")
    suspend fun getSessionResources(
        @Path("coursePlanId") coursePlanId: Long,
        @Path("sessionId") coursePlanSessionId: Long,
        @Query("lectureId") lectureId: Long
    ): ArrayList<Resource>

    @POST("nlp/nlp/livelecture/session/{sessionId}/rating")
    suspend fun submitRating(@Path("sessionId") sessionId: String, @Body body: Map<String, @JvmSuppressWildcards Any>)

    @POST("nextresourcesv2/resource/details")
    suspend fun getResourceDetails(@Body body: ResourceDetailsPostBody): List<ResourceDetails>
}
