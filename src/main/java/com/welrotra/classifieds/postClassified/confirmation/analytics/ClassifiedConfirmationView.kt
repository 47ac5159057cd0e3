/*
 * Describes the post-confirmation screen view for analytics, fixed to
 * SFG_CLASSIFIED_POST_CONFIRMATION, whose buildParams reports only the classified id under
 * content_id.
 */
package com.welrotra.classifieds.postClassified.confirmation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

internal class ClassifiedConfirmationView(private val classifiedId: String) :
    ClassifiedAnalyticsView(ClassifiedTrackingView.SFG_CLASSIFIED_POST_CONFIRMATION) {
    override fun buildParams(): Map<String, Any> {
        return mapOf("content_id" to classifiedId)
    }
}
