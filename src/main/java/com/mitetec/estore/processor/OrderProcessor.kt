/*
 * Keeps the raw reply text and, when it is not null, its Gson parse as a CheckoutOrderResponse; a
 * null reply leaves the earlier parse in place.
 */
package com.mitetec.estore.processor

import com.google.gson.Gson
import com.mitetec.estore.model.CheckoutOrderResponse
import mitetec.networklibrary.interfaces.DataProcessListener

/**
 * Parses the answer to placing an order.
 */
class OrderProcessor : DataProcessListener {
    var checkoutOrderResponse: CheckoutOrderResponse? = null
    private var response: String? = null

    override fun parseResponse(data: String?) {
        // The raw text is stored even when null, so getResponseInString returns what the last call
        // received.
        response = data
        if (data != null) {
            checkoutOrderResponse = Gson().fromJson(data, CheckoutOrderResponse::class.java)
        }
    }

    override fun getResponseInString(): String? {
        return response
    }
}
