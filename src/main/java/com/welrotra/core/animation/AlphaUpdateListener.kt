package com.welrotra.core.animation

import android.animation.ValueAnimator
import android.view.View
import com.welrotra.timber.getLogger

/**
 * Simple listener for alpha [ValueAnimator]s. Expects the [ValueAnimator]'s value to be a float.
 */
class AlphaUpdateListener(
    private val v: View
) : ValueAnimator.AnimatorUpdateListener {
    private val logger = getLogger()
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only Float values reach the view, so build the animator with ofFloat. Other value types
        // are logged each frame and leave alpha unchanged.
        when (val value = animation.animatedValue) {
            is Float -> v.alpha = value
            null -> logger.e("Tried to animate across a null value")
            else -> logger.e("Tried to animate across non-numeric type ${value.javaClass}")
        }
    }
}
