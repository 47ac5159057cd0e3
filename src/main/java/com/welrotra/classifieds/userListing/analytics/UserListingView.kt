/*
 * Seller-side analytics view for LISTING_SECTION, carrying a source string supplied by the caller.
 */
package com.welrotra.classifieds.userListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class UserListingView(
    private val source: String
) : ClassifiedAnalyticsView(ClassifiedTrackingView.LISTING_SECTION) {

    /**
     * source goes into the map exactly as given, so an empty string stays empty.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf(
            "side" to "seller",
            "source" to source
        )
    }
}
