// Stand-in for the Spotlight library's RippleEffect: a soft ring between offset and radius
// around the target.
package com.takusemba.spotlight.effet

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF

class RippleEffect(
    private val offset: Float,
    private val radius: Float,
    color: Int
) : Effect {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = radius - offset
        this.color = Color.argb(80, Color.red(color), Color.green(color), Color.blue(color))
    }

    override fun draw(canvas: Canvas, center: PointF) {
        canvas.drawCircle(center.x, center.y, (offset + radius) / 2, paint)
    }
}
