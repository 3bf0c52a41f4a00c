// Stand-in for the Spotlight library's Circle shape.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

class Circle(private val radius: Float) : Shape {
    override fun draw(canvas: Canvas, center: PointF, paint: Paint) {
        canvas.drawCircle(center.x, center.y, radius, paint)
    }
}
