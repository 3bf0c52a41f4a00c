package com.next.common.notification

import retrofit2.http.Body
import retrofit2.http.POST

/** Where the server keeps this device's FCM token and whether to push to it. */
interface NotificationApiService {

    @POST("nlp/nlp/v1/notification/device")
    suspend fun enableOrDisableNotification(@Body request: NotificationDeviceRequest): NotificationDeviceResponse
}

/** [enabled] is false when the user turned the app's notifications off on this device. */
data class NotificationDeviceRequest(
    val fcmToken: String,
    val deviceId: String,
    val deviceType: String,
    val enabled: Boolean
)

data class NotificationDeviceResponse(val notificationEnabled: Boolean = false)
