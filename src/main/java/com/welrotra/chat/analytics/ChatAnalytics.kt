/*
 * Sends chat analytics events to feature-specific trackers. Feed item actions go to the injected
 * feed tracker. Real-estate, sponsored-post and welcome-message events each wrap the shared
 * tracking instance in a new tracker on every call, so no tracker state is kept between calls.
 */
package com.welrotra.chat.analytics

import com.welrotra.analytic.AnalyticsAction
import com.welrotra.analytic.AnalyticsImpl
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.RealEstateTracking
import com.welrotra.analytic.SponsoredPostTracking
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.WelcomeMessageV2Tracking

/**
 * Chat analytic helpers.
 */
class ChatAnalytics(private val tracking: Tracking, private val feedTracking: FeedTracking) : AnalyticsImpl(tracking) {

    fun trackFeedAction(feedModelId: String, action: String) {
        feedTracking.trackFeedItemAction(feedModelId, action)
    }

    fun trackRealEstatePromo(pageId: String) {
        RealEstateTracking(tracking).trackLeadGenPromoMessageSubmit(pageId)
    }

    /**
     * The action supplies both the tracking action and its parameters, so any AnalyticsAction can
     * be reported as a sponsored click. The impression ticket may be null.
     */
    fun trackSponsoredPost(promoId: String, impressionTicket: String?, campaignId: String, event: AnalyticsAction) {
        SponsoredPostTracking(tracking, promoId, impressionTicket, campaignId)
            .trackClick(event.trackingAction(), event.params())
    }

    fun trackWelcomeMessageV2(interactionId: Int) {
        WelcomeMessageV2Tracking(tracking).trackWelcomeMessageToPrivateMessageSent(interactionId)
    }
}
