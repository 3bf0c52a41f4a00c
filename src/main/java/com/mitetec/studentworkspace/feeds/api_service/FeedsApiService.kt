package com.mitetec.studentworkspace.feeds.api_service

import com.mitetec.studentworkspace.feeds.model.FeedsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The school feed of the student's class, a page at a time (FeedsDataSource.PAGE_SIZE a page).
 */
interface FeedsApiService {

    @GET("nlp/nlp/v1/student-feeds")
    suspend fun getFeedsList(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lupid") lupid: Long,
        @Query("masterClassId") masterClassId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): FeedsResponse?
}
