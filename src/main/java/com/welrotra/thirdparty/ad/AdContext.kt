/*
 * Holds the per-slot state of one third-party ad: the loaded ad, its load state, request and
 * session ids, and local substitution data; reset() returns it to an unloaded state.
 */
package com.welrotra.thirdparty.ad

import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.GAMAd
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import java.util.UUID

data class AdContext(
    var nativeAd: Ad? = null,
    var state: ThirdPartyPromoStoryState = ThirdPartyPromoStoryState.NOT_LOADED,
    var googleRequestId: UUID = UUID.randomUUID(),
    var localSub: Map<String, String>? = null,
    var dlaAd: DynamicLocalAd? = null,
    var intendedSlot: Int? = null,
    var adSessionId: UUID? = null
) {
    val gAMAd: GAMAd? get() = nativeAd?.toGAMAd()

    /**
     * These accessors return an empty string, never null, when no ad is loaded or the ad lacks the
     * id.
     */
    fun lineItemId(): String = nativeAd?.lineItemId ?: ""
    fun orderId(): String = nativeAd?.orderId ?: ""
    fun advertiserId(): String = nativeAd?.advertiserId ?: ""

    /**
     * intendedSlot and adSessionId survive a reset, while googleRequestId gets a fresh random
     * value so the next load is told apart.
     */
    fun reset() {
        nativeAd = null
        state = ThirdPartyPromoStoryState.NOT_LOADED
        googleRequestId = UUID.randomUUID()
        localSub = null
        dlaAd = null
    }
}
