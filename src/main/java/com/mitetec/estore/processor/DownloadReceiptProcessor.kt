/*
 * parseResponse stores the raw reply text and maps it with Gson into downloadReceiptResponse,
 * which callers read afterwards.
 */
package com.mitetec.estore.processor

import com.google.gson.Gson
import com.mitetec.estore.model.DownloadReceiptResponse
import mitetec.networklibrary.interfaces.DataProcessListener

class DownloadReceiptProcessor : DataProcessListener {
    /**
     * This is lateinit, so reading it before parseResponse has run throws.
     */
    lateinit var downloadReceiptResponse: DownloadReceiptResponse

    private var response: String? = null

    override fun parseResponse(data: String?) {
        response = data
        downloadReceiptResponse = Gson().fromJson<DownloadReceiptResponse>(data, DownloadReceiptResponse::class.java)
    }

    override fun getResponseInString(): String? {
        return response
    }
}
