/*
 * Logs the user out of the device by tearing down local state in a fixed order. logoutFromDevice
 * cancels every shown notification, deletes the user record keyed by the stored LUID, captures the
 * profile id, runs clearData, then deletes that profile and tells the optional listener from the
 * delete callback. clearData can also run alone: it clears cached repositories, then cookies along
 * with a session-listener reset, then in-memory login results and the authentication manager, then
 * all SharedPrefUtil data, and finally sets the banner flag back.
 */
package com.next.nlp.common

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.webkit.CookieManager

import com.next.authentication.NLPAuthentication
import com.next.authentication.PersonalAccountAuthentication
import com.next.common.ApplicationCommon
import com.next.common.constants.AppContstants
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.utils.SharedPrefUtil
import com.next.common.widgets.SimpleBanner
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.registration.repository.RegistrationRepository
import com.mitetec.quizzer.repository.QuizRepository
import com.mitetec.studentworkspace.courses.repository.AssessmentsRepository
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.courses.repository.LearningProgressRepository
import com.mitetec.studentworkspace.nc.chapter.repository.NCChapterRepository
import com.mitetec.studentworkspace.nc.course.repository.NCCourseRepository
import com.mitetec.studentworkspace.testSeries.repository.TestSeriesRepository

import mitetec.networklibrary.client.WebApiClient

object LogoutManager {

    fun logoutFromDevice(listener: LogoutListener?) {
        val notificationManager = ApplicationCommon.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        val dbHelper = DBHelper.getInstance(ApplicationCommon.getContext())
        dbHelper.deleteUserRecord(SharedPrefUtil.getLong(AppContstants.LUID))

        // LN_PLUS, NC and NG read B2C_LUPID; every other product type reads LUPID. The id is
        // captured before clearData so it is in hand before preferences are cleared.
        val lupid = if (AppProductType.getProductType() == AppProductType.LN_PLUS || AppProductType.getProductType() == AppProductType.NC || AppProductType.getProductType() == AppProductType.NG) SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        else SharedPreferences.getLong(SharedPrefKeys.LUPID)
        clearData()
        // The listener is nullable and onLogout runs only inside the delete callback, so callers
        // are told of logout after the profile delete reports back, not when this method returns.
        UserDatabaseHelper.delete(lupid) { listener?.onLogout() }
    }

    fun clearData() {
        clearUserRepositories()
        clearCookies()
        clearLoginRelatedModels()
        clearSharedPreference()
        SimpleBanner.shouldShowBanner = true
    }

    fun clearUserRepositories() {
        CoursesRepository.clear()
        NCChapterRepository.clear()
        NCCourseRepository.clear()
        AssessmentsRepository.clear()
        LearningProgressRepository.clear()
        RegistrationRepository.clear()
        QuizRepository.clear()
        TestSeriesRepository.clear()
    }

    fun clearLoginRelatedModels() {
        // Both B2B and B2C results are nulled whatever the product type.
        ApplicationCommon.getInstance().b2BLoginResult = null
        ApplicationCommon.getInstance().b2CLoginResult = null
        AuthenticationManager.getInstance().reset()
    }

    fun clearCookies() {
        WebApiClient.getInstance().clearCookies()
        // From Lollipop on, removeAllCookies runs asynchronously and the null callback means no
        // completion notice; older versions use the synchronous removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
        } else {
            CookieManager.getInstance().removeAllCookie();
        }
        // After cookies are gone a session listener is set up again: NC and NG use
        // PersonalAccountAuthentication, all other product types use NLPAuthentication.
        if (AppProductType.getProductType() == AppProductType.NC || AppProductType.getProductType() == AppProductType.NG) {
            PersonalAccountAuthentication.initSessionListener()
        } else {
            NLPAuthentication.initSessionListener()
        }
    }


    fun clearSharedPreference() {
        SharedPrefUtil.clearAll()
    }

    interface LogoutListener {
        fun onLogout()
    }
}
