/*
 * Maps a fetched Flurry native ad onto the app's Ad model, reading each display field from a named
 * Flurry asset.
 */
@file:JvmName("FlurryFetcherKt")

package com.welrotra.ads.data.flurry

import com.flurry.android.ads.FlurryAdNative
import com.welrotra.thirdparty.ad.Ad

/**
 * Extension function to convert a FlurryAdNative object to an Ad.
 */
fun FlurryAdNative.toAd(): Ad {
    // Fixed "programmatic" strings fill the ID fields, an asset that is missing yields null, and
    // the source object is kept.
    return Ad(
        type = Ad.AdType.FLURRY,
        orderId = "programmatic",
        advertiserId = "programmatic",
        lineItemId = "programmatic",
        adCreativeId = "programmatic",
        adTitle = getAsset("headline")?.value,
        adImage = getAsset("secOrigImg")?.value,
        fsfImageURL = getAsset("secHqImage")?.value,
        adCTA = getAsset("callToAction")?.value,
        adBody = getAsset("summary")?.value,
        profilePhoto = getAsset("secBrandingLogo")?.value,
        sponsorName = getAsset("source")?.value,
        rawFlurryAdNative = this
    )
}
