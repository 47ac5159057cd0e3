/*
 * Analytics action for LISTING_EXPIRED, tagged as the seller side and carrying no listing id.
 */
package com.welrotra.classifieds.userListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class SelectExpiredTab : ClassifiedAnalyticsAction(ClassifiedTrackingAction.LISTING_EXPIRED) {

    /**
     * Returns a one-entry map holding only the side key.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf("side" to "seller")
    }
}
