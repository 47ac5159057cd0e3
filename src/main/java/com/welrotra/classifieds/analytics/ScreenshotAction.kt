/*
 * Reports a screenshot action whose only parameter, "source", holds the eventName of the view that
 * was passed in.
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.TrackingView

class ScreenshotAction(private val trackingView: TrackingView) : ClassifiedAnalyticsAction(StaticTrackingAction.SCREENSHOT_ACTION) {
    override fun buildParams(): Map<String, Any> {
        return mapOf("source" to trackingView.eventName)
    }
}
