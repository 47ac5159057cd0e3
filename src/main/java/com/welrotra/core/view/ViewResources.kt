/*
 * Resource lookups on a View. Strings and formats resolve through the context, drawables and
 * colours through ContextCompat for the view's context, and dimensions through resources.
 */
package com.welrotra.core.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/*
 * Resource lookups through a view's context.
 */

fun View.getString(@StringRes id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)

fun View.getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

@ColorInt
fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * Rounds to whole pixels and gives at least 1 for a nonzero size; getDimension below keeps the
 * fraction.
 */
fun View.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)
