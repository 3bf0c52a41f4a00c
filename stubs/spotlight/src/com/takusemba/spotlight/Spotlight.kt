// Stand-in for the Spotlight library: dims the activity's window, cuts a hole around each target
// in turn with the target's overlay on top, and tells the listeners as targets and the whole
// spotlight start and end.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class Spotlight private constructor(
    private val container: ViewGroup,
    private val targets: List<Target>,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    backgroundColor: Int,
    private val listener: OnSpotlightListener?
) {
    private val view = SpotlightView(container.context, backgroundColor)
    private var current = -1
    private var finished = false

    fun start() {
        if (current >= 0 || finished || targets.isEmpty()) return
        container.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        listener?.onStarted()
        show(0)
    }

    fun next() {
        if (current < 0 || finished) return
        targets[current].listener?.onEnded()
        if (current + 1 < targets.size) show(current + 1) else end()
    }

    fun finish() {
        if (current < 0 || finished) return
        targets[current].listener?.onEnded()
        end()
    }

    private fun show(index: Int) {
        current = index
        val target = targets[index]
        view.removeAllViews()
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            view.addView(
                overlay,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // The stub cuts the hole at full size as soon as a target is shown; the library animates
        // each target's shape in and out over the shape's own duration.
        view.target = target
        view.invalidate()
        target.listener?.onStarted()
    }

    private fun end() {
        finished = true
        view.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator).withEndAction {
            view.removeAllViews()
            container.removeView(view)
            listener?.onEnded()
        }.start()
    }

    private class SpotlightView(context: Context, private val dimColor: Int) : FrameLayout(context) {
        var target: Target? = null
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            isClickable = true
        }

        override fun dispatchDraw(canvas: Canvas) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(dimColor)
            target?.let { target ->
                val location = IntArray(2)
                getLocationInWindow(location)
                val center = target.anchor().apply { offset(-location[0].toFloat(), -location[1].toFloat()) }
                target.shape.draw(canvas, center, holePaint)
                target.effect?.draw(canvas, center)
            }
            canvas.restoreToCount(layer)
            super.dispatchDraw(canvas)
        }
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var duration = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var backgroundColorRes = 0
        private var listener: OnSpotlightListener? = null

        fun setTargets(targets: List<Target>): Builder = apply { this.targets = ArrayList(targets) }

        fun setBackgroundColor(colorRes: Int): Builder = apply { backgroundColorRes = colorRes }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }

        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder = apply { this.listener = listener }

        fun build(): Spotlight {
            val color = try {
                if (backgroundColorRes == 0) DEFAULT_DIM else ContextCompat.getColor(activity, backgroundColorRes)
            } catch (e: Resources.NotFoundException) {
                DEFAULT_DIM
            }
            val container = activity.window.decorView as ViewGroup
            return Spotlight(container, targets, duration, interpolator, color, listener)
        }
    }

    private companion object {
        val DEFAULT_DIM = Color.argb(0xCC, 0, 0, 0)
    }
}
