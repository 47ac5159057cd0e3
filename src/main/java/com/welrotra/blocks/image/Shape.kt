/*
 * Lists the outline shapes an image can take, builds a matching background drawable for each one,
 * and maps stored integer ids back to shapes.
 */
package com.welrotra.blocks.image

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.welrotra.core.extension.view.dpToPx

enum class Shape(val id: Int) {
    SQUARE(0),
    ROUNDED(1),
    CIRCULAR(2);

    fun createDrawable(color: Int? = null, radius: Int? = null): Drawable =
        GradientDrawable().apply {
            when (this@Shape) {
                CIRCULAR -> shape = GradientDrawable.OVAL
                // A SQUARE given a radius still gets rounded corners: SQUARE.createDrawable(radius
                // = 4) yields a rectangle with 4 px corners. A ROUNDED shape without a radius
                // falls back to 8 dp.
                ROUNDED, SQUARE -> {
                    if (this@Shape == ROUNDED || radius != null) {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = radius?.toFloat() ?: 8.dpToPx().toFloat()
                    } else {
                        shape = GradientDrawable.RECTANGLE
                    }
                }
            }

            color?.let { setColor(it) }
        }

    companion object {
        // The default style for the image view is a square
        val default: Shape = SQUARE

        /**
         * Any unknown id, such as 5, resolves to SQUARE.
         */
        fun valueOf(id: Int) = when (id) {
            ROUNDED.id -> ROUNDED
            CIRCULAR.id -> CIRCULAR
            else -> SQUARE
        }
    }
}
