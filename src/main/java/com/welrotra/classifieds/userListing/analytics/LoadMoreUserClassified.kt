/*
 * Analytics action for LISTING_LOAD_NEXT, tagged as the seller side and carrying no listing id.
 */
package com.welrotra.classifieds.userListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class LoadMoreUserClassified : ClassifiedAnalyticsAction(ClassifiedTrackingAction.LISTING_LOAD_NEXT) {

    /**
     * Returns a one-entry map holding only the side key.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf("side" to "seller")
    }
}
