package com.welrotra.blocks.avatarandreactions

import android.util.TypedValue
import android.view.View

/**
 * Replaces any existing background with the theme's bounded ripple.
 */
fun View.addSquareRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Borderless ripple, which can draw outside the view's bounds.
 */
fun View.addCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}
