/*
 * Pairs a tracking action with optional params, which may be null or hold null values.
 */
package com.welrotra.analytic

interface AnalyticsAction {
    fun trackingAction(): TrackingAction
    fun params(): Map<String, Any?>?
}
