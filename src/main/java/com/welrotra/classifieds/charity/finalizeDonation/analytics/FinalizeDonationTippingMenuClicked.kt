/*
 * Analytics action tied to the SFG_TIPPING_MORE tracking constant; buildParams returns a one-entry
 * map holding the classified's id under content_id.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

internal class FinalizeDonationTippingMenuClicked(
    private val classifiedId: String
) : ClassifiedAnalyticsAction(
    ClassifiedTrackingAction.SFG_TIPPING_MORE
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )
}
