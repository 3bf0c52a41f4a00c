/*
 * Receives Firebase Cloud Messaging pushes and routes each one to FcmNotificationManager.
 * onMessageReceived logs an analytics event, sets the default time zone from the stored school
 * time zone, then branches on whether the message has a notification section. For notification
 * messages, a JSON body with displayType popUp is stored as a promotion; otherwise a custom URL,
 * then a feature deep link, then a logged-in profile check decide how a Notification built by
 * parseNotificationPayload is handled. Data-only messages are parsed with Gson from a data value,
 * given times and a user name, saved, and shown only when their profile belongs to a stored
 * logged-in user.
 */
package com.next.nlp.common.fcm.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.next.common.AppConstants
import com.next.common.analytics.AppAnalytics
import com.next.common.enums.AppProductType
import com.next.common.logger.CustomLogger
import com.next.common.model.Notification
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.user.database.LoggedInUser
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.R
import com.next.nlp.common.fcm.FcmNotificationManager
import com.next.nlp.util.StringUtils

import java.util.TimeZone
import java.util.UUID

import org.json.JSONObject

public class FcmMessagingService : FirebaseMessagingService() {
    val TAG = "FcmMessagingService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppAnalytics.getInstance().logAppEvent(getString(R.string.event_notification_receive), null)
        // Changes the default time zone for the whole process, not only for this message, so any
        // later date handling that relies on the default is affected too.
        TimeZone.setDefault(TimeZone.getTimeZone(SharedPrefUtil.getString("schoolTimeZone")))
        CustomLogger.i(TAG, "FCM Message  : " + remoteMessage.getData().toString())

        if (remoteMessage.getNotification() != null) { //is a notification message
            CustomLogger.i(TAG, "received notification payload")
            val notification = remoteMessage.getNotification()
            val messageBody = notification?.body
            CustomLogger.i(TAG, "FCM Message notification body : $messageBody")

            val fcmNotificationManager = FcmNotificationManager(applicationContext)

            // Only a body that parses as JSON can be a promotion; plain text makes JSONObject
            // throw, the catch swallows it, and the message falls through to the checks below.
            if (messageBody != null && !messageBody.isEmpty()) {
                try {
                    val jsonObj = JSONObject(messageBody)
                    // The match ignores case, so a body {"displayType":"POPUP"} is stored whole as
                    // a promotion and nothing else happens to the message.
                    if (jsonObj.has("displayType") && jsonObj.getString("displayType").equals("popUp", ignoreCase = true)) {
                        fcmNotificationManager.savePromotion(messageBody)
                        return
                    }
                } catch (exception: java.lang.Exception) {
                    // Do nothing - no need to handle
                }
            }

            // Order matters: a custom URL wins over a deep link, and both branches skip the LUPID
            // check and saveNotification, returning even when no notification is handled.
            if (remoteMessage.getData().containsKey(AppConstants.NOTIFICATION_CUSTOM_URL)) {
                val notificationCustomUrl = remoteMessage.getData().get(AppConstants.NOTIFICATION_CUSTOM_URL)
                val notification = parseNotificationPayload(remoteMessage)
                if (notification != null) {
                    fcmNotificationManager.handleNotification(notification, notificationCustomUrl)
                }
                return
            }

            if (remoteMessage.getData().containsKey(AppConstants.FEATURE_DEEP_LINK)) {
                val featureDeepLink = remoteMessage.getData().get(AppConstants.FEATURE_DEEP_LINK)
                val notification = parseNotificationPayload(remoteMessage)
                if (notification != null) {
                    // The deep link rides on the Notification object itself, while the url
                    // argument passed to handleNotification stays null.
                    notification.featureDeepLink = featureDeepLink
                }

                if (notification != null) {
                    fcmNotificationManager.handleNotification(notification, null)
                }
                return
            }

            // A positive LUPID counts as a logged-in profile; zero skips the message. Even then,
            // it is saved and shown only when the data carries KEY_SHOW_NOTIFICATIONS.
            if (SharedPreferences.getLong(SharedPrefKeys.LUPID) > 0) {
                val notification = parseNotificationPayload(remoteMessage)
                if (notification != null && remoteMessage.getData().containsKey(AppConstants.KEY_SHOW_NOTIFICATIONS)) {
                    fcmNotificationManager.saveNotification(notification)
                    fcmNotificationManager.handleNotification(notification, null)
                }
            }
        } else { // Not a notification message. Data byte message
            if (!remoteMessage.getData().isEmpty()) {
                // The body is the first data value in the map's iteration order; if that is empty
                // and a second value exists, the second is used. Example: values "" and "{...}"
                // give "{...}".
                var messageBody: String = remoteMessage.getData().values.toTypedArray()[0]
                if (messageBody.isEmpty() && remoteMessage.getData().values.toTypedArray().size > 1) {
                    messageBody = remoteMessage.getData().values.toTypedArray()[1]
                }
                CustomLogger.i(TAG, "received data payload - body: $messageBody")
                if (!messageBody.isEmpty()) {
                    val fcmNotificationManager = FcmNotificationManager(this)
                    try {
                        // In data messages the popup marker is nested: the body's "message" field
                        // holds a JSON string that is parsed a second time, e.g.
                        // {"message":"{\"displayType\":\"popUp\"}"}. The outer body is what gets
                        // stored.
                        val jsonObject = JSONObject(messageBody).getString("message")
                        val jsonObj = JSONObject(jsonObject)
                        if (jsonObj.has("displayType") && jsonObj.getString("displayType").equals("popUp", ignoreCase = true)) {
                            fcmNotificationManager.savePromotion(messageBody)
                            return
                        }
                    } catch (exception: java.lang.Exception) {
                        // Do nothing - no need to handle
                    }
                    // A Gson parse failure becomes null, which ends processing through the else
                    // branch below.
                    val notification = try {
                        Gson().fromJson(messageBody, Notification::class.java)
                    } catch (exception: JsonParseException) {
                        null
                    }
                    if (notification != null) {
                        // receivedOn is always the current school time; createdOn is filled only
                        // when the payload gave no positive value.
                        notification.receivedOn = DateUtils.getInstance().currentSchoolTime.time
                        if (notification.createdOn <= 0) {
                            notification.createdOn = DateUtils.getInstance().currentSchoolTime.time
                        }
                        val user = UserDatabaseHelper.getUserSyncronously(notification.profileId)
                        if (user != null) {
                            // Here the stored name is the capitalised first and last name, whereas
                            // parseNotificationPayload keeps only the first name.
                            notification.userName = StringUtils.getInstance().getCapitalName(user.firstName, user.lastName)
                        }
                        // Custom URL notifications are handled without saving and without the
                        // logged-in user check below.
                        if (!notification.notificationCustomUrl.isNullOrEmpty()) {
                            fcmNotificationManager.handleNotification(notification, notification.notificationCustomUrl)
                            return
                        }
                        // Runs before saveNotification, so whatever parseAttachment sets on the
                        // notification is in place when it is saved.
                        if (JSONObject(messageBody).has("attachments")) {
                            val attachments = JSONObject(messageBody).getString("attachments")
                            fcmNotificationManager.parseAttachment(attachments, notification)
                        }
                        // Saved whatever the user match; shown only when profileId matches a
                        // stored logged-in user, and the return after the first match keeps it to
                        // one display.
                        fcmNotificationManager.saveNotification(notification)
                        val users: List<LoggedInUser> = UserDatabaseHelper.getAllUsersSyncronously()
                        for (item in users) {
                            if (item.userProfileId == notification.profileId) {
                                fcmNotificationManager.handleNotification(notification, null)
                                return
                            }
                        }
                    } else {
                        return
                    }
                }
            }
        }
    }

    /**
     * Builds a Notification from the notification section and the data map, with a fresh random
     * UUID each call and createdOn taken from the send time. userId and profileId come from the
     * data keys when present; otherwise NLP reads LUID and LUPID while LN_PLUS, NC and NG read the
     * B2C keys, and any other product type leaves them unset.
     */
    private fun parseNotificationPayload(message: RemoteMessage): Notification {
        val notification = Notification()
        notification.subject = message.getNotification()?.getTitle()
        notification.message = message.getNotification()?.getBody()
        notification.createdOn = message.getSentTime()
        notification.uuid = UUID.randomUUID().toString()
        if (message.getNotification() != null) {
            if (message.getNotification()?.getImageUrl() != null) {
                notification.imageUrl = message.getNotification()?.getImageUrl().toString()
            }
        }
        if (message.getData().containsKey("userId")) {
            val strUserId = message.getData().get("userId")
            // Data values arrive as strings, so "42" becomes 42L.
            notification.userId = strUserId!!.toLong()
        } else {
            if (AppProductType.getProductType() == AppProductType.NLP) {
                notification.userId = SharedPreferences.getLong(SharedPrefKeys.LUID)
            } else if (AppProductType.getProductType() == AppProductType.LN_PLUS) {
                notification.userId = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
            } else if (AppProductType.getProductType() == AppProductType.NC) {
                notification.userId = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
            } else if (AppProductType.getProductType() == AppProductType.NG) {
                notification.userId = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
            }
        }
        if (message.getData().containsKey("profileId")) {
            val strProfileId = message.getData().get("profileId")
            notification.profileId = strProfileId!!.toLong()
        } else {
            if (AppProductType.getProductType() == AppProductType.NLP) {
                notification.profileId = SharedPreferences.getLong(SharedPrefKeys.LUPID)
            } else if (AppProductType.getProductType() == AppProductType.LN_PLUS) {
                notification.profileId = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
            } else if (AppProductType.getProductType() == AppProductType.NC) {
                notification.profileId = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
            } else if (AppProductType.getProductType() == AppProductType.NG) {
                notification.profileId = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
            }
        }

        // Synchronous lookup by the profile id just chosen; with no local user, userName stays
        // unset.
        val user = UserDatabaseHelper.getUserSyncronously(notification.profileId)
        if (user != null) {
            notification.userName = user.firstName
        }

        notification.receivedOn = DateUtils.getInstance().currentSchoolTime.time
        return notification
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only prints the time in seconds; the token itself is neither stored nor sent from here.
        println("FCM Reg. token time : " + (System.currentTimeMillis() / 1000).toString())
    }

    /**
     * Nothing beyond the superclass runs when FCM reports dropped messages.
     */
    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }
}
