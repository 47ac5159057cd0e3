/*
 * An analytics view on StaticTrackingView.FSF_POST_CONFIRMATION rather than a
 * ClassifiedTrackingView value, reporting only the classified id as content_id.
 */
package com.welrotra.classifieds.postClassified.confirmation.analytics

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView

internal class CreateClassifiedConfirmationViewEvent(private val classifiedId: String) :
  ClassifiedAnalyticsView(StaticTrackingView.FSF_POST_CONFIRMATION) {
  override fun buildParams(): Map<String, Any> {
    return mapOf("content_id" to classifiedId)
  }
}
