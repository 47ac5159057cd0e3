/*
 * Maps each founding-member screen event onto the shared Tracking service. The two screen modes
 * are recorded as views, the yes, no and OK taps as clicks, and the outcome of the membership
 * request as actions. Callers only pick the event method, and each method fixes which static
 * constant is sent.
 */
package com.welrotra.nux

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView

class FoundingMemberTracking(private val tracking: Tracking) {
    private fun trackView(view: TrackingView) {
        tracking.trackView(view)
    }

    private fun trackClick(action: TrackingAction) {
        tracking.trackClick(action)
    }

    private fun trackAction(action: TrackingAction) {
        // Unlike views and clicks, actions reach Tracking by event name only, not as the
        // TrackingAction itself.
        tracking.trackAction(action.eventName)
    }

    fun trackFoundingMemberAskView() {
        trackView(StaticTrackingView.NUX_FM_DECISION)
    }

    fun trackFoundingMemberNotificationView() {
        trackView(StaticTrackingView.NUX_FM_NOTIFICATION)
    }

    fun trackFoundingMemberAskYes() {
        trackClick(StaticTrackingAction.NUX_FM_DECISION_YES)
    }

    fun trackFoundingMemberAskNo() {
        trackClick(StaticTrackingAction.NUX_FM_DECISION_NO)
    }

    fun trackFoundingMemberNotificationOk() {
        trackClick(StaticTrackingAction.NUX_FM_NOTIFICATION_OK)
    }

    fun trackFoundingMemberSuccess() {
        trackAction(StaticTrackingAction.NUX_FOUNDING_MEMBER_SUCCESS)
    }

    fun trackFoundingMemberFailure() {
        trackAction(StaticTrackingAction.NUX_FOUNDING_MEMBER_FAILURE)
    }
}
