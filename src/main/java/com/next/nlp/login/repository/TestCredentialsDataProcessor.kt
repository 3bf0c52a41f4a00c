package com.next.nlp.login.repository

import com.google.gson.Gson
import mitetec.networklibrary.interfaces.DataProcessListener

class TestCredentialsDataProcessor : DataProcessListener {
    var data: String? = null
    var response: TestCredentials? = null

    override fun parseResponse(data: String?) {
        this.data = data
        // Bad JSON is swallowed and response keeps its earlier value (null on the first parse).
        try {
            // Try to convert the JSON string to the TestCredentials object using Gson
            response = Gson().fromJson(data, TestCredentials::class.java)
        } catch (e: Exception) {
        }
    }

    override fun getResponseInString(): String? {
        // Never returns null. A missing body becomes an empty string.
        return data ?: ""
    }
}
