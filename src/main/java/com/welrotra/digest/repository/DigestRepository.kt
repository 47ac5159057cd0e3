/*
 * Keeps the digest feed in one RxState that feed fetches, ad loading, body expansion and reactions
 * all rewrite, and exposes it through emitDigests. fetchDigestFeed publishes the fetched feed,
 * marks its date read, refreshes notifications, and only then starts ad loading for the ad items
 * it saw. Reaction calls send the change to the server and put the returned summaries into the
 * item at the given position.
 */
package com.welrotra.digest.repository

import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdEvent
import com.welrotra.api.common.logger
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.networking.digest.DigestNetworking
import com.welrotra.networking.digest.model.DigestFeedData
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.networking.digest.model.TrackingParams
import com.welrotra.networking.digest.model.updateBodyExpand
import com.welrotra.networking.digest.model.updateReaction
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

@FeatureScope
class DigestRepository(
  private val digestApi: DigestNetworking,
  private val appConfigurationStore: AppConfigurationStore,
  private val notificationCenterRepository: NotificationCenterRepository,
  private val adsUseCases: AdsUseCases
) {
  private val rxState = RxState<DigestFeedData>()

  fun emitDigests(): Observable<DigestFeedData> = rxState.asObservable().mapPresent()

  /**
   * Subscribes here rather than returning a stream, so ad loading runs apart from the caller's
   * Completable and its errors are only logged.
   */
  private fun fetchPromos(promoDigests: List<DigestItem.Ad>) {
    adsUseCases.updateDigestAds(promoDigests)
      .doOnNext { adDigest ->
        rxState.mutate {
          // Matches by id rather than index, and drops every ad item whose native ad type is
          // ERROR, so a failed ad leaves the list instead of staying in it.
          it.copy(digests = it.digests.mutate(condition = { _, digest -> digest.id == adDigest.id },
              operation = { digest ->
                (digest as? DigestItem.Ad)?.copy(adContext = adDigest?.adContext) ?: digest
              }
            )
            .filterNot { (it as? DigestItem.Ad)?.adContext?.nativeAd?.type == Ad.AdType.ERROR }
          )
        }
      }
      .ignoreElements()
      .subscribe(Functions.EMPTY_ACTION) { e -> logger.e(e, "Failed to load digest ads") }
  }

  fun fetchDigestFeed(
    trackingInfo: String?,
    pinnedPostId: String? = null,
    digestDate: String? = null
  ): Completable {
    // Null or unrecognised values, such as "email", fall through to OTHER.
    val trackingParams = when (trackingInfo) {
      "banner" -> TrackingParams.DIGEST_BANNER
      "settings" -> TrackingParams.DIGEST_SETTINGS
      "push" -> TrackingParams.DIGEST_PUSH
      "in_app" -> TrackingParams.DIGEST_IN_APP
      "tpd" -> TrackingParams.DIGEST_TPD
      else -> TrackingParams.OTHER
    }
    // Filled in doOnNext and read in doOnComplete; being local, each call keeps its own list, and
    // items from every emission accumulate.
    val promoDigests = mutableListOf<DigestItem.Ad>()

    return digestApi.fetchDigestFeed(
      trackingParams,
      pinnedPostId,
      digestDate,
      isRedesignEnabled
    )
      .doOnNext { digestFeedData ->
          digestFeedData.digests.filterIsInstance<DigestItem.Ad>().forEach {
              // Only intendedSlot is carried over, so the ad request starts from the slot alone.
              promoDigests.add(it.copy(adContext = AdContext(intendedSlot = it.adContext?.intendedSlot)))
          }
          // Published before marking as read, so observers get the feed even if the later steps
          // fail.
          rxState.onNext(digestFeedData)
      }
      .concatMapCompletable { digestFeedData ->
        digestFeedData.date?.let { digestApi.markDigestAsRead(it, isRedesignEnabled) }
          ?: Completable.complete()
      }
      .concatWith(updateNotificationCount())
      .doOnComplete {
        // Runs only after mark-read and the notification refresh complete; an error in either
        // means no ads are loaded.
        fetchPromos(promoDigests)
      }
  }

  fun expandBody(position: Int) {
    // A position outside the list matches no index, leaving the items unchanged.
    rxState.mutate {
      it.copy(
        digests = it.digests.mapIndexed { index, digestItem ->
          if (index == position) digestItem.updateBodyExpand(true) else digestItem
        }
      )
    }
  }

  /**
   * Completes when the server stream does; each response replaces the reactions of the item at
   * position, e.g. position 2 updates only the third item.
   */
  fun addOrUpdatePostReaction(postId: String, reactionName: String, position: Int): Completable =
    digestApi.addOrUpdatePostReaction(postId = postId, reactionName = reactionName)
      .doOnNext { updateReaction(it, position) }
      .ignoreElements()

  fun addOrUpdateCommentReaction(commentId: String, reactionName: String, position: Int): Completable =
    digestApi.addOrUpdateCommentReaction(commentId = commentId, reactionName = reactionName)
      .doOnNext { updateReaction(it, position) }
      .ignoreElements()

  fun removePostReaction(reactionId: String, position: Int): Completable =
    digestApi.removePostReaction(reactionId)
      .doOnNext { updateReaction(it, position) }
      .ignoreElements()

  fun removeCommentReaction(reactionId: String, position: Int): Completable =
    digestApi.removeCommentReaction(reactionId)
      .doOnNext { updateReaction(it, position) }
      .ignoreElements()

  fun getAdEventStream(): Observable<AdEvent> = adsUseCases.getAdEventStream()

  internal val currentData: DigestFeedData? get() = rxState.currentValue

  private fun updateNotificationCount(): CompletableSource {
    return notificationCenterRepository.fetchNotifications()
  }

  private fun updateReaction(reactionSummariesModel: ReactionSummariesModel, position: Int) {
    rxState.mutate {
      it.copy(digests = it.digests.mapIndexed { index, digestItem ->
        if (index == position) digestItem.updateReaction(reactionSummariesModel) else digestItem
      })
    }
  }

  /**
   * Read on every access, so a configuration change applies to the next request; false is passed
   * as the default.
   */
  private val isRedesignEnabled: Boolean
    get() = appConfigurationStore.inAppDigestRedesignEnabled(false)
}
