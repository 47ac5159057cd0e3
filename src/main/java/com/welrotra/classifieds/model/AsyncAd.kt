package com.welrotra.classifieds.model

import com.welrotra.thirdparty.ad.AdContext

/**
 * Represents an Ad that's loaded asynchronously.
 *
 * @param targetingInfo The targeting info that can used to load an Ad.
 */
data class AsyncAd(
    val targetingInfo: ClassifiedsTargetingInfo,
    val adContext: AdContext = AdContext(),
    val namplusAd: NamplusAd? = null,
) : ClassifiedAd() {
    /**
     * The id is the string form of the ad context's Google request id, not of the targeting info.
     */
    override fun id(): String {
        return adContext.googleRequestId.toString()
    }
}
