/*
 * Tracks views and clicks, either as bare tracking events or as objects that also carry params.
 */
package com.welrotra.analytic

interface Analytics {
    fun trackView(trackingView: TrackingView)
    fun trackView(analyticsView: AnalyticsView)
    fun trackClick(trackingAction: TrackingAction)
    fun trackClick(analyticsAction: AnalyticsAction)
}
