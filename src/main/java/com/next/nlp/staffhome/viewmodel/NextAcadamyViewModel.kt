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
import com.next.common.constants.AppContstants
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.login.enums.Role
import com.next.nlp.login.repository.LoginRepository
import com.next.nlp.nlphome.view.NLPHomeActivity
import com.next.nlp.parenthome.view.ParentHomeActivity
import com.next.nlp.staffhome.view.StaffHomeActivity
import kotlinx.coroutines.launch

/**
 * Switches a school user to the linked Next Academy (training branch) profile and back.
 */
class NextAcadamyViewModel : ViewModel() {

    /**
     * Fetches a single-sign-on token for the signed-in school user and signs in to the training
     * branch with it. The school profile is remembered so gobackFromNextacademy can return to it.
     */
    fun doNextAcademyLogin(): LiveData<Result<LoginResult>> {
        val result = MutableLiveData<Result<LoginResult>>()
        val schoolProfileId = SharedPreferences.getLong(SharedPrefKeys.LUPID)
        viewModelScope.launch {
            try {
                val ssoToken = LoginRepository.getSsoToken().sso_token
                NLPAuthentication.doLogin(LoginRequest(ssoToken, true), true, object : OnLoginResult {
                    override fun onResponseReceived(response: LoginResponse) {
                        val loginResult = response.loginResult
                        if (response.state == LoginState.SUCCESS && loginResult != null) {
                            SharedPreferences.storeLong(SharedPrefKeys.NEXT_ACADEMY_STAFF_LUPID, schoolProfileId, SharedPreferences.SharedPrefMode.GLOBAL)
                            result.postValue(Result.success(loginResult))
                        } else {
                            result.postValue(Result.failure(Exception(response.errorMsg)))
                        }
                    }
                }, true)
            } catch (e: Exception) {
                result.postValue(Result.failure(e))
            }
        }
        return result
    }

    /**
     * Signs the user back in to the school profile the academy was opened from (the stored
     * account's linked profile, else the one remembered at the switch) and hands the home class of
     * that role to onHomeClass. Without a stored school account, or when that sign-in fails,
     * fallback runs.
     */
    fun gobackFromNextacademy(onHomeClass: (Class<*>) -> Unit, fallback: () -> Unit) {
        UserDatabaseHelper.getUser(SharedPreferences.getLong(SharedPrefKeys.LUPID)) { academyUser ->
            val schoolProfileId = academyUser?.academicProfileId?.takeIf { it != 0L }
                ?: SharedPreferences.getLong(SharedPrefKeys.NEXT_ACADEMY_STAFF_LUPID, 0L, SharedPreferences.SharedPrefMode.GLOBAL)
            if (schoolProfileId == 0L) {
                viewModelScope.launch { fallback() }
                return@getUser
            }
            UserDatabaseHelper.getUser(schoolProfileId) { user ->
                viewModelScope.launch {
                    if (user?.accessToken == null) {
                        fallback()
                        return@launch
                    }
                    val request = LoginRequest(
                        LoginType.ACCESS_TOKEN, user.accessToken!!, user.userProfileId,
                        user.academicSessionId, user.preferedLocale
                    )
                    NLPAuthentication.doLogin(request, true, object : OnLoginResult {
                        override fun onResponseReceived(response: LoginResponse) {
                            viewModelScope.launch {
                                if (response.state == LoginState.SUCCESS) onHomeClass(homeClassOfRole()) else fallback()
                            }
                        }
                    }, true)
                }
            }
        }
    }

    private fun homeClassOfRole(): Class<*> {
        val role = SharedPrefUtil.getString(AppContstants.USER_ROLE)
        return when {
            role.equals(Role.STUDENT.name, true) -> NLPHomeActivity::class.java
            role.equals(Role.PARENT.name, true) -> ParentHomeActivity::class.java
            else -> StaffHomeActivity::class.java
        }
    }
}
