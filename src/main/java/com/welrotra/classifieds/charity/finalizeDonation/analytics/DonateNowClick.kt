/*
 * Analytics action for the DONATE_NOW tracking constant; buildParams sends just the classified's
 * id, keyed content_id, with each event.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

internal class DonateNowClick(
    private val classifiedId: String
) : ClassifiedAnalyticsAction(
    ClassifiedTrackingAction.DONATE_NOW
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )
}
