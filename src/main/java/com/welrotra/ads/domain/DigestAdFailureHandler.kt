/*
 * An RxJava error-resume step: any failure marks the captured digest ad invalid and emits it, so
 * the stream ends with a value instead of an error.
 */
package com.welrotra.ads.domain

import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class DigestAdFailureHandler(
  private val digestAd: DigestItem.Ad
) : Function<Throwable, SingleSource<out DigestItem.Ad>> {
  override fun apply(t: Throwable): SingleSource<out DigestItem.Ad> {
    // With a null adContext no state is set, but the ad is still emitted.
    digestAd.adContext?.state = ThirdPartyPromoStoryState.INVALID
    return Single.just(digestAd)
  }
}
