/*
 * Declares the ad data contract. Ads and targeting data arrive as RxJava Singles, and ad events
 * come as an Observable stream. Sessions, prefetched ads and caches are handled per AdType, with
 * sessions identified by UUID.
 */
package com.welrotra.ads.repository

import com.welrotra.ads.data.google.TargetingData
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID

interface AdsRepository {
  fun loadAd(adType: AdType, adContext: AdContext, slot: Int, intendedSlot: Int): Single<Ad>

  /**
   * The optional category defaults to null. The overload below adds isNamplus, which defaults to
   * false.
   */
  fun getAd(adType: AdType, adContext: AdContext, slot: Int, intendedSlot: Int, feedModelId: String?, category: String? = null): Single<Ad>

  /**
   * The correlator value may be absent, so callers must handle null.
   */
  fun getCurrentCorrelatorVal(): String?

  fun fetchTargetingInfo(intendedSlot: Int): Single<TargetingData>

  /**
   * Returns nullable targeting data at once, unlike fetchTargetingInfo, which returns a Single.
   */
  fun getTargetingInfo(): TargetingData?

  fun getEventStream(): Observable<AdEvent>

  /**
   * Marks the ad with this UUID as seen.
   */
  fun updateAdSeen(id: UUID)

  fun getPreFetchedAdSingle(adType: AdType): Single<Ad>

  fun resetSession(adType: AdType)

  /**
   * The UUID is keyed by ad type, so each AdType has its own session identity.
   */
  fun getAdSessionId(adType: AdType): UUID

  fun fetchDynamicLocalAdInfo(
      ad: Ad,
      dataSetId: String,
      adType: AdType
  ): Single<DynamicLocalAd>

  fun clearCache(adType: AdType)

  fun getAd(adType: AdType, adContext: AdContext, slot: Int, intendedSlot: Int, feedModelId: String?, category: String? = null, isNamplus: Boolean? = false): Single<Ad>
}
