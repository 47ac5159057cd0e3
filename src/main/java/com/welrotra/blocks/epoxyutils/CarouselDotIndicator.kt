/*
 * Draws a row of indicator dots over a RecyclerView, one per adapter item, centred horizontally
 * near the bottom edge. The constructor resolves the resource ids to pixel sizes and color ints
 * once, and one Paint is reused for every draw. On each onDrawOver, all dots are painted in the
 * inactive color first, then the visible positions of the LinearLayoutManager pick the dot to
 * paint in the active color. forViewPager chooses between first-visible and first-fully-visible
 * logic.
 */
package com.welrotra.blocks.epoxyutils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.blocks.R

/**
 * Highlighting needs a LinearLayoutManager; with any other layout manager, only the inactive dots
 * are drawn.
 */
public class CarouselDotIndicator(
    context: Context,
    @DimenRes dotRadius: Int = R.dimen.nd_space_4,
    @DimenRes spacingBetweenDots: Int = R.dimen.nd_space_4,
    @DimenRes bottomPadding: Int = R.dimen.nd_space_16,
    @ColorRes inactiveColor: Int = R.color.white_70,
    @ColorRes activeColor: Int = R.color.blocks_bg1,
    private val forViewPager: Boolean = true,
) : RecyclerView.ItemDecoration() {
    /**
     * getDimensionPixelSize rounds to whole pixels, so all of the layout math below uses integer
     * pixel values.
     */
    private val bottomPaddingPx: Int = context.resources.getDimensionPixelSize(bottomPadding)
    private val spacingBetweenDotsPx: Int = context.resources.getDimensionPixelSize(spacingBetweenDots)
    private val dotRadiusPx: Int = context.resources.getDimensionPixelSize(dotRadius)
    private val inactiveColor: Int = ContextCompat.getColor(context, inactiveColor)
    private val activeColor: Int = ContextCompat.getColor(context, activeColor)
    /**
     * Both draw methods set the color before they draw, so inactive dots must be drawn before the
     * highlight for the active dot to stay on top.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The count comes from the adapter, not from parent.childCount, so every item gets a dot
        // even if its view is not attached. A null adapter counts as 0 and draws nothing.
        val childCount = parent.adapter?.itemCount ?: 0
        // Don't draw dots for one or less items
        if (childCount <= 1) {
            // this avoid drawing an empty space.
            return
        }
        // childCount is at least 2 past the guard, so this value equals childCount.
        val clusterDotCount = maxOf(childCount, 0)
        // For example, with a 8px radius, 8px spacing and 3 dots, the width is 8*2*3 + 2*8 = 64.
        val clusterWidth: Int = dotRadiusPx * 2 * clusterDotCount + maxOf(clusterDotCount - 1, 0) * spacingBetweenDotsPx
        // 2.toFloat() makes this a float division; with a 1080px width and the 64px cluster, the
        // value is 508. It is passed as the centre x of the first dot.
        val indicatorPosX = (parent.width - clusterWidth) / 2.toFloat()
        // Integer math: for a 600px height, 32px padding and 8px radius, the value is 600 - 32 - 4
        // = 564.
        val indicatorPosY = (parent.height - bottomPaddingPx - dotRadiusPx / 2).toFloat()
        drawInactiveIndicators(c, indicatorPosX, indicatorPosY, clusterDotCount)

        // Find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // In pager mode, a partly visible page still counts, so the dot stays on the page being
        // swiped away. Otherwise, the first fully visible item is used; if no item is fully
        // visible, the midpoint of the first and last visible items is used, so 2 and 5 give 3.
        val highlightPosition = when {
            forViewPager -> layoutManager.findFirstVisibleItemPosition()
            else -> layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
                ?: ((layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2)
        }
        // With nothing visible, both lookups return NO_POSITION (-1), and (-1 + -1) / 2 is also
        // -1, so the midpoint case ends here too.
        if (highlightPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(highlightPosition) ?: return
        // A negative left means the highlighted view is partly scrolled off the left edge.
        val left = activeChild.left
        // Scrolling mode is used only for pagers, and only while the current page has moved left.
        drawHighlights(c, indicatorPosX, indicatorPosY, highlightPosition, forViewPager && left < 0)
    }

    /**
     * Draws itemCount circles from startX, stepping by one diameter plus the spacing each time.
     */
    private fun drawInactiveIndicators(c: Canvas, startX: Float, startY: Float, itemCount: Int) {
        paint.color = inactiveColor

        // width of item indicator including padding
        val itemWidth: Int = dotRadiusPx * 2 + spacingBetweenDotsPx
        var currPos: Float = startX
        // The range includes both ends, so the loop runs itemCount times and skips entirely for
        // counts below 1.
        for (i in 1..itemCount) {
            c.drawCircle(currPos, startY, dotRadiusPx.toFloat(), paint)
            currPos += itemWidth.toFloat()
        }
    }

    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, isScrolling: Boolean) {
        paint.color = activeColor

        // width of item indicator including padding
        val baseWidth = dotRadiusPx * 2
        val itemWidth: Int = baseWidth + spacingBetweenDotsPx

        // While scrolling, a half-size dot is drawn at the next position; otherwise a full dot at the current one.
        if (!isScrolling) {
            // This x matches the inactive dot at the same index, so the full-radius dot covers it;
            // for index 2 with a 24px step, the x is startX + 48.
            c.drawCircle(indicatorStartX + highlightPosition * itemWidth, indicatorPosY, dotRadiusPx.toFloat(), paint)
        } else {
            // While a pager swipe is in progress, a half-radius active dot is drawn at the next
            // index, on top of that inactive dot.
            c.drawCircle(indicatorStartX + highlightPosition * itemWidth + itemWidth, indicatorPosY, dotRadiusPx / 2f, paint)
        }
    }
}
