package com.next.common.extension

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels on this device's screen. */
fun Number.toPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)
