package com.welrotra.classifieds.impressionTracking

import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SlotViewRequest
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.classifieds.model.EbayAd
import com.welrotra.network.ApiConstants

/**
 * This is an absolute pixel height, not a percentage. For example, a card 150 px tall never
 * qualifies, even when fully on screen.
 */
private const val IMPRESSION_MIN_HEIGHT_PX = 200

/**
 * [RxImpressionTracker] for impressions/viewable impressions of [EbayAd]s.
 *
 * @param classifiedAdSession current classified ad session.
 * @param userId user id of logged in user.
 * @param adsUseCases class responsible for ad tracking use cases.
 * @param gamTracking used for slot view tracking.
 * @param ebayItemTracking used for tracking ebay item impressions.
 * @param minimumImpressionDuration total minimum duration for given ad to be considered 'tracked'.
 */
class EbayAdImpressionTracker(
    private val classifiedAdSession: ClassifiedAdSession,
    private val userId: Long,
    private val adsUseCases: AdsUseCases,
    private val gamTracking: GAMTracking,
    private val ebayItemTracking: ClassifiedEbayItemTracking,
    minimumImpressionDuration: Long = 0L
) : RxImpressionTracker<EbayAd>(
    minimumImpressionDuration = minimumImpressionDuration
) {
    /**
     * For Ebay ads, track an impression once the ad is scrolled 200 pixels on the screen.
     */
    override fun shouldTrack(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ): Boolean {
        // Percentages and width are ignored; only visible height decides.
        return heightVisible >= IMPRESSION_MIN_HEIGHT_PX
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
        // Between 1 and 199 px visible, the ad is neither started nor removed, so it keeps its
        // current tracking state.
        return heightVisible == 0
    }

    /**
     * We track a natural impression on the ebay item when a card first transitions to viewable.
     */
    override fun onTrackStart(classifiedAd: EbayAd, params: ClassifiedAdTrackingParams) {
        // Base behaviour runs before the item impression is sent.
        super.onTrackStart(classifiedAd, params)

        val ebayItemId = classifiedAd.id()
        ebayItemTracking.trackEbayItemImpression(ebayItemId)

    }

    /**
     * The viewable impression fires on every call; only the slot view below is deduplicated.
     */
    override fun track(classifiedAd: EbayAd, params: ClassifiedAdTrackingParams) {
        val ebayItemId = classifiedAd.id()
        trackEbayAd(ebayItemId)
        trackSlotImpression(ebayItemId, params.position)
    }

    /**
     * Ebay Ads don't have any third party tracking methods, we fire our own custom viewable
     * impressions.
     */
    private fun trackEbayAd(itemId: String) {
        ebayItemTracking.trackEbayItemViewableImpression(itemId)
    }

    /**
     * The slot view consists of an ad impression or a promos impression,
     * depending on if an actual ad is served, or we fill the slot with promos.
     */
    private fun trackSlotImpression(itemId: String, position: Int) {
        // Slot views are skipped per eBay item id once the use case reports that slot as viewed.
        if (adsUseCases.hasViewedForSalesAndFreeEbaySlot(itemId)) {
            return
        }
        with(classifiedAdSession) {
            // Inside with, adSessionId is the session id, not the eBay item id. The category
            // filter is fixed at 0 here, while the GAM/Flurry tracker passes
            // params.categoryFilterId.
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
