// Stand-in for the Spotlight library's Target: what one step of a spotlight points at, the shape
// of its hole, and the overlay shown with it.
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import com.takusemba.spotlight.effet.Effect
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.Shape

class Target private constructor(
    private val anchorView: View?,
    private val anchorPoint: PointF,
    val shape: Shape,
    val effect: Effect?,
    val overlay: View?,
    val listener: OnTargetListener?
) {
    /** The centre of the hole, in the coordinates of the window. */
    fun anchor(): PointF {
        val view = anchorView ?: return anchorPoint
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
    }

    class Builder {
        private var anchorView: View? = null
        private var anchorPoint = PointF(0f, 0f)
        private var shape: Shape = Circle(100f)
        private var effect: Effect? = null
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        fun setAnchor(view: View): Builder = apply { anchorView = view }

        fun setAnchor(x: Float, y: Float): Builder = apply {
            anchorView = null
            anchorPoint = PointF(x, y)
        }

        fun setShape(shape: Shape): Builder = apply { this.shape = shape }

        fun setEffect(effect: Effect): Builder = apply { this.effect = effect }

        fun setOverlay(overlay: View?): Builder = apply { this.overlay = overlay }

        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }

        fun build(): Target = Target(anchorView, anchorPoint, shape, effect, overlay, listener)
    }
}
