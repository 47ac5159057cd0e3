/*
 * Reports the given tracking action for the classified details screen, sending the classified's
 * identifier as content_id.
 */
package com.welrotra.classifieds.classifiedDetails.analytics

import com.welrotra.analytic.TrackingAction
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction

class ClassifiedDetailsActionEvent(
    private val classifiedId: String,
    action: TrackingAction
) : ClassifiedAnalyticsAction(action) {
    override fun buildParams(): Map<String, String> = mapOf(
        "content_id" to classifiedId
    )
}
