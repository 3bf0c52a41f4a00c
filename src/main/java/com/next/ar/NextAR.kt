package com.next.ar

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.ar.core.ArCoreApk
import com.google.ar.core.ArCoreApk.Availability
import com.next.ar.view.NextARActivity

/*
 * This is the central class of the Next.ar module.
 * It provides launch APIs which can be used to launch NextARActivity.
 *
 * This also contains some utility functions
 */
object NextAR {

    private const val TAG = "NextAR"

    // Minimum OpenGL version required to support AR features
    private const val MIN_OPENGL_VERSION = 3.0F

    /*
     * Launches NextARActivity activity
     */
    fun launch(activity: Activity){
        activity.startActivity(Intent(activity, NextARActivity::class.java))
    }

    /*
     *  Returns if device supports AR, else logs a reason
     */
    internal fun isSceneFormAndARCoreSupported(activity: Activity): Boolean {
        // Requires Android N or above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.d(TAG, "SceneForm requires Android N or later")
            return false
        }

        // Check for OpenGL version
        val glEsVersion = (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)
            ?.deviceConfigurationInfo
            ?.glEsVersion ?: "0"
        // The version string is compared as a number, e.g. "3.2" passes and "2.0" fails. An
        // unparsable string also rejects.
        try {
            if (glEsVersion.toDouble() < MIN_OPENGL_VERSION) {
                Log.e(TAG, "openGlVersion :- $glEsVersion, ${activity.getString(R.string.ar_device_not_supported_error_msg)}")
                return false
            }
        } catch (e: NumberFormatException) {
            Log.e(TAG, "openGlVersion :- ${e.localizedMessage ?: ""}")
            return false
        }

        // Check for AR supported device
        val availability: Availability = ArCoreApk.getInstance().checkAvailability(activity)
        Log.d(TAG, "isArCoreSupported: $availability")
        // Only these outcomes reject. Every other state returns true, including the supported
        // states where ARCore still needs installing or updating.
        when (availability) {
            Availability.UNKNOWN_ERROR, Availability.UNKNOWN_CHECKING, Availability.UNKNOWN_TIMED_OUT, Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE -> {
                return false
            } else -> { return true }
        }
    }
}
