/*
 * Fetches the messaging token from Firebase, caches it in fcmToken, and uses it to switch server
 * notifications on. It also sets SimpleBanner.shouldShowBanner from the outcome. getToken answers
 * from the cache or asks Firebase with retries, and getFcmToken and both updateTokenToServer
 * overloads reach it through a listener. Server calls run in GlobalScope, so the banner flag may
 * change after callers have returned.
 */
package com.next.common.notification

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.google.firebase.messaging.FirebaseMessaging
import com.next.common.ApplicationCommon
import com.next.common.firebase.FirebaseAux
import com.next.common.logger.CustomLogger
import com.next.common.utils.NotificationPermission
import com.next.common.utils.Utils
import com.next.common.widgets.SimpleBanner

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FirebaseTokenManager {
    /**
     * Empty means no token has been obtained yet; once set, every getToken call returns it without
     * asking Firebase.
     */
    var fcmToken: String = ""

    /**
     * The listener fires once per call chain. With retryCount starting at 0, attempts run at 0 to
     * 3, and a failure at 3 delivers the cached value, which is still empty unless another call
     * filled it.
     */
    fun getToken(listener: OnFcmTokenCompleteListener<String>, retryCount: Int = 0) {
        if (fcmToken.isNotEmpty())
        {
            Log.i("FirebaseTokenManager", "getToken: FCM Token: $fcmToken")
            listener.onComplete(fcmToken)
            return
        }

        FirebaseAux.getFirebaseApp().get(FirebaseMessaging::class.java).token.addOnCompleteListener { task ->
            if (!task.isSuccessful){

                if (retryCount > 2) {
                    listener.onComplete(FirebaseTokenManager.fcmToken)
                }
                else getToken(listener, retryCount+1)
            }
            else {
                // A successful task with a null result leaves the cache unchanged, so the listener
                // gets the previous, possibly empty, value.
                task.result?.let {
                    fcmToken = it
                    Log.i("FirebaseTokenManager", "getToken: FCM Token: $fcmToken")
                }
                listener.onComplete(fcmToken)
            }
        }
    }

    suspend fun getFcmToken(): String {
        // Resumes exactly once because getToken's listener fires once; the result is empty when
        // all retries fail.
        return suspendCoroutine { continuation ->
            getToken(
                object : OnFcmTokenCompleteListener<String> {
                    override fun onComplete(fcmToken: String) {
                        continuation.resume(fcmToken)
                    }
                }
            )
        }
    }

    /**
     * Updates the fcm token to the server and displays the Notification Banner based upon the response from the server.
     * */
    fun updateTokenToServer() {
        getToken(object : OnFcmTokenCompleteListener<String> {
            override fun onComplete(fcmToken: String) {
                if (fcmToken.isNotEmpty()) {
                    // True from the server hides the banner and false shows it, set after this
                    // callback has returned.
                    GlobalScope.launch {
                        val result = NotificationRepository.enableOrDisableNotification(fcmToken)
                        if (result) {
                            // hide banner as notifications were enabled
                            SimpleBanner.shouldShowBanner = false
                        } else {
                            SimpleBanner.shouldShowBanner = true
                        }
                    }
                } else {
                    SimpleBanner.shouldShowBanner = true
                    CustomLogger.i("FCMToken", "unable to fetch fcmtoken")
                }
            }
        })
    }

    enum class Action {
        Completed, AskNotificationPermission
    }

    /**
     * Compares the current device_id with the given device_id and enables or disables the user
     * notifications based upon the current device_id.
     * */
    fun updateTokenToServer(serverFcmToken: String?, deviceId: String?, callBack: ((Action) -> Unit)? = null) {
        // A null or empty deviceId counts as a first login.
        val isFirstTimeLogin = deviceId.isNullOrEmpty()

        // A returning login with no server token fetches and sends nothing and leaves the banner
        // flag as it was.
        if (serverFcmToken.isNullOrEmpty() && !isFirstTimeLogin) {
            callBack?.invoke(Action.Completed)
            return
        }

        if (isFirstTimeLogin) {
            // hide notificationbanner
            SimpleBanner.shouldShowBanner = false
        }

        getToken(object : OnFcmTokenCompleteListener<String> {
            override fun onComplete(fcmToken: String) {
                if (fcmToken.isEmpty()){
                    SimpleBanner.shouldShowBanner = true;
                    callBack?.invoke(Action.Completed)
                    return
                }

                // A null serverFcmToken compares as empty and so never matches a fetched,
                // non-empty token.
                if (fcmToken.equals(serverFcmToken.orEmpty(), ignoreCase = true)) {
                        SimpleBanner.shouldShowBanner = false
                } else {

                    if (isFirstTimeLogin) {
                        val context = ApplicationCommon.getContext()
                        // Without a callBack this falls through and sends the token anyway; with
                        // one, it returns without Completed.
                        if (!NotificationPermission.hasNotificationPermission(context)) {
                            if (callBack != null) {
                                callBack.invoke(Action.AskNotificationPermission)
                                return
                            }
                        }
                    }

                    val currentDeviceId = Utils.getDeviceId()
                    // For example, a stored "A" against a current "B" on a returning login only
                    // shows the banner; a first login always sends the token.
                    if (!currentDeviceId.equals(deviceId.orEmpty(), ignoreCase = true) && !isFirstTimeLogin) {
                        SimpleBanner.shouldShowBanner = true
                    } else {
                        // call api with new fcm token and enable notification
                        GlobalScope.launch {
                            val result =
                                NotificationRepository.enableOrDisableNotification(fcmToken)
                            if (result) {
                                // hide banner as notifications were enabled
                                    SimpleBanner.shouldShowBanner = false
                            } else {
                                SimpleBanner.shouldShowBanner = true
                            }
                        }
                    }
                }
                // Sent before the launched server call finishes.
                callBack?.invoke(Action.Completed)
            }
        })
    }

    fun enableNotifications(fcmToken: String): LiveData<String>{
        // The block runs on Dispatchers.IO only once the returned LiveData has an active observer.
        return liveData(Dispatchers.IO) {
            val result = NotificationRepository.enableOrDisableNotification(fcmToken);
        }
    }
}
