/*
 * Builds the analytics action for picking a partial donation option, carrying the chosen
 * percentage.
 */
package com.welrotra.classifieds.postClassified.describeItem.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class PartialDonationOptionClick(
    private val donationPercentage: Int
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.PARTIAL_DONATION_OPTION) {

    /**
     * donationPercentage is passed through unchanged, with no range check.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "donation_pct" to donationPercentage,
        "context" to "sell_for_good"
    )
}
