package com.next.activation.apiservice

import com.next.activation.model.NextOSActivationRequest
import com.next.activation.model.ProductActivationRequest
import com.next.activation.model.ProductActivationResponse
import com.next.common.model.bo.LoginResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Activation calls of the store service: activate a product key for the user, or activate
 * NextOS products on the user's school profile (which answers with the refreshed sign-in result).
 */
interface NextActivationApiService {

    @POST("EStoreService/EStoreService/orders/activate-product")
    suspend fun doProductActivation(@Body request: ProductActivationRequest): ProductActivationResponse

    @POST("EStoreService/EStoreService/orders/nextos-activation")
    suspend fun doNextOSActivation(@Body request: List<NextOSActivationRequest>): LoginResult
}
