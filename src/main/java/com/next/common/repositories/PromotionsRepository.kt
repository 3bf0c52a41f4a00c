/*
 * Sends a promotion status update to the server through a Retrofit service created once, and
 * returns the raw Response, so callers must check for success themselves.
 */
package com.next.common.repositories

import com.next.common.api_services.PromotionsApiService
import com.next.common.base.BaseRepository
import com.next.common.model.PromotionStatusRequest
import mitetec.networklibrary.client.RetrofitBuilder
import retrofit2.Response

object PromotionsRepository: BaseRepository() {
    private val promotionsApiService = RetrofitBuilder.retrofit.create(PromotionsApiService::class.java)
    suspend fun updatePromotionStatus(promotionStatusRequest: PromotionStatusRequest): Response<Unit> {
        return promotionsApiService.updatePromotionStatus(promotionStatusRequest)
    }
}
