/*
 * Analytics view event for FINALIZE_DONATION_TIPPING; its parameters match the tipping sheet view:
 * the classified's id as content_id and the constant source SFG_finalize_donation.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

internal class FinalizeDonationTippingView(
    private val classifiedId: String
) : ClassifiedAnalyticsView(
    ClassifiedTrackingView.FINALIZE_DONATION_TIPPING
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId,
        "source" to "SFG_finalize_donation"
    )
}
