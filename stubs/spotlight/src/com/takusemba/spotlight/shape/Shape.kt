// Stand-in for the Spotlight library's Shape: the hole cut in the dimmed screen around a target.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface Shape {
    fun draw(canvas: Canvas, center: PointF, paint: Paint)
}
