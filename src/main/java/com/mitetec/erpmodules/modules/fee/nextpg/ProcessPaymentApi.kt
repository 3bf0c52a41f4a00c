package com.mitetec.erpmodules.modules.fee.nextpg

import com.mitetec.erpmodules.modules.fee.nextpg.request.PayUHashRequest
import com.mitetec.erpmodules.modules.fee.nextpg.response.PayUHashResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The school's payment service signs gateway requests: it returns the hash for a request string. */
interface ProcessPaymentApi {
    @POST("v1/payments/hash")
    fun generateHashFromServer(@Body payUHashRequest: PayUHashRequest): Call<PayUHashResponse>
}
