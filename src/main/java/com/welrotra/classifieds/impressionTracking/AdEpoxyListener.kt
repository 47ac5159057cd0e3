/*
 * Single-method callback, usable as a lambda, that reports an ad's position and how much of it is
 * visible, in both fractions and pixels.
 */
package com.welrotra.classifieds.impressionTracking

fun interface AdEpoxyListener {
    fun onAdVisibilityChanged(
        trackingId: String,
        position: Int,
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    )
}
