/*
 * An RxJava flat-map step that checks the classified coming from upstream. When its ad is an
 * error, it marks the classified given at construction invalid and emits that one instead.
 */
package com.welrotra.ads.domain

import com.welrotra.classifieds.model.Classified
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ClassifiedErrorInvalidator(
  private val classified: Classified
) : Function<Classified, SingleSource<out Classified>> {
  override fun apply(t: Classified): SingleSource<out Classified> {
    return if (t.adContext.nativeAd?.type == Ad.AdType.ERROR) {
      // Mark the original classified model as invalid when its ad is an error
      classified.adContext.state = ThirdPartyPromoStoryState.INVALID
      Single.just(classified)
    } else {
      // Otherwise the upstream classified passes on unchanged, even when it is a different object.
      Single.just(t)
    }
  }
}
