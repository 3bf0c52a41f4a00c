/*
 * Turns a payment reply into a PaymentProcessResponse for the network library and keeps the raw
 * text for getResponseInString.
 */
package com.mitetec.estore.processor

import com.google.gson.Gson
import com.mitetec.estore.model.PaymentProcessResponse
import mitetec.networklibrary.interfaces.DataProcessListener

class PaymentProcessor : DataProcessListener {
    var paymentProcessResponse: PaymentProcessResponse? = null
    private var response: String? = null

    override fun parseResponse(data: String?) {
        response = data
        // A null reply skips parsing, so paymentProcessResponse keeps its earlier value, which is
        // null on a new instance.
        if (data != null) {
            paymentProcessResponse = Gson().fromJson<PaymentProcessResponse>(
                data,
                PaymentProcessResponse::class.java
            )
        }
    }

    override fun getResponseInString(): String? {
        return response
    }
}
