/*
 * Request body for hash generation, serialized by Gson under the requestString and paymentGateway
 * keys.
 */
package com.mitetec.erpmodules.modules.fee.nextpg.request

import com.google.gson.annotations.SerializedName

data class PayUHashRequest(
    @SerializedName("requestString")
    val requestString: String,
    @SerializedName("paymentGateway")
    val paymentGateway: String
)
