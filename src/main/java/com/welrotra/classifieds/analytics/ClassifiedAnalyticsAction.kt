/*
 * Base for classifieds click events: subclasses supply the tracking action and optional extra
 * params, and params always include the classified scope.
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.AnalyticsAction
import com.welrotra.analytic.TrackingAction

/**
 * ClassifiedAnalyticsAction for use with ClassifiedAnalytics
 */
abstract class ClassifiedAnalyticsAction(
    private val trackingAction: TrackingAction
) : AnalyticsAction {
    final override fun trackingAction(): TrackingAction = trackingAction

    final override fun params(): Map<String, Any?> {
        // Map.plus lets the scope entry replace any existing scope key, and a null buildParams
        // yields just scope=classified.
        return buildParams()?.plus(CLASSIFIED_SCOPE) ?: mapOf(CLASSIFIED_SCOPE)
    }

    open fun buildParams(): Map<String, Any?>? = null
}
