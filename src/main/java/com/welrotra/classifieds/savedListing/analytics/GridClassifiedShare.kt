/*
 * Analytics action for sharing a saved listing from the grid, reporting the listing id with fixed
 * share tags.
 */
package com.welrotra.classifieds.savedListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class GridClassifiedShare(
  private val classifiedId: String
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SAVED_CLASSIFIED_GRID_SHARE) {

  override fun buildParams(): Map<String, Any> {
    // Only content_id varies; the other three entries are constant strings.
    return mapOf(
        ("content_id" to classifiedId),
        ("utm_source" to "share"),
        ("context" to "share"),
        ("source" to "saved_listings")
    )

  }
}
