/*
 * Declares the ads operations open to callers: a stream of ad events, reactive updates that fill
 * ads into feed, classified and digest models, checks on whether a slot or tracking id was viewed
 * or tracked, and per-ad-type session id, clearing, deleting, refresh and prefetch actions.
 */
package com.welrotra.ads.domain

import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.classifieds.model.Classified
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.networking.digest.model.DigestItem
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID

interface AdsUseCases {

  fun getAdEventStream(): Observable<AdEvent>

  /**
   * Takes nullable models but emits non-null ones, one per emission, rather than a single list.
   */
  fun updateFeedAds(
    feedModels: List<BasePromoFeedModel?>,
    isFreshFeed: Boolean,
    adType: AdType
  ): Observable<BasePromoFeedModel>

  fun updateFsfAds(classifiedModels: List<Classified?>): Observable<Classified>

  /**
   * Unlike the other view checks, this returns nothing, so callers get no answer back.
   */
  fun hasViewedASFeedSlot(id: UUID)

  fun hasViewedFeedSlot(slot: Int): Boolean

  fun hasViewedFeedNamplusSlot(namplusTrackingId: String): Boolean

  fun hasViewedFeedViewNamplusViewableSlot(namplusTrackingId: String): Boolean

  fun hasViewedDigestSlot(slot: Int): Boolean

  fun hasViewedForSalesAndFreeAdSlot(slot: Int): Boolean

  fun hasViewedForSalesAndFreeNamplusSlot(namplusTrackingId: String): Boolean

  fun hasViewedForSalesAndFreeEbaySlot(ebayTrackingId: String): Boolean

  fun hasBeenTrackedViewableImpressionFsfSlot(requestId: String): Boolean

  fun hasBeenTrackedViewableImpressionFsfSlotNamplus(requestId: String): Boolean

  fun updateDigestAds(digestItemModels: List<DigestItem.Ad>): Observable<DigestItem.Ad>

  fun clearSlotViewsTracked(adType: AdType)

  fun deleteAllAds(adType: AdType)

  fun getAdSessionId(adType: AdType): UUID

  fun refreshFeed(adType: AdType)

  /**
   * As a Completable it signals only completion or error, never the prefetched ad itself.
   */
  fun prefetchFeedAd(slot: Int, intendedSlot: Int, adType: AdType): Completable
}
