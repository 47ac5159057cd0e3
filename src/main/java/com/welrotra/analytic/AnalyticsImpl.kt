/*
 * Forwards each tracking call to the wrapped Tracking instance. Views and actions that carry
 * params are unpacked into their tracking event and their params.
 */
package com.welrotra.analytic

/**
 * Base implementation of [Analytics].
 */
open class AnalyticsImpl(
    private val tracking: Tracking
) : Analytics {
    override fun trackView(trackingView: TrackingView) {
        tracking.trackView(trackingView)
    }

    override fun trackView(analyticsView: AnalyticsView) {
        // The params map may be null, and it is passed on as is.
        tracking.trackView(
            analyticsView.trackingView(),
            analyticsView.params()
        )
    }

    override fun trackClick(trackingAction: TrackingAction) {
        tracking.trackClick(trackingAction)
    }

    override fun trackClick(analyticsAction: AnalyticsAction) {
        tracking.trackClick(
            analyticsAction.trackingAction(),
            analyticsAction.params()
        )
    }
}
