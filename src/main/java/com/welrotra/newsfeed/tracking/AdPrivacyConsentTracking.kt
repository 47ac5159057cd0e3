package com.welrotra.newsfeed.tracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView

/**
 * Holds tracking functionality for ad privacy consent
 */
class AdPrivacyConsentTracking(private val tracking: Tracking) {
    /**
     * Both helpers pass the event straight to the shared Tracking and add no parameters.
     */
    private fun trackView(view: TrackingView) {
        tracking.trackView(view)
    }

    private fun trackClick(action: TrackingAction) {
        tracking.trackClick(action)
    }

    // track actions
    /**
     * track viewing
     */
    fun trackAdPrivacyConsentView() {
        trackView(StaticTrackingView.AD_PRIVACY_CONSENT)
    }

    /**
     * track button click
     */
    fun trackEditSettings() {
        trackClick(StaticTrackingAction.AD_PRIVACY_CONSENT_EDIT_SETTINGS)
    }

    /**
     * track changing the ad activity setting
     */
    fun trackChangeAdActivitySetting() {
        // The activity setting reports the CHANGE_2P action and the interest setting below reports
        // CHANGE_3P, so swapping the calls would mislabel both events.
        trackClick(StaticTrackingAction.AD_PRIVACY_CONSENT_CHANGE_2P)
    }

    /**
     * track changing the ad interest setting
     */
    fun trackChangeAdInterestSetting() {
        trackClick(StaticTrackingAction.AD_PRIVACY_CONSENT_CHANGE_3P)
    }

    /**
     * track button click
     */
    fun trackSubmit() {
        trackClick(StaticTrackingAction.AD_PRIVACY_CONSENT_SUBMIT)
    }
}
