package com.next.nlp.admin.schoolfeed.dataprocessor

import mitetec.networklibrary.interfaces.DataProcessListener

/**
 * Keeps the reply body as it came; the caller reads it from responseData.
 */
class PostDataProcessor : DataProcessListener {
    var responseData: String? = null

    override fun parseResponse(response: String?) {
        responseData = response
    }

    override fun getResponseInString(): String? = responseData
}
