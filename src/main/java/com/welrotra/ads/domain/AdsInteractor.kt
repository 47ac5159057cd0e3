/*
 * Fills ad slots in news feed models, classifieds and digest items and reports impressions and
 * clicks to GAMTracking. Each list becomes one Single per slot that asks AdsRepository for an ad.
 * The Singles are merged into an Observable that emits items as their ads resolve. Failures never
 * end the stream: the item comes back with state INVALID, and for feed models an AdEvent.Error is
 * also sent through the events subject. Slot 1 of the news feed can be served by an earlier
 * prefetchFeedAd call, using the shouldPreFetch, preFetchedRequestState and feedModelPreFetched
 * fields, which persist between calls. The concurrent "tracked" sets let callers report each slot
 * or id only once until clearSlotViewsTracked empties some of them.
 */
package com.welrotra.ads.domain

import com.google.common.collect.Sets
import com.welrotra.ads.data.google.AdClick
import com.welrotra.ads.data.google.AdImpression
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.ads.data.google.AdUtils.isNamplusMediation
import com.welrotra.ads.data.google.ClickToCallCTAClick
import com.welrotra.ads.data.google.DlaFailure
import com.welrotra.ads.data.google.DlaResponse
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdRequestState
import com.welrotra.ads.model.AdTargetingDataException
import com.welrotra.ads.model.AdType
import com.welrotra.ads.repository.AdsRepository
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.classifieds.model.Classified
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.HousePromoContextModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.feedmodel.TemplateTypeModel
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.store.ContentStore
import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import com.welrotra.thirdparty.ad.LocalPfq
import com.welrotra.thirdparty.ad.LocalTa
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

/**
 * Loads the third party ads of the news feed, the FSF section and the digest, and tracks their
 * impressions and clicks.
 *
 * Slot 1 of the news feed can be prefetched with [prefetchFeedAd]; [preFetchedAdContext] carries the
 * request id of that prefetch until the feed asks for the slot. [requestMap] and [correlatorMap] keep the
 * last request id and correlator per intended slot, so the same slot is not requested twice.
 */
class AdsInteractor(
    internal val adsRepository: AdsRepository,
    private val currentUserRepository: CurrentUserRepository,
    internal val contentStore: ContentStore?,
    internal val gamTracking: GAMTracking
) : AdsUseCases {
    internal val logger = getLogger()
    /**
     * Concurrent sets used by the hasViewed and hasBeenTracked checks below. clearSlotViewsTracked
     * empties feedSlotViewsTracked, the three FSF slot-view sets and digestSlotViewsTracked. It
     * does not empty the Namplus feed sets or the two FSF viewable-impression sets.
     */
    private val feedSlotViewsTracked: MutableSet<Int> = Sets.newConcurrentHashSet()
    private val feedNamplusImpressionTracked: MutableSet<String> = Sets.newConcurrentHashSet()
    private val feedNamplusViewableImpressionTracked: MutableSet<String> = Sets.newConcurrentHashSet()
    private val fsfAdsSlotViewsTracked: MutableSet<Int> = Sets.newConcurrentHashSet()
    private val fsfEbaySlotViewsTracked: MutableSet<String> = Sets.newConcurrentHashSet()
    private val fsfNamplusSlotViewsTracked: MutableSet<String> = Sets.newConcurrentHashSet()
    private val fsfAdsViewableImpressionTracked: MutableSet<String> = Sets.newConcurrentHashSet()
    private val fsfNamplusAdsViewableImpressionTracked: MutableSet<String> = Sets.newConcurrentHashSet()
    private val digestSlotViewsTracked: MutableSet<Int> = Sets.newConcurrentHashSet()

    /**
     * Unlike the other hasViewed methods, this one returns nothing and keeps no local record. It
     * only passes the id to the repository.
     */
    override fun hasViewedASFeedSlot(id: UUID) {
        adsRepository.updateAdSeen(id)
    }

    /**
     * Returns false the first time a slot is seen and records it, and true afterwards. For
     * example, slot 3 gives false on the first call and true on the second, until
     * clearSlotViewsTracked(NEWSFEED or POPULAR) empties the set.
     */
    override fun hasViewedFeedSlot(slot: Int): Boolean {
        return if (feedSlotViewsTracked.contains(slot)) true else {
            feedSlotViewsTracked.add(slot)
            false
        }
    }

    /**
     * The same first-time check as hasViewedFeedSlot, keyed by FSF slot number and reset by
     * clearSlotViewsTracked(FSF).
     */
    override fun hasViewedForSalesAndFreeAdSlot(slot: Int): Boolean {
        return if (fsfAdsSlotViewsTracked.contains(slot)) true else {
            fsfAdsSlotViewsTracked.add(slot)
            false
        }
    }

    /**
     * The same first-time check, keyed by the Namplus tracking id rather than a slot number.
     * clearSlotViewsTracked never resets this set.
     */
    override fun hasViewedFeedNamplusSlot(namplusTrackingId: String): Boolean {
        return if (feedNamplusImpressionTracked.contains(namplusTrackingId)) true else {
            feedNamplusImpressionTracked.add(namplusTrackingId)
            false
        }
    }

    /**
     * A separate set from the impression check above, so a Namplus id can pass once for an
     * impression and once for a viewable impression.
     */
    override fun hasViewedFeedViewNamplusViewableSlot(namplusTrackingId: String): Boolean {
        return if (feedNamplusViewableImpressionTracked.contains(namplusTrackingId)) true else {
            feedNamplusViewableImpressionTracked.add(namplusTrackingId)
            false
        }
    }

    /**
     * The same first-time check, keyed by the FSF tracking id and cleared together with the other
     * FSF slot-view sets.
     */
    override fun hasViewedForSalesAndFreeEbaySlot(ebayTrackingId: String): Boolean {
        return if (fsfEbaySlotViewsTracked.contains(ebayTrackingId)) true else {
            fsfEbaySlotViewsTracked.add(ebayTrackingId)
            false
        }
    }

    /**
     * The same first-time check for FSF Namplus ids, cleared by clearSlotViewsTracked(FSF).
     */
    override fun hasViewedForSalesAndFreeNamplusSlot(namplusTrackingId: String): Boolean {
        return if (fsfNamplusSlotViewsTracked.contains(namplusTrackingId)) true else {
            fsfNamplusSlotViewsTracked.add(namplusTrackingId)
            false
        }
    }

    /**
     * The same first-time check for digest slot numbers, cleared by clearSlotViewsTracked(DIGEST).
     */
    override fun hasViewedDigestSlot(slot: Int): Boolean {
        return if (digestSlotViewsTracked.contains(slot)) true else {
            digestSlotViewsTracked.add(slot)
            false
        }
    }

    /**
     * The same first-time check, keyed by request id for FSF viewable impressions.
     * clearSlotViewsTracked does not clear this set.
     */
    override fun hasBeenTrackedViewableImpressionFsfSlot(requestId: String): Boolean {
        return if (fsfAdsViewableImpressionTracked.contains(requestId)
        ) true else {
            fsfAdsViewableImpressionTracked.add(requestId)
            false
        }
    }

    /**
     * The same as the check above, but for FSF Namplus viewable impressions, kept in its own set.
     */
    override fun hasBeenTrackedViewableImpressionFsfSlotNamplus(requestId: String): Boolean {
        return if (fsfNamplusAdsViewableImpressionTracked.contains(requestId)
        ) true else {
            fsfNamplusAdsViewableImpressionTracked.add(requestId)
            false
        }
    }

    /**
     * Maps an intended slot to the repository correlator value recorded when that slot was last
     * requested. A new request for the slot is skipped while the current correlator still equals
     * this value.
     */
    private val correlatorMap = HashMap<Int, String>()
    /**
     * Maps an intended slot to the googleRequestId string of the last model requested for it. A
     * model carrying the same id again is skipped.
     */
    private val requestMap = HashMap<Int, String>()
    /**
     * One AdContext reused by every prefetch. Each prefetch writes a new googleRequestId into it,
     * and handlePreFetchedSingleOnSuccess copies that id onto the slot-1 model so tracking reports
     * the prefetch request.
     */
    private val preFetchedAdContext = AdContext()

    /**
     * Stays true until fetchNewsFeedAds hands slot 1 to the prefetch path. While it is true,
     * updateFeedAds does not reset the session on a fresh feed.
     */
    private var shouldPreFetch = true
    /**
     * A BehaviorSubject, so each new subscriber to getAdEventStream first gets the most recent
     * local event. distinctUntilChanged there drops an event equal to the one just before it.
     */
    internal val events: BehaviorSubject<AdEvent> = BehaviorSubject.create()
    /**
     * The slot-1 model that arrived while the prefetch was still running. The prefetch callbacks
     * fill it, and it is null when no model is waiting.
     */
    private var feedModelPreFetched: BasePromoFeedModel? = null
    /**
     * INITIAL until the first prefetchFeedAd call, PROGRESS from that call until the load ends,
     * then DONE after either success or error.
     */
    private var preFetchedRequestState = AdRequestState.INITIAL

    /**
     * Clears any waiting model and resets the session and cache through refreshFeed before
     * loading, so the prefetched ad starts a fresh session.
     */
    override fun prefetchFeedAd(slot: Int, intendedSlot: Int, adType: AdType): Completable {
        shouldPreFetch = true
        feedModelPreFetched = null
        refreshFeed(adType)

        // Set when the method is called, not when the Completable is subscribed. fetchNewsFeedAds
        // therefore already sees PROGRESS before the load has started.
        preFetchedRequestState = AdRequestState.PROGRESS
        preFetchedAdContext.googleRequestId = UUID.randomUUID()
        // Callbacks are observed on the main thread. That is where preFetchedRequestState is
        // written and feedModelPreFetched is read below.
        return adsRepository.loadAd(adType, preFetchedAdContext, slot, intendedSlot)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { ad ->
                logger.v(
                    "ADS --> Success Prefetch - Title: ${ad.adTitle} - localAd: ${ad.localAd?.advertiserName}"
                )
                // If a slot-1 model is already waiting, it is filled now. Otherwise Unit is
                // emitted, and fetchNewsFeedAds later builds slot 1 from
                // adsRepository.getPreFetchedAdSingle because the state is DONE.
                preFetchedRequestState = AdRequestState.DONE
                val finalItemPrefetched = feedModelPreFetched
                finalItemPrefetched?.let {
                    handlePreFetchedSingleOnSuccess(it, ad, adType)
                } ?: Single.just(Unit)
            }.onErrorResumeNext {
                // A failed load also counts as DONE. A waiting model is marked INVALID and an
                // Error event is sent, while Unit ends the chain quietly.
                preFetchedRequestState = AdRequestState.DONE
                val finalItemPrefetched = feedModelPreFetched
                finalItemPrefetched?.let {
                    handleFetchedSingleOnError(it)
                } ?: Single.just(Unit)
            }.doOnSuccess {
                // Only a filled feed model, not Unit, is announced. This is how a waiting slot-1
                // model reaches subscribers, since fetchNewsFeedAds added no Single for it.
                if (it is BasePromoFeedModel) {
                    events.onNext(AdEvent.PreFetchAd(it))
                }
            }.doOnError {
                // Reached only if the chain still fails after onErrorResumeNext, since errors from
                // the load and from the success branch are absorbed there.
                val finalItemPrefetched = feedModelPreFetched
                finalItemPrefetched?.let {
                    events.onNext(AdEvent.Error(it.id))
                }
            }.ignoreElement()
    }

    override fun updateFeedAds(feedModels: List<BasePromoFeedModel?>, isFreshFeed: Boolean, adType: AdType): Observable<BasePromoFeedModel> {
        // Local to each call, so duplicate ids are removed within one feed list only.
        val feedModelIdSet = HashSet<String>()

        // A fresh feed clears the session and cache only when no prefetch is pending.
        // prefetchFeedAd has already reset them when shouldPreFetch is true.
        if (isFreshFeed && !shouldPreFetch) {
            // Reset the session and clear the feedModels cache
            deleteAllAds(adType)
        }

        return withUserId(currentUserRepository)
            .map {
                // Slot indexes are given after nulls and duplicate ids are removed. For example,
                // [A, null, A, B], where only B is a third party ad, gives B slot 1, not 3.
                val adsPairs = feedModels
                    .filterNotNull()
                    // Keeps only the first feed model of each id
                    .filter { feedModel ->
                        val isFirstOccurrence = !feedModelIdSet.contains(feedModel.id)
                        // The id is recorded after the check, so only later models with the same
                        // id are dropped.
                        feedModelIdSet.add(feedModel.id)
                        isFirstOccurrence
                    }
                    .mapIndexed { index, feedModel -> Pair(index, feedModel) }
                    .filter { pair -> pair.second.isThirdPartyAd() }
                    // Models that already hold a native ad only get the current session id and are not fetched again
                    .filter { pair ->
                        if (pair.second.adContext?.nativeAd != null) {
                            // Models that already hold an ad get the current session id here and
                            // then drop out of the list.
                            pair.second.adContext?.adSessionId = getAdSessionId(adType)
                        }
                        pair.second.adContext?.nativeAd == null
                    }
                    .map { pair ->
                        if (isFreshFeed && pair.second.adContext?.state != ThirdPartyPromoStoryState.NOT_LOADED) {
                            // On a fresh feed, any model whose state is not NOT_LOADED is reset so
                            // it is requested again rather than keeping its old state.
                            pair.second.adContext?.reset()
                        }
                        pair
                    }
                // An empty list still reaches fetchNewsFeedAds, where merging no Singles completes
                // without emitting anything.
                if (adsPairs.isEmpty()) {
                    logger.v("ADS --> Adspairs.isEmpty")
                }
                adsPairs
            }
            .flatMapObservable { adsPairs ->
                logger.v(
                    "ADS --> FeedModels:${feedModels.size} | Adpairs:${adsPairs.size} | " +
                        "feedModelIdSet:${feedModelIdSet.size}"
                )
                fetchNewsFeedAds(adsPairs, adType)
            }
    }

    override fun getAdEventStream(): Observable<AdEvent> {
        // Tracking runs inside map, so it happens once for each subscriber and each event. Events
        // pass through unchanged, except carousel launches.
        return adsRepository.getEventStream()
            .mergeWith(events.distinctUntilChanged())
            .map {
                // The impression payload looks up the session id by adType when the event arrives,
                // not from the feed model.
                if (it is AdEvent.Impression) {
                    val adImpression = AdImpression(
                        requestId = it.adContext.googleRequestId,
                        userId = contentStore?.currentUserSession?.id,
                        feedPosition = it.slot,
                        intendedSlot = it.intendedSlot,
                        sponsor = it.adContext.nativeAd?.sponsorName,
                        adSessionId = adsRepository.getAdSessionId(it.adType),
                        creativeId = it.adContext.nativeAd?.adCreativeId,
                        context = getContext(it.adType),
                        lineItemId = it.adContext.nativeAd?.lineItemId,
                        orderId = it.adContext.nativeAd?.orderId,
                        advertiserId = it.adContext.nativeAd?.advertiserId,
                        demandSource = it.demandSource
                    )
                    when (it.adType) {
                        // NEWSFEED and POPULAR share the feed impression call. Only the context
                        // string from getContext tells them apart.
                        AdType.NEWSFEED, AdType.POPULAR -> {
                            gamTracking.thirdPartyAdFeedImpression(adImpression)
                        }
                        AdType.FSF -> {
                            gamTracking.thirdPartyAdFsfImpression(adImpression)
                        }
                        AdType.DIGEST -> {
                            gamTracking.thirdPartyAdDigestImpression(adImpression)
                        }
                    }
                } else if (it is AdEvent.Click) {
                    // 11884904 is the newsfeed carousel ad template, its clicks are tracked on LaunchCarouselWebView
                    if (it.adContext.nativeAd?.rawCustomTemplateAd?.customFormatId != "11884904") {
                            // An ad without a native ad or template has a null format id, which
                            // differs from the carousel id, so its click is still tracked here.
                            gamTracking.thirdPartyAdClick(
                                AdClick(
                                    requestId = it.adContext.googleRequestId,
                                    userId = contentStore?.currentUserSession?.id,
                                    sponsor = it.adContext.nativeAd?.sponsorName,
                                    adSessionId = adsRepository.getAdSessionId(it.adType),
                                    context = getContext(it.adType),
                                    lineItemId = it.adContext.nativeAd?.lineItemId,
                                    orderId = it.adContext.nativeAd?.orderId,
                                    advertiserId = it.adContext.nativeAd?.advertiserId,
                                    demandSource = it.demandSource,
                                    category = it.category,
                                    creativeId = it.adContext.nativeAd?.adCreativeId
                                )
                            )
                        }
                    // 11881050 is the newsfeed click-to-call ad template
                    if (it.adContext.nativeAd?.rawCustomTemplateAd?.customFormatId == "11881050") {
                            // A click-to-call click is tracked twice over: once as a generic
                            // AdClick by the check above, and once as this CTA click.
                            gamTracking.clickToCallAdCTAClick(
                                ClickToCallCTAClick(
                                    creativeId = it.adContext.nativeAd?.adCreativeId,
                                    lineItemId = it.adContext.nativeAd?.lineItemId,
                                    advertiserId = it.adContext.nativeAd?.advertiserId,
                                    requestId = it.adContext.googleRequestId,
                                    adSessionId = adsRepository.getAdSessionId(it.adType),
                                    userProfileId = contentStore?.currentUserSession?.id,
                                    intendedSlot = it.intendedSlot,
                                    sponsor = it.adContext.nativeAd?.sponsorName,
                                    context = getContext(it.adType)
                                )
                            )
                        }
                } else if (it is AdEvent.LaunchCarouselWebView) {
                    // The carousel click is tracked here, with the card number, the target url and
                    // a fixed demand source that is not read from the event.
                    gamTracking.thirdPartyAdClick(
                        AdClick(
                            requestId = it.adContext.googleRequestId,
                            userId = contentStore?.currentUserSession?.id,
                            sponsor = it.sponsorName,
                            adSessionId = adsRepository.getAdSessionId(it.adType),
                            context = getContext(it.adType),
                            lineItemId = it.adContext.nativeAd?.lineItemId,
                            orderId = it.adContext.nativeAd?.orderId,
                            advertiserId = it.adContext.nativeAd?.advertiserId,
                            cardNumber = it.cardNumber,
                            targetUrl = it.clickThroughUrl,
                            demandSource = "google_ads_manager"
                        )
                    )
                    // Subscribers never see LaunchCarouselWebView. They get a LaunchWebView with
                    // the same url and sponsor.
                    return@map AdEvent.LaunchWebView(it.clickThroughUrl, it.sponsorName)
                }
                return@map it
            }
    }

    override fun refreshFeed(adType: AdType) {
        deleteAllAds(adType)
    }

    override fun deleteAllAds(adType: AdType) {
        // Only the given adType's session and cache are reset. Other ad types keep theirs.
        adsRepository.resetSession(adType)
        adsRepository.clearCache(adType)
    }

    override fun getAdSessionId(adType: AdType) = adsRepository.getAdSessionId(adType)

    /**
     * Supplies the context field of every tracking payload. As a when expression with no else
     * branch, it must name every AdType, so a new type needs a string here.
     */
    fun getContext(adType: AdType): String {
        return when (adType) {
            AdType.NEWSFEED -> "news_feed"
            AdType.POPULAR -> "popular_posts"
            AdType.FSF -> "fsf_section"
            AdType.DIGEST -> "in_app_digest"
        }
    }

    override fun updateFsfAds(classifiedModels: List<Classified?>): Observable<Classified> {
        // The user session only gates the fetch. Its value is ignored and only the non-null
        // classifieds go on.
        return withUserId(currentUserRepository)
            .map {
                classifiedModels.filterNotNull()
            }
            .flatMapObservable { classifiedList ->
                fetchClassifieds(classifiedList)
            }
    }

    override fun clearSlotViewsTracked(adType: AdType) {
        // Only slot-view sets are cleared here. Namplus feed sets and FSF viewable-impression sets
        // keep their entries.
        when (adType) {
            AdType.NEWSFEED, AdType.POPULAR -> feedSlotViewsTracked.clear()
            AdType.FSF -> {
                fsfAdsSlotViewsTracked.clear()
                fsfEbaySlotViewsTracked.clear()
                fsfNamplusSlotViewsTracked.clear()
            }
            AdType.DIGEST -> digestSlotViewsTracked.clear()
        }
    }

    private fun withUserId(currentUserRepository: CurrentUserRepository): Single<CurrentUserSession> {
        // firstOrError takes the first session emitted. If the stream completes without one, the
        // Single fails and the callers fetch no ads.
        return currentUserRepository.currentUserSession(true).firstOrError()
    }

    /**
     * Each pair adds at most one Single to the list, and pairs that are skipped add none and
     * produce no output. Single.merge subscribes to all of them and emits models in the order
     * their ads finish, not in slot order.
     */
    private fun fetchNewsFeedAds(
        promoPairs: List<Pair<Int, BasePromoFeedModel>>,
        adType: AdType
    ): Observable<BasePromoFeedModel> =
        Single.merge(
            promoPairs.fold(
                mutableListOf(),
                { list: MutableList<Single<BasePromoFeedModel>>, adItemModel ->
                    val (slot, newAdItemModel) = adItemModel
                    // The request works on a copy that carries the current session id for adType,
                    // and the code below changes and returns that copy.
                    val updateAdItemModel = newAdItemModel.copy(adSessionId = adsRepository.getAdSessionId(adType))

                    logger.v(
                        "ADS --> Filter-Pre -- Intended slot: ${updateAdItemModel.intendedSlot} " +
                            "slot: $slot shouldPrefetch: $shouldPreFetch " +
                            "prefetchRequestState: $preFetchedRequestState " +
                            "requestId: ${updateAdItemModel.adContext?.googleRequestId}"
                    )

                    // A model whose intendedSlot is null skips the whole block, so no ad is
                    // requested for it.
                    updateAdItemModel.intendedSlot?.let { intendedSlot ->
                        logger.v(
                            "ADS --> Filter1 -- Intended slot: ${updateAdItemModel.intendedSlot} " +
                                "slot: $slot shouldPrefetch: $shouldPreFetch " +
                                "requestId: ${updateAdItemModel.adContext?.googleRequestId}"
                        )

                        // This case is for preFetch the slot 1
                        if (intendedSlot == 1 && shouldPreFetch && preFetchedRequestState != AdRequestState.INITIAL) {
                            // Only the first slot-1 model after a prefetch has started takes this
                            // path. Turning off shouldPreFetch sends later slot-1 models through
                            // the normal checks.
                            shouldPreFetch = false
                            // If the prefetch is done, its result is wrapped and emitted here. If
                            // it is still in progress, the model is parked and prefetchFeedAd
                            // fills it and emits PreFetchAd. INITIAL cannot reach this when
                            // because the condition above excludes it.
                            when (preFetchedRequestState) {
                                AdRequestState.DONE -> {
                                    val preFetchedAdSingle = adsRepository.getPreFetchedAdSingle(adType)
                                    list.add(
                                        handlePreFetchedSingle(preFetchedAdSingle, updateAdItemModel, adType)
                                    )
                                }
                                AdRequestState.PROGRESS, AdRequestState.INITIAL -> {
                                    feedModelPreFetched = updateAdItemModel
                                }
                            }

                            // Returning from let skips list.add, so this model gets no Single
                            // beyond the one added in the DONE case.
                            return@let
                        }

                        logger.v(
                            "ADS --> Filter2 -- Intended slot: ${updateAdItemModel.intendedSlot} " +
                                "slot: $slot shouldPrefetch: $shouldPreFetch " +
                                "requestId: ${updateAdItemModel.adContext?.googleRequestId}"
                        )

                        // This case is for multiples response from feed
                        if (intendedSlot == 1 && preFetchedRequestState == AdRequestState.PROGRESS || requestMap[intendedSlot] == updateAdItemModel.adContext?.googleRequestId.toString()) {
                            // Since && binds tighter than ||, the skip applies to slot 1 while the
                            // prefetch is in progress, or to any slot whose last recorded request
                            // id equals this one. For example, a second feed response for slot 4
                            // carrying request id X after X was already sent is dropped. A null id
                            // compares as "null" against a stored "", so it never matches.
                            return@let
                        }
                        logger.v(
                            "ADS --> Filter3 -- Intended slot: ${updateAdItemModel.intendedSlot} " +
                                "slot: $slot shouldPrefetch: $shouldPreFetch " +
                                "requestId: ${updateAdItemModel.adContext?.googleRequestId}"
                        )

                        // Recorded before the correlator check, so a model later skipped by that
                        // check still counts as requested.
                        requestMap[intendedSlot] = updateAdItemModel.adContext?.googleRequestId?.toString().orEmpty()

                        logger.v(
                            "ADS --> Filter4 -- Intended slot: ${updateAdItemModel.intendedSlot} " +
                                "slot: $slot shouldPrefetch: $shouldPreFetch " +
                                "requestId: ${updateAdItemModel.adContext?.googleRequestId}"
                        )

                        // This case is for multiple of the same requests being sent
                        val correlatorMapRef = correlatorMap[updateAdItemModel.intendedSlot]

                        // The same correlator value as the last request for this slot means the
                        // repository has not moved on, so no new Single is added. Otherwise the
                        // new value is stored, with null kept as "".
                        if (adsRepository.getCurrentCorrelatorVal() == correlatorMapRef) {
                            return@let
                        } else {
                            correlatorMap[updateAdItemModel.intendedSlot!!] = adsRepository.getCurrentCorrelatorVal().orEmpty()
                        }

                        logger.v(
                            "ADS --> Filter-Post -- Intended slot: ${updateAdItemModel.intendedSlot} " +
                                "slot: $slot shouldPrefetch: $shouldPreFetch " +
                                "requestId: ${updateAdItemModel.adContext?.googleRequestId}"
                        )

                        // subscribeOn(io) makes the repository call start on an io thread.
                        // intendedSlot is non-null here, so the fallback to slot is not used on
                        // this path.
                        val single = adsRepository.getAd(
                            adType,
                            updateAdItemModel.adContext ?: AdContext(),
                            slot,
                            updateAdItemModel.intendedSlot ?: slot,
                            updateAdItemModel.id,
                            null,
                            updateAdItemModel.adContext?.nativeAd != null
                        ).subscribeOn(Schedulers.io())
                            .flatMap { ad ->

                                // If error, return item with error state
                                if (ad.type == Ad.AdType.ERROR) {
                                    // An ERROR ad is not thrown. The model comes back INVALID with
                                    // an Error event, like a real failure.
                                    return@flatMap handleFetchedSingleOnError(updateAdItemModel)
                                }

                                logger.v("ADS --> Success - Title: ${ad.adTitle} - localAd: ${ad.localAd?.advertiserName}")

                                // Built from the local ad alone, with every other field null. The
                                // two house promo branches below use it as the base and fill in
                                // their own extra fields.
                                val housePromoContextModel = HousePromoContextModel(
                                    name = ad.localAd?.advertiserName, brokerName = ad.localAd?.partnerName,
                                    pageOwnerId = ad.localAd?.pageId, avatarPhoto = ad.localAd?.logoImage,
                                    recommendationCount = ad.localAd?.recommendationCount?.toInt(),
                                    allQuestions = null, additionalNewItemCount = null, agentPageId = ad.localAd?.pageId,
                                    agentResponse = null, body = null, buttonText = null, buttonUrl = ad.localAd?.pageUrl,
                                    classifiedItems = null, destinationUrl = null, footerLink = null, footerText = null,
                                    hpiChange = null, imageBgColor = null, imagePath = null,
                                    initSource = null, nearbyHoodsCount = null, neighborhoodListings = null,
                                    offers = null, promoCtaText = null, promoTitle = null,
                                    prompt = null, rePromoCtaText = null,
                                    rePromoTitle = null, requestIdentifier = null, reSponsorCampaign = null,
                                    reSponsorPromoId = null, reSponsorTicket = null,
                                    subject = null, tapTarget = null, topThreeNearbyHoods = null, userNeighborhood = null
                                )

                                val localAd = ad.localAd
                                // The custom template id picks the layout. The first id gives a
                                // prefilled-questions promo, whose questions are read only when
                                // the local ad is LocalPfq. The second gives a tips promo. Any
                                // other id gives a plain GAM_AD item.
                                val feedModel = when (ad.customTemplateId) {
                                    "11983940" -> updateAdItemModel.copy(
                                        recyclerType = NewsFeedRecyclerViewItemType.PREFILLED_QUESTIONS_PROMO.value,
                                        housePromo = HousePromoModel(
                                            id = ad.localAd?.pageId ?: "",
                                            template = TemplateTypeModel.REAL_ESTATE_LEAD_GEN_PROMO,
                                            campaignId = ad.localAd?.pageId ?: "",
                                            impressionTicket = "",
                                            context = housePromoContextModel.copy(
                                                allQuestions = if (localAd is LocalPfq) with(AdUtils) { localAd.getPrefilledQuestions() } else null
                                            )
                                        )
                                    )
                                    "11983541" -> {
                                        // For a local ad that is not LocalTa, the safe cast gives
                                        // null, so prompt and agentResponse stay null.
                                        val localTip = (localAd as? LocalTa)?.let { with(AdUtils) { it.getRandomTip() } }
                                        updateAdItemModel.copy(
                                            recyclerType = NewsFeedRecyclerViewItemType.REAL_ESTATE_LEAD_GEN_TIPS_PROMO.value,
                                            housePromo = HousePromoModel(
                                                id = ad.localAd?.pageId ?: "",
                                                template = TemplateTypeModel.REAL_ESTATE_LEAD_GEN_PROMO,
                                                campaignId = ad.localAd?.pageId ?: "",
                                                impressionTicket = "",
                                                context = housePromoContextModel.copy(
                                                    prompt = localTip?.prompt,
                                                    agentResponse = localTip?.response
                                                )
                                            )
                                        )
                                    }
                                    else -> updateAdItemModel.copy(
                                        recyclerType = NewsFeedRecyclerViewItemType.GAM_AD.value
                                    )
                                }
                                // The ad and the LOADED state are set on the chosen copy's
                                // adContext after the copy is made.
                                feedModel.adContext?.nativeAd = ad
                                feedModel.adContext?.state = ThirdPartyPromoStoryState.LOADED

                                // The local sub is attached before the DLA lookup, so the DLA path
                                // receives a model that already has it.
                                handleLocalSubs(feedModel)
                                handleDlaAds(feedModel, ad, adType)
                            }.onErrorResumeNext {
                                // Errors from getAd, from building the model or from the DLA step
                                // all end as an INVALID model instead of failing the merge.
                                handleFetchedSingleOnError(updateAdItemModel)
                            }
                        list.add(single)
                    }
                    list
                }
            )
        ).toObservable()

    private fun fetchClassifieds(classifieds: List<Classified>): Observable<Classified> {
        // The intended slot serves as both slot and intended slot for FSF requests. Each
        // classified's own adContext is changed in place.
        val fetchedAds = classifieds.fold(mutableListOf(), { list: MutableList<Single<Classified>>, classified ->
            val slot = classified.classifiedsTargetingInfo.intendedSlot
            val intendedSlot = classified.classifiedsTargetingInfo.intendedSlot
            val category = classified.classifiedsTargetingInfo.category

            val single = adsRepository.getAd(
                AdType.FSF,
                classified.adContext,
                slot,
                intendedSlot,
                null,
                category,
                classified.adContext.nativeAd != null
            ).subscribeOn(Schedulers.io())
                .map { ad ->
                    val adContext = classified.adContext
                    // A Namplus mediation response, or an ERROR response for a classified that
                    // already has an ad, keeps a copy of the existing ad. Otherwise the new
                    // response replaces it. For example, an ERROR response with no earlier ad
                    // stores the ERROR ad.
                    if (ad.isNamplusMediation() || (adContext.nativeAd != null && ad.type == Ad.AdType.ERROR)) {
                        // Keeps a copy of the ad already attached to the classified
                        adContext.nativeAd = adContext.nativeAd?.copy()
                    } else {
                        adContext.nativeAd = ad
                    }
                    // The state is set to LOADED even when the existing ad was kept. With Namplus
                    // and no earlier ad, the classified is LOADED with no native ad.
                    adContext.state = ThirdPartyPromoStoryState.LOADED
                    adsRepository.getTargetingInfo()?.localSub?.let { localSub ->
                        adContext.localSub = localSub
                    }
                    classified
                }
                .flatMap { fetchedClassified ->
                    if (fetchedClassified.adContext.nativeAd?.type == Ad.AdType.ERROR) {
                        // An INVALID state here means an ERROR ad was stored, that is, an ERROR
                        // response when the classified had no earlier ad. fetchedClassified and
                        // classified are the same object.
                        classified.adContext.state = ThirdPartyPromoStoryState.INVALID
                        Single.just(classified)
                    } else {
                        Single.just(fetchedClassified)
                    }
                }
                .onErrorResumeNext {
                    // Targeting data failures also go out as an event. Every error, of any kind,
                    // leaves the classified INVALID.
                    if (it is AdTargetingDataException) {
                        events.onNext(AdEvent.TargetingDataError(it))
                    }
                    classified.adContext.state = ThirdPartyPromoStoryState.INVALID
                    Single.just(classified)
                }
            list.add(single)
            list
        })
        return Single.merge(fetchedAds).toObservable()
    }

    private fun fetchDigest(adDigestItems: List<DigestItem.Ad>): Observable<DigestItem.Ad> {
        // A digest item without an intendedSlot is requested as slot 1. The response is attached
        // without an ERROR check, so any ad that resolves gives LOADED.
        val fetchedAds = adDigestItems.fold(mutableListOf(), { list: MutableList<Single<DigestItem.Ad>>, adDigest ->
            val digestItemSingle = adsRepository.getAd(
                AdType.DIGEST,
                adDigest.adContext ?: AdContext(),
                adDigest.adContext?.intendedSlot ?: 1,
                adDigest.adContext?.intendedSlot ?: 1,
                adDigest.id,
                null
            ).subscribeOn(Schedulers.io())
                .map { ad ->
                    adDigest.adContext?.nativeAd = ad
                    adDigest.adContext?.state = ThirdPartyPromoStoryState.LOADED
                    adsRepository.getTargetingInfo()?.localSub?.let { localSub ->
                        adDigest.adContext?.localSub = localSub
                    }
                    adDigest
                }
                .onErrorResumeNext {
                    // Only a failed Single marks the digest item INVALID. No Error event is sent
                    // for digest items.
                    adDigest.adContext?.state = ThirdPartyPromoStoryState.INVALID
                    Single.just(adDigest)
                }
            list.add(digestItemSingle)
            list
        })
        return Single.merge(fetchedAds).toObservable()
    }

    /**
     * Joins the repository's finished prefetch result to a slot-1 model that fetchNewsFeedAds has
     * just seen. A failure makes the model INVALID.
     */
    private fun handlePreFetchedSingle(
        preFetchedAdSingle: Single<Ad>,
        feedModel: BasePromoFeedModel,
        adType: AdType
    ): Single<BasePromoFeedModel> =
        preFetchedAdSingle
            .flatMap { ad ->
                handlePreFetchedSingleOnSuccess(feedModel, ad, adType)
            }.onErrorResumeNext {
                handleFetchedSingleOnError(feedModel)
            }

    /**
     * A prefetched ad always becomes a plain GAM_AD item, whatever its template, and gets the
     * prefetch's request id. The return inside apply returns from this function.
     */
    private fun handlePreFetchedSingleOnSuccess(
        feedModel: BasePromoFeedModel,
        ad: Ad,
        adType: AdType
    ): Single<BasePromoFeedModel> {
        feedModel.copy(
            recyclerType = NewsFeedRecyclerViewItemType.GAM_AD.value
        ).apply {
            adContext?.state = ThirdPartyPromoStoryState.LOADED
            adContext?.nativeAd = ad
            adContext?.googleRequestId = preFetchedAdContext.googleRequestId
            handleLocalSubs(this)
            return handleDlaAds(this, ad, adType)
        }
    }

    private fun handleLocalSubs(feedModel: BasePromoFeedModel) {
        // An existing localSub is replaced only when the repository holds targeting info with a
        // localSub.
        adsRepository.getTargetingInfo()?.localSub?.let {
            feedModel.adContext?.localSub = it
        }
    }

    private fun handleDlaAds(
        feedModel: BasePromoFeedModel,
        ad: Ad,
        adType: AdType
    ): Single<BasePromoFeedModel> {
        // Session id, data set id and raw template are read up front, because the failure branch
        // below uses them later.
        val adSessionId = feedModel.adSessionId
        val dataSetId = ad.dataSetId
        val rawCustomTemplateAd = ad.rawCustomTemplateAd

        // 11841201 is the newsfeed dynamic local ad template
        return if (ad.rawCustomTemplateAd?.customFormatId == "11841201" && !dataSetId.isNullOrBlank()) {
            // Both the fetched DLA and the fallback built from the raw template pass through the
            // map below. A DlaResponse is therefore tracked even after a DlaFailure.
            adsRepository.fetchDynamicLocalAdInfo(ad, dataSetId, adType)
                .onErrorResumeNext { _ ->
                    gamTracking.thirdPartyAdDlaFailure(
                        DlaFailure(
                            dataSetId = dataSetId,
                            userId = contentStore?.currentUserSession?.id,
                            adSessionId = adSessionId,
                            context = getContext(adType)
                        )
                    )
                    // The Error event is sent even though the model is still returned, carrying
                    // the fallback DLA.
                    events.onNext(AdEvent.Error(feedModel.id))
                    // Falls back to a dynamic local ad built from the raw template
                    rawCustomTemplateAd?.let {
                        Single.just(DynamicLocalAd(it))
                    }
                }
                .map { dla ->
                    gamTracking.thirdPartyAdDlaResponse(
                        DlaResponse(
                            dataSetId = dataSetId,
                            userId = contentStore?.currentUserSession?.id,
                            adSessionId = adSessionId,
                            context = getContext(adType)
                        )
                    )
                    feedModel.adContext?.dlaAd = dla
                    feedModel
                }
        } else {
            // Ads with another template, or without a data set id, are returned unchanged with no
            // DLA attached.
            Single.just(feedModel)
        }
    }

    private fun handleFetchedSingleOnError(feedModel: BasePromoFeedModel): Single<BasePromoFeedModel> {
        // Sends the Error event and marks the model INVALID. It then returns the same model so the
        // merged stream keeps going.
        events.onNext(AdEvent.Error(feedModel.id))
        feedModel.adContext?.state = ThirdPartyPromoStoryState.INVALID
        return Single.just(feedModel)
    }

    override fun updateDigestAds(digestItemModels: List<DigestItem.Ad>): Observable<DigestItem.Ad> {
        // As with FSF, the session only gates the request. The digest list is passed on as given.
        return withUserId(currentUserRepository)
            .map {
                digestItemModels
            }
            .flatMapObservable { digestList ->
                fetchDigest(digestList)
            }
    }
}
