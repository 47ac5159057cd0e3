package com.welrotra.gql

import com.welrotra.apollo.fragment.AdFragment
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import com.welrotra.thirdparty.ad.namplus.TrackEvent
import com.welrotra.thirdparty.ad.namplus.ViewEvent

// Converts a namplus ad fragment into a loaded AdContext, reading creative text,
// images, links and tracking events from the nested fragment tree.
@Suppress("LongMethod")
private fun namplusFragmentToModel(namplusFragment: AdFragment?): AdContext {
    val type = Ad.AdType.NAMPLUS

    // Only the image native v2 creative is read; any other creative type leaves this null, and
    // every creative field below becomes null.
    val adCreative = namplusFragment?.creative?.fragments?.adCreativeImageNativeV2Fragment
    // Every field is read through safe calls, so a null fragment still yields an Ad, with null
    // fields and with event objects that always exist but hold null values. The click event reuses
    // ViewEvent, filled from the link action's tracking event and metadata.
    val ad = Ad(
        brandProfileId = "11832774",
        type = type,
        sponsorName = adCreative?.sponsorName?.fragments?.styledTextFragment?.text,
        sponsorLogo = adCreative?.sponsorLogo?.fragments?.styledImageFragment?.image
            ?.fragments?.imageFragment?.url,
        headline = adCreative?.headline?.fragments?.styledTextFragment?.text,
        bodyCopy = adCreative?.bodyCopy?.fragments?.styledTextFragment?.text,
        ctaText = adCreative?.callToAction?.fragments?.styledButtonFragment?.unclicked
            ?.fragments?.styledButtonStateFragment?.content?.text,
        bidAmount = namplusFragment?.bid,
        canvasImage = namplusFragment?.creative?.fragments
            ?.adCreativeImageNativeV2Fragment?.canvasImage
            ?.fragments?.styledImageFragment?.image?.fragments?.imageFragment?.url,
        url = adCreative?.clickThroughUrl?.fragments?.linkActionFragment?.url,
        offerText = adCreative?.offerText?.fragments?.styledTextFragment?.text,
        impressionEvent = TrackEvent(
            adType = adCreative?.impressionEvent?.fragments?.trackEventFragment?.type?.name,
            eventName = adCreative?.impressionEvent?.fragments?.trackEventFragment?.name,
            analyticsPayload = adCreative?.impressionEvent?.fragments?.trackEventFragment
                ?.analyticsPayload
        ),
        viewEvent = ViewEvent(
            eventName = adCreative?.viewableImpressionEvent?.fragments?.viewEventFragment?.name,
            analyticsPayload = adCreative?.viewableImpressionEvent
                ?.fragments?.viewEventFragment?.analyticsPayload
        ),
        ctaClickEvent = ViewEvent(
            eventName = adCreative?.clickThroughUrl?.fragments?.linkActionFragment?.trackingEvent,
            analyticsPayload = adCreative?.clickThroughUrl?.fragments?.linkActionFragment?.trackingMetadata
        )
    )

    // The state is always LOADED and the placement always 1, even when the fragment is null.
    return AdContext(
        ad = ad,
        context = ThirdPartyPromoStoryState.LOADED,
        adPlacementNumber = 1
    )
}
