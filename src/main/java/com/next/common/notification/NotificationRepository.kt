package com.next.common.notification

import com.next.nlp.lnlogin.repository.LNLoginRepository

/**
 * Registers this device's FCM token for the signed-in user on the server, through the device
 * notification call of [LNLoginRepository] that the settings switch uses too.
 */
object NotificationRepository {

    /** Whether the server took the token; false when the call fails. */
    suspend fun enableOrDisableNotification(fcmToken: String): Boolean {
        return try {
            LNLoginRepository.enableOrDisableNotification(fcmToken)
        } catch (e: Exception) {
            false
        }
    }
}
