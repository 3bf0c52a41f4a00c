package com.next.nlp.admin.attendence.staff.myattendance.mpchartlibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A pie of the month's attendance: one slice a status, sized by its count, in its colour,
 * starting from the top and going clockwise.
 */
class CustomPieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()
    private var values = FloatArray(0)
    private var colors = IntArray(0)

    fun setSlices(values: FloatArray, colors: IntArray) {
        this.values = values
        this.colors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = values.sum()
        if (total <= 0f) return
        val size = minOf(width, height).toFloat()
        bounds.set(0f, 0f, size, size)
        var start = -90f
        values.forEachIndexed { i, value ->
            val sweep = value / total * 360f
            paint.color = colors[i % colors.size]
            canvas.drawArc(bounds, start, sweep, true, paint)
            start += sweep
        }
    }
}
