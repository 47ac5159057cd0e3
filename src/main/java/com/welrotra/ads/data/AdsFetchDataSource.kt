/*
 * Declares the read side of the ad store. fetchAd yields a Single ad for a type and slot,
 * eventStream exposes ad lifecycle events, adUnit maps an ad type to a unit string, and reset
 * clears implementation state.
 */
package com.welrotra.ads.data

import com.welrotra.ads.data.google.TargetingData
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Creates the data source contract for fetching ads.
 */
interface AdsFetchDataSource {

    /**
     * With the defaults, callers that pass only type, context and slots get per-slot lookup with
     * the across-session flag off.
     */
    fun fetchAd(
        adType: AdType,
        adContext: AdContext,
        slot: Int,
        intendedSlot: Int,
        feedModelId: String? = null,
        targetingData: TargetingData? = null,
        category: String? = "",
        isAdsCacheAcrossSessionEnabled: Boolean = false
    ): Single<Ad>

    fun reset()

    val eventStream: Observable<AdEvent>

    val adUnit: (AdType) -> String
}
