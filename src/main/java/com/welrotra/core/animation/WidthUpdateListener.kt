/*
 * Animator update listener that applies each Int animated value as the view's layout width; null
 * or non-Int values are logged as errors rather than applied.
 */
package com.welrotra.core.animation

import android.animation.ValueAnimator
import android.view.View
import com.welrotra.timber.getLogger

class WidthUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    private val logger = getLogger()

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (val value = animation.animatedValue) {
            is Int -> {
                val layoutParams = view.layoutParams
                layoutParams.width = value
                // Reassigning the params makes the view request a new layout so the new width
                // takes effect.
                view.layoutParams = layoutParams
            }
            null -> logger.e("Tried to animate across a null value")
            else -> logger.e("Tried to animate across non-integer type ${value.javaClass}")
        }
    }
}
