/*
 * Defines a sealed hierarchy of ad events. It covers fetch lifecycle states (prefetch, error,
 * idle, destroyed, targeting-data failure), interactions from ad views (click, impression, slot
 * view) and requests to open web views or a phone intent. Because the class is sealed, a `when`
 * over AdEvent can be exhaustive, so adding a subclass makes every such handler account for it.
 */
package com.welrotra.ads.model

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import java.util.UUID

sealed class AdEvent {

    // events related to ad fetching
    data class PreFetchAd(val feedModel: BasePromoFeedModel) : AdEvent()
    /**
     * Both fields have defaults, so Error() can be built with no arguments.
     */
    data class Error(
        val feedModelId: String = "0",
        val exception: AdFailToLoadException? = null
    ) : AdEvent()
    /**
     * Idle is a singleton carrying no data, so every Idle reference is the same instance.
     */
    object Idle : AdEvent()
    data class Destroyed(val slot: Int) : AdEvent()
    data class TargetingDataError(
        val exception: AdTargetingDataException? = null
    ) : AdEvent()

    // events related to events from the ad views
    data class Click(
        val adType: AdType,
        val adContext: AdContext,
        val intendedSlot: Int,
        val demandSource: String,
        val category: String?
    ) : AdEvent()
    /**
     * Unlike Click, Impression and SlotView carry slot alongside intendedSlot.
     */
    data class Impression(
        val adType: AdType,
        val adContext: AdContext,
        val intendedSlot: Int,
        val slot: Int,
        val demandSource: String
    ) : AdEvent()
    data class SlotView(
        val adType: AdType,
        val adContext: AdContext,
        val intendedSlot: Int,
        val slot: Int,
        val demandSource: String,
        val feedType: String
    ) : AdEvent()
    /**
     * cardNumber defaults to -1, and sponsorName defaults to an empty string rather than null.
     */
    data class LaunchCarouselWebView(
        val adType: AdType,
        val adContext: AdContext,
        val clickThroughUrl: String? = null,
        val sponsorName: String? = "",
        val cardNumber: Int = -1
    ) : AdEvent()
    data class LaunchWebView(
        val clickThroughUrl: String? = null,
        val sponsorName: String? = ""
    ) : AdEvent()
    data class LaunchLeadGenWebView(val nativeAd: NativeCustomFormatAd) : AdEvent()
    /**
     * dlaAd is the only var property here; reassigning it changes this data class's equals and
     * hashCode, so do not mutate it while the event is a key in a hash-based set or map.
     */
    data class LaunchDlaWebView(
        val ad: Ad,
        var dlaAd: DynamicLocalAd?,
        val pixelConversionId: UUID?
    ) : AdEvent()
    data class LaunchPhoneIntent(val phoneNumber: String) : AdEvent()
}
