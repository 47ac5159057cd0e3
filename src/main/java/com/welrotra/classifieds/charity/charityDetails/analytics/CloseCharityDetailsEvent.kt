/*
 * Records closing the charity details screen as an analytics action, sending the same "cause" and
 * "entry_point" keys as the details view event so that both events can be matched.
 */
package com.welrotra.classifieds.charity.charityDetails.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class CloseCharityDetailsEvent(
    private val charityId: String,
    private val source: String
) : ClassifiedAnalyticsAction(
    ClassifiedTrackingAction.SFG_CLOSE_CHARITY_DETAILS
) {
    override fun buildParams() = mapOf(
        "cause" to charityId,
        "entry_point" to source
    )
}
