package com.welrotra.classifieds.impressionTracking

import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SlotViewRequest
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.classifieds.model.NamplusAd
import com.welrotra.network.ApiConstants

/**
 * [RxImpressionTracker] for impressions/viewable impressions of [NamplusAd]s.
 *
 * @param classifiedAdSession current classified ad session.
 * @param userId user id of logged in user.
 * @param adsUseCases class responsible for ad tracking use cases.
 * @param gamTracking used for slot view tracking.
 * @param namplusItemTracking used for tracking namplus item impressions.
 * @param minimumImpressionDuration total minimum duration for given ad to be considered 'tracked'.
 */
class NamplusAdImpressionTracker(
    private val classifiedAdSession: ClassifiedAdSession,
    private val userId: Long,
    private val adsUseCases: AdsUseCases,
    private val gamTracking: GAMTracking,
    private val namplusItemTracking: ClassifiedNamplusItemTracking,
    minimumImpressionDuration: Long = 0L
) : RxImpressionTracker<NamplusAd>(
    minimumImpressionDuration = minimumImpressionDuration
) {
    /**
     * For Namplus ads, track an impression once the ad is scrolled 200 pixels on the screen.
     */
    override fun shouldTrack(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ): Boolean {
        // This is an absolute pixel threshold. For example, a card shorter than 200 px can never
        // start tracking.
        return heightVisible >= 200
    }

    /**
     * Stop tracking an ad if it is completely off screen.
     */
    override fun shouldRemoveTracking(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ): Boolean {
        // From 1 to 199 px visible, tracking state stays as it is.
        return heightVisible == 0
    }

    /**
     * We track a natural impression on the namplus item when a card first transitions to viewable.
     */
    override fun onTrackStart(classifiedAd: NamplusAd, params: ClassifiedAdTrackingParams) {
        // Base behaviour runs before the item impression is sent.
        super.onTrackStart(classifiedAd, params)

        val namplusId = classifiedAd.id()
        namplusItemTracking.trackNamplusItemImpression(namplusId)
    }

    /**
     * The viewable impression fires on every call; only the slot view is deduplicated.
     */
    override fun track(classifiedAd: NamplusAd, params: ClassifiedAdTrackingParams) {
        val namplusId = classifiedAd.id()
        trackNamplusAd(namplusId)
        trackSlotImpression(namplusId, params.position)
    }

    /**
     * Namplus Ads don't have any third party tracking methods, we fire our own custom viewable
     * impressions.
     */
    private fun trackNamplusAd(itemId: String) {
        namplusItemTracking.trackNamplusItemViewableImpression(itemId)
    }

    /**
     * The slot view consists of an ad impression or a promos impression,
     * depending on if an actual ad is served, or we fill the slot with promos.
     */
    private fun trackSlotImpression(itemId: String, position: Int) {
        // Slot views are deduplicated per Namplus item id through the use case.
        if (adsUseCases.hasViewedForSalesAndFreeNamplusSlot(itemId)) {
            return
        }
        // apply's result is unused, so it acts like with here. adSessionId below is the session
        // id, not the Namplus item id, and the category filter is fixed at 0.
        classifiedAdSession.apply {
            val slotViewRequest = SlotViewRequest(
                adSessionId = id,
                slotAtRenderTime = position,
                viewPosition = position,
                adEnabled = true,
                userProfileId = userId,
                category = 0L,
                contentId = null,
                contentType = "display",
                context = "fsf_section",
                feedTypeURI = ApiConstants.TopLevelContentType.CLASSIFIED.uriPath
            )
            gamTracking.slotView(slotViewRequest)
        }
    }
}
