/*
 * Loads a feed into one observable FeedState and handles every user action raised on that feed. A
 * load runs performLoad, then getFeedObservable, then the subscriber from getFeedSubscriber, then
 * handleFeedReceived. That last step merges the page, posts one-shot UI events, updates ad models,
 * sets up item tracking and may start a refetch for a short page. Ad models also change through a
 * long-lived ad event stream, and social ads are filled in by a creative lookup in
 * processSocialAd. Each action override calls a repository, then either patches one model in
 * feedState or posts a FeedEventTypeState on feedEvent for the screen to act on.
 */
package com.welrotra.newsfeed

import com.welrotra.activity.BaseViewModel
import com.welrotra.adapter.OnActionListener
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SocialAdPostRequest
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.KruxRequest
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.author.AuthorModel
import com.welrotra.base.Clock
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.business.TaggingApi
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.toOptional
import com.welrotra.core.util.SingleLiveEvent
import com.welrotra.core.util.rxjava.BaseObserver
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.event.repository.EventRepository
import com.welrotra.exception.ExceptionManager
import com.welrotra.feedmodel.isSocialAd
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedEventType.ACTION_ERROR
import com.welrotra.feedmodel.FeedEventType.CREATIVE_ID_NOT_FOUND
import com.welrotra.feedmodel.FeedEventType.EMPTY_FEED
import com.welrotra.feedmodel.FeedEventType.FEED_DELIVERY_ERROR
import com.welrotra.feedmodel.FeedEventType.LAUNCH_DETAIL
import com.welrotra.feedmodel.FeedEventType.NOT_SOCIAL_ADS
import com.welrotra.feedmodel.FeedEventType.OPEN_BOTTOM_SHEET_RECOMMENDATION
import com.welrotra.feedmodel.FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_INVITE_MENU
import com.welrotra.feedmodel.FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_REQUESTS_SCREEN
import com.welrotra.feedmodel.FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_SHARE_SHEET
import com.welrotra.feedmodel.FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_TOOLS_MENU
import com.welrotra.feedmodel.FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_UPDATE_COVER_PHOTO
import com.welrotra.feedmodel.FeedEventType.PINNED_STORY_UNAVAILABLE
import com.welrotra.feedmodel.FeedEventType.REMOVE_POST_MUTATION_MESSAGE
import com.welrotra.feedmodel.FeedEventType.REPLY_INTENT
import com.welrotra.feedmodel.FeedEventType.REQUEST_PERMISSION
import com.welrotra.feedmodel.FeedEventType.SHARE_INTENT
import com.welrotra.feedmodel.FeedEventType.SHOW_MODERATION
import com.welrotra.feedmodel.FeedEventType.SHOW_SHARE_NUX
import com.welrotra.feedmodel.FeedEventType.USER_GROUP_DETAIL_PAGE_BACK_PRESSED
import com.welrotra.feedmodel.FeedEventType.USER_GROUP_DETAIL_PAGE_VIEW
import com.welrotra.feedmodel.FeedEventTypeState
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.FeedRollup
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ListRollupItem
import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.PromoTrackable
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.libraries.groups.GroupsCoachmark
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.map.repository.NeighborhoodMapApi
import com.welrotra.media.MediaAttachment
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.moderation.api.GetModerationNodeApi
import com.welrotra.moderation.model.ModerationNode
import com.welrotra.network.ApiConstants
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.feedmodel.fetchAdvertiserId
import com.welrotra.newsfeed.feedmodel.fetchCreativeId
import com.welrotra.newsfeed.feedmodel.fetchLineItemId
import com.welrotra.newsfeed.feedmodel.fetchOrderId
import com.welrotra.newsfeed.presenters.listeners.OnPermissionListener
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesAction
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.notifications.BadgeType
import com.welrotra.notifications.NavBadges
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.recommendations.api.pages.PageRepository
import com.welrotra.recommendations.api.pages.PageUrlIdentifier
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.tracking.PromoTracker

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * View model for the news feed.
 * Handles all logic for user actions.
 */
class FeedViewModel(
    private val feedRepository: FeedRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val tracking: Tracking,
    private val kruxTracking: KruxTracking,
    internal val appConfigStore: AppConfigurationStore,
    private val adsUseCases: AdsUseCases,
    private val contentStore: ContentStore,
    private val exceptionManager: ExceptionManager,
    private val eventRepository: EventRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val promoRepository: PromoRepository,
    private val pageRepository: PageRepository,
    private val taggingApi: TaggingApi,
    private val getModerationNodeApi: GetModerationNodeApi,
    private val feedTracking: FeedTracking,
    private val neighborhoodMapApi: NeighborhoodMapApi,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val nuxNameRepository: NuxNameRepository,
    private val gqlCurrentUserRepository: GQLCurrentUserRepository,
    private val preferenceStore: PreferenceStore,
) : BaseViewModel(), OnActionListener {

    /**
     * Stops overlapping loads. performLoad sets it and returns early while it is true. The
     * subscriber's onNext and onError clear it, and so does disposal of the load.
     */
    private var isLoadingFeed = false
    /**
     * Holds only the listener from the most recent requestExternalStoragePermissions call.
     * permissionGranted and permissionDenied forward the user's answer to it.
     */
    private var onPermissionListener: OnPermissionListener? = null
    /**
     * Stays null until loadFeed reads it from the content store's current session. It is sent as
     * the publisher user id in every social ad tracking call.
     */
    private var userId: Long? = null
    /**
     * The single source of screen state. Each change goes through mutate with a copy of FeedState,
     * and feedStateStream subscribers observe the results.
     */
    internal val feedState: NonNullRxState<FeedState> = NonNullRxState(FeedState())
    /**
     * Counts automatic refetches started in a row by short pages. needsToFetchMore compares it to
     * MAX_REFETCHES. It goes back to 0 when a page needs no more fetching and on every
     * refreshFeed.
     */
    private var refetchCount = 0
    /**
     * Defaults to the main top-level feed until loadFeed replaces it. It decides page size, ad
     * type, whether the feed pill is shown and whether the home badge is dismissed.
     */
    private var feedContentId: FeedContentId = FeedContentId.TopLevelContentType(ApiConstants.TopLevelContentType.MAIN)
    /**
     * Kept outside disposables so subscribeToBadgeStream can tell it already subscribed. onCleared
     * disposes it by hand.
     */
    private var feedPillDisposable: Disposable? = null
    /**
     * Records the live ad event subscription, so a repeated loadFeed does not subscribe a second
     * time while the first one is still active.
     */
    private var adEventsDisposable: Disposable? = null
    /**
     * Sent as the application context with social ad tracking. loadFeed overwrites the default.
     */
    private var adTrackingContext: String = "news_feed"

    /**
     * Carries one-shot UI events. Callbacks already on the main thread set value directly; the
     * other paths use postValue.
     */
    val feedEvent: SingleLiveEvent<FeedEventTypeState> = SingleLiveEvent()
    /**
     * Receives every ad event that observeAdEvents does not handle itself, that is, anything other
     * than Error and PreFetchAd.
     */
    val adEvent: SingleLiveEvent<AdEvent> = SingleLiveEvent()

    /**
     * Built with its own Clock. All social ad request, response, failure and expand-reactions
     * tracking goes through this instance.
     */
    private val gamTracking = GAMTracking(tracking, Clock())
    /**
     * These subscriptions start when the view model is built and end when its disposables are
     * cleared.
     */
    init {
        // On every session emission whose neighborhood lock status id equals the TRIAL id,
        // neighborhood stats are fetched again. A session with no neighborhood never matches.
        disposables += currentUserRepository.currentUserSession(true)
            .subscribeBy(
                onNext = {
                    if (it.neighborhood?.lockStatus?.id == ApiConstants.APINeighborhoodLockStatus.TRIAL.id) {
                        // Each matching emission starts a new request; earlier results are simply
                        // overwritten in feedState.
                        fetchNeighborhoodStats()
                    }
                }
            )

        // Forwards repository-driven feed events to the UI. The value setter is used because
        // observeOn has already moved delivery to the main thread.
        disposables += feedRepository.feedEventStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                feedEvent.value = state
            }
    }

    /**
     * Shared error callback for the action calls. It tells the UI through ACTION_ERROR and passes
     * the throwable to exceptionManager for processing.
     */
    val onError: (Throwable) -> Unit = { error ->
        feedEvent.postValue(
            FeedEventTypeState(eventType = ACTION_ERROR)
        )
        exceptionManager.processException(error)
    }

    /**
     * Replaces the matching model in the current feed. An empty Optional, or a null feed, leaves
     * state unchanged.
     */
    private val updateFeedModel: (Optional<BasicPostFeedModel>) -> Unit = {
        it.value?.let { value ->
            feedState.mutate { state -> state.run { copy(feed = feed?.updateFeedModel(value)) } }
        }
    }

    /**
     * The order of steps matters. The feed is stored first, so every later step, including the ad
     * flatMap and the delayed share-prompt check, reads or patches the feed as it stands after
     * this load.
     */
    private fun handleFeedReceived(
        incomingFeed: Feed,
        isFreshFeed: Boolean,
        pinnedPostId: String?,
        showShareBottomSheet: Boolean
    ) {
        // A fresh load replaces the whole feed. A page load is merged into the current feed
        // through update; if there is no current feed yet, the page is used as it is.
        val newFeed = if (isFreshFeed) { incomingFeed } else {
            feedState.get().feed?.update(incomingFeed) ?: incomingFeed
        }
        feedState.mutate { state -> state.run {
            copy(feed = newFeed)
        } }
        // Checked against the merged feed, so a second page can only raise EMPTY_FEED if the whole
        // feed is still empty.
        maybeEmitFeedFinishedEvents(newFeed)
        // Runs after every load, but subscribeToBadgeStream subscribes only once.
        setupFeedPillSubscription()

        // Delayed so that the first cell has finished rendering before the share nux is shown.
        Completable.complete()
            .observeOn(Schedulers.io())
            .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .doOnComplete { showShareNuxIfRequired(newFeed, isFreshFeed) }
            .subscribe(Functions.EMPTY_ACTION, { logger.e(it, "Failed to fire up the SHOW_SHARE_NUX event") })

        // Takes the first BasicPostFeedModel anywhere in the list, skipping rollups and promos. It
        // need not be the item at index 0.
        val pinnedStory = newFeed.feedModels.filterIsInstance<BasicPostFeedModel>().firstOrNull()
        val storyShareId = pinnedStory?.shareId
        val storyId = pinnedStory?.id
        // Only fresh loads check the pin. For example, with pinnedPostId "abc" and a first post
        // whose shareId is "xyz" and id is "123", PINNED_STORY_UNAVAILABLE is posted.
        if (isFreshFeed && pinnedPostId != null) {
            if (storyShareId != pinnedPostId && storyId != pinnedPostId) {
                feedEvent.postValue(
                    FeedEventTypeState(eventType = PINNED_STORY_UNAVAILABLE)
                )
            }
        }

        // Opens the share sheet only when the pin matched the share id, not the plain id. Paging
        // and refetch loads pass a null pin, so in practice this fires only on loads that were
        // given a pinned id.
        if (storyShareId != null &&
            storyShareId == pinnedPostId &&
            showShareBottomSheet
        ) {
            feedEvent.postValue(
                FeedEventTypeState(
                    eventType = SHARE_INTENT,
                    postId = storyId,
                    shareMetadata = pinnedStory?.shareMetadata
                )
            )
        }

        // The same rule as in refreshFeed: popular-posts content uses POPULAR ads, and everything
        // else uses NEWSFEED.
        val adType = if (feedContentId.isPopularPostsContentType()) {
            AdType.POPULAR
        } else {
            AdType.NEWSFEED
        }
        // Only promo models are handed to the ad use case. Posts and rollups pass through
        // untouched.
        val promoFeedModels = newFeed.feedModels.filterIsInstance<BasePromoFeedModel>()

        // Each updated promo model is emitted on its own. Models in the INVALID third-party state
        // are dropped. A model is only written back if it is still in newFeed, the snapshot taken
        // by this load.
        val adsUpdatedFeed = adsUseCases.updateFeedAds(promoFeedModels, isFreshFeed, adType)
            .filter { it.adContext?.state != ThirdPartyPromoStoryState.INVALID }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { feedModel ->
                if (newFeed.contains(feedModel)) {
                    feedState.mutate { state -> state.run {
                        copy(feed = feed?.updateFeedModel(feedModel))
                    } }
                    // When social ads are enabled, a social ad goes on to the creative lookup,
                    // whose results join this stream. Every other model tells the UI it is not a
                    // social ad.
                    if (appConfigStore.isGAMSocialEnabled && feedModel.isSocialAd) {
                        return@flatMap processSocialAd(feedModel)
                    } else {
                        feedEvent.postValue(FeedEventTypeState(NOT_SOCIAL_ADS, feedModel.id))
                    }
                }
                // Non-social and unmatched models contribute nothing downstream. Their effect
                // already happened through mutate and the posted event.
                Observable.empty<Interactable>()
            }

        // Both callbacks are empty. Every state change happens inside the flatMap and in
        // processSocialAd's doOnNext, and processSocialAd logs its own failures in doOnError.
        adsUpdatedFeed.safeSubscribe({}, {})

        // Tracking context is set up only for models of the incoming page, not the merged feed.
        // Each model is keyed by its id and paired with this page's request id.
        incomingFeed.feedModels.forEach { feedModel ->
            feedTracking.initFeedItemTrackingContext(
                feedModelId = feedModel.id,
                feedRequestId = incomingFeed.feedRequestId,
                feedItemTrackingId = feedModel.trackingId,
                analyticsPayload = feedModel.analyticsPayload,
            )
        }

        // Example with MIN_PAGE_SIZE 3: a page of 2 items with hasMoreStories true and
        // refetchCount 5 refetches and refetchCount becomes 6. A page of 3 resets the count to 0.
        if (needsToFetchMore(incomingFeed)) {
            refetch()
        } else {
            refetchCount = 0
        }
    }


    /**
     * Any call made while a load is in flight is dropped, including refetches and page loads. Only
     * the first caller's parameters take effect.
     */
    private fun performLoad(
        isFreshFeed: Boolean,
        pinnedPostId: String?,
        markPostAsRead: Boolean = false,
        showShareBottomSheet: Boolean = false,
        orderingMode: String? = null,
        popularPostsTopic: PopularPostTopic? = null
    ) {
        if (isLoadingFeed) {
            return
        }
        isLoadingFeed = true

        // The subscriber's onSubscribe adds the disposable to disposables. Clearing the view model
        // therefore cancels the load and, through doOnDispose, resets isLoadingFeed.
        getFeedObservable(isFreshFeed, pinnedPostId, markPostAsRead, orderingMode, popularPostsTopic)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { isLoadingFeed = false }
            .subscribe(
                getFeedSubscriber(isFreshFeed, pinnedPostId, showShareBottomSheet)
            )

        // A fresh load also refreshes the current user session in the background. Failures there
        // are only logged and do not affect the feed.
        if (isFreshFeed) {
            gqlCurrentUserRepository.fetchCurrentUserSession()
                .subscribe(Functions.EMPTY_ACTION, { logger.e(it) })
        }
    }

    /**
     * Marks the banner prompt complete for this content id on the server and removes the banner
     * locally at once, without waiting for the call.
     */
    fun dismissBanner(contentId: String) {
        nuxNameRepository.markNuxComplete(NUXName.STICKY_FEED_BANNER, contentId)
            .subscribe(Functions.EMPTY_ACTION, { logger.e(it) })
        feedState.mutate { state -> state.run { copy(feed = feed?.copy(feedBanner = null)) } }
    }

    fun markShareNuxAsComplete(nuxName: NUXName) {
        nuxNameRepository.markNuxComplete(nuxName)
            .subscribe(Functions.EMPTY_ACTION, { logger.e(it) })
    }

    /**
     * Stores the feed context before loading, because getFeedObservable, the ad type choice and ad
     * tracking all read these fields during the load.
     */
    fun loadFeed(
        feedContentId: FeedContentId,
        pinnedStoryId: String?,
        markPostAsRead: Boolean,
        showShareBottomSheet: Boolean,
        adTrackingContext: String,
        orderingMode: String? = null,
        popularPostsTopic: PopularPostTopic? = null
    ) {
        this.feedContentId = feedContentId
        this.adTrackingContext = adTrackingContext
        this.userId = contentStore.currentUserSession?.id
        // Subscribes to ad events only if no live subscription already exists, so repeated
        // loadFeed calls share one stream.
        observeAdEvents()
        performLoad(true, pinnedStoryId, markPostAsRead, showShareBottomSheet, orderingMode, popularPostsTopic)
    }

    fun feedStateStream(): Observable<FeedState> =
        feedState.asObservable()

    /**
     * Fetch current feed data and append to list.
     */
    fun loadMoreData() {
        // A null feed does not count as the end. In that case a non-fresh load runs with a null
        // nextPageId and a page size of 10.
        if (!isEndOfFeed()) {
            performLoad(false, null)
        }
    }

    /**
     * Reads hasMoreStories on the stored feed; a null feed gives false here.
     */
    private fun isEndOfFeed() =
        feedState.get().feed?.hasMoreStories == false

    fun hasNoFeed() = feedState.get().feed == null

    /**
     * feedPillDisposable is not part of disposables, so it must be released here as well.
     */
    override fun onCleared() {
        super.onCleared()
        feedPillDisposable?.dispose()
    }

    /**
     * Posts the server's message together with the removed id and the undo flag, so the UI can
     * show an undo option. Failures are only logged.
     */
    fun runRemovePopularPostMutation(removePostId: String, isUndo: Boolean) {
        disposables += feedRepository.removePostFromPopularFeed(removePostId, isUndo)
            .subscribe({ removePostMutationMessage ->
                feedEvent.postValue(
                    FeedEventTypeState(
                        eventType = REMOVE_POST_MUTATION_MESSAGE,
                        removePostId = removePostId,
                        removePostMutationMessage = removePostMutationMessage,
                        isUndoRemoveOperation = isUndo
                    )
                )
            }, {
                logger.e(it, "Failed to remove popular post with id: $removePostId")
            }
            )
    }

    /**
     * A fresh load of main content asks for MIN_PAGE_SIZE items and honours markPostAsRead. Every
     * other load asks for 10 items and always sends markPostAsRead as false.
     */
    private fun getFeedObservable(
        isFreshFeed: Boolean,
        pinnedPostId: String?,
        markPostAsRead: Boolean,
        orderingMode: String? = null,
        popularPostsTopic: PopularPostTopic? = null
    ): Observable<Feed> =
        if (feedContentId.isMainContentType() && isFreshFeed) {
            feedRepository.fetchFeed(
                feedContentId = feedContentId,
                pageSize = MIN_PAGE_SIZE,
                nextPageId = null,
                orderingMode = orderingMode,
                pinnedPostId = pinnedPostId,
                markPostAsRead = markPostAsRead,
                popularPostTopic = popularPostsTopic
            )
        } else {
            // Only page loads continue from the stored feed's nextPageId. A fresh load of non-main
            // content starts from the first page.
            val nextPageId = if (!isFreshFeed) {
                feedState.get().feed?.nextPageId
            } else null

            feedRepository.fetchFeed(
                feedContentId = feedContentId,
                pageSize = 10,
                nextPageId = nextPageId,
                orderingMode = orderingMode,
                pinnedPostId = pinnedPostId,
                markPostAsRead = false,
                popularPostTopic = popularPostsTopic
            )
        }

    /**
     * Returns -1 when there is no feed or no rollup carries the first-carousel analytics scope.
     * Otherwise it returns the index of the first such rollup.
     */
    private fun firstFeedCarouselIndex(): Int {
        val models = feedState.get().feed?.feedModels ?: return -1
        return models.indexOfFirst {
            (it as? FeedRollup<*>)?.analyticsScope == FIRST_FEED_CAROUSEL_ANALYTICS
        }
    }

    /**
     * The stats are stored in feedState for the UI. Failures are logged as warnings and leave the
     * stored stats as they were.
     */
    private fun fetchNeighborhoodStats() {
        disposables += neighborhoodMapApi.getNeighborhoodStats()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                feedState.mutate { state -> state.run { copy(neighborhoodStats = it) } }
            }, {
                logger.w(it, "Error retrieving user hood stats data.")
            })
    }

    /**
     * Each load gets its own observer, capturing that load's flags for handleFeedReceived.
     */
    private fun getFeedSubscriber(
        isFreshFeed: Boolean,
        pinnedPostId: String?,
        showShareBottomSheet: Boolean
    ) =
        object : BaseObserver<Feed>() {
            override fun onNext(feed: Feed) {
                // Cleared before handleFeedReceived runs, because that method may call refetch,
                // and performLoad would otherwise drop the new request.
                isLoadingFeed = false
                handleFeedReceived(feed, isFreshFeed, pinnedPostId, showShareBottomSheet)
                // After a fresh load of main content, the home navigation badge is dismissed if it
                // is present.
                if (feedContentId.isMainContentType() && isFreshFeed) {
                    notificationCenterRepository.dismissBadgeIfPresent(BadgeType.HOME)
                }
            }

            // Reports FEED_DELIVERY_ERROR to the UI and clears the loading flag so a retry can
            // run.
            override fun onError(e: Throwable) {
                isLoadingFeed = false
                feedEvent.postValue(
                    FeedEventTypeState(
                        eventType = FEED_DELIVERY_ERROR
                    )
                )
                logger.e(e, "Failed to load feed from server")
            }

            // Tying the load to disposables lets onCleared cancel a request still in flight.
            override fun onSubscribe(d: Disposable) {
                disposables += d
            }
        }

    /**
     * Called one second after the load with the feed captured at that time. It looks only at the
     * model at index 0, and only on fresh loads.
     */
    private fun showShareNuxIfRequired(
        currentFeed: Feed,
        isFreshFeed: Boolean
    ) {
        if (!isFreshFeed) return

        val basicPostFeedModel =
            currentFeed.feedModels.firstOrNull() as? BasicPostFeedModel
        // The prompt state model travels in the event data under SHARE_NUX_MODEL, alongside the
        // post id.
        if (basicPostFeedModel?.shareNuxStateModel != null) {
            feedEvent.postValue(FeedEventTypeState(
                eventType = SHOW_SHARE_NUX,
                postId = basicPostFeedModel?.id,
                data = basicPostFeedModel?.shareNuxStateModel?.let { mapOf(SHARE_NUX_MODEL to it) }
            ))
        }
    }

    /**
     * The pill is shown only for the main feed and only when the app configuration enables it.
     */
    private fun setupFeedPillSubscription() {
        if (appConfigStore.isFeedPillEnabled() && feedContentId.isMainContentType()) subscribeToBadgeStream()
    }

    /**
     * Returns early once subscribed, so later loads do not open duplicate badge streams.
     */
    private fun subscribeToBadgeStream() {
        if (feedPillDisposable != null) return

        feedPillDisposable =
            notificationCenterRepository.navBadgeStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateFeedPill(it)
                }, {
                    logger.w(it, "error fetching badges")
                })
    }

    /**
     * A null NavBadges or a null badge list changes nothing. When several HOME entries are
     * present, the last one decides displayFeedPill.
     */
    private fun updateFeedPill(navBadges: NavBadges?) {
        navBadges?.badges?.forEach {
            when (it.name) {
                // The pill shows while the home badge is displayed. Other badge names are only
                // logged.
                BadgeType.HOME -> feedState.mutate { state -> state.run { copy(displayFeedPill = it.displayBadge) } }
                else -> logger.e("unknown badge type")
            }
        }
    }

    /**
     * The request is tracked before the fetch starts. Each response is tracked, wrapped into a
     * social-ad feed model that keeps the ad's id, and swapped into the current feed by creative.
     * Errors are tracked, reported and logged, and then still reach the subscriber.
     */
    internal fun processSocialAd(feedModel: BasePromoFeedModel): Observable<Interactable> {
        socialAdRequestTracking(feedModel)
        return feedRepository.fetchSocialAdByCreative(
            ad = feedModel,
            creativeId = feedModel.fetchCreativeId(),
            feedContentId = feedContentId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { socialAdModel ->
                socialAdResponseTracking(feedModel)
                // Combines the fetched interactable with the promo model so the feed item keeps
                // its ad id and gains the social content.
                val modelWithSocialData = feedModel.createSocialAdFeedModel(
                    interactable = socialAdModel,
                    adId = feedModel.id
                )
                // Reads the feed at response time, not at request time. If the feed is gone, the
                // response is ignored.
                val currentFeed = feedState.get().feed ?: return@doOnNext
                // Skips the swap if the ad was removed from the feed, for example by a refresh,
                // while the fetch was running.
                if (currentFeed.contains(feedModel)) {
                    feedState.mutate { state -> state.run {
                        copy(feed = currentFeed.updateFeedModelByCreative(modelWithSocialData))
                    } }
                }
            }
            .doOnError { throwable ->
                socialAdResponseFailureTracking(
                    feedPromoModel = feedModel
                )
                // CREATIVE_ID_NOT_FOUND is posted for every error on this path, with the ad's id
                // as postId.
                feedEvent.postValue(
                    FeedEventTypeState(
                        eventType = CREATIVE_ID_NOT_FOUND,
                        postId = feedModel.id
                    )
                )

                logger.e(throwable, "Failed to get Creative Id (id=${feedModel.fetchCreativeId()}) information from server")
            }
    }

    /**
     * The subscription is both added to disposables and recorded in adEventsDisposable, so it ends
     * with the view model and is not duplicated by later loadFeed calls.
     */
    private fun observeAdEvents() {
        if (adEventsDisposable?.isDisposed == false) return
        disposables.add(adsUseCases.getAdEventStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    when (event) {
                        is AdEvent.Error -> {
                            // Ad errors remove the matching model from the feed.
                            feedState.mutate(AdErrorRemovalMutation(event))
                        }
                        is AdEvent.PreFetchAd -> {
                            // PreFetchAd follows the same path as the per-model ad updates in
                            // handleFeedReceived, but it checks against the feed stored now.
                            val currentFeed = feedState.get().feed ?: return@subscribe
                            if (currentFeed.contains(event.feedModel)) {
                                feedState.mutate { state -> state.run {
                                    copy(feed = feed?.updateFeedModel(event.feedModel))
                                } }

                                if (appConfigStore.isGAMSocialEnabled && event.feedModel.isSocialAd) {
                                    // Errors here are logged; the social model lands in feedState
                                    // through processSocialAd's doOnNext.
                                    processSocialAd(event.feedModel).safeSubscribe({},
                                        { logger.e(it) }
                                    )
                                } else {
                                    feedEvent.postValue(
                                        FeedEventTypeState(
                                            eventType = NOT_SOCIAL_ADS,
                                            postId = event.feedModel.id
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other ad event kind is passed through to the UI unchanged.
                            adEvent.postValue(event)
                        }
                    }
                },
                {
                    logger.e(it)
                }
            ).also { adEventsDisposable = it })
    }

    /**
     * All three conditions must hold. A page with at least MIN_PAGE_SIZE items, a feed with no
     * more stories, or a run that has reached MAX_REFETCHES ends the chain.
     */
    private fun needsToFetchMore(incomingFeed: Feed): Boolean =
        incomingFeed.feedModels.size < MIN_PAGE_SIZE &&
            incomingFeed.hasMoreStories &&
            refetchCount < MAX_REFETCHES

    private fun refetch() {
        // Incremented before loading, so at most MAX_REFETCHES automatic loads follow in a row.
        refetchCount += 1
        /**
         * If there is no feed stored, it is assumed that this is an implicitly fetch-all request.
         */
        performLoad(isFreshFeed = hasNoFeed(), pinnedPostId = null)
    }

    /**
     * EMPTY_FEED is posted only for a finished feed with no user group and no models at all. A
     * group page with no posts stays silent.
     */
    private fun maybeEmitFeedFinishedEvents(feed: Feed) {
        if (!feed.hasMoreStories && feed.userGroup == null && feed.feedModels.isEmpty()) {
            feedEvent.postValue(
                FeedEventTypeState(
                    eventType = EMPTY_FEED
                )
            )
        }
    }

    /**
     * Resets the ad state for the current ad type and the refetch counter, then runs a fresh load.
     * showShareBottomSheet stays false on every refresh.
     */
    fun refreshFeed(
        pinnedPostId: String? = null,
        clearCurrentFeed: Boolean = false,
        markPostAsRead: Boolean = false
    ) {
        // The same popular-versus-newsfeed choice used in handleFeedReceived, so the ads that are
        // refreshed match the ads that are loaded.
        val adType = if (feedContentId.isPopularPostsContentType()) {
            AdType.POPULAR
        } else {
            AdType.NEWSFEED
        }
        adsUseCases.refreshFeed(adType)
        refetchCount = 0
        // Clearing first lets observers see a null feed, so hasNoFeed is true until the new data
        // arrives.
        if (clearCurrentFeed) {
            feedState.mutate { state -> state.run { copy(feed = null) } }
        }
        performLoad(true, pinnedPostId, markPostAsRead)
    }

    /**
     * Collects the creative, line item, order and advertiser identifiers from the model, along
     * with the request ids and the context set by loadFeed.
     */
    private fun socialAdRequestTracking(feedModel: BasePromoFeedModel) {
        gamTracking.socialAdPostRequest(
            postRequest = SocialAdPostRequest(
                customPublisherUserId = userId,
                adSessionId = feedModel.adSessionId,
                creativeId = feedModel.fetchCreativeId(),
                lineItemId = feedModel.fetchLineItemId(),
                orderId = feedModel.fetchOrderId(),
                advertiserId = feedModel.fetchAdvertiserId(),
                googleRequestId = feedModel.adContext?.googleRequestId,
                applicationContext = adTrackingContext,
                advertiser = feedModel.fetchAdvertiser(),
            )
        )
    }

    /**
     * Logs a successful creative lookup; it is called for every response processSocialAd receives.
     */
    private fun socialAdResponseTracking(feedModel: BasePromoFeedModel) {
        gamTracking.socialAdPostResponse(
            feedModel = feedModel,
            userId = userId,
            adTrackingContext = adTrackingContext,
        )
    }

    /**
     * Called from processSocialAd's error path before CREATIVE_ID_NOT_FOUND is posted.
     */
    private fun socialAdResponseFailureTracking(feedPromoModel: BasePromoFeedModel) {
        gamTracking.socialAdPostResponseFailure(
            feedModel = feedPromoModel,
            userId = userId,
            adTrackingContext = adTrackingContext,
        )
    }

    /**
     * Reached only through onExpandReactions, and only for promo models that are social ads.
     */
    private fun socialAdExpandReactionsTracking(feedPromoModel: BasePromoFeedModel) {
        gamTracking.socialAdExpandReactions(
            feedModel = feedPromoModel,
            userId = userId,
            adContext = adTrackingContext,
        )
    }

    /**
     * Fetches a one-item page of the main feed, whatever feedContentId is, and replaces the
     * carousel at the index found before the request. It does nothing when the feed has no
     * carousel.
     */
    fun maybeUpdateFirstFeedCarousel() {
        val firstFeedCarouselIndex = firstFeedCarouselIndex()
        if (firstFeedCarouselIndex != -1) {
            val feedContentId = FeedContentId.TopLevelContentType(ApiConstants.TopLevelContentType.MAIN)
            feedRepository.fetchFeed(
                    feedContentId = feedContentId,
                    pageSize = 1,
                    nextPageId = null,
                    pinnedPostId = null,
                    markPostAsRead = false,
                ).safeSubscribe({ newFeed ->
                    val carousel = newFeed.feedModels.firstOrNull {
                        (it as? FeedRollup<*>)?.analyticsScope == FIRST_FEED_CAROUSEL_ANALYTICS
                    }
                    // If the new page has no carousel, the stored feed is left as it is.
                    if (carousel != null) {
                        feedState.mutate { state -> state.run {
                            // If the feed was cleared while the request ran, the state is returned
                            // unchanged.
                            val currentFeed = this.feed ?: return@mutate this
                            val models = currentFeed.feedModels.toMutableList()
                            // The index was taken before the request. The bounds check keeps the
                            // replacement from failing if the list has since shrunk.
                            if (firstFeedCarouselIndex in models.indices) {
                                models[firstFeedCarouselIndex] = carousel
                            }
                            copy(feed = currentFeed.copy(feedModels = models))
                        } }
                    }
                },
                {
                    logger.w(it, "Failed to update first feed carousel")
                }
            )
        }
    }

    /**
     * Forwards to the last registered listener. With no listener it does nothing and returns null.
     */
    fun permissionGranted() = onPermissionListener?.onPermissionGranted()

    fun permissionDenied() = onPermissionListener?.onPermissionDenied()

    /**
     * Returns the repository call to the caller as is.
     */
    fun bannerSeen(contentId: String) = nuxNameRepository.markNuxSeen(NUXName.STICKY_FEED_BANNER, contentId)

    fun markShareNuxAsSeen(nuxName: NUXName) = nuxNameRepository.markNuxSeen(nuxName)

    /**
     * Needs a group feed plus both storage fields of the uploaded media. If any of them is
     * missing, the method returns without a request.
     */
    fun updateUserGroupCoverPhoto(media: StoredMediaWithProgress) {
        val userGroup = feedState.get().feed?.userGroup ?: return
        val bucketKey = media.attachment?.s3Metadata?.s3BucketKey ?: return
        val path = media.attachment?.s3Metadata?.s3Path ?: return
        // Joins the two parts with '*'. For example, bucket key "b" and path "p/x.jpg" give
        // "b*p/x.jpg".
        val coverPhotoS3Path = "$bucketKey*$path"

        // On success, the feed is cleared and reloaded so the new cover shows; failures go to
        // onError.
        feedRepository.updateUserGroupCoverPhoto(userGroup.secureId, userGroup.name, userGroup.about, coverPhotoS3Path).safeSubscribe({
                refreshFeed(clearCurrentFeed = true)
            },
            onError
        )
    }

    /**
     * Sends click, thank and feed-item tracking first, then runs the mutation. The repository
     * callback re-reads the model by idForMutation, patches feedState and only then calls the UI
     * callback.
     */
    override fun onReacted(
        idForTracking: String,
        idForMutation: String,
        reaction: ReactionModel,
        reactionSummaries: List<ReactionSummaryModel>,
        isPost: Boolean,
        isUndo: Boolean,
        hasChannels: Boolean,
        postType: String,
        postGroup: String,
        postInterest: String,
        reactCallback: (ReactionSummariesModel) -> Unit,
        undoReactCallback: () -> Unit,
        additionalTracking: Map<String, Any>?,
        trackingSource: String,
    ) {
        // Tracking uses idForTracking while the mutation uses idForMutation, and the two can
        // differ.
        val action = if (isUndo) StaticTrackingAction.UNTHANK else StaticTrackingAction.THANK
        val contentType = if (isPost) "post" else "comment"
        val trackingProperties = getReactionTrackingProperties(
            id = idForTracking, contentType = contentType, reactionName = reaction.name,
            hasChannels = hasChannels, postType = postType, postGroup = postGroup, additionalTracking = additionalTracking, trackingSource = trackingSource
        )
        tracking.trackClick(action, trackingProperties)

        // Thank tracking is sent only for new reactions, never for undo.
        if (!isUndo) {
            kruxTracking.trackThank(
                KruxRequest(
                    feature = "like",
                    subfeature = "main_feed",
                    customProperties = mapOf(
                        "post_type" to postType,
                        "post_group" to postGroup,
                        "post_interest" to postInterest,
                    )
                )
            )
        }

        val feedAction = if (isUndo) "undo_reaction" else "reaction"
        feedTracking.trackFeedItemAction(
            feedModelId = idForTracking,
            action = feedAction,
            extraData = mapOf(
                "default" to mapOf(
                    "action" to reaction.name
                )
            )
        )

        // In both branches the local model is refreshed from the repository before the caller's
        // callback runs, so the UI callback sees the updated state.
        if (isUndo) {
            feedRepository.undoReactToPost(idForMutation, reactionSummaries) {
                updateFeedModel(feedRepository.getFeedModelById<BasicPostFeedModel>(idForMutation).toOptional())
                undoReactCallback()
            }.safeSubscribe({}, onError)
        } else {
            feedRepository.reactToPost(idForMutation, reaction.name) {
                updateFeedModel(feedRepository.getFeedModelById<BasicPostFeedModel>(idForMutation).toOptional())
                reactCallback(it)
            }.safeSubscribe({}, onError)
        }
    }

    /**
     * No tracking is sent and no model is patched here. The caller's callbacks are handed straight
     * to the repository.
     */
    override fun onMultiplePostsReacted(
        ids: List<String>,
        reaction: ReactionModel,
        isUndo: Boolean,
        reactCallback: (List<ReactionSummariesModel>) -> Unit,
        undoReactCallback: () -> Unit,
    ) {
        if (isUndo) {
            feedRepository.undoReactionFromMultiplePosts(ids, undoReactCallback).safeSubscribe({},
                onError,
            )
        } else {
            feedRepository.reactToMultiplePosts(ids, reaction.name, reactCallback).safeSubscribe({},
                onError,
            )
        }
    }

    /**
     * The order of writes decides which value wins. The base keys come first, additionalTracking
     * may overwrite them, and scope, post_type and post_group overwrite last. For example,
     * additionalTracking with "source" set to "x" replaces trackingSource, but its "scope" is
     * replaced by the channels list when hasChannels is true.
     */
    private fun getReactionTrackingProperties(
        id: String,
        contentType: String,
        reactionName: String,
        hasChannels: Boolean = false,
        postType: String? = null,
        postGroup: String? = null,
        additionalTracking: Map<String, Any>? = null,
        trackingSource: String,
    ): Map<String, Any> {
        val trackingProperties = mutableMapOf<String, Any>(
            "content_type" to contentType,
            "content_id" to id,
            "feed_type" to trackingSource,
            "source" to trackingSource,
            "action" to reactionName,
        )

        additionalTracking?.let { trackingProperties.putAll(it) }

        if (hasChannels) {
            trackingProperties["scope"] = listOf("channels")
        }

        if (postType != null) {
            trackingProperties["post_type"] = postType
        }

        if (postGroup != null) {
            trackingProperties["post_group"] = postGroup
        }

        return trackingProperties
    }

    /**
     * The same properties go to both trackers. The vote result then patches the post through
     * updateFeedModel.
     */
    override fun onPollVoted(storyId: String, pollId: String, optionId: String, isForDetail: Boolean) {
        val props = mapOf(
            "content_id" to storyId,
            "scope" to if (isForDetail) "story_detail" else "feed"
        )

        tracking.trackClick(StaticTrackingAction.POLL_VOTE, props)
        feedTracking.trackFeedItemAction(
            feedModelId = storyId, action = "poll_vote", extraData = props
        )
        feedRepository.submitPollVote(storyId, pollId, optionId).safeSubscribe(updateFeedModel, onError)
    }

    override fun onPollClosed(storyId: String, pollId: String) {
        feedRepository.closePoll(storyId, pollId).safeSubscribe(updateFeedModel, onError)
    }

    /**
     * Always sends 1 adult, 0 children and an empty comment. The result is discarded and only
     * errors are reported.
     */
    override fun onEventRsvp(storyId: String, eventId: String, rsvpStatus: ApiConstants.RSVPStatus) {
        eventRepository.rsvpEvent(
                id = eventId,
                response = rsvpStatus.id, numAdults = 1, numChildren = 0, comment = ""
            ).safeSubscribe({}, onError
        )
    }

    /**
     * additionalTracking can overwrite feed_type, source and content_id, and scope is then set
     * last. The event data carries the social-ad flag and the GAM id, which may be null.
     */
    override fun onReply(
        storyId: String,
        hasChannels: Boolean,
        isSocialAd: Boolean,
        gamPostId: String?,
        additionalTracking: Map<String, Any>?,
        trackingSource: String,
    ) {
        val trackingProperties = mutableMapOf<String, Any>(
            "feed_type" to trackingSource,
            "source" to trackingSource,
            "content_id" to storyId,
        )

        additionalTracking?.let { trackingProperties.putAll(it) }

        if (hasChannels) {
            trackingProperties["scope"] = listOf("channels")
        }

        tracking.trackClick(StaticTrackingAction.REPLY, trackingProperties)
        feedEvent.postValue(FeedEventTypeState(
            eventType = REPLY_INTENT,
            postId = storyId,
            data = mapOf("IS_SOCIAL_AD" to isSocialAd, "GAM_ID" to gamPostId),
        ))
    }

    /**
     * Returns early for anything other than posts.
     */
    override fun onShare(
        contentId: String,
        contentType: ApiConstants.ContentType,
        shareMetadata: FeedItemShareMetadata,
        additionalTracking: Map<String, Any>?,
        initSource: ShareUtils.ActionBarInitSource?,
        trackingSource: String,
    ) {
        if (contentType != ApiConstants.ContentType.POST) return

        // content_id is sent as a number, so contentId must parse as a Long.
        val trackingProperties = mutableMapOf<String, Any>(
            "feed_type" to trackingSource,
            "source" to trackingSource,
            "content_id" to contentId.toLong(),
            "content_type" to "post",
        )

        // A non-null initSource replaces source with its lowercase name. additionalTracking is
        // applied after that and can replace it again.
        initSource?.let { trackingProperties["source"] = it.name.lowercase() }
        additionalTracking?.let { trackingProperties.putAll(it) }

        tracking.trackAction(StaticTrackingAction.SHARE_BUTTON.eventName, trackingProperties)

        feedEvent.postValue(
            FeedEventTypeState(
                eventType = SHARE_INTENT,
                postId = contentId,
                shareMetadata = shareMetadata
            )
        )
    }

    /**
     * Only the story id is used; the UI opens the detail view for it.
     */
    override fun onSeeMoreReplies(seeMoreRepliesAction: SeeMoreRepliesAction) {
        feedEvent.postValue(FeedEventTypeState(LAUNCH_DETAIL, postId = seeMoreRepliesAction.storyId))
    }

    /**
     * The repository result is passed to updateFeedModel, so the bookmark state is patched on the
     * matching post.
     */
    override fun onBookmarkAdded(storyId: String) {
        bookmarksRepository.addBookmark(storyId).safeSubscribe(updateFeedModel, onError)
    }

    override fun onBookmarkRemoved(storyId: String) {
        bookmarksRepository.removeBookmark(storyId).safeSubscribe(updateFeedModel, onError)
    }

    /**
     * Pin and unpin both reload the feed from scratch so the pinned order is rebuilt by the
     * server.
     */
    override fun onPinUserGroupPost(storyId: String) {
        feedRepository.pinUserGroupPost(storyId).safeSubscribe({ refreshFeed(clearCurrentFeed = true) },
            onError
        )
    }

    override fun onUnpinUserGroupPost(storyId: String) {
        feedRepository.unpinUserGroupPost(storyId).safeSubscribe({ refreshFeed(clearCurrentFeed = true) },
            onError
        )
    }

    /**
     * The returned model replaces its counterpart in the feed; a null feed stays null.
     */
    override fun toggleComments(storyId: String) {
        feedRepository.toggleDiscussion(storyId).safeSubscribe({
                feedState.mutate { state -> state.run { copy(feed = feed?.updateFeedModel(it)) } }
            },
            onError
        )
    }

    /**
     * The post is removed locally only after the server deletes it. Every model with that id is
     * dropped.
     */
    override fun onStoryDeleted(storyId: String) {
        feedRepository.deletePost(storyId).safeSubscribe({
                feedState.mutate { state -> state.run {
                    copy(feed = feed?.let { current ->
                        current.copy(feedModels = current.feedModels.filterNot { it.id == storyId })
                    })
                } }
            },
            onError
        )
    }

    /**
     * The repository result is wrapped into an Optional because updateFeedModel expects one.
     */
    override fun onInterestUntagged(storyId: String) {
        feedRepository.removePostInterest(storyId).map { it.toOptional() }.safeSubscribe(updateFeedModel,
            onError
        )
    }

    /**
     * The promo is removed from the feed at once, before any tracking.
     */
    override fun onPromoDismiss(feedModel: PromoTrackable) {
        feedState.mutate { state -> state.run {
            copy(feed = feed?.let { current ->
                current.copy(feedModels = current.feedModels.filterNot { it.id == feedModel.id })
            })
        } }

        // Tracking and blacklisting run only for a non-empty id. Each promoTrackingData entry is
        // tracked as dismissed and its legacy promo id is blacklisted.
        if (feedModel.id.isNotEmpty()) {
            val promoTracker = PromoTracker()
            feedModel.promoTrackingData.forEach {
                promoTracker.trackPromoDismiss(
                    it.legacyPromoId,
                    it.campaignId,
                    it.impressionTicket,
                    "android_main_feed"
                )
                promoRepository.blacklistPromo(it.legacyPromoId)
            }
        }
    }

    override fun onUntagPostAsRecommendation(pageId: String, postId: String, source: UntagInitSource) {
        taggingApi.deletePostTag(pageId, postId, source).safeSubscribe({},
            onError
        )
    }

    /**
     * Stores the listener before posting REQUEST_PERMISSION, so the permission answer is forwarded
     * to this listener.
     */
    override fun requestExternalStoragePermissions(onPermissionListener: OnPermissionListener) {
        this.onPermissionListener = onPermissionListener
        feedEvent.postValue(FeedEventTypeState(REQUEST_PERMISSION))
    }

    /**
     * Only promo models that are social ads are tracked; every other model is ignored.
     */
    override fun onExpandReactions(feedModel: Interactable) {
        if (feedModel is BasePromoFeedModel && feedModel.isSocialAd) {
            socialAdExpandReactionsTracking(feedModel)
        }
    }

    /**
     * Writes the promo model back into the feed as it was received.
     */
    override fun onVideoCPVViewed(feedModel: BasePromoFeedModel) {
        feedState.mutate { state -> state.run { copy(feed = feed?.updateFeedModel(feedModel)) } }
    }

    override fun onCommentDeleted(commentId: String, storyId: String) = Unit

    override fun onShowModerationChoice(
        choices: List<ModerationChoice>?,
        welrotraId: String,
        postId: String,
        commentId: String?,
        trackingMetadata: String?,
    ) {
        TODO("Not yet implemented")
    }

    override fun onClearChoice(welrotraId: String, postId: String, commentId: String?) {
        TODO("Not yet implemented")
    }

    override fun onAddNote() {
        TODO("Not yet implemented")
    }

    override fun onShowModerationEventsSummary(
        moderationInfo: ModerationInfo,
        welrotraId: String,
        postId: String,
        commentId: String?,
    ) {
        TODO("Not yet implemented")
    }

    override fun onExpandModeration(commentId: String?) {
        TODO("Not yet implemented")
    }

    override fun onModerationCaretClicked(
        feedFeatures: PresentationFeaturesModel,
        storyId: String,
        author: AuthorModel,
        actions: PostActionsModel,
        subject: String,
        body: String,
        attachments: List<MediaAttachment>?,
        topic: PostTopicModel?,
        taggedInterest: TaggedInterestModel?,
        taggedContent: List<TaggedContentModel>?,
        poll: PollModel?,
        userId: String,
        isBookmarked: Boolean,
        shareMetadata: FeedItemShareMetadata?,
        markdownBody: String?,
        geoTag: PostGeoTagModel?
    ) {
        // Uses the first session emission and the first moderation node. The userId passed to
        // getNode is this method's String parameter, not the field, and storyId serves as both
        // story and content id.
        currentUserRepository.currentUserSession(true).firstOrError().flatMap { currentUserObject ->
                getModerationNodeApi.getNode(
                    storyId = storyId,
                    contentId = storyId,
                    contentType = ApiConstants.ContentType.POST.type,
                    userId = userId,
                    limitedAccess = currentUserObject.isLimitedAccess
                )
                    .firstOrError()
            }.safeSubscribe({ moderationNode: ModerationNode ->
                feedEvent.postValue(
                    FeedEventTypeState(
                        SHOW_MODERATION, postId = storyId, data = mapOf(
                            "feed_features" to feedFeatures,
                            "NODE" to moderationNode,
                            "ACTIONS" to actions,
                            "AUTHOR" to author,
                            "SUBJECT" to subject,
                            "BODY" to body,
                            "ATTACHMENTS" to attachments,
                            "TOPIC" to topic,
                            "INTEREST" to taggedInterest,
                            "TAGGED_CONTENT" to taggedContent,
                            "POLL" to poll,
                            "BOOKMARKED" to isBookmarked,
                            "share_metadata" to shareMetadata,
                            "markdown_body" to markdownBody,
                            "geo_tag" to geoTag
                        )
                    )
                )
            },
            onError
        )
    }

    /**
     * Group-page buttons only post events; the UI opens the matching menu or screen from the data.
     */
    override fun onToolsMenuClicked(userGroup: UserGroup) {
        feedEvent.postValue(FeedEventTypeState(OPEN_USER_GROUP_DETAIL_PAGE_TOOLS_MENU, data = mapOf(USER_GROUP to userGroup)))
    }

    override fun onInviteButtonClicked(secureId: String, inviteActions: List<InviteActionsType>) {
        feedEvent.postValue(FeedEventTypeState(OPEN_USER_GROUP_DETAIL_PAGE_INVITE_MENU, data = mapOf(SECURE_ID to secureId, INVITE_ACTIONS to inviteActions)))
    }

    override fun onShareButtonClicked(secureId: String) {
        feedEvent.postValue(FeedEventTypeState(OPEN_USER_GROUP_DETAIL_PAGE_SHARE_SHEET, data = mapOf(SECURE_ID to secureId)))
    }

    /**
     * The server returns a full feed, which replaces the stored one. Before that, a per-user
     * coachmark flag may be saved for the group.
     */
    override fun onMembershipChanged(
        secureId: String,
        membershipActionType: UserGroupMembershipActionType,
        pageSource: String,
        inviteSource: String?,
        inviteCode: String?
    ) {
        feedRepository.changeUserGroupMembership(secureId, membershipActionType, pageSource, inviteSource, inviteCode).safeSubscribe(
            {
                // Without a current session the flag is not saved, but the feed is still replaced.
                contentStore.currentUserSession?.run {
                    val userId = this.id
                    it.userGroup?.let { userGroup ->
                        val key = String.format("user_group_secure_id_%s", userGroup.secureId)
                        if (GroupsCoachmark.shouldSetCoachmark(userGroup.actions.canChangeMembershipTo)) {
                            // commit is called on the result, so the write is made through the
                            // preference store's commit.
                            preferenceStore.putBoolean(key, true, userId).commit()
                        }
                    }
                }

                feedState.mutate { state -> state.run { copy(feed = it) } }
            },
            onError
        )
    }

    override fun onRequestsClicked(secureId: String) {
        feedEvent.postValue(FeedEventTypeState(OPEN_USER_GROUP_DETAIL_PAGE_REQUESTS_SCREEN, data = mapOf(SECURE_ID to secureId)))
    }

    override fun onCoverPhotoClicked(secureId: String) {
        feedEvent.postValue(FeedEventTypeState(OPEN_USER_GROUP_DETAIL_PAGE_UPDATE_COVER_PHOTO, data = mapOf(SECURE_ID to secureId)))
    }

    override fun onBackPressed() {
        feedEvent.postValue(FeedEventTypeState(USER_GROUP_DETAIL_PAGE_BACK_PRESSED))
    }

    override fun onGroupDetailPageView(groupId: Int) {
        feedEvent.postValue(FeedEventTypeState(USER_GROUP_DETAIL_PAGE_VIEW, data = mapOf(GROUP_ID to groupId)))
    }

    /**
     * Sends the negation of isToggleableButtonClicked as the follow-and-support value. A
     * non-toggle tap also opens the recommendation sheet with the page's id and top text.
     */
    override fun onHeartHighlighted(rollupItem: ListRollupItem, isToggleableButtonClicked: Boolean) {
        pageRepository.updateSupportAndFollowPage(
            PageUrlIdentifier(rollupItem.id.toLong()),
            !isToggleableButtonClicked,
            false,
            null
        )

        if (!isToggleableButtonClicked) {
            feedEvent.postValue(
                FeedEventTypeState(
                    eventType = OPEN_BOTTOM_SHEET_RECOMMENDATION,
                    data = mapOf(
                        BUSINESS_ID to rollupItem.id,
                        BUSINESS_NAME to rollupItem.topText?.text
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Caps a chain of automatic short-page refetches at 20 loads in a row.
         */
        const val MAX_REFETCHES = 20
        /**
         * Used both as the page size of the first main-feed load and as the short-page threshold
         * in needsToFetchMore.
         */
        const val MIN_PAGE_SIZE = 3
        /**
         * Keys for the data maps of group and recommendation events; the UI reads them back by the
         * same names.
         */
        const val USER_GROUP = "user_group"
        const val SECURE_ID = "secure_id"
        const val INVITE_ACTIONS = "invite_actions"
        const val GROUP_ID = "group_id"
        const val BUSINESS_ID = "business_id"
        const val BUSINESS_NAME = "business_name"
        /**
         * The analytics scope that identifies the first carousel rollup, both in the stored feed
         * and in the one-item refresh.
         */
        const val FIRST_FEED_CAROUSEL_ANALYTICS = "first_feed_carousel_promo"
        internal const val TAG = "FeedViewModel"
        /**
         * The key under which showShareNuxIfRequired stores the prompt state model.
         */
        internal const val SHARE_NUX_MODEL = "share_nux_model"
    }

    override fun onCommentModerationClicked(comment: CommentModel, storyId: String, userId: String) {
    }

    override fun onEditReply(comment: CommentModel) {
    }

    override fun onReacted(
        idForTracking: String,
        idForMutation: String,
        comment: CommentModel,
        reaction: ReactionModel,
        isUndo: Boolean,
        reactToCommentCallback: (ReactionSummariesModel, CommentToolTip?) -> Unit,
        undoReactToCommentCallback: (String) -> Unit,
        trackingSource: String
    ) {
    }

    override fun onRecPrivacySettingsUpdated(postId: String, commentId: String, pageId: String, shareGlobally: Boolean) = Unit

    override fun onReply(comment: CommentModel, trackingSource: String) {
    }

    override fun onSeeReplies(commentId: String) {
    }

    override fun onUntagCommentAsRecommendation(pageId: String, postId: String, comment: CommentModel, source: UntagInitSource) {
    }
}
