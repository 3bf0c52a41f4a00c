/*
 * Describes one device on the account and builds display text for it. Comparing ucid with
 * Utils.getDeviceId() marks the current device, which drives both the login line and the
 * notification button.
 */
package com.next.common.model.bo

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.utils.DateUtils
import com.next.common.utils.Utils

import java.util.Locale

data class DeviceDetails(
    val ucid: String,
    val deviceMake: String?,
    val deviceModel: String?,
    val deviceVersion: String?,
    val deviceOs: String?,
    val lastLoggedInTime: Long,
    val notificationActive: Boolean
) {
    /**
     * Declared outside the constructor, so data-class equals and copy ignore it.
     */
    var isSelected: Boolean = false

    fun getDeviceName(): String =
        "${deviceMake?.uppercase(Locale.getDefault()) ?: ""} ${deviceModel ?: ""}  - ${deviceOs ?: ""} ${deviceVersion ?: ""}"

    val lastLoggedTime: String
        get() = if (ucid == Utils.getDeviceId()) ApplicationCommon.getContext().resources.getString(R.string.gu_you_are_on_this_device)
        else "${ApplicationCommon.getContext().resources.getString(R.string.gu_last_login_on)} ${
        DateUtils.getDateString(
            lastLoggedInTime,
            "dd MMM yyyy"
        )
        }"

    fun shouldShowNotificationEnableButton() =
        Utils.getDeviceId() == ucid && !notificationActive

    /**
     * Case-sensitive, so "android" or a null deviceOs gives false.
     */
    fun getIsAndroid(): Boolean = deviceOs.equals("ANDROID", ignoreCase = false )
}
