/*
 * Wraps login-related server calls for the current product type behind suspend functions that
 * return plain values. Every network method except removeDevices checks connectivity first and
 * throws an Exception with the localized no-internet message when offline. The shared service
 * instance is picked once, when the object initializes; switchAcademicSession alone builds a
 * service from the default Retrofit. updateDataAfterSwitchSession takes a switch response and
 * merges it into the app-wide login result. It then persists the result as JSON under a
 * product-specific key and passes it back through login response processing.
 */
package com.next.nlp.lnlogin.repository

import android.content.Intent
import com.google.gson.Gson
import com.next.authentication.common.LoginResponseManager
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.model.LoginResponse
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.lnlogin.api_service.LNLoginApiService
import com.next.nlp.lnlogin.model.RemoveDeviceRequest
import com.next.nlp.lnlogin.model.SwitchAcademicSessionResponse
import mitetec.networklibrary.client.RetrofitBuilder

object LNLoginRepository : BaseRepository() {

    /**
     * Evaluated once on first access to the object, so the product type must already be settled by
     * then. NLP uses the default Retrofit, and the other three types use the LN Retrofit.
     */
    private val loginLNApiService = when (AppProductType.getProductType()) {
        AppProductType.NLP -> RetrofitBuilder.retrofit.create(LNLoginApiService::class.java)
        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> RetrofitBuilder.getLNRetrofit().create(LNLoginApiService::class.java)
    }

    @Throws(Exception::class)
    suspend fun getDeviceContacts(): ArrayList<String> {
        if (ConnectivityReceiver.isConnected()) {
            return loginLNApiService.getDeviceContacts(
                productType = when(AppProductType.getProductType()){
                    AppProductType.NLP -> "LMS"
                    AppProductType.LN_PLUS -> "LNPLUS"
                    AppProductType.NC -> "NC"
                    AppProductType.NG -> "NG"
                },
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

    }

    suspend fun removeDevices(
        autologin: Boolean,
        request: RemoveDeviceRequest,
    ): Pair<LoginResponse?, String?> {
        // Any exception thrown here, including a network failure, is turned into Pair(null, null),
        // so this method never throws to its caller.
        return try {
            val loginResult = loginLNApiService.logoutDevices(
                shouldMoveToMainScreen = autologin,
                removeDeviceRequest = request,
            )
            val loginResultJson = Gson().toJson(loginResult)

            // Exactly one side of the Pair is filled: with autologin the raw result JSON comes
            // second and the first is null. Otherwise a LoginResponse comes first and the second
            // is null.
            return if (autologin){
                Pair(null, loginResultJson)
            } else {
                // isHasError decides the state, for example isHasError = true gives FAILURE with
                // mode ACCESS_TOKEN.
                val loginResponse = LoginResponse(
                    state= if(loginResult.isHasError) LoginState.FAILURE else LoginState.SUCCESS,
                    mode = LoginType.ACCESS_TOKEN
                )
                loginResponse.loginResult = loginResult
                // Falls back from errorMsg to msg to a localized default. Because it is assigned
                // even on success, errorMsg is non-null in both branches.
                loginResponse.errorMsg = loginResult.errorMsg
                    ?: loginResult.msg
                            ?: ApplicationCommon.getContext().getString(
                                com.next.nlp.login.R.string.login_unable_to_remove_device
                            )
                Pair(loginResponse, null)
            }

        } catch (ex: Exception){
            return Pair(null,null)
        }

    }

    @Throws(Exception::class)
    suspend fun logout(shouldMoveToStartingPage: Boolean): String {
        if (ConnectivityReceiver.isConnected()) {

            // The session-failed broadcast goes out whenever it is requested, before the response
            // code is inspected and whatever that code is.
            return loginLNApiService.mLogout().let {
                if (shouldMoveToStartingPage) {
                    val intent = Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                    ApplicationCommon.getContext().sendBroadcast(intent)
                }
                // Only an exact, case-sensitive "success" is returned as is; a missing code or any
                // other value, such as "SUCCESS", yields "failed".
                if (it["code"] != null && it["code"] == "success")
                    it["code"] as String
                else
                    "failed"
            }

        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

    }


    @Throws(Exception::class)
    suspend fun enableOrDisableNotification(fcmToken: String?): Boolean {
        if (ConnectivityReceiver.isConnected()) {
            return loginLNApiService.enableOrDisableNotification(
                RemoveDeviceRequest(null, fcmToken ?: "")
            ).let {
                it["code"] != null && it["code"] == "success"
            }
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }


    }

    @Throws(Exception::class)
    suspend fun getFcmTokenFromServer(): String? {
        if (ConnectivityReceiver.isConnected()) {
            return loginLNApiService.getDeviceInfo().let {
                // This check ignores case, unlike the others in this object. A non-success code
                // yields "" rather than null, so null is returned only when registration itself is
                // null.
                if (it.code.equals("success", true)) {
                    it.registration
                } else {
                    ""
                }
            }


        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

    }

    @Throws(Exception::class)
    suspend fun switchAcademicSession(
        name: String,
        id: Long,
        ifFuture: Boolean,
        authKey: String
    ): SwitchAcademicSessionResponse {
        if (ConnectivityReceiver.isConnected()) {
            // Uses the default Retrofit for every product type instead of the service chosen at
            // initialization. The name argument is passed as gcmRegId.
            return RetrofitBuilder.retrofit.create(LNLoginApiService::class.java)
                .switchAcademicSession(
                    gcmRegId = name,
                    autoLoginId = id,
                    isFutureSession = ifFuture,
                    authKey = authKey,
                )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    fun updateDataAfterSwitchSession(response: SwitchAcademicSessionResponse) {
        // Mutates the shared login result in place, so other holders of that object see the new
        // session at once.
        val loginResult = ApplicationCommon.getInstance().productLoginResult
        loginResult.academicSessionName = response.academicSessionName
        loginResult.profileDetails = response.profileDetails
        loginResult.lasid = response.lasid
        loginResult.lcasid = response.lasid
        loginResult.lstdupid = response.lstdupid
        loginResult.lstduid = response.lstduid
        loginResult.academicSessions = response.academicSessions
        loginResult.studentProfileDetails  = response.studentProfileDetails
        val loginJson = Gson().toJson(loginResult)

        // NLP is stored under the B2C key; LN_PLUS, NC and NG all share LOGIN_RESPONSE.
        when (AppProductType.getProductType()) {
            AppProductType.LN_PLUS -> SharedPreferences.storeString(
                SharedPrefKeys.LOGIN_RESPONSE,
                loginJson
            )

            AppProductType.NC -> SharedPreferences.storeString(
                SharedPrefKeys.LOGIN_RESPONSE,
                loginJson
            )

            AppProductType.NG -> SharedPreferences.storeString(
                SharedPrefKeys.LOGIN_RESPONSE,
                loginJson
            )

            AppProductType.NLP -> SharedPreferences.storeString(
                SharedPrefKeys.B2C_LOGIN_RESPONSE,
                loginJson
            )
        }

        // Reprocesses the same JSON that was just stored, as an access-token login, so in-memory
        // login state matches what is persisted.
        LoginResponseManager.processLoginResponse(loginJson, LoginType.ACCESS_TOKEN)
    }

    @Throws(Exception::class)
    suspend fun switchLocale(
        locale: String,

        ) {
        if (ConnectivityReceiver.isConnected()) {
            // The server response is discarded; success is signalled only by the absence of an
            // exception.
            loginLNApiService.switchLocale(
                locale = locale
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }



}
