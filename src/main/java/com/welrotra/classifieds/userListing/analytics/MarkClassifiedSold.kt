/*
 * Seller-side analytics action for LISTING_MARK_SOLD, built with the id of the listing concerned.
 */
package com.welrotra.classifieds.userListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class MarkClassifiedSold(private val classifiedId: String) :
    ClassifiedAnalyticsAction(ClassifiedTrackingAction.LISTING_MARK_SOLD) {

    /**
     * Builds a new two-entry map on each call, with classifiedId unchanged as content_id.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf(
            "side" to "seller",
            "content_id" to classifiedId
        )
    }
}
