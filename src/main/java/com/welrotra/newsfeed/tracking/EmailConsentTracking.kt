package com.welrotra.newsfeed.tracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView

/**
 * Tracking events for email consent
 */
class EmailConsentTracking(private val tracking: Tracking) {

    /**
     * Both helpers forward to Tracking without extra data.
     */
    private fun trackView(view: TrackingView) {
        tracking.trackView(view)
    }

    private fun trackClick(action: TrackingAction) {
        tracking.trackClick(action)
    }

    /**
     * Track viewing of the consent message
     */
    fun trackEmailConsentView() {
        trackView(StaticTrackingView.EMAIL_CONSENT)
    }

    /**
     * Track dismissing the consent message
     */
    fun trackDismiss() {
        // Dismissal is sent as a click action with no parameters, not as a view.
        trackClick(StaticTrackingAction.EMAIL_CONSENT_DISMISS)
    }
}
