/*
 * Turns Google Mobile Ads listener callbacks into AdEvent values pushed onto an RxJava
 * BehaviorSubject, so subscribers receive clicks and impressions as one stream.
 */
package com.welrotra.ads.data.gam

import com.google.android.gms.ads.AdListener
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.subjects.BehaviorSubject

open class GamAdListener(
  private val adType: AdType,
  private val adContext: AdContext,
  private val intendedSlot: Int,
  private val slot: Int,
  private val subject: BehaviorSubject<AdEvent>,
  private val category: String?
) : AdListener() {

  override fun onAdClicked() {
    // Clicks carry the category but not the served slot, while impressions carry both slots but no
    // category.
    subject.onNext(AdEvent.Click(adType, adContext, intendedSlot, "google_ads_manager", category))
    super.onAdClicked()
  }

  override fun onAdImpression() {
    subject.onNext(AdEvent.Impression(adType, adContext, intendedSlot, slot, "google_ads_manager"))
    super.onAdImpression()
  }

}
