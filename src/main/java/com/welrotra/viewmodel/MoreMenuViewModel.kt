package com.welrotra.viewmodel

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Bounds must be set here because setCompoundDrawables does not size the drawable itself.
 */
fun setTintColor(view: TextView, drawable: Drawable, isClickable: Boolean, clickableTextColor: Int, unClickableTextColor: Int) {
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    if (!isClickable) {
        view.setTextColor(unClickableTextColor)
        drawable.setColorFilter(unClickableTextColor, PorterDuff.Mode.SRC_ATOP)
    } else {
        view.setTextColor(clickableTextColor)
    }

    val prevDrs = view.compoundDrawables
    // Only the left drawable is replaced; top, right and bottom are kept.
    view.setCompoundDrawables(drawable, prevDrs[1], prevDrs[2], prevDrs[3])
}
