package com.next.common.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.next.common.databinding.CoachmarksBinding

/**
 * The overlay of a coach mark: a message and "n of m" count placed below (or above) [anchor],
 * [topPadding] of the screen height away, with an arrow to the anchor when [showArrow].
 */
class CoachmarksView @JvmOverloads constructor(
    context: Context,
    private val anchor: View,
    private val layoutPosition: LayoutPosition,
    private val topPadding: Float,
    showArrow: Boolean = true
) : FrameLayout(context) {

    enum class LayoutPosition { TOP, BOTTOM }

    private val binding = CoachmarksBinding.inflate(LayoutInflater.from(context), this, true)

    /** The whole overlay; a tap on it moves the spotlight on. */
    val parentView: View
        get() = this

    /** The "next" button; the spotlight advances when it is tapped. */
    val nextButton: Button
        get() = binding.nextMark

    init {
        if (showArrow) {
            binding.arrowCanvasLayout.addView(ArrowCanvas(context))
            if (layoutPosition == LayoutPosition.TOP) binding.arrowCanvasLayout.rotation = 180f
        } else {
            binding.arrowCanvasLayout.visibility = View.GONE
        }
    }

    fun setText(text: String) {
        binding.customText.text = text
    }

    fun setCountText(text: String) {
        binding.countText.text = text
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchorOnScreen = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val selfOnScreen = IntArray(2).also { getLocationOnScreen(it) }
        val gap = (topPadding * resources.displayMetrics.heightPixels).toInt()
        val content = binding.root
        val y = when (layoutPosition) {
            LayoutPosition.BOTTOM -> anchorOnScreen[1] - selfOnScreen[1] + anchor.height + gap
            LayoutPosition.TOP -> anchorOnScreen[1] - selfOnScreen[1] - content.height - gap
        }
        content.translationY = y.coerceIn(0, maxOf(0, height - content.height)).toFloat()
    }
}
