@file:JvmName("BaseKotlinActivityKt")

package com.next.common.activity

import android.app.UiModeManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.next.common.R

/**
 * TV is always landscape. Otherwise R.bool.isMobile picks sensor portrait, and every other device
 * gets landscape.
 */
fun AppCompatActivity.nlpSetOrientation() {
    val orientation: Int
    // If the service is unavailable, the TV check is skipped and the resource flag alone decides.
    val uiModeManager: UiModeManager? = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
    if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
        // Android TV
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
    else {
        if (resources.getBoolean(R.bool.isMobile)) { // Check if the mobile resource bool is true
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        else { // If the device is not TV or mobile must be a tablet
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    requestedOrientation = orientation
}

/**
 * Applies the given orientation as is, with no device check.
 */
fun AppCompatActivity.nlpSetOrientation(orientation: Int) {
    requestedOrientation = orientation
}
