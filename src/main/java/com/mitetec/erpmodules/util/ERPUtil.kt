package com.mitetec.erpmodules.util

import android.app.Activity
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.roundToInt

object ERPUtil {

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** A whole number shows without decimals ("2"), anything else as it is ("1.5"). */
    fun getDoubleString(value: Double): String =
        if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()

    /** Sets (or with null clears) the subtitle of the activity's action bar. */
    fun showSubtitle(activity: Activity?, subtitle: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = subtitle
    }
}
