/*
 * Gson-mapped reply to hash generation; getHashFromServer reads only hash and treats a blank value
 * as failure.
 */
package com.mitetec.erpmodules.modules.fee.nextpg.response

import com.google.gson.annotations.SerializedName

data class PayUHashResponse(
    @SerializedName("requestString")
    val requestString: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("paymentGateway")
    val paymentGateway: String
)
