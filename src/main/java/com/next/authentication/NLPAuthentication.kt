package com.next.authentication

import android.os.Handler
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.next.authentication.common.LoginResponseManager
import com.next.authentication.constants.Constants
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.constants.AppContstants
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import java.io.IOException
import java.net.URL
import mitetec.networklibrary.client.WebApiClient
import mitetec.networklibrary.interfaces.SessionListener
import mitetec.networklibrary.interfaces.WebServiceResponseListener
import mitetec.networklibrary.utils.NetworkUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * School (B2B) sign-in: password, OTP, Google, SSO and deep-link logins, the access-token
 * auto-login, and the session listener that signs in again when the server answers 401.
 */
object NLPAuthentication : SessionListener<Any> {

    private const val GPLUS_LOGIN = "gplusLogin"
    private val mainHandler = Handler(Looper.getMainLooper())

    fun initSessionListener() {
        WebApiClient.getInstance().setSessionListener(this)
    }

    /** True when a saved access token and profile allow signing in without the user. */
    fun canDoAutoLogin(): Boolean {
        return SharedPrefUtil.getString(AppContstants.AUTH_TOKEN).isNullOrEmpty().not()
                && SharedPreferences.getLong(SharedPrefKeys.LUPID, 0) != 0L
    }

    /** Whether this login id is the user signed in now. */
    fun isLoginedUser(loginId: Long): Boolean = SharedPreferences.getLong(SharedPrefKeys.LUID, 0) == loginId

    /** Set while a Google sign-in is in progress or was the last way in. */
    val isGplusLogin: Boolean
        get() = SharedPrefUtil.getBoolean(GPLUS_LOGIN)

    fun removeGplusLoginFlag() {
        SharedPrefUtil.storeBoolean(GPLUS_LOGIN, false)
    }

    /** The Google account signed in on this device, or null. */
    fun getGoogleSignInResult(): GoogleSignInResult? {
        val account = GoogleSignIn.getLastSignedInAccount(ApplicationCommon.getContext()) ?: return null
        return GoogleSignInResult(account, Status.RESULT_SUCCESS)
    }

    private fun autoLoginRequest(): LoginRequest {
        val lasid = SharedPreferences.getLong(SharedPrefKeys.LASID_FOR_AUTO_LOGIN, 0)
        return LoginRequest(
            LoginType.ACCESS_TOKEN,
            SharedPrefUtil.getString(AppContstants.AUTH_TOKEN) ?: "",
            SharedPreferences.getLong(SharedPrefKeys.LUPID, 0),
            if (lasid != 0L) lasid else SharedPreferences.getLong(SharedPrefKeys.LASID, 0),
            SharedPrefUtil.getString("preferredLocale")
        )
    }

    /** Signs in again with the saved access token. */
    fun doAutoLogin(clearCookies: Boolean, onLoginResult: OnLoginResult) {
        doLogin(autoLoginRequest(), true, onLoginResult, !clearCookies)
    }

    /**
     * Sends the sign-in and tells onLoginResult on the main thread. A fresh sign-in drops the
     * old session cookies first; switching session keeps them. A successful sign-in becomes the
     * current one (LoginResponseManager); the answer, error or not, is kept under LOGIN_RESPONSE.
     */
    fun doLogin(
        loginRequest: LoginRequest,
        isAutoLogin: Boolean = false,
        onLoginResult: OnLoginResult,
        isSwitchSession: Boolean = false
    ) {
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            deliver(onLoginResult, failure(loginRequest.mode, ApplicationCommon.getContext().getString(com.next.common.R.string.no_internet_msg)))
            return
        }
        if (!isSwitchSession) {
            WebApiClient.getInstance().clearCookies()
        }
        loginCall(loginRequest, isAutoLogin).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(onLoginResult, failure(loginRequest.mode, NetworkUtils.getErrorMsg(e)))
            }

            override fun onResponse(call: Call, response: Response) {
                deliver(onLoginResult, handleResponse(loginRequest.mode, response))
            }
        })
    }

    /** The same sign-in, for callers that name the callback so. */
    fun doLogin(loginRequest: LoginRequest, callback: OnLoginResult, isSwitchSession: Boolean, isAutoLogin: Boolean = false) {
        doLogin(loginRequest, isAutoLogin, onLoginResult = callback, isSwitchSession = isSwitchSession)
    }

    private fun loginCall(loginRequest: LoginRequest, isAutoLogin: Boolean): Call {
        return WebApiClient.getInstance().makeWebRequest(
            ApplicationUrls.BASEURL + Constants.URI_LOGIN, "POST", null, loginRequest.getParams(isAutoLogin)
        )
    }

    private fun handleResponse(mode: LoginType, response: Response): LoginResponse {
        val json = response.use { it.body?.string() }
        val loginResult = try {
            Gson().fromJson(json, LoginResult::class.java)
        } catch (e: Exception) {
            null
        }
        if (json == null || loginResult == null) {
            return failure(mode, ApplicationCommon.getContext().getString(com.next.common.R.string.auth_invalid_login_response))
        }
        SharedPreferences.storeString(SharedPrefKeys.LOGIN_RESPONSE, json)
        if (loginResult.isHasError) {
            val state = if (loginResult.isDeviceLimitExceeded == true) LoginState.DEVICE_LIMIT else LoginState.FAILURE
            return LoginResponse(state, mode).apply {
                this.loginResult = loginResult
                errorMsg = loginResult.errorMsg ?: loginResult.msg ?: ""
                specificErrorCode = loginResult.errorCode.toString()
            }
        }
        // Asking for an OTP signs nobody in yet: the answer only carries the sid for the next step.
        if (mode != LoginType.GENERATE_OTP) {
            LoginResponseManager.processLoginResponse(json, mode)
            if (mode == LoginType.GOOGLE) SharedPrefUtil.storeBoolean(GPLUS_LOGIN, true)
        }
        return LoginResponse(LoginState.SUCCESS, mode).apply { this.loginResult = loginResult }
    }

    private fun failure(mode: LoginType, message: String) = LoginResponse(LoginState.FAILURE, mode).apply {
        errorMsg = message
    }

    private fun deliver(onLoginResult: OnLoginResult, response: LoginResponse) {
        mainHandler.post { onLoginResult.onResponseReceived(response) }
    }

    /**
     * Called by WebApiClient on a network thread when the server answers 401: signs in again
     * with the saved access token, keeping the calling thread until it is done.
     */
    @Synchronized
    override fun sessionExpired(listener: WebServiceResponseListener<Any>, url: URL) {
        if (!canDoAutoLogin()) {
            listener.onFailure(ApplicationCommon.getContext().getString(com.next.common.R.string.auth_session_expired))
            return
        }
        WebApiClient.getInstance().clearCookies()
        try {
            val response = handleResponse(LoginType.ACCESS_TOKEN, loginCall(autoLoginRequest(), true).execute())
            if (response.state == LoginState.SUCCESS) listener.onSuccess(response.loginResult)
            else listener.onFailure(response.errorMsg)
        } catch (e: IOException) {
            listener.onFailure(e)
        }
    }
}
