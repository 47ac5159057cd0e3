package com.welrotra.analytic

/**
 * Dynamic [TrackingAction] implementation whose event name is given at runtime.
 */
data class DynamicTrackingAction(override val eventName: String) : TrackingAction
