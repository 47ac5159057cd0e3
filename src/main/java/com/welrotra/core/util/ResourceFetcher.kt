package com.welrotra.core.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Reads app resources without handing a Context to the caller, so view models can format text.
 */
interface ResourceFetcher {
    fun getString(@StringRes id: Int): String

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String

    fun getColor(@ColorRes id: Int): Int

    fun getDrawable(@DrawableRes id: Int): Drawable?

    fun getDimension(@DimenRes id: Int): Float

    fun getDimensionPixelSize(@DimenRes id: Int): Int

    /**
     * The date of [timeMs] (epoch milliseconds) in the device locale's medium date format.
     */
    fun getLocalizedDate(timeMs: Long): String
}
