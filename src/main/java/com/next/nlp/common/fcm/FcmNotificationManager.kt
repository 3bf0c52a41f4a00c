/*
 * Turns incoming push payloads into Android notifications, alarms, analytics events and stored
 * records. handleNotification is the main path. It first diverts parent-form deep links and chat
 * messages. Otherwise it builds a NotificationCompat builder, attaches a tap PendingIntent (plus
 * an extra action for missed lectures), schedules or cancels a local alarm, and posts the
 * notification. It then broadcasts receipt when the notification belongs to the stored profile.
 * getNotificationId supplies one integer that serves as the notification id, the alarm request
 * code and the cancel key, so display, scheduling and cancelling line up for the same event. The
 * save and parse methods persist notifications through DBHelper and decode JSON parts of a
 * payload. The constructor's Context is the only state the methods share.
 */
package com.next.nlp.common.fcm

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.PromotionsHelper
import com.next.common.analytics.AppAnalytics
import com.next.common.constants.AppContstants
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.logger.CustomLogger
import com.next.common.model.Attachment
import com.next.common.model.Notification
import com.next.common.model.bo.Variables
import com.next.common.promotions.database.PromotionEvent
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.next.common.utils.NotificationPermission
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Utils
import com.next.nlp.R
import com.next.nlp.common.receivers.ScheduleAlertReceiver
import com.next.nlp.landing.LNSplashActivity
import com.next.nlp.landing.SplashActivity
import com.mitetec.erpmodules.modules.communication.chat.interfaces.ChatListener

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * A utility class to handle firebase notifications: showing, scheduling
 * and saving them.
 */
class FcmNotificationManager(
    val context: Context
) {

    /**
     * Control leaves early for two kinds of payload: parent-form deep links get their own
     * notification, and chat messages get no system notification at all. Every other payload runs
     * the full build, alarm, notify and broadcast sequence below.
     */
    fun handleNotification(notification: Notification, customUrl: String?) {
        notification.variables?.let {

            // Both conditions must hold: the type must be DEEPLINK_TRIGGER and the URL must be
            // non-blank. A blank or null URL falls through to the regular path even for this type.
            if ((it.notificationFor == Variables.NotificationFor.DEEPLINK_TRIGGER)
                && (notification.variables.deepLinkUrl?.isNotBlank() == true)
            ) {
                // The match is a case-insensitive substring test, so any URL containing
                // "parentform" in any letter case takes this branch and skips everything after it.
                if (notification.variables.deepLinkUrl.contains("parentform", true)) {
                    createPendingIntentForParentForms(notification)
                    return
                }

            }


            // Chat messages only log an analytics event and ask ChatListener to fetch new messages
            // for the notification's profile. The return means nothing is shown or broadcast from
            // here.
            if (notification.variables.notificationFor == Variables.NotificationFor.NLP_CHAT) {
                val params: HashMap<String, String> = HashMap()
                // The parameter value joins the stored "code" and the user role with an
                // underscore, e.g. code "B1" and role "student" give "B1_student".
                params["branch_and_role"] =
                   "${SharedPrefUtil.getString("code")}_${ SharedPrefUtil.getString(AppContstants.USER_ROLE)}"
                val event = context.resources.getString(R.string.event_chat_message_receive)
                AppAnalytics.getInstance().logAppEvent(event,params)
                Utils.getBaseURLFromFile(context)
                // apply sets the listener's context before getNewMessages runs, so the fetch sees
                // this manager's Context.
                ChatListener().apply {
                    this.context = this@FcmNotificationManager.context
                }.getNewMessages(notification.profileId, null)
                return
            }
        }

        // Computed once and reused as the notify id and as the alarm request code, which is what
        // lets cancelScheduledLocalAlert find an alarm set by scheduleLocalAlert for the same
        // event.
        val notificationId = getNotificationId(notification)

        val pendingIntent = getIntentForNotification(notification, customUrl)
        var notificationBuilder = buildNotification(notification)

        // Only missed-lecture notifications get a second action button. Its PendingIntent is
        // separate from the content intent set on the next line.
        if(notification.variables!=null&&notification.variables.notificationFor == Variables.NotificationFor.MISSED_LECTURE){
            val missedLectureIntent = getIntentForMissedLectureNotification(notification)
            // Icon 0 adds the action without an icon of its own.
            notificationBuilder.addAction(0,context.getString(R.string.go_to_attendance),missedLectureIntent)
        }
        notificationBuilder.setContentIntent(pendingIntent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val androidNotification = notificationBuilder.build()

        // Alarm handling happens after the notification is built, because scheduleLocalAlert
        // stores the built android Notification inside the alarm intent.
        if (notification.variables != null) {
            when {
                // Scheduling the alarm does not stop the immediate notify further down; the
                // condition there still lets this type through.
                notification.variables.notificationFor == Variables.NotificationFor.SCHEDULE_LOCAL_ALERT -> {
                    scheduleLocalAlert(
                        androidNotification,
                        notification.variables.startTime,
                        notificationId
                    )
                }
                notification.variables.notificationFor == Variables.NotificationFor.CANCEL_SCHEDULED_LOCAL_ALERT -> {
                    cancelScheduledLocalAlert(notificationId)
                }
            }
        }
        // Posting is skipped only for an EVENT_START_ALERT whose id equals the running lecture id.
        // For example, eventId "42" with runningLectureId 42 suppresses it, while runningLectureId
        // 7 posts it. The uuid tag together with the id identifies the notification to
        // NotificationManager.
        if (notification.variables == null || notification.variables.notificationFor != Variables.NotificationFor.EVENT_START_ALERT || ApplicationCommon.getInstance().runningLectureId != notificationId.toLong()) {
            notificationManager
                .notify(notification.uuid, notificationId, androidNotification)
        }



        // LUPID defaults to 0, so a notification with profileId 0 also counts as belonging to the
        // current profile when nothing is stored.
        val profileId =
            SharedPreferences.getLong(SharedPrefKeys.LUPID, 0L)

        if (notification.profileId == profileId) {

            // The broadcast is posted on the main looper with a one-second delay. Listeners
            // receive it after the notification has been posted, not synchronously with it.
            Handler(context.mainLooper).postDelayed(
                {
                    val notificationId =
                        Intent("Notification Received")
                    // BatchID carries notification.id truncated to Int, not the event-based id
                    // from getNotificationId.
                    notificationId.putExtra("BatchID", notification.id.toInt())
                    notificationId.putExtra("NotificationId", notification.uuid)
                    notificationId.putExtra("notificationAcademicSessionId", notification.notificationAcademicSessionId)
                    context.sendBroadcast(notificationId)
                },
                1000
            )


        }
    }

    /**
     * A null notification and chat-type notifications are both ignored, so chat messages never
     * reach the database.
     */
    fun saveNotification(notification: Notification?) {

        notification ?: return
        notification.variables?.let {
            if (it.notificationFor == Variables.NotificationFor.NLP_CHAT) {
                return
            }
        }
        val profileId =
          notification.profileId
        // The DB helper comes from the application context rather than the constructor's Context.
        val dbHelper = DBHelper.getInstance(ApplicationCommon.getContext())
        // Save failures are logged and swallowed. Callers get no signal that the record was not
        // stored.
        try {
            dbHelper.save(notification, profileId)
        } catch (e: Exception) {
            CustomLogger.e(
                "FcmNotificationManager",
                e.message,
                e
            )
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds a Notification from the extras of a launching intent and saves it. Nothing is saved
     * unless both a non-empty title and a non-empty message can be read.
     */
    fun saveNotificationFromActivityLauncher(intent: Intent,
                                             notificationId : String){
        var notificationTitle: String? = null
        var notificationMessage: String? = null

        // Both nTitle and nMessage1 must be present before any text is read, so a payload with
        // only nMessage2 is dropped.
        if (intent.hasExtra("nTitle") && intent.hasExtra("nMessage1")) {
            notificationTitle = intent.extras!!.getString("nTitle")

            if (intent.hasExtra("nMessage1")) {
                notificationMessage = intent.extras!!.getString("nMessage1")
            }
            if (intent.hasExtra("nMessage2")) {

                // The second part is appended with no separator, e.g. "Hello " and "world" give
                // "Hello world" only because the first part ends in a space.
                notificationMessage = notificationMessage+intent.extras!!.getString("nMessage2")
            }
        }

        var imageUrl: String? = null
        if (intent.hasExtra("nImageUrl")) {
            imageUrl = intent.getStringExtra("nImageUrl")
        }

        if (notificationTitle != null && notificationMessage != null && notificationTitle.isNotEmpty() && notificationMessage.isNotEmpty()) {

            Log.e("FCM", notificationTitle + notificationMessage)
            val notification = Notification()
            notification.message = notificationMessage
            notification.subject = notificationTitle
            notification.id = Math.round(Math.random())
            notification.uuid = notificationId
            notification.imageUrl = imageUrl
            var luid = SharedPrefUtil.getLong(AppContstants.LUID)
            var lupid = SharedPrefUtil.getLong("profileid")

            // For LN_PLUS, NC and NG, the user and profile ids come from the login-specific B2C
            // keys, defaulting to 0. All other product types keep the values read just above.
            if(AppProductType.getProductType()==AppProductType.LN_PLUS||
                AppProductType.getProductType()==AppProductType.NC ||
                AppProductType.getProductType()==AppProductType.NG){
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID,0L,
                    SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC)
                lupid= SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID,0L,
                    SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC)
            }
            notification.userId = luid
            notification.profileId = lupid
            notification.receivedOn = DateUtils.getInstance().currentSchoolTime.time
            // The sent time from the push payload is used as the creation time when it is
            // positive. A missing extra reads as 0, so the current school time is used instead.
            val currentTime = intent.getLongExtra("google.sent_time", 0)
            notification.createdOn = if(currentTime>0) currentTime else DateUtils.getInstance().currentSchoolTime.time
            saveNotification(notification)
        }
    }

    /**
     * Only the "default" key is read; its string value must itself be JSON for a PromotionEvent. A
     * missing key does nothing, and any parse or insert error is silently ignored.
     */
    fun savePromotion(data: String) {
        try {
            val json = JSONObject(data)
            var single: String? = null
            if (json.has("default")) single = json.getString("default")
            if (single != null) {
                val promotionEvent =
                    Gson().fromJson(single, PromotionEvent::class.java)
                PromotionsHelper.insert(promotionEvent)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The array is parsed with org.json first and then re-serialised for Gson, so malformed input
     * fails before Gson runs. On any failure, attachmentList is left as it was.
     */
    fun parseAttachment(data: String, notification: Notification) {
        try {
            val jsonArray = JSONArray(data)
            val attachments: Array<Attachment> = Gson().fromJson(
                jsonArray.toString(),
                Array<Attachment>::class.java
            )
            notification.attachmentList = attachments.toList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the id under which the notification is shown; local alerts
     * and event start alerts use their event id when present.
     */

    fun getNotificationId(notification: Notification): Int {
        // Four conditions must all hold before the event id is used: variables is present, the
        // type is one of the three alert types, and eventId is non-blank. For example,
        // SCHEDULE_LOCAL_ALERT with eventId "1234" yields 1234, and the same type with a blank
        // eventId falls back to notification.id. Long.toInt keeps only the low 32 bits of that id.
        return if (notification.variables != null
            && (notification.variables.notificationFor != null)
            && (notification.variables.notificationFor == Variables.NotificationFor.SCHEDULE_LOCAL_ALERT
                    || notification.variables.notificationFor == Variables.NotificationFor.CANCEL_SCHEDULED_LOCAL_ALERT
                    || notification.variables.notificationFor == Variables.NotificationFor.EVENT_START_ALERT)
            && (!notification.variables.eventId.isNullOrBlank())
        ) {
            notification.variables.eventId!!.toInt()
        } else notification.id.toInt()
    }


    /**
     * Returns the pendingIntent which is launched on click of a notification
     */
    private fun getIntentForNotification(
        notification: Notification,
        customUrl: String?
    ): PendingIntent {
        // A custom URL takes priority over all other routing. The user is shown a chooser for any
        // app that can view the URI. The URL's hash is the request code, so different URLs get
        // distinct PendingIntents.
        if (!customUrl.isNullOrEmpty()) {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW)
            deepLinkIntent.data = Uri.parse(customUrl)

            return PendingIntent.getActivity(
                context,
                customUrl.hashCode(),
                Intent.createChooser(deepLinkIntent, "Choose to open"),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
            )
        }

        // This when is an expression without else, so each product type needs a branch. A new type
        // must be added here and in getIntentForMissedLectureNotification.
        val cls = when (AppProductType.getProductType()) {
            AppProductType.NLP -> {
                SplashActivity::class.java
            }
            AppProductType.LN_PLUS -> {
                LNSplashActivity::class.java
            }
            AppProductType.NC -> {
                LNSplashActivity::class.java
            }
            AppProductType.NG -> {
                LNSplashActivity::class.java
            }
        }
        // A feature deep link replaces all the per-type extras below. Only the deep link, the
        // show-notifications flag and the uuid action are passed.
        if (notification.featureDeepLink != null) {
            val intent = Intent(context, cls)
            intent.putExtra(AppConstants.FEATURE_DEEP_LINK, notification.featureDeepLink)
            // Every PendingIntent here uses request code 0, so the uuid set as the action is what
            // keeps intents for different notifications from resolving to the same PendingIntent.
            intent.action = notification.uuid
            intent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true)
            return PendingIntent.getActivity(
                context,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val intent = Intent(context, cls)
        intent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true)
        intent.putExtra("NotificationId", notification.uuid)
        intent.putExtra(
            "notificationUserId",
            notification.profileId
        )
        intent.putExtra("notificationAcademicSessionId", notification.notificationAcademicSessionId)
        // The live-lecture event id is passed only for schedule and cancel local alerts, while
        // EVENT_START_ALERT gets a boolean flag instead.
        if (notification.variables != null && (notification.variables.notificationFor == Variables.NotificationFor.SCHEDULE_LOCAL_ALERT || notification.variables.notificationFor == Variables.NotificationFor.CANCEL_SCHEDULED_LOCAL_ALERT)) {
            intent.putExtra("notificaitonLiveLectureEventId", notification.variables.eventId)
        }

        if (notification.variables != null && notification.variables.notificationFor == Variables.NotificationFor.EVENT_START_ALERT) {
            intent.putExtra("liveLectureStartedNotification", true)

        } else if (notification.variables != null && notification.variables.deepLinkUrl?.isNotBlank() == true && notification.variables.notificationFor == Variables.NotificationFor.DEEPLINK_TRIGGER) {
            // Branches are tried in order and the first substring match wins. Each test ignores
            // case. For example, a query of hwId=12&contextType=X&masterSubjectId=3 yields
            // homework_id 12, master_subject_id 3 and context_type "X". A missing parameter puts a
            // null extra.
            if (notification.variables.deepLinkUrl.contains("assignment/detail", true)) {
                val uri = Uri.parse(notification.variables.deepLinkUrl)
                val hwId =
                    uri.getQueryParameter("hwId")?.toLong()
                val contextType = uri.getQueryParameter("contextType")
                val masterSubjectId =
                    uri.getQueryParameter("masterSubjectId")?.toLong()

                intent.putExtra("homeworkDueNotification", true)
                intent.putExtra("homework_id", hwId)
                intent.putExtra("master_subject_id", masterSubjectId)
                intent.putExtra("context_type", contextType)
            } else if (notification.variables.deepLinkUrl.contains("examcorner/detail", true)) {
                val uri = Uri.parse(notification.variables.deepLinkUrl)
                val hwId =
                    uri.getQueryParameter("hwId")?.toLong()
                val assessmentId =
                    uri.getQueryParameter("assessmentId")?.toLong()
                val contextType = uri.getQueryParameter("contextType")
                val masterSubjectId =
                    uri.getQueryParameter("masterSubjectId")?.toLong()

                intent.putExtra("assessmentDueNotification", true)
                intent.putExtra("homework_id", hwId)
                intent.putExtra("assessmentId", assessmentId)
                intent.putExtra("master_subject_id", masterSubjectId)
                intent.putExtra("context_type", contextType)
            } else if (notification.variables.deepLinkUrl.contains("chapter/details", true)) {
                intent.putExtra("classworkPublishNotification", true)
                intent.putExtra("AppDeeplinkUrl", notification.variables.deepLinkUrl)


            } else if (notification.variables.deepLinkUrl.contains("feed/details", true)) {
                val uri = Uri.parse(notification.variables.deepLinkUrl)
                val id = uri.getQueryParameter("postId")?.toLong()

                intent.putExtra("feedPostNotification", true)
                intent.putExtra("feed_id", id)
            } else {
                // An unrecognised deep link becomes the intent's data, leaving interpretation to
                // the launched activity.
                intent.data = Uri.parse(notification.variables.deepLinkUrl)
            }
        }
        // A non-positive academic profile id is treated as absent and not passed.
        if(notification.variables!=null&&notification.variables.academicProfileId>0){
            intent.putExtra("next_academic_profile_id",notification.variables.academicProfileId)
        }
        if(notification.variables!=null&&notification.variables.ifNextAcademy){
            intent.putExtra("do_nextacademy_login",true)
        }
        intent.action = notification.uuid
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Targets the same product-specific splash screen as the content intent. The "_missed_lecture"
     * suffix on the action keeps this PendingIntent distinct from the notification's content
     * intent, even though both use request code 0 and the same uuid.
     */
    private fun getIntentForMissedLectureNotification(notification: Notification): PendingIntent? {
        val cls = when (AppProductType.getProductType()) {
            AppProductType.NLP -> {
                SplashActivity::class.java
            }
            AppProductType.LN_PLUS -> {
                LNSplashActivity::class.java
            }
            AppProductType.NC -> {
                LNSplashActivity::class.java
            }
            AppProductType.NG -> {
                LNSplashActivity::class.java
            }
        }
        val intent = Intent(context, cls)
        intent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true)
        intent.putExtra("NotificationId", notification.uuid)
        intent.putExtra(
            "notificationUserId",
            notification.profileId
        )
        intent.putExtra("notificationAcademicSessionId", notification.notificationAcademicSessionId)
        intent.putExtra("missedLectureNotification", true)
        intent.action = notification.uuid + "_missed_lecture"
        intent.putExtra("notificationStudentId", notification.studentId)
        // BatchID here is the event-based id from getNotificationId, unlike the receipt broadcast
        // in handleNotification.
        intent.putExtra("BatchID", getNotificationId(notification))
        if (notification.variables != null)
            intent.putExtra("notificaitonLiveLectureEventId", notification.variables.eventId)
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

    }

    /**
     * Creates notification builder object to be used for displaying
     * notification to the user.
     * */
    private fun buildNotification(
        notification: Notification
    ): NotificationCompat.Builder {
        // The channel comes from NotificationPermission. The sound set below is the device's
        // default notification sound.
        val channelId = NotificationPermission.getChannelIdForRegularNotification(context)
        val uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)

        var bitmap: Bitmap? = null
        notificationBuilder
            .setSmallIcon(R.mipmap.nlp_notification_icon)
            .setColor(ContextCompat.getColor(context, R.color.notification_icon_color))
            .setContentTitle(notification.subject)
            .setContentText(notification.message)
            .setAutoCancel(true)
            .setSound(uri)
            .setSubText(notification.userName)
        // The image is downloaded synchronously on the calling thread. This can block for up to
        // the 5-second connect timeout plus the 5-second read timeout set in
        // getBitmapFromImageUrl.
        if (!notification.imageUrl.isNullOrBlank()) {
            bitmap = getBitmapFromImageUrl(notification.imageUrl)
        }
        // A decoded image shows as both the large icon and the expanded picture. With no image, or
        // a failed download, the expanded view shows the full message text instead.
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap)
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
            )
        } else {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notification.message)
            )
        }
        return notificationBuilder
    }

    /**
     * The built Notification travels inside the alarm intent, so ScheduleAlertReceiver receives it
     * ready to post under scheduleId.
     */
    private fun scheduleLocalAlert(
        notification: android.app.Notification,
        startTime: Long,
        scheduleId: Int
    ) {
        val alertIntent = Intent(context, ScheduleAlertReceiver::class.java)
        alertIntent.putExtra(ScheduleAlertReceiver.NOTIFICATION_ID, scheduleId)
        alertIntent.putExtra(ScheduleAlertReceiver.NOTIFICATION, notification)
        // scheduleId is also the request code, and FLAG_UPDATE_CURRENT replaces the extras of an
        // earlier alarm for the same event rather than creating a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            scheduleId,
            alertIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // 10 * 60 * 1000 = 600000 ms. With startTime 1000000000 the alarm is set for 999400000,
        // ten minutes before the event. RTC_WAKEUP interprets that as wall-clock time and wakes
        // the device.
        val deliveryTimeInMillis = 10 * 60 * 1000//10 Min
        am.set(AlarmManager.RTC_WAKEUP, startTime - deliveryTimeInMillis, pendingIntent)
    }

    /**
     * PendingIntent matching ignores extras, so an intent with the same component and request code
     * finds the alarm created by scheduleLocalAlert for that scheduleId.
     */
    private fun cancelScheduledLocalAlert(scheduleId: Int) {
        val alertIntent = Intent(context, ScheduleAlertReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            scheduleId,
            alertIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(pendingIntent)
    }


    /**
     * Builds and posts a notification for parent-form deep links without a sound, image or style.
     * The tap always opens SplashActivity with the deep link as intent data, whatever the product
     * type.
     */
    private fun createPendingIntentForParentForms(notification: Notification) {
        val variables = notification.variables
        val channelId = NotificationPermission.getChannelIdForRegularNotification(context)

        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)

        notificationBuilder.setSmallIcon(R.mipmap.nlp_notification_icon)
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.notification_icon_color))
        // Titles and messages in variables override those on the notification only when they are
        // non-null; an empty string still overrides.
        val title = if (variables.title != null) variables.title else notification.subject
        val message = if (variables.message != null) variables.message else notification.message
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSubText(notification.userName)

        val deepLinkUrl = variables.deepLinkUrl

        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes the tap start a fresh task, discarding any
        // existing activity stack of the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("NotificationId", notification.uuid)
        intent.data = Uri.parse(deepLinkUrl)


        // The request code is drawn from 0 to 10 inclusive, so two parent-form notifications can
        // draw the same code.
        val requestCode: Int = (0..10).random()
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        )
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationId: Int = getNotificationId(notification)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager
            .notify(notification.uuid, notificationId, notificationBuilder.build())
    }

    /**
     * Returns null on any failure, including a null or malformed URL, a network error, or data
     * BitmapFactory cannot decode. The connection is disconnected in every case.
     */
    private fun getBitmapFromImageUrl(imageUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(imageUrl)
            // The connection is wrapped by Firebase Performance so the request is measured. The
            // cast assumes an http or https URL, since other schemes fail here and are caught
            // below.
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.doInput = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.connect()
            val bitmapStream: InputStream = connection.inputStream
            // use closes the stream after decoding even when decoding throws.
            bitmap = bitmapStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return bitmap
    }


    /**
     * Builds a notification from fixed values and posts it immediately through buildNotification,
     * bypassing handleNotification, saving and broadcasting.
     */
    fun sendDummyLocalNotification(){

        val notification = Notification()
        notification.profileId = 8489005L
        notification.variables = Variables()
        notification.variables.academicProfileId = 17012616L
        notification.uuid = 6280113.toString()
        notification.subject = "TESTING NOTIFICATION"
        notification.message = "Next academy test notification"
        notification.userName ="my name"
        var notificationBuilder = buildNotification(notification)

        val cls =SplashActivity::class.java
        val intent = Intent(context, cls)
        intent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true)
        intent.putExtra("NotificationId", notification.uuid)
        intent.putExtra(
            "notificationUserId",
            notification.profileId
        )
        intent.putExtra("notificaitonLiveLectureEventId", 6280113.toString())
        intent.putExtra("next_academic_profile_id",notification.variables.academicProfileId)
        notificationBuilder.setContentIntent(PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        ))
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val androidNotification = notificationBuilder.build()


        notificationManager
            .notify(notification.uuid,6280113 , androidNotification)
    }







}
