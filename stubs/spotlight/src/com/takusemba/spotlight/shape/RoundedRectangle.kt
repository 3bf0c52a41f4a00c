// Stand-in for the Spotlight library's RoundedRectangle shape, centred on the target.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

class RoundedRectangle(
    private val height: Float,
    private val width: Float,
    private val radius: Float
) : Shape {
    override fun draw(canvas: Canvas, center: PointF, paint: Paint) {
        val rect = RectF(
            center.x - width / 2, center.y - height / 2,
            center.x + width / 2, center.y + height / 2
        )
        // Drawn at full size at once; the library's shape grows in over its duration.
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
