/*
 * Declares the write side of the ad store: saving an ad under a type and slot, marking one seen by
 * id, checking availability, destroying ads of a type and keeping dynamic local ads by data set
 * id. Each flag defaults to false.
 */
package com.welrotra.ads.data

import com.welrotra.ads.model.AdType
import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.ad.Ad
import java.util.UUID

/**
 * Saves Ad data locally. Handles which ad slots to be removed, destroy, etc.
 */
interface AdsSaveDataSource {

    fun saveAd(adType: AdType, intendedSlot: Int, ad: Ad, id: UUID, isAdsCacheAcrossSessionEnabled: Boolean = false)

    fun setAdAsSeen(id: UUID)

    fun destroyAds(adType: AdType, isAdsCacheAcrossSessionEnabled: Boolean = false)

    fun isAdAvailable(
        adType: AdType,
        slot: Int,
        isAdsCacheAcrossSessionEnabled: Boolean = false,
        isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled: Boolean = false
    ): Boolean

    fun saveDynamicLocal(dynamicLocalAd: DynamicLocalAd?)

    fun getDynamicLocal(dataSetId: String): DynamicLocalAd?

}
