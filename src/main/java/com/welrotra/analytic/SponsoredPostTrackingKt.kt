/*
 * Wraps the receiver in SponsoredPostTracking when the feed model has a promo and returns it
 * unchanged otherwise; Java sees this as SponsoredPostTrackingKt.
 */
@file:JvmName("SponsoredPostTrackingKt")

package com.welrotra.analytic

import com.welrotra.feedmodel.BasicPostFeedModel

fun Tracking.toSponsoredPostTracking(feedModel: BasicPostFeedModel): Tracking {
    return feedModel.promo?.let { promo ->
        SponsoredPostTracking(
            this,
            promo.id,
            promo.impressionTicket,
            promo.campaignId
        )
    } ?: this
}
