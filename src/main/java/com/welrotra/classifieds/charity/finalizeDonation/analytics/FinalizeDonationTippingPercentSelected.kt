/*
 * Analytics action tied to SFG_TIPPING_PERCENT_SELECTED; it carries only the classified's id as
 * content_id, and no parameter holds the percentage that was chosen.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

internal class FinalizeDonationTippingPercentSelected(
    private val classifiedId: String
) : ClassifiedAnalyticsAction(
    ClassifiedTrackingAction.SFG_TIPPING_PERCENT_SELECTED
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )
}
