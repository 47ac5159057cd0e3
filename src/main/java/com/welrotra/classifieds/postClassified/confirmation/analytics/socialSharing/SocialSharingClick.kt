/*
 * An analytics action for a share click; the given action goes through confirmTrackingAction
 * before reaching the superclass, so FSF-listing shares may be reported as FSF actions.
 */
package com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing

import com.welrotra.analytic.TrackingAction
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction

internal class SocialSharingClick(
  private val classifiedId: String,
  private val source: String,
  trackingAction: TrackingAction
) : ClassifiedAnalyticsAction(confirmTrackingAction(source, trackingAction)) {
  override fun buildParams(): Map<String, Any> {
    // utm_source and context are both the constant share; source keeps the raw string that drove
    // the remap.
    return mapOf(
      "content_id" to classifiedId,
      "utm_source" to "share",
      "context" to "share",
      "source" to source
    )
  }
}
