package com.mitetec.erpmodules.modules.communication.sharedforms.apiservice

import com.mitetec.erpmodules.modules.communication.sharedforms.model.FormParticipantCompleteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Forms shared with the signed-in user, one page at a time (page numbers start at 0). */
interface SharedFormsApiService {
    @GET("NextForms/NextForms/v1/forms/shared-with-me")
    suspend fun getFormsSharedWithMe(
        @Query("lbid") lbid: Long,
        @Query("luid") luid: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<List<FormParticipantCompleteResponse>>
}
