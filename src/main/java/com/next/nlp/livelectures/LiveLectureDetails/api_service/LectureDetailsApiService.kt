package com.next.nlp.livelectures.LiveLectureDetails.api_service

import com.next.nlp.livelectures.LiveLectureDetails.model.LectureDetail
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LectureDetailsApiService {

    /**
     * One live lecture of the user's branch and academic session. Retrofit takes a @Path only
     * before the @Query values; callers use [fetchLiveLectureDetail], which takes the id last.
     */
    @GET("nlp/nlp/v1/live-lectures/{llId}")
    suspend fun fetchLiveLectureDetailById(
        @Path("llId") llId: Long,
        @Query("luid") luid: Long,
        @Query("branchId") branchId: Long,
        @Query("academicSessionId") academicSessionId: Long
    ): LectureDetail?
}

/** The lecture's details, with the ids in the order the repository passes them. */
suspend fun LectureDetailsApiService.fetchLiveLectureDetail(
    luid: Long, branchId: Long, academicSessionId: Long, llId: Long
): LectureDetail? = fetchLiveLectureDetailById(llId, luid, branchId, academicSessionId)
