/*
 * Puts a loaded ad into the captured digest ad and marks it loaded, then returns that same digest
 * ad object.
 */
package com.welrotra.ads.domain

import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import io.reactivex.functions.Function

class DigestAdLoadedMapper(
  val digestAd: DigestItem.Ad,
  val interactor: AdsInteractor
) : Function<Ad, DigestItem.Ad> {
  override fun apply(t: Ad): DigestItem.Ad {
    digestAd.adContext?.nativeAd = t
    digestAd.adContext?.state = ThirdPartyPromoStoryState.LOADED
    // A null targeting info or localSub leaves the earlier localSub as it was.
    interactor.adsRepository.getTargetingInfo()?.localSub?.let {
      digestAd.adContext?.localSub = it
    }
    return digestAd
  }
}
