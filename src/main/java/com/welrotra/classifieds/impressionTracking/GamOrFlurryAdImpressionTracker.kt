/*
 * Reports feed ad events for ads that are either Namplus native ads or GAM/Flurry ads. The base
 * tracker uses the visible size to decide: tracking qualifies at 200 or more visible pixels of
 * height and ends once no height is visible, with a default minimum duration of 1000. onTrackStart
 * sends first-view events: a Namplus impression, or a slot view plus third-party impression
 * recording. track sends the viewable event: a Namplus viewable impression or a GAM viewable
 * impression. AdsUseCases checks skip events it reports as already recorded for the same item,
 * slot or request.
 */
package com.welrotra.classifieds.impressionTracking

import com.welrotra.ads.data.google.AdImpression
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.ads.data.google.AdViewableImpression
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SlotViewRequest
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.classifieds.model.GamOrFlurryAd
import com.welrotra.network.ApiConstants
import com.welrotra.thirdparty.GAMAd
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext

/**
 * [RxImpressionTracker] for impressions of GAM/Flurry [Ad]s.
 *
 * @param classifiedAdSession current classified ad session.
 * @param userId user id of logged in user.
 * @param adsUseCases class responsible for ad tracking use cases.
 * @param gamTracking used for slot view tracking.
 * @param namplusItemTracking used for tracking namplus item impressions.
 * @param minimumImpressionDuration total minimum duration for given ad to be considered 'tracked'.
 */
class GamOrFlurryAdImpressionTracker(
    private val classifiedAdSession: ClassifiedAdSession,
    private val userId: Long,
    private val adsUseCases: AdsUseCases,
    private val gamTracking: GAMTracking,
    private val namplusItemTracking: ClassifiedNamplusItemTracking,
    minimumImpressionDuration: Long = 1000,
) : RxImpressionTracker<GamOrFlurryAd>(
    minimumImpressionDuration = minimumImpressionDuration
) {

    /*
        We are only firing one additional TOV event here - Third Party Ad Viewable Impression.
     */
    override fun track(classifiedAd: GamOrFlurryAd, params: ClassifiedAdTrackingParams) {
        val adContext = classifiedAd.adContext
        val classifiedAdId = classifiedAd.id()

        // A missing nativeAd makes the let yield null, and null == true is false. So non-native
        // ads, and Namplus ads already tracked, both fall through to the GAM path.
        if (adContext.nativeAd?.let { with(AdUtils) { it.isNamplus() } } == true &&
            !adsUseCases.hasBeenTrackedViewableImpressionFsfSlotNamplus(classifiedAdId)
        ) {
            namplusItemTracking.trackNamplusItemViewableImpression(classifiedAdId)
            // Returning here keeps a Namplus ad from also sending a GAM viewable impression.
            return
        }

        // Without a GAM ad, nothing is sent.
        val gamAd = adContext.gAMAd ?: return
        val googleRequestId = adContext.googleRequestId
        // A null sponsorName is sent as an empty string.
        val ad = AdViewableImpression(
            userId = userId,
            classifiedAdSessionId = classifiedAdSession.id,
            googleRequestId = googleRequestId,
            adSponsor = gamAd.sponsorName ?: "",
            displayType = "display",
            trackLoadedAdLocationOverride = "fsf_section",
            adCreativeId = gamAd.adCreativeId,
            pageContentTypeOverride = ApiConstants.TopLevelContentType.CLASSIFIED.uriPath,
            lineItemId = adContext.lineItemId(),
            orderId = adContext.orderId(),
            advertiserId = adContext.advertiserId(),
            adServer = when (gamAd.type) {
                // As an expression, this when must cover every AdType, so a new type will not
                // compile until it is mapped here.
                GAMAd.AdType.UNIFIED_NATIVE, GAMAd.AdType.CUSTOM -> "google_ads_manager"
                GAMAd.AdType.FLURRY_AD -> "flurry"
            }
        )

        // Ads with video content never get this event from this tracker.
        if (
            !adsUseCases.hasBeenTrackedViewableImpressionFsfSlot(googleRequestId.toString()) &&
            !gamAd.hasVideoContent()
        ) {
            gamTracking.thirdPartyAdViewableImpression(ad)
        }
    }

    override fun shouldTrack(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ): Boolean {
        // The check uses only visible height in pixels; for example, a card 150 px tall can never
        // qualify.
        return heightVisible >= 200
    }

    override fun shouldRemoveTracking(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ): Boolean {
        // Any visible row keeps tracking alive; widths and percentages are ignored.
        return heightVisible == 0
    }

    /**
     * Unlike the Ebay and Namplus trackers, this override does not call super.onTrackStart.
     */
    override fun onTrackStart(classifiedAd: GamOrFlurryAd, params: ClassifiedAdTrackingParams) {
        // Track a namplus or ad slottable natural impression
        val classifiedAdId = classifiedAd.id()

        if (classifiedAd.adContext.nativeAd?.let { with(AdUtils) { it.isNamplus() } } == true &&
            !adsUseCases.hasViewedForSalesAndFreeNamplusSlot(classifiedAdId)
        ) {
            namplusItemTracking.trackNamplusItemImpression(classifiedAdId)
            return
        }

        // The slot check is keyed by feed position, and the category comes from
        // params.categoryFilterId rather than a fixed 0.
        if (!adsUseCases.hasViewedForSalesAndFreeAdSlot(params.position)) {
            with(classifiedAdSession) {
                val slotViewRequest = SlotViewRequest(
                    adSessionId = id,
                    slotAtRenderTime = params.position,
                    viewPosition = params.position,
                    adEnabled = true,
                    userProfileId = userId,
                    category = params.categoryFilterId,
                    contentId = null,
                    contentType = "display",
                    context = "fsf_section",
                    feedTypeURI = ApiConstants.TopLevelContentType.CLASSIFIED.uriPath
                )
                gamTracking.slotView(slotViewRequest)
            }
        }

        // Third party ad impressions
        with(classifiedAd.adContext) {
            // The slot view above is sent before this gate, so it goes out even for ads that are
            // not loaded.
            if (state != ThirdPartyPromoStoryState.LOADED || nativeAd == null) {
                return
            }

            val gamAd = gAMAd ?: return
            val customRawAd = gamAd.rawCustomTemplateAd

            if (gamAd.type == GAMAd.AdType.CUSTOM) {
                // CUSTOM ads record their impression on the raw template ad, if present;
                // UNIFIED_NATIVE ads record nothing here.
                customRawAd?.recordImpression()
            }

            if (gamAd.type == GAMAd.AdType.FLURRY_AD) {
                val intendedSlot = classifiedAd.targetingInfo.intendedSlot
                val feedSlot = classifiedAd.targetingInfo.intendedSlot
                recordFlurryImpression(this, feedSlot, intendedSlot)
            }
        }
    }

    /**
     * Sponsor, creative, line item, order and advertiser are read from nativeAd here, whereas the
     * viewable impression reads them from gAMAd and the adContext accessors.
     */
    private fun recordFlurryImpression(
        adContext: AdContext,
        slot: Int?,
        intendedSlot: Int?,
    ) {
        gamTracking.thirdPartyAdFsfImpression(
            request = AdImpression(
                userId = userId,
                adSessionId = classifiedAdSession.id,
                requestId = adContext.googleRequestId,
                feedPosition = slot,
                intendedSlot = intendedSlot,
                sponsor = adContext.nativeAd?.sponsorName,
                creativeId = adContext.nativeAd?.adCreativeId,
                context = "fsf_section",
                lineItemId = adContext.nativeAd?.lineItemId,
                orderId = adContext.nativeAd?.orderId,
                advertiserId = adContext.nativeAd?.advertiserId,
                demandSource = "flurry"
            )
        )
    }
}
