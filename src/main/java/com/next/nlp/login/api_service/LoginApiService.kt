package com.next.nlp.login.api_service

import com.next.nlp.login.model.SSOTokenResponse
import com.next.nlp.login.model.VerifySchoolCodeResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LoginApiService {

    /**
     * The schools that sign in through the app with this package name.
     */
    @GET("nlp/nlp/v1/schools/by-package")
    suspend fun fetchSchoolsForPackageName(@Query("packageName") packageName: String?): List<VerifySchoolCodeResponse>

    @GET("nlp/nlp/v1/sso-token")
    suspend fun getSSOToken(
        @Query("generate") generate: Boolean,
        @Query("forTrainee") forTrainee: Boolean
    ): SSOTokenResponse?
}
