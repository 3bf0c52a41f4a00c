package com.next.authentication.common

import android.os.SystemClock
import com.google.gson.Gson
import com.next.authentication.enums.LoginType
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.WebkitCookieManagerProxy
import com.next.common.constants.AppContstants
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.utils.SharedPrefUtil
import java.net.URI
import mitetec.networklibrary.client.WebApiClient

/**
 * Makes a successful school sign-in the current one: the login result in ApplicationCommon and in
 * the preferences (raw JSON under LOGIN_RESPONSE, the user, profile, branch, session and student
 * ids, role, server time and the access token that auto-login uses), the session cookies in the
 * WebView's store (so the school's web pages open signed in), and the account among the saved ones.
 */
object LoginResponseManager {

    fun processLoginResponse(json: String, loginType: LoginType): LoginResult? {
        val loginResult = Gson().fromJson(json, LoginResult::class.java) ?: return null
        ApplicationCommon.getInstance().b2BLoginResult = loginResult
        SharedPreferences.storeString(SharedPrefKeys.LOGIN_RESPONSE, json)

        loginResult.profileDetails?.id?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.LUID, it)
            SharedPrefUtil.storeLong(AppContstants.LUID, it)
        }
        loginResult.profileDetails?.userProfileId?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.LUPID, it)
        }
        // The user's name, which the homes' drawers read (LOGGEDIN_USER_*_NAME).
        loginResult.profileDetails?.let {
            SharedPreferences.storeString(SharedPrefKeys.LOGGEDIN_USER_FIRST_NAME, it.firstName)
            SharedPreferences.storeString(SharedPrefKeys.LOGGEDIN_USER_MIDDLE_NAME, it.middleName)
            SharedPreferences.storeString(SharedPrefKeys.LOGGEDIN_USER_LAST_NAME, it.lastName)
        }
        loginResult.lbid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.LBID, it)
        }
        loginResult.lasid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.LASID, it)
        }
        loginResult.lstduid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.LSTUID, it)
        }
        loginResult.lstdupid?.toLong()?.let {
            SharedPreferences.storeLong(SharedPrefKeys.LSTUPID, it)
        }
        loginResult.role?.let {
            SharedPreferences.storeString(SharedPrefKeys.USER_ROLE, it)
            SharedPrefUtil.storeString(AppContstants.USER_ROLE, it)
            SharedPrefUtil.storeString(AppContstants.P_TYPE, it)
        }
        // The user's roles, each as JSON, and whether one of them may post to the school feed.
        SharedPrefUtil.storeList("userRoleList", loginResult.roles.orEmpty().map { Gson().toJson(it) })
        SharedPrefUtil.storeBoolean("post_feed_permission_enabled", loginResult.isPermissionPresent("M_SCHOOL_FEED", "POSTFEED"))
        // The workspace pages and tabs the user may open, each as "<page>-<item>" (urlName-urlId), as the homes look them up.
        SharedPrefUtil.storeList("actionItems", loginResult.actionItems.orEmpty().map { "${it.urlName}-${it.urlId}" })
        if (loginResult.access_token.isNullOrBlank().not()) {
            SharedPrefUtil.storeString(AppContstants.AUTH_TOKEN, loginResult.access_token)
        }
        // As the personal-account sign-in does; a failure to copy them leaves the rest stored.
        try {
            val cookies = WebApiClient.getInstance().allCookies.map { it.toString() }
            WebkitCookieManagerProxy().put(URI(ApplicationUrls.BASEURL), mapOf("Set-Cookie" to cookies))
        } catch (e: Exception) {
        }
        SharedPreferences.storeLong(SharedPrefKeys.SERVER_TIME, loginResult.serverTime)
        SharedPreferences.storeLong(SharedPrefKeys.DEVICE_TIME, SystemClock.elapsedRealtime())
        loginResult.branchDetails?.schoolName?.let {
            SharedPreferences.storeString(SharedPrefKeys.SCHOOL_NAME, it)
            SharedPrefUtil.storeString(AppContstants.SCHOOL_NAME, it)
        }
        loginResult.schoolTimeZone?.let {
            SharedPreferences.storeString(SharedPrefKeys.SCHOOL_TIME_ZONE, it)
        }
        // Only a finished sign-in is saved as an account; an OTP step still carries its sid.
        if (loginType != LoginType.GENERATE_OTP && loginResult.sid.isNullOrEmpty()) {
            UserDatabaseHelper.insert(loginResult)
        }
        return loginResult
    }
}
