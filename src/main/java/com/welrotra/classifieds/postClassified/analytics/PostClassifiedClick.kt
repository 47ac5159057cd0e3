/*
 * Submit-click analytics action for the posting box. Parameters are sent only for sell-for-good
 * posts and carry that context and the listing id, which may be null.
 */
package com.welrotra.classifieds.postClassified.analytics

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction

class PostClassifiedClick(
  private val isForSellForGood: Boolean,
  private val classifiedId: String?
) : ClassifiedAnalyticsAction(StaticTrackingAction.POST_BOX_SUBMIT) {

  override fun buildParams(): Map<String, Any?>? {
    if (!isForSellForGood) {
      return null
    }
    return mapOf(
      "context" to "sell_for_good",
      "content_id" to classifiedId
    )
  }
}
