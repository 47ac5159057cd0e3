/*
 * An analytics view for the social share sheet whose tracking view is picked from the share's
 * source string, and whose buildParams reports both the classified id and that raw source.
 */
package com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareSourceType

internal class SocialShareClassifiedConfirmationSheetView(
  private val classifiedId: String,
  private val source: String
) : ClassifiedAnalyticsView(
  if (source == SocialShareSourceType.FSF_LISTING.source) {
    ClassifiedTrackingView.FSF_SOCIAL_SHARE_SHEET
  } else {
    ClassifiedTrackingView.SFG_SOCIAL_SHARE_SHEET
  }
) {
  override fun buildParams(): Map<String, Any> {
    return mapOf(
      "content_id" to classifiedId,
      "source" to source
    )
  }
}
