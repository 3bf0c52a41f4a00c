/*
 * Signs a personal account in to the LN service by stored access token, by explicit login, or
 * through registration, and then persists the session that results. doLNLogin and doLNRegistration
 * call the service through one shared Retrofit interface and pass the answer to
 * handleLoginResponse. That method throws on errors and otherwise hands off to
 * saveLoginResponseParam, which writes the token, ids, cookies and clock values to shared
 * preferences and the user database. For NC and NG products the object registers as the
 * WebApiClient session listener, so an expired session re-runs doAutoLogin with the token and
 * LUPID saved by an earlier login.
 */
package com.next.authentication

import android.os.SystemClock
import com.google.gson.Gson
import com.next.authentication.common.LoginResponseManager
import com.next.authentication.enums.LoginType
import com.next.authentication.enums.RegistrationAction
import com.next.authentication.model.LNRegistrationRequest
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.SessionExpiredException
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.WebkitCookieManagerProxy
import com.next.common.base.BaseRepository
import com.next.common.enums.AppProductType
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.utils.ConnectivityReceiver
import java.net.URI
import java.net.URL
import kotlinx.coroutines.runBlocking
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.client.WebApiClient
import mitetec.networklibrary.interfaces.SessionListener
import mitetec.networklibrary.interfaces.WebServiceResponseListener
import retrofit2.Response

object PersonalAccountAuthentication : BaseRepository(), SessionListener<Any> {
    /**
     * Created once, on first access to the object, and shared by the login and registration calls.
     */
    private val lnApiService: LNApiService = RetrofitBuilder.getLNRetrofit().create(LNApiService::class.java)

    /**
     * Must run before expired sessions are routed here; for products other than NC and NG the
     * client's listener is left untouched.
     */
    fun initSessionListener() {
        if (AppProductType.productType == AppProductType.NC) {
            WebApiClient.getInstance().setSessionListener(this)
        }
        if (AppProductType.productType == AppProductType.NG) {
            WebApiClient.getInstance().setSessionListener(this)
        }
    }

    /**
     * True only when a non-empty token is stored; it does not check whether the server still
     * accepts it.
     */
    fun canDoB2Clogin(): Boolean {
        var returnValue = false
        val b2CAccessToken = SharedPreferences.getString(SharedPrefKeys.B2C_ACCESS_TOKEN)
        if (b2CAccessToken.isNullOrEmpty().not())
            returnValue = true
        return returnValue
    }

    /**
     * Throws the localized no-internet message when offline; exceptions from handleLoginResponse
     * propagate, so the caller then gets an exception instead of the raw result.
     */
    suspend fun doLNRegistration(request: LNRegistrationRequest): Any {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(com.next.common.R.string.no_internet_msg))
        }
        val result = lnApiService.doRegistration(request.getParams())
        when (request.regAction) {
            RegistrationAction.VERIFY_OTP -> {
                // The untyped result is serialized to JSON and read back as a LoginResult;
                // VERIFY_OTP is always treated as a login.
                val response = Gson().toJson(result)
                val loginResult = Gson().fromJson(response, LoginResult::class.java)
                handleLoginResponse(loginResult)
            }
            RegistrationAction.REGISTER -> {
                val response = Gson().toJson(result)
                // A substring test on the whole JSON text, so the word appearing as a key or as a
                // value both count.
                if (response.contains("profileDetails")) {
                    val loginResult = Gson().fromJson(response, LoginResult::class.java)
                    handleLoginResponse(loginResult)
                }
            }
            RegistrationAction.UPDATE_REGISTRATION_FORM -> {
                val response = Gson().toJson(result)
                if (response.contains("profileDetails")) {
                    val loginResult = Gson().fromJson(response, LoginResult::class.java)
                    handleLoginResponse(loginResult)
                }
            }
            else -> {}
        }
        return result
    }

    suspend fun doAutoLogin(clearCookies: Boolean = true): Response<LoginResult> {
        // A missing token becomes an empty string and a missing LUPID becomes 0, so the request is
        // still sent.
        val request = LoginRequest(
            LoginType.ACCESS_TOKEN,
            SharedPreferences.getString(SharedPrefKeys.B2C_ACCESS_TOKEN) ?: "",
            SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID, 0),
            0
        )
        // Clears the registration flag on every auto login; the check only skips a redundant
        // write.
        if (SharedPreferences.getBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, false)) {
            SharedPreferences.storeBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, false)
        }

        return doLNLogin(request, true, clearCookies)
    }

    /**
     * Clearing first means the cookies that saveLoginResponseParam copies come from this login. A
     * null body, for example on an HTTP error, is ignored by handleLoginResponse and the response
     * is still returned.
     */
    suspend fun doLNLogin(request: LoginRequest, isAutoLogin: Boolean, clearCookies: Boolean = true): Response<LoginResult> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(com.next.common.R.string.no_internet_msg))
        }
        if (clearCookies) {
            WebApiClient.getInstance().clearCookies()
        }
        val loginResponse = lnApiService.doLogin(request.getParams(isAutoLogin))
        handleLoginResponse(loginResponse.body())
        return loginResponse
    }

    /**
     * Synchronized with runBlocking, so concurrent expiries run one auto login after another, each
     * blocking its calling thread until the listener is told.
     */
    @Synchronized
    override fun sessionExpired(listener: WebServiceResponseListener<Any>, url: URL) {
        runBlocking {
            sessionExpiredCoroutine(listener)
        }
    }

    /**
     * Signs in again with the stored access token; the listener hears onSuccess with the new
     * LoginResult, or onFailure with the reason (a 4xx answer arrives as SessionExpiredException).
     */
    private suspend fun sessionExpiredCoroutine(listener: WebServiceResponseListener<Any>) {
        try {
            val response = doAutoLogin(true)
            val loginResult = response.body()
            // A body with isHasError that handleLoginResponse let through, such as a device-limit
            // case, reaches onFailure here.
            if (response.isSuccessful && loginResult != null && !loginResult.isHasError) listener.onSuccess(loginResult)
            else listener.onFailure(loginResult?.errorMsg ?: loginResult?.msg ?: response.message())
        } catch (e: Exception) {
            listener.onFailure(e)
        }
    }

    /**
     * A null result does nothing. For LN_PLUS, NC or NG, an errorCode from 400 to 499 (say 401)
     * deletes the stored user row and throws SessionExpiredException; other products send it to
     * the isHasError branch.
     */
    fun handleLoginResponse(loginResult: LoginResult?) {
        if (loginResult != null) {
            if (loginResult.errorCode in 400..499 && (AppProductType.productType == AppProductType.LN_PLUS
                        || AppProductType.productType == AppProductType.NC || AppProductType.productType == AppProductType.NG)
            ) {
                UserDatabaseHelper.delete(SharedPreferences.getLong((SharedPrefKeys.B2C_LUPID), 0))
                val error = loginResult.errorMsg ?: loginResult.msg ?: ""
                throw SessionExpiredException(error)
            } else if (loginResult.isHasError) {
                // For those three products this throws only when isDeviceLimitExceeded is exactly
                // false; true or null returns without throwing or saving. If both messages are
                // blank, nothing is thrown and nothing is saved.
                if (loginResult.isDeviceLimitExceeded == false || (AppProductType.productType != AppProductType.LN_PLUS
                            && AppProductType.productType != AppProductType.NC && AppProductType.productType != AppProductType.NG)
                ) {
                    if (loginResult.errorMsg.isNullOrBlank().not()) {
                        throw Exception(loginResult.errorMsg)
                    } else if (loginResult.msg.isNullOrBlank().not()) {
                        throw Exception(loginResult.msg)
                    }
                }
            } else {
                saveLoginResponseParam(loginResult)
            }
        }
    }

    fun saveLoginResponseParam(loginResult: LoginResult?) {

        // The result is kept in memory and as JSON; the same JSON string is reused for the NG
        // hand-off at the end.
        ApplicationCommon.getInstance().b2CLoginResult = loginResult
        val result = Gson().toJson(loginResult, LoginResult::class.java)
        SharedPreferences.storeString(SharedPrefKeys.B2C_LOGIN_RESPONSE, result)

        var baseUrl = ApplicationUrls.BASEURL_LEARNNEXT
        // A trailing slash is dropped, so "host/" becomes "host" before it is used as the cookie
        // URI.
        if (baseUrl[baseUrl.length - 1] == '/') {
            baseUrl = baseUrl.substring(0, baseUrl.length - 1)
        }

        /**  insert user in database */
        if (loginResult != null && (AppProductType.productType == AppProductType.LN_PLUS
            || AppProductType.productType == AppProductType.NC || AppProductType.productType == AppProductType.NG)
        ) {
            // The user is inserted only when sid is null or empty; a non-empty sid skips the
            // insert.
            if (loginResult.sid != null && loginResult.sid!!.isEmpty()) {
                UserDatabaseHelper.insert(loginResult)
            } else if (loginResult.sid == null) {
                UserDatabaseHelper.insert(loginResult)
            }
        }
        // Cookies are saved as strings and given to the WebView cookie store under a Set-Cookie
        // header; a failure there is swallowed so the remaining fields are still saved.
        val storeCookies = WebApiClient.getInstance().allCookies.map { it.toString() }

        SharedPreferences.storeList(SharedPrefKeys.B2C_LOGIN_COOKIES, storeCookies)
        val cookies: MutableMap<String, List<String>> = HashMap()
        cookies["Set-Cookie"] = storeCookies
        try {
            WebkitCookieManagerProxy().put(URI(baseUrl), cookies)
        } catch (e: Exception) {

        }

        // Each id is written only when present, so a response lacking one keeps the previously
        // stored value.
        loginResult?.lbid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.B2C_LBID, it)
        }
        loginResult?.lasid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.B2C_LASID, it)
        }
        loginResult?.lstdupid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.B2C_LSTUPID, it)
        }
        loginResult?.lstduid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.B2C_LSTUID, it)
        }
        loginResult?.lusid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.B2C_LUSID, it)
        }
        loginResult?.profileDetails?.userProfileId?.toLong()?.let {
            // This LUPID is the one doAutoLogin sends and handleLoginResponse deletes on a 4xx.
            SharedPreferences.storeLong(SharedPrefKeys.B2C_LUPID, it)
            println("login event time : ${System.currentTimeMillis() / 1000}")
        }
        loginResult?.profileDetails?.id?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.B2C_LUID, it)
        }

        // A blank token never overwrites the stored one, so later auto logins keep the last good
        // token.
        if (loginResult?.access_token.isNullOrBlank().not()) {
            SharedPreferences.storeString(SharedPrefKeys.B2C_ACCESS_TOKEN, loginResult?.access_token ?: "")
        }
        // The monotonic clock since boot, unaffected by wall-clock changes.
        SharedPreferences.storeLong(SharedPrefKeys.B2C_DEVIC_TIME, SystemClock.elapsedRealtime())
        loginResult?.role?.let {
            SharedPreferences.storeString(
                SharedPrefKeys.USER_ROLE, it
            )
        }

        if (loginResult != null) {
            // Server time and elapsed realtime are taken together, pairing the server clock with
            // the device's monotonic clock at one moment.
            SharedPreferences.storeLong(SharedPrefKeys.SERVER_TIME, loginResult.serverTime)
            SharedPreferences.storeLong(SharedPrefKeys.DEVICE_TIME, SystemClock.elapsedRealtime())
        }
        // Written on every save, whatever the response holds.
        SharedPreferences.storeString(SharedPrefKeys.SCHOOL_TIME_ZONE, "Asia/Calcutta")
        if (AppProductType.productType == AppProductType.NG) {
            LoginResponseManager.processLoginResponse(result, LoginType.ACCESS_TOKEN)
        }
    }
}
