/*
 * Asks the server to send a fresh OTP, but only when the device reports a connection. Offline
 * calls fail at once with the localized no-internet message.
 */
package com.next.nlp.activation.repository

import com.next.authentication.enums.LoginType
import com.next.authentication.model.LoginRequest
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.activation.apiservice.ActivationApiService
import com.next.nlp.login.model.ResentOTPRequest
import mitetec.networklibrary.client.RetrofitBuilder
import retrofit2.Response

object ActivationRepository : BaseRepository() {

    /**
     * Built once, when the object is first used, and shared by every call.
     */
    private val activationApiService: ActivationApiService =  RetrofitBuilder.getRetrofit().create(
        ActivationApiService::class.java
    )

    suspend fun resentOTP(resentOTPRequest: ResentOTPRequest): Response<Unit> {
        if(ConnectivityReceiver.isConnected()) {
            // Reuses the login request's parameter building with the OTP type and the request's
            // sid; the other arguments are fixed as an empty string and false.
            val params = LoginRequest(LoginType.OTP, resentOTPRequest.sid, "", false).getParams(false)
            return activationApiService.resentOTP(params)
        } else {
            // A plain Exception is thrown instead of returning a Response, so coroutine callers
            // must catch it.
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }
}
