/*
 * Base for classifieds view events; params merges subclass params with the classified scope, the
 * same way ClassifiedAnalyticsAction does.
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.AnalyticsView
import com.welrotra.analytic.TrackingView

/**
 * ClassifiedAnalyticsView for use with ClassifiedAnalytics
 */
abstract class ClassifiedAnalyticsView(
    private val trackingView: TrackingView
) : AnalyticsView {
    final override fun trackingView(): TrackingView = trackingView

    final override fun params(): Map<String, Any?> {
        // For example, buildParams returning {content_id=1} gives {content_id=1,
        // scope=classified}.
        return buildParams()?.plus(CLASSIFIED_SCOPE) ?: mapOf(CLASSIFIED_SCOPE)
    }

    open fun buildParams(): Map<String, Any?>? = null
}
