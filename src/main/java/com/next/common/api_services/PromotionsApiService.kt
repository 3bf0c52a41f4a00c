package com.next.common.api_services

import com.next.common.model.PromotionStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Tells the server what the user did with an in-app promotion (shown, clicked ...).
 */
interface PromotionsApiService {
    @POST("nlp/nlp/v1/promotions/status")
    suspend fun updatePromotionStatus(@Body promotionStatusRequest: PromotionStatusRequest): Response<Unit>
}
