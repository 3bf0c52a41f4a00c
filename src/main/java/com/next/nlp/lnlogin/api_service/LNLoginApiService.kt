/*
 * A Retrofit interface for the device, logout, session and locale endpoints. Each method is a
 * suspend function, so it must be called from a coroutine. A non-2xx response or a network error
 * surfaces as an exception, not as a return value.
 */
package com.next.nlp.lnlogin.api_service

import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.UserDeviceDetails
import com.next.nlp.lnlogin.model.DeviceInfo
import com.next.nlp.lnlogin.model.RemoveDeviceRequest
import com.next.nlp.lnlogin.model.SwitchAcademicSessionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The signed-in user's devices (list, log out, notifications), logout, and session and locale
 * switches.
 */
interface LNLoginApiService {

    @GET("nlp/nlp/v1/devices/contacts")
    suspend fun getDeviceContacts(@Query("productType") productType: String): ArrayList<String>

    @POST("nlp/nlp/v1/devices/logout")
    suspend fun logoutDevices(
        @Query("autoLogin") shouldMoveToMainScreen: Boolean,
        @Body removeDeviceRequest: RemoveDeviceRequest
    ): LoginResult

    @POST("nlp/nlp/v1/mlogout")
    suspend fun mLogout(): Map<String, Any?>

    @POST("nlp/nlp/v1/devices/notification")
    suspend fun enableOrDisableNotification(@Body request: RemoveDeviceRequest): Map<String, Any?>

    @GET("nlp/nlp/v1/devices/info")
    suspend fun getDeviceInfo(): DeviceInfo

    @POST("nlp/nlp/v1/switchAcademicSession")
    suspend fun switchAcademicSession(
        @Query("gcmRegId") gcmRegId: String,
        @Query("autoLoginId") autoLoginId: Long,
        @Query("isFutureSession") isFutureSession: Boolean,
        @Query("authKey") authKey: String
    ): SwitchAcademicSessionResponse

    @POST("nlp/nlp/v1/locale")
    suspend fun switchLocale(@Query("locale") locale: String)

    @GET("nlp/nlp/v1/devices")
    suspend fun getDeviceDetails(): UserDeviceDetails
}
