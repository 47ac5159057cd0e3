/*
 * Pairs a tracking view with optional params, which may be null or hold null values.
 */
package com.welrotra.analytic

interface AnalyticsView {
    fun trackingView(): TrackingView
    fun params(): Map<String, Any?>?
}
