/*
 * An analytics view on FINALIZE_DONATION_CONFIRMATION that reports only the classified id, under
 * content_id.
 */
package com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

internal class SocialShareFinalizeDonationConfirmationView(private val classifiedId: String) :
  ClassifiedAnalyticsView(ClassifiedTrackingView.FINALIZE_DONATION_CONFIRMATION) {
  override fun buildParams(): Map<String, Any> {
    return mapOf("content_id" to classifiedId)
  }
}
