package com.next.subscriptions.apiservice

import com.next.subscriptions.model.NextProfile
import retrofit2.http.GET

/**
 * The signed-in customer's store profile, with the subscriptions it holds.
 */
interface NextSubscriptionApiService {
    @GET("EStoreService/EStoreService/customer/subscriptions")
    suspend fun getNextProfile(): NextProfile
}
