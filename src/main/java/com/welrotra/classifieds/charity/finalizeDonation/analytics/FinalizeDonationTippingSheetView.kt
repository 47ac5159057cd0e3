/*
 * Analytics view event for the FINALIZE_DONATION_TIPPING_SHEET screen; buildParams reports the
 * classified's id as content_id plus the fixed source value SFG_finalize_donation.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

internal class FinalizeDonationTippingSheetView(
    private val classifiedId: String
) : ClassifiedAnalyticsView(
    ClassifiedTrackingView.FINALIZE_DONATION_TIPPING_SHEET
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId,
        "source" to "SFG_finalize_donation"
    )
}
