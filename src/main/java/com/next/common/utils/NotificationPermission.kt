/*
 * Requests the POST_NOTIFICATIONS runtime permission through an AndroidX activity-result launcher
 * and reports the outcome to a boolean callback; it also creates or reuses two notification
 * channels. initPermissionLauncherCallback must run first, at view level, so that
 * notificationPermLauncher exists. checkForNotificationPermission then stores its callback in
 * permissionCallback and either launches the request or answers true at once. The launcher's
 * result handler reads permissionCallback only when the result arrives, so a second check made
 * before the first result replaces the callback that gets answered. Below Android 13 the
 * permission counts as granted.
 */
package com.next.common.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.next.common.R
import pub.devrel.easypermissions.EasyPermissions

class NotificationPermission {

    fun checkForNotificationPermission(context: Context, permissionCallback: (Boolean) -> Unit) {
        // The callback is kept in a field because the answer arrives later, in the result handler
        // registered by initPermissionLauncherCallback.
        this.permissionCallback = permissionCallback
        if (!hasNotificationPermission(context)) {
            // launch returns Unit, so the elvis branch runs only when the launcher is null; in
            // that case an error is logged and permissionCallback is not invoked.
            notificationPermLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                ?: Log.e(
                    TAG,
                    "checkForNotificationPermission: ",
                    Exception("notificationPermLauncher is not initialized, please initialise it at view level"),
                )
        } else permissionCallback(true)

    }

    fun initPermissionLauncherCallback(
        caller: ActivityResultCaller,
        activity: Activity,
    ) {
        // The AndroidX result API requires registerForActivityResult to be called before the
        // caller reaches the STARTED state, so call this while the activity or fragment is being
        // created.
        notificationPermLauncher =
            caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (!it) {
                    // When no rationale can be shown any more, direct the user to the app settings
                    if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        // Both the settings-page return callback and the denial callback passed
                        // here report false.
                        DialogUtil.showDialogForSettings(
                            activity = activity,
                            title = "Notification Permission Required",
                            message = activity.getString(R.string.cu_notification_permission_warning_msg),
                            fallBackFromSettingsPage = {
                                permissionCallback?.invoke(false)
                            },
                            onDenied = {
                                permissionCallback?.invoke(false)
                            }
                        )
                    } else {
                        permissionCallback?.invoke(false)
                    }
                } else {
                    permissionCallback?.invoke(true)
                }

            }
    }

    companion object {
        const val TAG = "NotificationPermission"

        const val RC_NOTIFICATION_PERM = 125

        /**
         * Returns an empty string below Android 8.0, which has no channels; otherwise it creates
         * the high-importance channel on first use and returns its id.
         */
        fun getChannelIdForRegularNotification(context: Context): String {
            var channelId: String = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val name: CharSequence =
                    context.resources.getString(R.string.cu_regular_notification_channel_name)
                var mChannel = notificationManager.getNotificationChannel(
                    context.resources.getString(R.string.cu_regular_notification_channel_id),
                )
                // Lights, vibration and importance are set only when the channel is created; an
                // existing channel keeps its current settings, because the system does not let an
                // app change a channel's user-visible behavior once it exists.
                if (mChannel == null) {
                    mChannel = NotificationChannel(
                        context.resources.getString(R.string.cu_regular_notification_channel_id),
                        name,
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                    mChannel.enableLights(true)
                    mChannel.enableVibration(true)
                    notificationManager.createNotificationChannel(mChannel)
                }
                channelId = mChannel.id
            }
            return channelId
        }

        /**
         * Follows the same get-or-create pattern as the regular channel, but with low importance,
         * no lights, no vibration and no sound.
         */
        fun getChannelIDForegroundNotification(context: Context): String {
            var channelId = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channelName: CharSequence =
                    context.resources.getString(
                        R.string.cu_foreground_service_notification_channel_name,
                    )
                var mChannel = notificationManager.getNotificationChannel(
                    context.resources.getString(
                        R.string.cu_foreground_service_notification_channel_id,
                    ),
                )

                if (mChannel == null) {
                    mChannel =
                        NotificationChannel(
                            context.resources.getString(
                                R.string.cu_foreground_service_notification_channel_id,
                            ),
                            channelName,
                            NotificationManager.IMPORTANCE_LOW,
                        )
                    mChannel.enableLights(false)
                    mChannel.enableVibration(false)
                    // Passing null for both the sound and its attributes leaves the channel
                    // silent.
                    mChannel.setSound(null, null)
                    notificationManager.createNotificationChannel(mChannel)
                }
                channelId = mChannel.id
            }
            return channelId
        }

        /**
         * EasyPermissions checks the grant on Android 13 and later; earlier versions allow posting
         * notifications without a runtime prompt, so true is returned.
         */
        fun hasNotificationPermission(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermissions.hasPermissions(context, Manifest.permission.POST_NOTIFICATIONS)
            } else true
        }
    }
    /**
     * Null until initPermissionLauncherCallback registers it.
     */
    var notificationPermLauncher: ActivityResultLauncher<String>? = null
    /**
     * Replaced on every checkForNotificationPermission call and read by the launcher's result
     * handler.
     */
    var permissionCallback: ((Boolean) -> Unit)? = null
}
