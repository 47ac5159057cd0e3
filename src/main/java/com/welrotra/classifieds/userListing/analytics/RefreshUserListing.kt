/*
 * Analytics action for LISTING_REFRESH, tagged as the seller side and carrying no listing id.
 */
package com.welrotra.classifieds.userListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class RefreshUserListing : ClassifiedAnalyticsAction(ClassifiedTrackingAction.LISTING_REFRESH) {

    /**
     * Returns a one-entry map holding only the side key.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf("side" to "seller")
    }
}
