/*
 * Builds the analytics action sent when choosing a cause for a partial donation, tagged with the
 * sell-for-good context.
 */
package com.welrotra.classifieds.postClassified.describeItem.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class PartialDonationChooseCharity : ClassifiedAnalyticsAction(ClassifiedTrackingAction.PARTIAL_DONATION_CHOOSE_CAUSE) {
    /**
     * Takes no constructor input, so every instance sends the same single parameter.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "context" to "sell_for_good"
    )
}
