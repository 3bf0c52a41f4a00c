package com.next.common.notification

import androidx.core.app.NotificationManagerCompat
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.utils.Utils
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * Registers this device's FCM token for the signed-in user: pushes are enabled when the app may
 * show notifications here, disabled when the user turned them off.
 */
object NotificationRepository {

    private fun service(): NotificationApiService {
        val retrofit = if (AppProductType.getProductType() == AppProductType.NLP) RetrofitBuilder.getRetrofit()
        else RetrofitBuilder.getLNRetrofit()
        return retrofit.create(NotificationApiService::class.java)
    }

    /** Whether the server now pushes to this device; false when the call fails. */
    suspend fun enableOrDisableNotification(fcmToken: String): Boolean {
        val context = ApplicationCommon.getContext()
        val request = NotificationDeviceRequest(
            fcmToken = fcmToken,
            deviceId = Utils.getDeviceId(),
            deviceType = "ANDROID",
            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        )
        return try {
            service().enableOrDisableNotification(request).notificationEnabled
        } catch (e: Exception) {
            false
        }
    }
}
