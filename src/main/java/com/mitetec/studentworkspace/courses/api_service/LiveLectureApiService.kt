/*
 * All four calls sit under nlp/nlp/v1/live-sessions and send luid. Only getLiveSessions also sends
 * lbid, lasid and lstuid. Running sessions are addressed by a Long rtcSessionId, and recordings by
 * a String archiveId.
 */
package com.mitetec.studentworkspace.courses.api_service

import com.mitetec.studentworkspace.courses.model.NextEdLiveLectureDetails
import com.mitetec.studentworkspace.model.LiveSession
import com.mitetec.swsutils.bo.ArchivedSessionList
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The student's live lectures: those running now, joining one (outside meeting or the in-app
 * class) and the recordings of a finished one.
 */
interface LiveLectureApiService {

    @GET("nlp/nlp/v1/live-sessions")
    suspend fun getLiveSessions(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): List<LiveSession>

    /**
     * A POST with no request body. The reply is typed Any?, so it is not mapped to a model and may
     * be null.
     */
    @POST("nlp/nlp/v1/live-sessions/{rtcSessionId}/join")
    suspend fun joinLiveSession(
        @Path("rtcSessionId") rtcSessionId: Long,
        @Query("luid") luid: Long
    ): Any?

    @GET("nlp/nlp/v1/live-sessions/{rtcSessionId}/details")
    suspend fun getNextEdLiveLectureDetails(
        @Path("rtcSessionId") rtcSessionId: Long,
        @Query("luid") luid: Long
    ): NextEdLiveLectureDetails

    /**
     * archiveId is a String path segment, and the whole recording list comes back as one
     * ArchivedSessionList.
     */
    @GET("nlp/nlp/v1/live-sessions/archives/{archiveId}")
    suspend fun getArchivedSessionList(
        @Path("archiveId") archiveId: String,
        @Query("luid") luid: Long
    ): ArchivedSessionList
}
