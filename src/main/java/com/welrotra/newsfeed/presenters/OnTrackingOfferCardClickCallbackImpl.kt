/*
 * Logs an offers card image click with a fixed scope, content type and ROLLUP source, taking only
 * the content and promo ids from its constructor.
 */
package com.welrotra.newsfeed.presenters

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.newsfeed.clickListeners.OnTrackingClickCallback
import com.welrotra.offers.analytic.OffersPostTrackingParameters

class OnTrackingOfferCardClickCallbackImpl(
    private val tracking: Tracking?,
    private val contentId: String,
    private val promoId: String
) : OnTrackingClickCallback {

    override fun onClick() {
        // A null tracking turns the callback into a no-op.
        tracking ?: return

        // For example, contentId c1 and promoId p1 send promo_id p1, content_id c1, scope offers,
        // content_type OFFER and source ROLLUP.
        val parameters = hashMapOf(
            "promo_id" to promoId,
            "content_type" to OffersPostTrackingParameters.OFFER,
            "content_id" to contentId,
            "scope" to "offers",
            "source" to OffersPostTrackingParameters.ROLLUP
        )

        tracking.trackClick(
            StaticTrackingAction.OFFERS_CARD_IMAGE_CLICK,
            parameters
        )
    }
}
