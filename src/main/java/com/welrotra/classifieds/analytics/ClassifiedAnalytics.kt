/*
 * Routes classifieds views and clicks to the general tracker, and also to Krux for events that are
 * KruxEvents. Bare TrackingView or TrackingAction values are first wrapped in the Basic classes so
 * their params include the classified scope.
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.Analytics
import com.welrotra.analytic.AnalyticsAction
import com.welrotra.analytic.AnalyticsView
import com.welrotra.analytic.KruxEvent
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView

class ClassifiedAnalytics(
    private val tracking: Tracking,
    private val kruxTracking: KruxTracking
) : Analytics {
    /**
     * Overload resolution sends the wrapped value to the AnalyticsView overload, not back to this
     * method.
     */
    override fun trackView(trackingView: TrackingView) {
        trackView(BasicClassifiedView(trackingView))
    }

    override fun trackView(analyticsEvent: AnalyticsView) {
        tracking.trackView(analyticsEvent.trackingView(), analyticsEvent.params())
        // Krux is an extra destination, and the general tracker is called first for every event
        // either way.
        if (analyticsEvent is KruxEvent) {
            kruxTracking.track(analyticsEvent.kruxRequest())
        }
    }

    override fun trackClick(trackingAction: TrackingAction) {
        trackClick(BasicClassifiedAction(trackingAction))
    }

    override fun trackClick(analyticsEvent: AnalyticsAction) {
        tracking.trackClick(analyticsEvent.trackingAction(), analyticsEvent.params())
        if (analyticsEvent is KruxEvent) {
            kruxTracking.track(analyticsEvent.kruxRequest())
        }
    }
}
