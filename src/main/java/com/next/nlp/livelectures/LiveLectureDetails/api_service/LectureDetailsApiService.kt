package com.next.nlp.livelectures.LiveLectureDetails.api_service

import com.next.nlp.livelectures.LiveLectureDetails.model.LectureDetail
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LectureDetailsApiService {

    /**
     * One live lecture of the user's branch and academic session.
     */
    @GET("nlp/nlp/v1/live-lectures/{llId}")
    suspend fun fetchLiveLectureDetail(
        @Query("luid") luid: Long,
        @Query("branchId") branchId: Long,
        @Query("academicSessionId") academicSessionId: Long,
        @Path("llId") llId: Long
    ): LectureDetail?
}
