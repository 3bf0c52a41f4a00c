/*
 * Keeps a discount reply for the network library: parseResponse stores the raw text and maps it
 * with Gson into applyDiscountResponse, which callers read once the result has been delivered.
 */
package com.mitetec.estore.processor

import com.google.gson.Gson
import com.mitetec.estore.model.ApplyDiscountResponse
import mitetec.networklibrary.interfaces.DataProcessListener

class ApplyDiscountProcessor : DataProcessListener {
    var applyDiscountResponse: ApplyDiscountResponse? = null

    private var response: String? = null

    override fun parseResponse(data: String?) {
        response = data
        applyDiscountResponse = Gson().fromJson<ApplyDiscountResponse>(data, ApplyDiscountResponse::class.java)
    }

    override fun getResponseInString(): String? {
        return response
    }
}
