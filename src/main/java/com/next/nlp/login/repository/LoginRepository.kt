package com.next.nlp.login.repository

import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.R
import com.next.common.enums.AppProductType
import com.next.common.model.bo.AppProps
import com.next.common.repositories.AppPropsRepository
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.login.api_service.LoginApiService
import com.next.nlp.login.model.SSOTokenResponse
import com.next.nlp.login.model.VerifySchoolCodeResponse
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.client.WebApiClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton, so the service below is built once, on first access to this object.
 */
object LoginRepository {

    // API service instance for login-related network calls
    private val loginApiService: LoginApiService = when (AppProductType.getProductType()) {
        // The product type is read only once here, so a later change is not picked up. The when
        // has no else branch, so a new product type must be added here.
        AppProductType.NLP -> RetrofitBuilder.getRetrofit().create(LoginApiService::class.java)

        // All non-NLP product types share the LN Retrofit client.
        AppProductType.LN_PLUS,
        AppProductType.NC,
        AppProductType.NG -> RetrofitBuilder.getLNRetrofit().create(LoginApiService::class.java)
    }

    /**
     * Fetches a list of schools associated with the provided package name.
     * Returns a list of [VerifySchoolCodeResponse] objects.
     */
    suspend fun fetchSchoolsForPackageName(packageName: String?): List<VerifySchoolCodeResponse> {
        // Build a temporary Retrofit instance using a custom HTTP client
        val service = Retrofit.Builder()
            .baseUrl(ApplicationUrls.BASEURL)
            .client(
                WebApiClient.getInstance()
                    .buildCustomHttpClient(3)
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LoginApiService::class.java)

        // Call the API to fetch school data
        return service.fetchSchoolsForPackageName(packageName)
    }

    /**
     * Retrieves a Single Sign-On (SSO) token from the server.
     * Throws an exception if the network is unavailable or the token is invalid.
     */
    suspend fun getSsoToken(): SSOTokenResponse {
        // Check for internet connectivity before making the request
        if (!ConnectivityReceiver.isConnected()) {
            // Fails before any request is sent, with a message that callers can show directly.
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        // Send request to get SSO token from server
        val response = loginApiService.getSSOToken(true, true)

        // If the response and the token are valid, return it
        if (response != null && !response.sso_token.isNullOrBlank()) {
            // A response with a missing or blank sso_token counts as a failure, the same as a null
            // response.
            return response
        } else {
            // This message comes from the login module's resources, not the common module's.
            throw Exception(
                ApplicationCommon.getInstance()
                    .getString(com.next.nlp.login.R.string.login_invalid_response)
            )
        }
    }

    /**
     * The NLP app properties; throws when they cannot be had.
     */
    suspend fun fetchNlpProperties(): AppProps =
        AppPropsRepository.fetchAppProps()
            ?: throw Exception(ApplicationCommon.getInstance().getString(com.next.nlp.login.R.string.login_invalid_response))
}
