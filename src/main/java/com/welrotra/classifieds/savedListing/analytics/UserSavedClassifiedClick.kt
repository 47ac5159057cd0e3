/*
 * Analytics action for a click on a saved listing, sending only the listing id as content_id.
 */
package com.welrotra.classifieds.savedListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class UserSavedClassifiedClick(
  private val classifiedId: String
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.LISTING_SAVE_CLICK) {

  override fun buildParams(): Map<String, Any> = mapOf("content_id" to classifiedId)
}
