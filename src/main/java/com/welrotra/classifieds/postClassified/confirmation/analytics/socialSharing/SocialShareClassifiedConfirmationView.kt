/*
 * An analytics view on SFG_CLASSIFIED_POST_CONFIRMATION with content_id set to the classified id,
 * the same view and parameters that ClassifiedConfirmationView reports.
 */
package com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

internal class SocialShareClassifiedConfirmationView(private val classifiedId: String) :
  ClassifiedAnalyticsView(ClassifiedTrackingView.SFG_CLASSIFIED_POST_CONFIRMATION) {
  override fun buildParams(): Map<String, Any> {
    return mapOf("content_id" to classifiedId)
  }
}
