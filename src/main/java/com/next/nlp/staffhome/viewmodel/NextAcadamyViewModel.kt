/*
 * Both methods share one global preference, NEXT_ACADEMY_STAFF_LUPID. doNextAcademyLogin sets it
 * to the staff profile id after a successful academy sign-in. gobackFromNextacademy reads it,
 * signs that user in again with the stored access token and resets it to 0. Until an academy
 * sign-in has succeeded, going back only runs the fallback.
 */
package com.next.nlp.staffhome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.nlp.login.repository.LoginRepository
import com.next.nlp.landing.HomePageLauncher
import kotlinx.coroutines.launch

/**
 * Moves a staff member into their Next Academy (training) account and back. The academy account
 * is signed in with a single sign-on token of the staff session; the staff profile id is kept so
 * that leaving the academy signs the staff account in again.
 */
class NextAcadamyViewModel : ViewModel() {

    /**
     * Returns the LiveData at once; it gets exactly one value later, either success with the login
     * result or failure.
     */
    fun doNextAcademyLogin(): LiveData<Result<LoginResult>> {
        val result = MutableLiveData<Result<LoginResult>>()
        viewModelScope.launch {
            try {
                val ssoToken = LoginRepository.getSsoToken().sso_token
                // Captured before doLogin; it is stored under the academy key only if the sign-in
                // succeeds.
                val staffProfileId = SharedPreferences.getLong(SharedPrefKeys.LUPID)
                NLPAuthentication.doLogin(LoginRequest(ssoToken, true), false, object : OnLoginResult {
                    override fun onResponseReceived(response: LoginResponse) {
                        val loginResult = response.loginResult
                        // Success needs both the SUCCESS state and a non-null login result;
                        // anything else becomes a failure carrying response.errorMsg.
                        if (response.state == LoginState.SUCCESS && loginResult != null) {
                            // Stored in GLOBAL mode, the same mode gobackFromNextacademy reads it
                            // back with.
                            SharedPreferences.storeLong(
                                SharedPrefKeys.NEXT_ACADEMY_STAFF_LUPID,
                                staffProfileId,
                                SharedPreferences.SharedPrefMode.GLOBAL
                            )
                            result.value = Result.success(loginResult)
                        } else {
                            result.value = Result.failure(Exception(response.errorMsg))
                        }
                    }
                })
            } catch (e: Exception) {
                // Catches errors thrown while getting the SSO token or starting doLogin, such as a
                // failed token request.
                result.value = Result.failure(e)
            }
        }
        return result
    }

    /**
     * Signs the account that opened the academy in again and hands its role's home to
     * [onClass]; without a stored account, or when its sign-in fails, [fallback] runs.
     */
    fun gobackFromNextacademy(onClass: (Class<*>) -> Unit, fallback: () -> Unit) {
        // Defaults to 0 when nothing was stored.
        val staffProfileId = SharedPreferences.getLong(
            SharedPrefKeys.NEXT_ACADEMY_STAFF_LUPID, 0L, SharedPreferences.SharedPrefMode.GLOBAL
        )
        // 0 or less means no staff account to return to; it also holds after a successful return
        // has reset the key.
        if (staffProfileId <= 0) {
            fallback()
            return
        }
        // The login runs in viewModelScope, so nothing starts if the view model has already been
        // cleared when the user lookup answers.
        UserDatabaseHelper.getUser(staffProfileId) { user ->
            viewModelScope.launch {
                val accessToken = user?.accessToken
                // A missing user or a missing access token leaves nothing to sign in with, so the
                // fallback runs.
                if (user == null || accessToken == null) {
                    fallback()
                    return@launch
                }
                val request = LoginRequest(
                    LoginType.ACCESS_TOKEN, accessToken, user.userProfileId,
                    user.academicSessionId, user.preferedLocale
                )
                NLPAuthentication.doLogin(request, false, object : OnLoginResult {
                    override fun onResponseReceived(response: LoginResponse) {
                        // The key is reset only on success; after a failed attempt it keeps the
                        // staff id, so a later call can try again.
                        if (response.state == LoginState.SUCCESS) {
                            SharedPreferences.storeLong(
                                SharedPrefKeys.NEXT_ACADEMY_STAFF_LUPID, 0L,
                                SharedPreferences.SharedPrefMode.GLOBAL
                            )
                            // HomePageLauncher picks the home activity class that the caller
                            // starts.
                            onClass(HomePageLauncher().homeActivityFor())
                        } else {
                            fallback()
                        }
                    }
                })
            }
        }
    }
}
