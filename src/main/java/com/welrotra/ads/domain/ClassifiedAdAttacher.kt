package com.welrotra.ads.domain

import com.welrotra.ads.data.google.AdUtils
import com.welrotra.classifieds.model.Classified
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import io.reactivex.functions.Function

class ClassifiedAdAttacher(
    private val classified: Classified,
    private val interactor: AdsInteractor
) : Function<Ad, Classified> {
  /**
   * Mutates and returns the captured classified, not a copy, and ignores any other instance.
   */
  override fun apply(t: Ad): Classified {
    val isNamplusAd = with(AdUtils) { t.isNamplusMediation() }
    // Set the new ad unless it is a Nam+ ad, or an ERROR ad while an ad is already present.
    if (!isNamplusAd && (classified.adContext?.nativeAd == null || t.type != Ad.AdType.ERROR)) {
      classified.adContext.nativeAd = t
    } else {
      // Keep the existing ad, copied so that a new object gets synced
      classified.adContext.nativeAd = classified.adContext.nativeAd?.copy()
    }
    // Set in both branches. An ERROR ad placed into an empty slot is still marked LOADED, and
    // ClassifiedErrorInvalidator checks for that type.
    classified.adContext.state = ThirdPartyPromoStoryState.LOADED

    // Overwrites localSub only when targeting info provides one, so an earlier value is otherwise
    // kept.
    interactor.adsRepository.getTargetingInfo()?.localSub?.let {
      classified.adContext?.localSub = it
    }

    return classified
  }
}
