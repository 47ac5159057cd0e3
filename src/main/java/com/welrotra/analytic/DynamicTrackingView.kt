package com.welrotra.analytic

/**
 * Dynamic [TrackingView] implementation whose event name is given at runtime.
 */
data class DynamicTrackingView(override val eventName: String) : TrackingView
