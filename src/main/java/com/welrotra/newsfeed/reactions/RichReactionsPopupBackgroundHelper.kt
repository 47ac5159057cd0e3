/*
 * Draws the rounded, shadowed background behind the popup's reaction row and animates its height
 * when the row gains or loses focus. An ObjectAnimator sets heightOffset by name through its
 * setter, and each change invalidates the popup so the next redraw uses the new value. enterFocus
 * and leaveFocus check isInFocus, so an animation starts only when the focus state actually
 * changes. draw reads the container's margins and measured size, so the container must be laid out
 * and must use MarginLayoutParams.
 */
package com.welrotra.newsfeed.reactions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.annotation.Keep

import com.welrotra.reactions.R

/**
 * The animator finds the heightOffset setter by reflection, so the class must survive code
 * shrinking.
 */
@Keep
class RichReactionsPopupBackgroundHelper(
    private val popup: RichReactionsPopup,
    private val container: View
) {

    private val paint = Paint()
    private val rect = RectF()
    /**
     * This value runs from 0 up to the base size minus the small size, and draw subtracts it from
     * containerHeight. With containerHeight 100 and offset 20, the background is 80 tall.
     */
    var heightOffset: Float = 0.toFloat()
        set(value) {
            field = value
            popup.invalidate()
        }
    var alpha: Float = 1f
        set(value) {
            field = value
            popup.invalidate()
        }
    private val containerHeight = popup.context.resources.getDimensionPixelSize(R.dimen.rich_reactions_reaction_container_height)
    private val reactionSizeBase = popup.context.resources.getDimensionPixelSize(R.dimen.rich_reactions_base_reaction_size)
    private val reactionSizeSmall = popup.context.resources.getDimensionPixelSize(R.dimen.rich_reactions_small_reaction_size)
    private val heightAnimator: Animator
    private val reverseHeightAnimator: Animator
    private var isInFocus = false

    init {
        val resources = popup.context.resources
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(R.color.blocks_bg0)
        // The shadow sits 2px below the shape with a blur radius of 5.
        paint.setShadowLayer(5f, 0f, 2f, resources.getColor(R.color.black_20))
        this.alpha = 1f
        // "heightOffset" is animated through its setter by name
        heightAnimator = ObjectAnimator.ofFloat(this, "heightOffset", 0f, (reactionSizeBase - reactionSizeSmall).toFloat()).apply {
            interpolator = DecelerateInterpolator()
            duration = resources.getInteger(R.integer.rich_reactions_focus_animation_duration_ms).toLong()
        }
        // leaveFocus plays this animator to return heightOffset from its focused value back toward
        // 0.
        reverseHeightAnimator = ReverseInterpolator.reverse(heightAnimator)
    }

    fun enterFocus() {
        // Calling this twice does not restart the animation mid-way.
        if (!isInFocus) {
            heightAnimator.start()
            isInFocus = true
        }
    }

    fun leaveFocus() {
        if (isInFocus) {
            reverseHeightAnimator.start()
            isInFocus = false
        }
    }

    fun draw(canvas: Canvas) {
        // Horizontal extent comes from the container's left margin and measured width.
        val left = (container.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        val right = left + container.measuredWidth
        val bottom = (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin + container.measuredHeight.toFloat()
        // The top is measured up from the bottom. With bottom 200, containerHeight 100 and offset
        // 20, top is 120, so the background shrinks from above as the offset grows.
        val top = bottom - (containerHeight - heightOffset)
        // The corner radius equals the rect's height.
        val rx = bottom - top
        rect.set(left.toFloat(), top, right.toFloat(), bottom)
        canvas.drawRoundRect(rect, rx, rx, paint)
    }
}
