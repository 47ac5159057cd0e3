/*
 * Builds the analytics view event for the partial donation screen, identifying the selected
 * charity.
 */
package com.welrotra.classifieds.postClassified.describeItem.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class PartialDonationView(
    private val charityId: String
) : ClassifiedAnalyticsView(ClassifiedTrackingView.PARTIAL_DONATION_VIEW) {

    /**
     * charityId is non-null, so nonprofit_id always has a value, unlike content_id in the sibling
     * events.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "nonprofit_id" to charityId,
        "context" to "sell_for_good"
    )
}
