/*
 * Gives the personal-account Retrofit calls. Both are form-encoded POSTs, and each map entry is
 * sent as one form field.
 */
package com.next.authentication

import com.next.authentication.constants.Constants
import com.next.common.model.bo.LoginResult
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Personal-account (LN+/NC/NG) sign-in and registration, on NetworkConfiguration.BASEURL_LN.
 */
interface LNApiService {
    /**
     * Wrapped in Response, so an HTTP error status reaches the caller as a value instead of an
     * exception.
     */
    @FormUrlEncoded
    @POST(Constants.URI_LOGIN)
    suspend fun doLogin(@FieldMap params: Map<String, String>): Response<LoginResult>

    /**
     * Not wrapped in Response, so an HTTP error status throws HttpException.
     */
    @FormUrlEncoded
    @POST(Constants.URI_REGISTRATION)
    suspend fun doRegistration(@FieldMap params: Map<String, String>): Any
}
