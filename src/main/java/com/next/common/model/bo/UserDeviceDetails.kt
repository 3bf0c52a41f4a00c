package com.next.common.model.bo

/**
 * The devices the user is signed in on, and how many are allowed.
 */
data class UserDeviceDetails(
    val deviceLimit: Int? = null,
    val userLoggedInDevices: List<DeviceDetails>? = null
)
