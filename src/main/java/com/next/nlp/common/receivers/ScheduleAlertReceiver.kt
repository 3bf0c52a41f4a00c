package com.next.nlp.common.receivers

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.next.common.utils.NotificationPermission

/**
 * Fires when a local alert scheduled by FcmNotificationManager comes due (ten minutes before a
 * live session) and posts the notification it was given, under its schedule id.
 */
class ScheduleAlertReceiver : BroadcastReceiver() {

    companion object {
        const val NOTIFICATION_ID = "notification-id"
        const val NOTIFICATION = "notification"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notification: Notification = intent.getParcelableExtra(NOTIFICATION) ?: return
        val id = intent.getIntExtra(NOTIFICATION_ID, 0)
        if (!NotificationPermission.hasNotificationPermission(context)) return
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
