package com.next.nlp.switchaddaccount

import com.next.common.ApplicationCommon
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.common.LogoutManager

/**
 * Keeps the signed-in session while another account is signed in (switch or add account), so a
 * failed or cancelled attempt can put the previous session back.
 */
class UserDataManager {

    private var b2bLoginResult: LoginResult? = null
    private var b2cLoginResult: LoginResult? = null
    private val stringPrefs = mutableMapOf<SharedPrefKeys, String>()
    private val longPrefs = mutableMapOf<SharedPrefKeys, Long>()
    private var stored = false

    fun storePreLoginData() {
        b2bLoginResult = ApplicationCommon.getInstance().b2BLoginResult
        b2cLoginResult = ApplicationCommon.getInstance().b2CLoginResult
        STRING_KEYS.forEach { stringPrefs[it] = SharedPreferences.getString(it) }
        LONG_KEYS.forEach { longPrefs[it] = SharedPreferences.getLong(it) }
        stored = true
    }

    /**
     * Puts back the session saved by storePreLoginData.
     */
    fun restoreSession() {
        if (!stored) return
        ApplicationCommon.getInstance().b2BLoginResult = b2bLoginResult
        ApplicationCommon.getInstance().b2CLoginResult = b2cLoginResult
        stringPrefs.forEach { (key, value) -> SharedPreferences.storeString(key, value) }
        longPrefs.forEach { (key, value) -> SharedPreferences.storeLong(key, value) }
    }

    /**
     * The new account is in: the saved session is dropped, and so is the data the repositories
     * cached for the previous user.
     */
    fun afterSuccessfulSwitch() {
        stored = false
        stringPrefs.clear()
        longPrefs.clear()
        b2bLoginResult = null
        b2cLoginResult = null
        LogoutManager.clearUserRepositories()
    }

    companion object {
        private val STRING_KEYS = listOf(SharedPrefKeys.LOGIN_RESPONSE, SharedPrefKeys.B2C_LOGIN_RESPONSE, SharedPrefKeys.USER_ROLE)
        private val LONG_KEYS = listOf(
            SharedPrefKeys.LUPID, SharedPrefKeys.LASID, SharedPrefKeys.LBID,
            SharedPrefKeys.B2C_LUPID, SharedPrefKeys.B2C_LASID, SharedPrefKeys.B2C_LBID
        )
    }
}
