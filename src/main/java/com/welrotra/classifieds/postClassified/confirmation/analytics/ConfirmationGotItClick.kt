/*
 * An analytics action fixed to SFG_CONFIRM_GOT_IT, whose buildParams returns a one-entry map
 * putting the classified id under content_id.
 */
package com.welrotra.classifieds.postClassified.confirmation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

internal class ConfirmationGotItClick(private val classifiedId: String) : ClassifiedAnalyticsAction(
  ClassifiedTrackingAction.SFG_CONFIRM_GOT_IT
) {
  override fun buildParams(): Map<String, Any> {
    return mapOf("content_id" to classifiedId)
  }
}
