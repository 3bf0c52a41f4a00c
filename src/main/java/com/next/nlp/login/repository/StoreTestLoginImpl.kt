package com.next.nlp.login.repository

import com.next.authentication.model.LoginRequest
import com.next.common.ApplicationUrls
import mitetec.networklibrary.client.WebApiClient

/**
 * Downloads the demo credentials (one set per role) from the school portal and hands the filled
 * request to the completion.
 */
class StoreTestLoginImpl : StoreTestLogin {

    override fun fillDemoCredentials(request: LoginRequest, completion: (request: LoginRequest?, error: String?) -> Unit) {
        WebApiClient.getInstance().sendWebRequest(
            ApplicationUrls.BASEURL + TEST_CREDENTIALS_PATH,
            "GET",
            null,
            null,
            TestCredentialsDataProcessor(),
            TestLoginCredentialsListener(completion, request)
        )
    }

    companion object {
        const val TEST_CREDENTIALS_PATH = "nlp/nlp/v1/store-test-credentials"
    }
}
