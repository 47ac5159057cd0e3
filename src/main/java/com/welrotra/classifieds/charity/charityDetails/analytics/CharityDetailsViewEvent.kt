/*
 * Describes a view of the charity details screen for analytics, sending the charity id as "cause"
 * and the entry point it was opened from as "entry_point".
 */
package com.welrotra.classifieds.charity.charityDetails.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class CharityDetailsViewEvent(
    private val charityId: String,
    private val source: String
) : ClassifiedAnalyticsView(ClassifiedTrackingView.SFG_CHARITY_DETAILS) {
    override fun buildParams() = mapOf(
        "cause" to charityId,
        "entry_point" to source
    )
}
