/*
 * Reports digest views, ad slot views, promo impressions and clicks. Clicks are always forwarded.
 * Each view kind fires at most once per content id while this instance lives, because three
 * separate sets remember the ids already sent. The same id can therefore be reported once in each
 * set. Slot views take their session id from the digest ad session and the user id from the
 * content store.
 */
package com.welrotra.digest.tracking

import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SlotViewRequest
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import com.welrotra.thirdparty.ad.Ad
import java.util.LinkedHashSet

class DigestTracking(
    private val tracking: Tracking,
    private val gamTracking: GAMTracking,
    private val digestAdSession: DigestAdSession,
    private val contentStore: ContentStore
) {

    /**
     * Ids are added only after the send call returns, so a send that throws leaves the id free to
     * be sent again.
     */
    private val viewedItems: MutableSet<String> = LinkedHashSet()
    private val slotAdViewedItems: MutableSet<String> = LinkedHashSet()
    private val viewedPromos: MutableSet<String> = LinkedHashSet()

    fun trackView(contentId: String, trackingView: StaticTrackingView) {
        if (viewedItems.contains(contentId)) {
            return
        }

        tracking.trackView(trackingView, mapOf("feed_type" to StaticTrackingView.DIGEST_VIEW, "content_id" to contentId))
        viewedItems.add(contentId)
    }

    fun trackSlotAdView(contentId: String, trackingView: StaticTrackingView, intendedSlot: Int?) {
        if (slotAdViewedItems.contains(contentId)) {
            return
        }

        // The intended slot fills both slot positions, and with no current user session the user
        // id is sent as null.
        gamTracking.slotView(SlotViewRequest(
            digestAdSession.getSessionId(),
            intendedSlot,
            intendedSlot,
            true,
            contentStore.getCurrentUserSession()?.id,
            null,
            contentType = "display",
            context = "in_app_digest",
            feedTypeURI = ApiConstants.TopLevelContentType.DIGEST.uriPath
        ))
        tracking.trackView(trackingView, mapOf("feed_type" to StaticTrackingView.DIGEST_VIEW))
        slotAdViewedItems.add(contentId)
    }

    fun trackPromoView(contentId: String, ad: Ad?) {
        if (viewedPromos.contains(contentId)) {
            return
        }

        // The id is marked even when the ad or its template ad is null, so a later call for that
        // id records nothing.
        ad?.rawCustomTemplateAd?.recordImpression()
        viewedPromos.add(contentId)
    }

    fun trackClick(trackingAction: StaticTrackingAction) {
        tracking.trackClick(trackingAction)
    }

}
