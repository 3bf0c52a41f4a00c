package com.mitetec.estore

import com.mitetec.estore.model.DownloadReceiptResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Order calls of the e-store service, relative to the learn-next base URL.
 */
interface EStoreApiService {

    @GET("EStoreService/EStoreService/orders/{orderId}/receipt")
    fun getPaymentReceiptUrl(@Path("orderId") orderId: Long): Call<DownloadReceiptResponse>
}
