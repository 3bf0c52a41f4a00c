package com.next.nlp.login.selectkid.network

import com.next.common.ApplicationUrls
import com.next.common.model.bo.LoginResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface SwitchStudentApiService {

    /**
     * Makes the given kid the current student of the signed-in parent's session.
     */
    @FormUrlEncoded
    @POST(ApplicationUrls.URI_SWITCH_STUDENT)
    fun switchStudent(
        @Header("authtoken") authToken: String?,
        @Field("studentId") studentId: String
    ): Call<LoginResult>
}
