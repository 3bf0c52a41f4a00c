package com.next.nlp.staffhome.view

/**
 * Registers the device's push token for the Next Academy login, then opens that login's home.
 */
suspend fun sendFcmTokenToServer(token: String, activity: StaffHomeActivity) {
    activity.saveFcmTokenAndOpenNextAcademy(token, activity)
}
