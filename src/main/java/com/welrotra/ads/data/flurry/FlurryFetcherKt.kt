@file:JvmName("FlurryFetcherKt")

package com.welrotra.ads.data.flurry

import com.flurry.android.ads.FlurryAdNative
import com.welrotra.thirdparty.ad.Ad

/**
 * Extension function to convert a FlurryAdNative object to an Ad.
 */
fun FlurryAdNative.toAd(): Ad {
    // The source IDs are always the fixed "programmatic" value. Any asset Flurry did not supply
    // maps to null.
    return Ad(
        adType = Ad.AdType.FLURRY,
        provider = "programmatic",
        advertiserId = "programmatic",
        lineItemId = "programmatic",
        creativeId = "programmatic",
        headline = getAsset("headline")?.value,
        originalImageUrl = getAsset("secOrigImg")?.value,
        highQualityImageUrl = getAsset("secHqImage")?.value,
        callToAction = getAsset("callToAction")?.value,
        summary = getAsset("summary")?.value,
        brandingLogo = getAsset("secBrandingLogo")?.value,
        source = getAsset("source")?.value,
        nativeAd = this
    )
}
