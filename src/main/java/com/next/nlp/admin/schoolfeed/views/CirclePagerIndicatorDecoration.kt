package com.next.nlp.admin.schoolfeed.views

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one short line per adapter item in a strip along the bottom of the RecyclerView. It
 * highlights the first visible item and slides the highlight into the next line while scrolling.
 * Needs a LinearLayoutManager and an attached adapter.
 */
class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Pixels per dp from the system display metrics. Every size below is in dp times this
         * value.
         */
        private val DP :Float = Resources.getSystem().displayMetrics.density
    }
    private val colorActive = Color.parseColor("#029F50")

    /**
     * Height of the space the indicator takes up at the bottom of the view.
     */
    private val mIndicatorHeight = (DP * 4 * 4).toInt()

    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth: Float = DP * 3

    /**
     * Indicator width.
     */
    private val mIndicatorItemLength = DP * 1

    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding = mIndicatorItemLength * 5

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint = Paint()
    private val colorInactive = Color.parseColor("#C2C2C2")

    init {
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }



    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Throws if no adapter is attached.
        val itemCount = parent.adapter!!.itemCount
        // no indicator for a single page
        if (itemCount <= 1) {
            return
        }

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // With 3 items: 3 * 1dp + 2 * 5dp = 13dp. At density 2 that is 26px, so drawing starts at
        // (width - 26) / 2.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2F

        // Inactive lines are drawn first so the highlight, drawn with the same paint, lands on top
        // of them.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // During a forward swipe the first visible item is the page leaving the screen. The
        // highlight therefore moves from it toward the next position.
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        // While swiping forward, left runs from 0 down to -width.
        val left = activeChild.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        // Progress is -left / width, then eased. For example, left -150 and width 600 give 0.25,
        // which eases to about 0.146.
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        // The paint is shared between both draw passes, so its colour is set again on each call.
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            // Each step is the item length plus padding, 6dp.
            start += itemWidth
        }
    }

    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)
        } else {
            // The current line loses the fraction progress from its left end. The next line gains
            // the same fraction from its left, so the lit length stays one item length.
            var highlightStart = indicatorStartX + itemWidth * highlightPosition
            // calculate partial highlight
            val partialLength = mIndicatorItemLength * progress

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                // The last item has no next line, so only its shrinking part is drawn.
                highlightStart += itemWidth
                c.drawLine(highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY, mPaint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every child gets this bottom inset. That leaves the strip in which indicatorPosY sits
        // halfway up, so the lines don't overlap item content.
        outRect.bottom = mIndicatorHeight
    }
}
