// Stand-in for the Spotlight library's Effect: drawn around a target's hole.
package com.takusemba.spotlight.effet

import android.graphics.Canvas
import android.graphics.PointF

interface Effect {
    fun draw(canvas: Canvas, center: PointF)
}
