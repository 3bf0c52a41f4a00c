package com.next.nlp.admin.requestandannouncement.DataProcessor

import mitetec.networklibrary.interfaces.DataProcessListener

/**
 * Keeps the reply body as it came; the caller parses it from responseData.
 */
class DataProcessor : DataProcessListener {
    var responseData: String? = null

    override fun parseResponse(response: String?) {
        responseData = response
    }

    override fun getResponseInString(): String? = responseData
}
