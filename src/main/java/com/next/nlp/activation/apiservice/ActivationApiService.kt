package com.next.nlp.activation.apiservice

import com.next.nlp.activation.model.ForgotPasswordRequest
import com.next.nlp.activation.model.ForgotPasswordResponse
import com.next.nlp.activation.model.ForgotPasswordUpdateRequest
import com.next.nlp.activation.model.JerseyResponse
import com.next.nlp.activation.model.UserGetRequest
import com.next.nlp.activation.model.UserProfileResponse
import com.next.nlp.activation.model.VerificationRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ActivationApiService {

    /**
     * Sends the OTP of the sign-in session (sid in params) again.
     */
    @FormUrlEncoded
    @POST("nlp/nlp/v1/login/resend-otp")
    suspend fun resentOTP(@FieldMap params: Map<String, String>): Response<Unit>

    /**
     * Sets a new password (MD5 hash, in the form body) for the user profile.
     */
    @FormUrlEncoded
    @POST("nlp/nlp/v1/user-profiles/{profileId}/password")
    fun resetUserPassword(
        @Path("profileId") profileId: Long,
        @Field("password") password: String
    ): Call<JerseyResponse?>

    /**
     * Forgot password, step 1: sends a code (OTP or mail) to the user with this login.
     */
    @POST("nlp/nlp/v1/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): ForgotPasswordResponse

    /**
     * Forgot password, step 2: checks the code the user received.
     */
    @POST("nlp/nlp/v1/forgot-password/verify")
    suspend fun verifyForgotPasswordCode(@Body request: VerificationRequest): JerseyResponse

    /**
     * Forgot password, step 3: sets the new password, with the verified code as token.
     */
    @POST("nlp/nlp/v1/forgot-password/update")
    suspend fun updateForgotPassword(@Body request: ForgotPasswordUpdateRequest): JerseyResponse

    /**
     * Account status of the given user profiles of a branch.
     */
    @POST("nlp/nlp/v1/user-profiles/fetch")
    suspend fun getUserProfiles(@Body request: UserGetRequest): List<UserProfileResponse>
}
