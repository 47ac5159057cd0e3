/*
 * Analytics view event for the FINALIZE_DONATION screen; unlike the tipping views it sends no
 * source, only the classified's id as content_id.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

internal class FinalizeDonationView(
    private val classifiedId: String
) : ClassifiedAnalyticsView(
    ClassifiedTrackingView.FINALIZE_DONATION
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )
}
