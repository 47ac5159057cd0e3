/*
 * Fetches feeds, single feed items, comments and related data through a GraphQL client, a REST
 * client and a tagging API, and keeps the results in one immutable FeedsState held in an Rx state
 * holder. Fetch and mutation methods map each response to Feed or FeedModel objects and write them
 * back through storeFeed, storeFeedModel or a dedicated mutation object, so subscribers of
 * feedModelStream see every change. Main-feed requests are shared through feedRequestCache, keyed
 * by their parameters, so callers with equal parameters reuse one network request until it errors
 * or until three seconds after it completes. Responses that carry NUX states launch at most one
 * onboarding prompt, chosen in a fixed priority order. Two download helpers write a document body
 * either into the MediaStore Downloads collection or into the public Downloads directory.
 */
package com.welrotra.newsfeed

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toInput
import com.apollographql.apollo.exception.ApolloException
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.apollo.FeedNavigationTabsQuery
import com.welrotra.apollo.NeighborhoodStatsQuery
import com.welrotra.apollo.PinUserGroupPostMutation
import com.welrotra.apollo.UnpinUserGroupPostMutation
import com.welrotra.apollo.fragment.BrowseFollowMapNuxContentFragment
import com.welrotra.apollo.fragment.GeoLocationSearchResultConnectionFragment
import com.welrotra.apollo.fragment.MeNeighborhoodFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.AttachmentsInput
import com.welrotra.apollo.type.CreateCommentInput
import com.welrotra.apollo.type.CreateGeoLocationInput
import com.welrotra.apollo.type.EditAttachmentsInput
import com.welrotra.apollo.type.EditCommentInput
import com.welrotra.apollo.type.ExistingImageAttachmentInput
import com.welrotra.apollo.type.ExistingVideoAttachmentInput
import com.welrotra.apollo.type.FeedItemQueryType
import com.welrotra.apollo.type.FeedType
import com.welrotra.apollo.type.GeoPointInput
import com.welrotra.apollo.type.GeoTagInput
import com.welrotra.apollo.type.ImageAttachmentInput
import com.welrotra.apollo.type.ImageDimensionsInput
import com.welrotra.apollo.type.MetadataInput
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.apollo.type.S3ObjectInput
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.apollo.type.TagInput
import com.welrotra.apollo.type.TagType
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.apollo.type.VideoAttachmentInput
import com.welrotra.appEvent.RateTheApp
import com.welrotra.base.Clock
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.business.RecommendationSource
import com.welrotra.business.TaggingApi
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.toOptional
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BrowseFollowTutorial
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DirectionModel
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedEventType
import com.welrotra.feedmodel.FeedEventTypeState
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.FeedNavigationTab
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.HasWelrotraId
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.Moderatable
import com.welrotra.feedmodel.ModeratableFeedModel
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.feedmodel.NeighborhoodMapStarter
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.feedmodel.Position
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.gql.createFeed
import com.welrotra.gql.fromModel
import com.welrotra.gql.toFeedModel
import com.welrotra.gql.toModel
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaAttachmentType
import com.welrotra.media.MediaPath
import com.welrotra.media.getDisplayMedia
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.GoodNeighborPledgeNavigator
import com.welrotra.navigation.PhoneConfirmationNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.ApiConstants.TopLevelContentType
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.api.CommentParams
import com.welrotra.newsfeed.api.GroupCoverPhotoParams
import com.welrotra.newsfeed.api.GroupNotificationParams
import com.welrotra.newsfeed.model.UpdateAgencySubscriptionResult
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.nux.NuxNameModel
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.store.ContentStore
import com.welrotra.timber.getLogger
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import retrofit2.Response

/**
 * Provides an API to access the feed.
 */
@GQLReposScope
class FeedRepository @Inject constructor(
    private val contentStore: Lazy<ContentStore>,
    private val restClient: Lazy<FeedClient>,
    private val gqlClient: FeedGraphQLClient,
    private val taggingApi: TaggingApi,
    internal val performanceTracker: PerformanceTracker,
    private val rateTheApp: Lazy<RateTheApp>,
    private val clock: Clock,
    private val preferenceStore: Lazy<PreferenceStore>,
    private val feedTracking: FeedTracking,
    private val goodNeighborPledgeNavigator: Lazy<GoodNeighborPledgeNavigator>,
    private val phoneConfirmationNavigator: Lazy<PhoneConfirmationNavigator>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val notificationCenterRepository: Lazy<NotificationCenterRepository>,
    private val nuxNameRepository: Lazy<NuxNameRepository>,
    private val contactSyncNavigator: Lazy<ContactSyncNavigator>,
    private val launchControlStore: Lazy<LaunchControlStore>,
) {
    /**
     * Thirty minutes in milliseconds, the same span as the 1800000L literal compared in
     * shouldRefreshFeed().
     */
    private val FEED_REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30)
    /**
     * Every write goes through state.mutate with an update object, which yields a new FeedsState;
     * feedModelStream observes this holder and cleanup replaces its value with an empty
     * FeedsState.
     */
    private val state = NonNullRxState(FeedsState())
    /**
     * A PublishSubject, so a subscriber gets only events emitted after it subscribes;
     * markPostNotificationAsRead is the only emitter in this class, with POST_MARKED_AS_READ.
     */
    private val feedEvents = PublishSubject.create<FeedEventTypeState>()
    /**
     * Maps the parameters of a main-feed request to the replaying Observable built for it;
     * fetchPersonalizedFeed adds entries and removes them on error, on dispose, or three seconds
     * after completion.
     */
    internal val feedRequestCache = ConcurrentHashMap<FeedRequestCacheKey, Observable<Feed>>()
    /**
     * This property and the shouldRefreshFeed() method share a name but are separate: the method
     * computes its answer from the stored fetch timestamp and does not read this flag.
     */
    var shouldRefreshFeed = false

    // Set when the video top nav NUX should be shown
    var shouldShowVideoTopNavNux = false

    /**
     * Wraps a non-empty analytics string as extra_data -> analytics_payload -> value; an empty
     * string yields an empty map, so a non-null receiver always produces a map, never null.
     */
    private fun String.buildPayload(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            if (this@buildPayload.isNotEmpty()) {
                put("extra_data", mapOf("analytics_payload" to this@buildPayload))
            }
        }
    }

    /**
     * Records a main or other feed fetch both on the server and locally; when there is no current
     * user session, no local timestamp is written and shouldRefreshFeed() then returns false.
     */
    private fun updateLastFeedFetchTimestamp() {
        // The returned subscription is not kept, so this server call runs independently of the
        // feed stream that triggered it, and its failure does not affect the local write below.
        gqlClient.setPersonalizedFeedLastFetchedTimestamp().subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> {
            // errors are ignored
        })
        // The per-user key comes from createLastFeedFetchTimeKey and the stored millisecond value
        // is what shouldRefreshFeed() later subtracts from the current clock time.
        createLastFeedFetchTimeKey()?.let {
            preferenceStore.get().putLong(it, clock.currentTimeMillis()).commit()
        }
    }

    /**
     *  Notify the feed to get the latest data first.
     */
    fun prefetchFeed(pinnedPostId: String?, markPostAsRead: Boolean) {
        // Requests the first page of the main feed at the minimum page size and discards the
        // emissions; storing happens inside fetchPersonalizedFeed, and a later call with the same
        // parameters within the cache window reuses this request instead of starting another.
        fetchPersonalizedFeed(
            pageSize = FeedViewModel.MIN_PAGE_SIZE,
            nextPageId = null,
            orderingMode = null,
            pinnedPostId = pinnedPostId,
            markPostAsRead = markPostAsRead
        ).ignoreElements()
            .subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> {
                // errors are ignored
            })
    }

    /**
     * Builds or reuses one shared Observable per request key: replay().autoConnect() starts the
     * GraphQL call on the first subscriber and replays every emission to later ones, so concurrent
     * callers get the same Feed. A tracking request id is created on every call, including cache
     * hits, but only the id captured when the cache entry was built is sent with the request and
     * reported as its response.
     */
    @SuppressLint("RxJava2SubscribeMissingOnError")
    private fun fetchPersonalizedFeed(
        pageSize: Int,
        nextPageId: String?,
        orderingMode: String?,
        pinnedPostId: String?,
        markPostAsRead: Boolean,
    ): Observable<Feed> {
        val feedRequestId = feedTracking.trackFeedRequest(TopLevelContentType.MAIN)
        // FeedRequestCacheKey is a data class, so equal parameters give equal keys; for example
        // two first-page calls with pageSize 10, no pin and no ordering mode share one request,
        // while the same call with a pinnedPostId gets its own entry.
        val feedRequestCacheKey = FeedRequestCacheKey(pageSize, nextPageId, pinnedPostId, orderingMode, markPostAsRead)
        // Debounce the feed request - this will allow for multiple callers of this method to call
        // this method in quick succession, and still operate with only one network request.
        val feedObservable = feedRequestCache.getOrPut(feedRequestCacheKey) {
            gqlClient.fetchPersonalizedFeed(
                pageSize,
                orderingMode,
                nextPageId,
                pinnedPostId,
                feedRequestId.toString(),
            )
                .doOnNext {
                    // NUX prompts are evaluated on the raw response for every page that arrives,
                    // not only on the first page.
                    showNuxIfNeeded(it?.me?.user?.fragments?.nuxStatesFragment)
                }
                .map { it.createFeed(feedRequestId) }
                .doOnNext {
                    val feedContentId = FeedContentId.TopLevelContentType(TopLevelContentType.MAIN)
                    // Only a request without a cursor replaces the stored MAIN feed; a later page
                    // is merged into the existing one by FeedsState.storeFeed.
                    val isFreshPersonalizedFeed = (nextPageId == null)
                    // The pinned post id and mark-as-read flag travel with each page, but
                    // markPostAsPinned only looks at the first model of the page it is given.
                    storeFeed(feedContentId, it, isFreshPersonalizedFeed, pinnedPostId, markPostAsRead)
                }
                .doOnError {
                    feedTracking.trackFeedResponse(feedRequestId, false)
                    // Evicting on error lets the next caller start a fresh request rather than
                    // being replayed the cached failure.
                    feedRequestCache.remove(feedRequestCacheKey)
                }
                .doOnDispose {
                    feedRequestCache.remove(feedRequestCacheKey)
                }
                .doOnComplete {
                    // Success is reported only on completion, after every page emitted by this
                    // request has been stored.
                    feedTracking.trackFeedResponse(feedRequestId, true)
                    // debounce successful feed requests
                    Completable.timer(3, TimeUnit.SECONDS)
                        .subscribe {
                            // Keeps the completed Observable cached for three seconds so rapid
                            // repeat calls receive the replayed Feed without another network
                            // request; after the timer fires, the next call goes to the network
                            // again.
                            feedRequestCache.remove(feedRequestCacheKey)
                        }
                }
                .replay()
                .autoConnect()
        }
        return feedObservable
    }

    /**
     * This function returns the positions of a post within each stored feed that contains it.
     */
    fun getFeedModelPositions(id: String): List<FeedPosition> {
        // Reads a single snapshot of the state, so the positions reflect the feeds as stored at
        // that moment.
        val currentState = state.get().feeds
        val feedPositionList = mutableListOf<FeedPosition>()
        for (entry in currentState) {
            // The index is the model's offset in that feed's feedModels list; for example an id at
            // offset 2 in MAIN and absent from LOCAL yields only FeedPosition(MAIN, Index(2)), and
            // an id found nowhere yields an empty list.
            entry.value.feedModels.map { it.id }.indexOf(id).takeIf { it >= 0 }?.let { index ->
                FeedPosition(entry.key, Position.Index(index))
            }?.let { feedPosition -> feedPositionList.add(feedPosition) }
        }
        return feedPositionList
    }



    /**
     * Loads one feed item and stores it as a side effect; the Completable carries no value, so
     * callers read the result through feedModelStream or getFeedModelById.
     */
    fun fetchPost(
        id: String,
        pinnedCommentId: String?,
        isDetail: Boolean,
        feedContentId: FeedContentId,
        gamAdId: String?
    ): Completable {
        // Only a TopLevelContentType id carries a content type; any other FeedContentId falls back
        // to INVALID, which never equals SINGLE_STORY.
        val topLevelContentType = (feedContentId as? FeedContentId.TopLevelContentType)
            ?.type
            ?: ApiConstants.TopLevelContentType.INVALID
        val feedItemQueryType =
            when {
                // SINGLE_STORY always queries a post, even when gamAdId is set; otherwise a
                // gamAdId queries a Google creative, and every other case is fetched as a promo.
                topLevelContentType == ApiConstants.TopLevelContentType.SINGLE_STORY -> FeedItemQueryType.POST
                gamAdId != null -> FeedItemQueryType.GOOGLE_CREATIVE
                else -> FeedItemQueryType.PROMO
            }
        // The mode only selects which page of comments the server returns with the item: DETAILS
        // for detail screens, FEED otherwise.
        val pagedCommentsMode =
            if (isDetail) PagedCommentsMode.DETAILS else PagedCommentsMode.FEED

        return gqlClient.fetchFeedItem(
                feedItemQueryType,
                id = id,
                commentsMode = pagedCommentsMode,
                pinnedCommentId = pinnedCommentId
            )
            .doOnNext { data ->
                showNuxIfNeeded(data?.me?.user?.fragments?.nuxStatesFragment)
            }
            .map { data ->
                val map = data.feedItem.fragments.feedItemFragment.fragments.toFeedModel(
                    requestId = data.requestId,
                    analyticsPayload = data.feedItem.fragments.feedItemFragment.analyticsPayload,
                    user = null,
                    neighborhood = null,
                    isForDetail = true,
                    trackingId = data.feedItem.fragments.feedItemFragment.trackingId,
                    shareNuxStatesFragment = null
                )

                // Moderation permission comes from the viewer's own fragment; when that fragment
                // is missing the value defaults to true, so moderation info is kept.
                val fragment = data.me?.user?.fragments?.showModerationActionsFragment

                // Moderation details are stripped only when the viewer lacks permission and the
                // app configuration enables in-feed moderation preferences.
                map?.let { patchModerationInfo(it, fragment?.showModerationActions ?: true) }
            }
            .doOnNext { feedModel ->
                if (gamAdId != null) {
                    // Creative items are stored against the gamAdId through
                    // StoreAdFeedModelMutation; a model that is not Interactable becomes null here
                    // and storeAdFeedModel then stores nothing.
                    storeAdFeedModel(gamAdId, feedModel as? Interactable)
                } else {
                    // Non-ad items go through the regular store, which indexes the model by its
                    // own id.
                    storeFeedModel(feedModel)
                }
            }
            .ignoreElements()
    }

    /**
     * Some feed items contain moderation information that should not be displayed
     * to the user. If they aren't able to view this information, then the
     * information should be removed from the feedModel.
     *
     * @param feedModel The FeedModel containing the moderation information
     * @param showModerationActions True if the user is able to view moderation info
     *
     * @return A non-moderatable object will always be returned as is. If
     * showModerationActions is true, the object being returned is also the same object
     * passed in. If showModerationActions is false and in-feed moderation preferences
     * are enabled, a copy of the object passed in is returned.
     */
    private fun patchModerationInfo(
        feedModel: FeedModel,
        showModerationActions: Boolean
    ): FeedModel {
        // All three conditions must hold; for example a Moderatable post with
        // showModerationActions false but the configuration flag off is returned unchanged.
        return if (feedModel is Moderatable &&
            !showModerationActions &&
            appConfigurationStore.get().isInFeedModerationPreferencesEnabled) {
            feedModel.removeModerationInfo() as FeedModel
        } else {
            feedModel
        }
    }

    /**
     * Looks up by id first and only then scans every stored model for an Interactable whose
     * shareId equals the id, so share ids resolve as well; the scan's cost grows with the number
     * of stored models.
     */
    fun <CHILD : FeedModel> getFeedModelById(id: String): CHILD? {
        return state.get().run {
            feedModels.get(id) ?: feedModels.values
                .filterIsInstance<FeedModel>()
                .firstOrNull { (it as? Interactable)?.shareId == id }
        } as? CHILD
    }


    /**
     * A null model is ignored, which lets callers chain nullable lookups such as
     * getFeedModelById(...)?.withX(...) straight into this call; feedToAddTo, when given, is
     * passed along so the model is also placed in that feed.
     */
    fun storeFeedModel(
        feedModel: FeedModel?,
        feedToAddTo: FeedContentId? = null
    ) {
        if (feedModel != null) {
            state.mutate(StoreFeedModelUpdate(feedModel, feedToAddTo))
        }
    }

    /**
     * Does nothing when the model is null; otherwise the ad model is stored against the given
     * gamId.
     */
    internal fun storeAdFeedModel(gamId: String, socialFeedModel: Interactable?) {
        socialFeedModel?.let {
            state.mutate(StoreAdFeedModelMutation(it, gamId))
        }
    }

    /**
     * The navigator receives the whole NUX state and decides itself whether to launch the pledge
     * screen.
     */
    private fun checkForGoodNeighborPledge(nuxState: NuxStatesFragment.NuxState?) {
        nuxState?.let {
            goodNeighborPledgeNavigator.get().maybeLaunchGoodNeighborPledge(it)
        }
    }

    /**
     * True only when canShowNux passes and the state is the good-neighbor-pledge variant with
     * non-null content; an enabled pledge state without content is skipped, which lets a
     * lower-priority NUX launch instead.
     */
    private fun shouldLaunchGoodNeighborPledge(
        nuxState: NuxStatesFragment.NuxState?
    ): Boolean {
        val content = nuxState
            ?.takeIf { it.canShowNux(NUXName.GOOD_NEIGHBOR_PLEDGE) }
            ?.asGoodNeighborPledgeNUXState
            ?.content

        return content != null
    }

    /**
     * The navigator receives the whole NUX state and decides itself whether to show the phone
     * confirmation ask.
     */
    private fun checkForPhoneNudge(nuxState: NuxStatesFragment.NuxState?) {
        nuxState?.let {
            phoneConfirmationNavigator.get().maybeLaunchPhoneConfirmationAsk(it)
        }
    }

    /**
     * takeIf keeps the Boolean only when it is true, so a null state and a false result both end
     * as null and give false.
     */
    private fun shouldLaunchPhoneNudge(
        nuxState: NuxStatesFragment.NuxState?
    ): Boolean {
        return nuxState
            ?.let { it.canShowNux(NUXName.PHONE_NUMBER_NUDGE) }
            ?.takeIf { it } != null
    }

    /**
     * Removes the viewer's reaction using the first summary that carries a userReactionId; when no
     * summary has one, no request is sent and the Completable completes at once without calling
     * callback.
     */
    fun undoReactToPost(
        storyId:String,
        summaries: List<ReactionSummaryModel>,
        callback: () -> Unit
    ): Completable {
        return summaries
            .firstOrNull { it.userReactionId != null }
            ?.let { summary ->
                summary.userReactionId?.let { reactionId ->
                    gqlClient
                        .removeReactionFromPost(reactionId, storyId)
                        .map(UndoReactToPostSummary)
                        .doOnNext { summaries ->
                            // Update the local copy with new reaction summaries
                            val storedFeedModel: Interactable? = getFeedModelById<Interactable>(storyId)
                            // The server's summaries replace the cached post's summaries; when the
                            // post is not cached this is null and storeFeedModel ignores it.
                            val feedModel = storedFeedModel?.withReactionSummaries(summaries)
                            // Storing the updated model notifies feedModelStream subscribers
                            // before callback runs in doOnComplete.
                            storeFeedModel(feedModel)
                        }
                        .ignoreElements()
                        .doOnComplete { callback() }
                }
            }
            // This issue happens when the user unthanks before the thanks response comes back
            // with a response to update the client's story object but after the animation finishes.
            ?: Completable.complete()
    }

    /**
     * Like undoReactToPost, but a blank reaction id also skips the request, and the cache is
     * updated locally after the server completes rather than from returned summaries.
     */
    fun undoReactionToComment(
        postId: String,
        comment: CommentModel,
        undoReactCallback: (String) -> Unit
    ): Completable {
        return comment
            .reactionSummaries
            .summaries
            .firstOrNull { it.userReactionId != null }
            ?.let { summary ->
                summary.userReactionId?.takeIf { it.isNotBlank() }?.let { userReactionId ->
                    gqlClient
                        .removeReactionFromComment(userReactionId)
                        .ignoreElements()
                        .doOnComplete {
                            // removeUserReaction builds the new summaries locally from the comment
                            // as passed in, not from the currently cached copy.
                            val newReactionSummaries = comment.reactionSummaries.removeUserReaction()
                            // The copy replaces the comment inside its cached post, matched by
                            // postId.
                            updateOrAddComment(postId, comment.copy(reactionSummaries = newReactionSummaries))

                            // Iterates the original summaries captured before removal, calling
                            // undoReactCallback with every user reaction id found, not only the
                            // one removed on the server.
                            for (reactionSummary in comment.reactionSummaries.summaries) {
                                reactionSummary.userReactionId?.let(undoReactCallback)
                            }
                        }
                }
            }
            // This issue happens when the user unthanks before the thanks response comes back
            // with a response to update the client's story object but after the animation finishes.
            ?: Completable.complete()
    }

    /**
     * Same shape as shouldLaunchPhoneNudge: a null state or a false canShowNux result both give
     * false.
     */
    private fun shouldLaunchContactSyncInterstitial(
        nuxState: NuxStatesFragment.NuxState?
    ): Boolean {
        return nuxState
            ?.let { it.canShowNux(NUXName.CONTACT_SYNC_INTERSTITIAL) }
            ?.takeIf { it } != null
    }

    /**
     * The navigator receives the state and decides itself whether to show the contact sync
     * interstitial.
     */
    private fun launchContactSyncInterstitial(
        nuxStates: NuxStatesFragment.NuxState?
    ) {
        nuxStates?.let {
            contactSyncNavigator.get().showContactSyncInterstitial(it)
        }
    }

    /**
     * Comparing with true maps a null state to false.
     */
    private fun shouldShowVideoTopNavNux(nuxState: NuxStatesFragment.NuxState?):Boolean {
        return nuxState?.let { it.canShowNux(NUXName.VIDEO_TOP_NAV) } == true
    }

    /**
     * Reads NUX states from the audiences query and picks the first video top nav variant, without
     * the enabled and verified-user checks that canShowNux applies in showNuxIfNeeded; isEnabled
     * is carried into the model instead.
     */
    fun getVideoTopNavNux(): Single<VideoTopNavNUXModel?> = gqlClient
        .fetchAvailableAudiences()
        .map { response ->
            with(response.me?.user?.fragments?.nuxStatesFragment) {
                val nuxStates = this?.nuxStates
                nuxStates
                    ?.find { nuxState -> nuxState.asVideoTopNavNUXState != null }
                    ?.asVideoTopNavNUXState
                    ?.toModel()
            }
        }




    /**
     * Maps video top nav NUX state to model
     */
    private fun NuxStatesFragment.AsVideoTopNavNUXState.toModel(): VideoTopNavNUXModel {
        // Title and description stay null when the content or its styled text fragments are
        // missing.
        val enabled = isEnabled
        val contentId = contentId
        val title = content?.coachmarkTitle?.fragments?.styledTextFragment?.toModel()
        val description = content?.coachmarkDescription?.fragments?.styledTextFragment?.toModel()
        return VideoTopNavNUXModel(
            isEnabled = enabled,
            contentId = contentId,
            title = title,
            description = description
        )
    }

    /**
     * For each of the four NUX names, the first state with that name is picked and states with
     * other names are ignored; a null fragment leaves all four null, so nothing launches.
     */
    private fun showNuxIfNeeded(nuxStatesFragment: NuxStatesFragment?) {
        val goodNeighborPledgeState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.GOOD_NEIGHBOR_PLEDGE
        }
        val phoneNudgeState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.PHONE_NUMBER_NUDGE
        }
        val contactSyncState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.CONTACT_SYNC_INTERSTITIAL
        }
        val videoTopNavState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.VIDEO_TOP_NAV
        }

        // Only the first nux in this order that can be shown is launched
        when {
            // For example, if both the phone nudge and contact sync states pass their checks, only
            // the phone nudge launches from this response; the video top nav case launches nothing
            // and only sets the flag.
            shouldLaunchGoodNeighborPledge(goodNeighborPledgeState) -> checkForGoodNeighborPledge(goodNeighborPledgeState)
            shouldLaunchPhoneNudge(phoneNudgeState) -> checkForPhoneNudge(phoneNudgeState)
            shouldLaunchContactSyncInterstitial(contactSyncState) -> launchContactSyncInterstitial(contactSyncState)
            shouldShowVideoTopNavNux(videoTopNavState) -> shouldShowVideoTopNavNux = true
        }
    }

    /**
     * Whether this nux has the given name, is enabled and may be shown to the current user
     */
    private fun NuxStatesFragment.NuxState.canShowNux(nuxName: NUXName): Boolean {
        // The name is checked again here, so a state carrying a different name is rejected even
        // when passed in directly.
        if (name == nuxName && isEnabled) {
            // Verification is read from the current session at call time; with no session the
            // result is false.
            val currentUserSession = contentStore.get().currentUserSession

            // Can only show the nux to verified users
            return currentUserSession?.isVerified ?: false
        }

        return false
    }

    /**
     * FeedsState.removeFeedModel resolves the id or share id and removes the matched model from
     * every feed and from the model index.
     */
    internal fun removeFeedModel(id: String) {
        this.state.mutate(RemoveFeedModelMutation(id))
    }

    /**
     * Every state change re-runs FeedModelStreamMapper for this id; distinctUntilChanged drops
     * emissions whose resolved value equals the previous one, so unrelated updates do not reach
     * the subscriber, and an absent model arrives as an empty Optional.
     */
    fun <CHILD : FeedModel> feedModelStream(id: String): Observable<Optional<CHILD>> {
        return state
            .asObservable()
            .map(FeedModelStreamMapper(id))
            .map { (it.value as? CHILD).toOptional() }
            .distinctUntilChanged()
    }

    /**
     * Returns the subject typed as Observable, so callers subscribe to events rather than push
     * them.
     */
    fun feedEventStream(): Observable<FeedEventTypeState> {
        return feedEvents
    }

    /**
     * A null model is ignored; feedInsertions tells InsertFeedModelMutation where to place the
     * model in each listed feed.
     */
    internal fun insertFeedModel(feedModel: FeedModel?, feedInsertions: FeedInsertions?) {
        if (feedModel == null) return
        this.state.mutate(InsertFeedModelMutation(feedModel, feedInsertions))
    }

    /**
     * set the current post to be pinned if it matches the pinnedPostId passed in.
     * otherwise if that pinnedPostId is not matched, just store the feed unedited.
     * if we should mark the pinned post as read, make an API call to do this.
     */
    private fun storeFeed(
        feedContentId: FeedContentId,
        feed: Feed,
        isFreshFeed: Boolean,
        pinnedPostId: String? = null,
        markPostAsRead: Boolean = false
    ) {
        // Pin marking runs before the mutation so the stored feed already carries the pinned flag.
        val feedModels: Feed = markPostAsPinned(feed, pinnedPostId, markPostAsRead)
        this.state.mutate(StoreFeedMutation(feedContentId, feedModels, isFreshFeed))

        // Runs for every stored page of every feed type, not only the first page of the main feed.
        updateLastFeedFetchTimestamp()
    }

    /**
     * Only the first model of the page is considered: with pinnedPostId p1, a page [p1, p2] pins
     * p1, while a page [p2, p1] is returned unchanged and no notification is marked read.
     */
    private fun markPostAsPinned(
        feedModels: Feed,
        pinnedPostId: String?,
        markPostAsRead: Boolean
    ): Feed {
        if (pinnedPostId == null) return feedModels

        val postToPin: FeedModel? = feedModels.feedModels.firstOrNull()?.takeIf {
            it.id == pinnedPostId
        }
        var updatedFeedModels: Feed = feedModels

        // The notification is marked read for any model with a welrotra id, even one that is not a
        // BasicPostFeedModel and so never gets the pinned flag.
        if (postToPin is HasWelrotraId) {
            markPostNotificationAsRead(welrotraId = postToPin.welrotraId, markPostAsRead)
        }

        if (postToPin is BasicPostFeedModel) {
            // The first presentation feature marks the post as pinned
            val newFeedFeatures = postToPin
                .feedFeatures
                .copy(true)

            // If updateFeedModel cannot replace the model and returns null, the original page is
            // kept.
            updatedFeedModels = feedModels.updateFeedModel(
                postToPin.copy(
                    feedFeatures = newFeedFeatures
                )
            ) ?: feedModels
        }
        return updatedFeedModels
    }

    /**
     * Sends nothing when shouldMarkAsRead is false or welrotraId is null; the call is
     * fire-and-forget, so failures are only logged.
     */
    private fun markPostNotificationAsRead(welrotraId: String?, shouldMarkAsRead: Boolean) {
        if (!shouldMarkAsRead) {
            return
        }

        welrotraId?.let {
            this.notificationCenterRepository.get().markNotificationAsRead(it)
                .subscribe(
                    {
                        // Lets open screens react to the read state through feedEventStream.
                        this.feedEvents.onNext(FeedEventTypeState(eventType = FeedEventType.POST_MARKED_AS_READ))
                    },
                    { error ->
                        getLogger().w(error, "Failed to mark post as read for id: $welrotraId")
                    }
                )
        }
    }


  /**
   * Fetch a feed for a given content id and store each fetched page. A null nextPageId marks the
   * stored page as a fresh feed.
   */
  fun fetchFeed(
    feedContentId: FeedContentId,
    pageSize: Int,
    nextPageId: String?,
    orderingMode: String? = null,
    pinnedPostId: String? = null,
    markPostAsRead: Boolean = false,
    popularPostTopic: PopularPostTopic? = null
  ): Observable<Feed> {
    // Every branch stores pages through storeFeed inside doOnNext, so nothing is fetched or stored
    // until the returned Observable is subscribed.
    return when (feedContentId) {
      is FeedContentId.TopLevelContentType -> {
        val topLevelContentType = feedContentId.type

        when (topLevelContentType) {
          // Only MAIN goes through the request cache, the NUX check and pinned-post handling.
          TopLevelContentType.MAIN ->
            fetchPersonalizedFeed(pageSize, nextPageId, orderingMode, pinnedPostId, markPostAsRead)
          // The local feed has no request tracking and no pin handling.
          TopLevelContentType.LOCAL ->
            gqlClient.fetchLocalFeed(pageSize, nextPageId)
              .map { it.createFeed() }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          // These four types share one topic-feed query and differ only in the FeedType they send.
          TopLevelContentType.RECOMMENDATIONS,
          TopLevelContentType.CRIME_SAFETY,
          TopLevelContentType.LOST_AND_FOUND,
          TopLevelContentType.GENERAL ->
            gqlClient.fetchTopicFeed(
                pageSize,
                nextPageId,
                when (topLevelContentType) {
                  TopLevelContentType.RECOMMENDATIONS -> FeedType.RECOMMENDATIONS
                  TopLevelContentType.CRIME_SAFETY -> FeedType.CRIME_AND_SAFETY
                  TopLevelContentType.LOST_AND_FOUND -> FeedType.LOST_AND_FOUND
                  TopLevelContentType.GENERAL -> FeedType.GENERAL
                  else -> throw IllegalStateException("This should be impossible")
                }
              )
              .map { it.createFeed() }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          // pinnedPostId is sent to the server, but storeFeed receives no pin arguments here, so
          // no local pin flag or mark-as-read happens for the popular feed.
          TopLevelContentType.POPULAR -> {
            val feedRequestId = feedTracking.trackFeedRequest(TopLevelContentType.POPULAR)

            // The popular feed is returned directly, without the shared error handler below.
            return gqlClient
              .fetchPopularFeed(
                pageSize,
                nextPageId,
                feedRequestId.toString(),
                pinnedPostId = pinnedPostId,
                popularPostTopic = popularPostTopic
              )
              .map { it.createFeed(feedRequestId) }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
              .doOnError {
                feedTracking.trackFeedResponse(feedRequestId, false)
              }
              .doOnComplete {
                feedTracking.trackFeedResponse(feedRequestId, true)
              }
          }
          // No request tracking for the leads feed.
          TopLevelContentType.NEARBY_LEADS ->
            gqlClient.fetchLeadsFeed(pageSize, nextPageId)
              .map { it.createFeed() }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          // No request tracking for the agency feed.
          TopLevelContentType.AGENCY ->
            gqlClient.fetchAgencyFeed(pageSize, nextPageId)
              .map { it.createFeed() }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          else -> throw IllegalStateException("Unsupported feed type")
        }.doOnError { e ->
          if (topLevelContentType == TopLevelContentType.MAIN && e is ApolloException) {
            // Counts parse failures only for MAIN and only for ApolloException; other error types
            // and other feeds are not counted.
            performanceTracker.newsFeedParseFailed()
          }
        }
      }
      is FeedContentId.Neighborhood -> {
        // The request id is sent with the query and reported on completion or error, but unlike
        // MAIN and POPULAR it is not passed to createFeed.
        val feedRequestId = feedTracking.trackFeedRequest(TopLevelContentType.NEIGHBORHOOD)
        gqlClient.fetchNeighborhoodFeed(
            feedContentId.slugName,
            pageSize,
            nextPageId,
            feedRequestId.toString()
          )
          .map { it.createFeed() }
          .doOnNext {
            storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
          }
          .doOnError {
            feedTracking.trackFeedResponse(feedRequestId, false)
          }
          .doOnComplete {
            feedTracking.trackFeedResponse(feedRequestId, true)
          }
      }
      is FeedContentId.GroupDetail -> {
        // The group detail query needs both the secure id and the group id carried by the content
        // id.
        gqlClient.fetchGroupsDetailFeed(
            pageSize,
            nextPageId,
            feedContentId.secureId,
            feedContentId.groupId
          )
          .map { it.createFeed() }
          .doOnNext {
            storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
          }
      }
      is FeedContentId.Moderation -> {
        // The moderation feed always has page size 1.
        gqlClient.fetchModerationFeed(feedContentId.contentId, 1, nextPageId)
          .map { it.createFeed() }
          .doOnNext {
            // nextPageId still pages through the moderation feed, one item per page.
            storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
          }
      }
    }
  }


    /**
     * The placeholder ad is stored in the given feed as soon as this method is called, even if the
     * returned Observable is never subscribed; the creative is then fetched under the
     * googleCreative_ prefix plus creativeId.
     */
    fun fetchSocialAdByCreative(
        ad: BasePromoFeedModel,
        creativeId: String,
        feedContentId: FeedContentId
    ): Observable<Interactable> {
        // Store the ad itself before its creative is fetched
        storeFeedModel(ad, feedContentId)
        return gqlClient.fetchFeedItem(
            FeedItemQueryType.GOOGLE_CREATIVE,
            "googleCreative_$creativeId",
            PagedCommentsMode.FEED,
            null
        )
            .map(FetchSocialAdByCreativeMapper)
            .doOnNext { storeFetchedSocialAdByCreativeId(it, ad.id, feedContentId) }
    }

    /**
     * StoreResponseSocialAdUpdate uses the ad's original id and feed to put the populated model in
     * place of the placeholder.
     */
    private fun storeFetchedSocialAdByCreativeId(
        populatedFeedModel: Interactable,
        originalPostId: String,
        contentId: FeedContentId
    ) =
            state.mutate(StoreResponseSocialAdUpdate(originalPostId, contentId, populatedFeedModel))

    /**
     * AFTER pages forward from the last displayed comment's cursor with pageSizeAfter, BEFORE
     * pages backward from the first one's cursor with pageSizeBefore, and the other direction's
     * size and cursor are sent as null; displayedComments must not be empty, since first() and
     * last() are both evaluated and throw NoSuchElementException on an empty list.
     */
    fun fetchPagedComments(
        postId: String,
        comments: CommentsModel,
        direction: DirectionModel
    ): Completable {
        return gqlClient.fetchPagedComments(
            if (direction == DirectionModel.AFTER) comments.pageSizeAfter else null,
            comments.displayedComments.last().cursor.takeIf { direction == DirectionModel.AFTER },
            if (direction == DirectionModel.BEFORE) comments.pageSizeBefore else null,
            comments.displayedComments.first().cursor.takeIf { direction == DirectionModel.BEFORE }
        )
            .map(FetchPagedCommentsMapper)
            .doOnNext { newComments ->
                state.mutate(
                    FetchPagedCommentsUpdater(
                        postId = postId,
                        newComments = newComments,
                        direction = direction
                    )
                )
            }.ignoreElements()
    }

    /**
     * Runs synchronously on the cached post: expands the replies, stores the result and returns
     * it, throwing IllegalArgumentException when the post is not cached.
     */
    fun showCommentReplies(postId: String, commentId: String): BasicPostFeedModel =
            getFeedModelById<BasicPostFeedModel>(postId)
                    ?.showReplies(commentId)
                    ?.also { storeFeedModel(it) }
                    ?: throw IllegalArgumentException("Missing FeedModel in cache")

    /**
     * UpdateOrAddCommentUpdate places the comment in the cached post matched by postId.
     */
    fun updateOrAddComment(
        postId: String,
        comment: CommentModel
    ) {
        state.mutate(UpdateOrAddCommentUpdate(postId, comment))
    }

    /**
     * Without metadata an empty MetadataInput is sent; reminderVersion is 1 only when the
     * configuration enforces the comment reminder and the user did not force submit, otherwise
     * null.
     */
    fun createComment(postId: String, params: CommentParams): Single<out SchematizedResponse<CommentModel>> = gqlClient
            .createCommentV2(
                CreateCommentInput(
                    body = params.body,
                    metadata = params.metadata?.toGQLInput() ?: MetadataInput(),
                    postId = postId,
                    parentCommentId = Input.fromNullable(params.parentCommentId),
                    attachments = Input.fromNullable(params.mediaPaths?.createMediaAttachments()),
                    reminderVersion = Input.fromNullable(
                            1.takeIf { appConfigurationStore.get().enforceReminderForComment && !params.forceSubmit }
                    )
            )
            ).map(CreateCommentMutationMapper)
            .doOnSuccess { response ->
                if (response is SchematizedResponse.Success) {
                    // Only a Success response counts toward the rating prompt and updates the
                    // cache; other SchematizedResponse variants pass through untouched.
                    rateTheApp.get().incrementCommentsAndCheckForRating()
                    // When the post is not cached, updatedPost is null and storeFeedModel ignores
                    // it.
                    val updatedPost = getFeedModelById<Interactable>(postId)
                            ?.updateOrAddComment(
                                    response.value
                            )
                    updatedPost
                            .also { storeFeedModel(it) }
                }
            }

    /**
     * For example, re-saving a comment with the same body, the same displayed attachments, equal
     * metadata and no new media paths returns the old comment in a Success without any network
     * call.
     */
    fun editComment(
            postId: String,
            oldComment: CommentModel,
            params: CommentParams
    ): Single<SchematizedResponse<CommentModel>> =
            // Nothing changed, so no request is made
            if (oldComment.body == params.body &&
                    oldComment.mediaAttachments?.getDisplayMedia() == params.attachments &&
                    params.mediaPaths.isNullOrEmpty() &&
                    (oldComment.metadata == params.metadata)
            ) {
                // No cache update is needed in this branch, because nothing changed.
                Single.just(SchematizedResponse.Success(oldComment))
            } else {
                // The edit request carries the new body and metadata together with the full
                // attachment list built by createEditAttachmentsInput.
                gqlClient.editComment(
                        EditCommentInput(
                                commentId = oldComment.id,
                                body = Input.optional(params.body),
                                metadata = Input.optional(params.metadata?.toGQLInput()),
                                editAttachments = Input.fromNullable(
                                        createEditAttachmentsInput(params.mediaPaths, params.attachments)
                                )
                        )
                ).map(EditCommentMapper)
                        .firstOrError()
                        .doOnSuccess {
                        // firstOrError keeps only the first edit response; the edited comment
                        // replaces its old copy in the cached post when that post is cached.
                        val updatedPost = getFeedModelById<Interactable>(postId)
                                ?.updateOrAddComment(
                                        it
                                )
                                updatedPost.also { model ->
                                    storeFeedModel(model)
                                }
                    }.map(EditCommentResultMapper)
            }

    /**
     * MutePostAction runs only after the server mutation completes and receives this repository,
     * the model and its positions, so a failed mutation changes nothing locally.
     */
    fun mutePost(
            feedModel: Interactable,
            mute: Boolean,
            feedPositions: List<FeedPosition>?
    ): Completable = gqlClient.mutePost(
            feedModel.id,
            mute
    ).doOnComplete(MutePostAction(mute, this, feedModel, feedPositions))

    /**
     * REST passthrough; the cache is not updated.
     */
    fun bookMarkOffer(postId: String): Completable = restClient.get().bookMarkOffer(postId)

    /**
     * The file is written inside map, so writing runs on the thread that delivers the REST
     * response.
     */
    fun downloadDocument(context: Context, fileUrl: String): Observable<Uri> {
        return restClient.get().downloadDocument(fileUrl)
            .map(DownloadDocumentMapper(fileUrl, this, context))
    }

    /**
     * REST passthrough carrying the new notification setting.
     */
    fun toggleUserGroupNotifications(secureId: String, notificationsEnabled: Boolean) =
        restClient.get().toggleUserGroupNotifications(secureId, GroupNotificationParams(notificationsEnabled))

    /**
     * REST passthrough; cached feeds are not changed here.
     */
    fun deleteGroup(secureId: String) = restClient.get().deleteGroup(secureId)

    /**
     * The new cover is given by its S3 path; name and about go along in the same params.
     */
    fun updateUserGroupCoverPhoto(secureId: String, name: String?, about: String?, photo_s3: String) =
            restClient.get().updateGroupCoverPhoto(
                    secureId,
                    GroupCoverPhotoParams(name, about, false, photo_s3)
            )

    /**
     * The returned Feed is mapped but not stored by this method.
     */
    fun changeUserGroupMembership(
            secureId: String,
            membershipActionType: UserGroupMembershipActionType,
            pageSource: String,
            inviteSource: String?,
            inviteCode: String?
    ): Observable<Feed> = gqlClient.changeUserGroupMembership(
            secureId,
            membershipActionType,
            pageSource,
            inviteSource,
            inviteCode
    ).map(ChangeUserGroupMembershipMapper)

    /**
     * Returns the raw mutation data; cached posts are not updated here.
     */
    fun pinUserGroupPost(storyId: String): Observable<PinUserGroupPostMutation.Data> =
            gqlClient.pinUserGroupPost(storyId)

    /**
     * Returns the raw mutation data; cached posts are not updated here.
     */
    fun unpinUserGroupPost(storyId: String): Observable<UnpinUserGroupPostMutation.Data> =
            gqlClient.unpinUserGroupPost(storyId)


    /**
     * Writes through the MediaStore Downloads collection: the row is inserted with IS_PENDING 1,
     * the body is streamed into it, and IS_PENDING is then set back to 0.
     */
    @TargetApi(29)
    @Suppress("TooGenericExceptionThrown")
    internal fun downloadQ(
        context: Context,
        response: Response<ResponseBody>,
        filename: String
    ): Uri {
        // A failed HTTP response throws before any row is inserted, so no pending entry is left
        // behind.
        if (!response.isSuccessful) throw IllegalStateException()

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, filename)
            put(MediaStore.Downloads.MIME_TYPE, response.body()?.contentType().toString())
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        // A null insert result means MediaStore created no row, and the method throws instead of
        // writing.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw RuntimeException("MediaStore failed for some reason")

        resolver.openOutputStream(uri)?.use {
            val sink = it.sink()
            val bufferedSink = sink.buffer()
            response.body()?.source()?.let { source -> bufferedSink.writeAll(source) }
            // Closing the buffered sink flushes its buffered bytes before use closes the
            // underlying stream.
            bufferedSink.close()
        }

        // Mark the entry as complete so it becomes visible to other apps
        values.clear()
        values.put(MediaStore.Downloads.IS_PENDING, 0)
        // Reuses the same ContentValues after clearing it, so only IS_PENDING is updated.
        resolver.update(uri, values, null, null)
        return uri
    }

    /**
     * Writes straight into the public Downloads directory under the given name; okio's File.sink
     * opens without append, so an existing file of that name is overwritten.
     */
    internal fun downloadLegacy(
        response: Response<ResponseBody>,
        filename: String
    ): Uri {
        @Suppress("DEPRECATION")
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            filename
        )

        // The HTTP status is checked before the file is opened, so a failed response creates no
        // file.
        if (!response.isSuccessful) throw IllegalStateException()
        file.sink().buffer().use { sink ->
            response.body()?.source()?.let { sink.writeAll(it) }
        }
        return Uri.fromFile(file)
    }

    /**
     * GraphQL passthrough; the cached post is not removed here.
     */
    fun deletePost(postId: String) = gqlClient.deletePost(postId)

    /**
     * After the server confirms, the comment is removed from the cached post; if the post is not
     * cached, storeFeedModel receives null and nothing changes.
     */
    fun deleteComment(commentId: String, postId: String) =
        gqlClient.deleteComment(commentId).doOnComplete {
            storeFeedModel(getFeedModelById<Interactable>(postId)?.deleteComment(commentId))
        }

    /**
     * doOnNext stores the updated post before doAfterNext runs callback, so the callback sees the
     * cache already updated.
     */
    fun reactToPost(
        storyId: String,
        reactionName: String,
        callback: (ReactionSummariesModel) -> Unit
    ) = gqlClient
        .reactToPost(storyId, reactionName)
        .map {
            it.addReactionToPost
                .post
                .reactionSummaries
                .fragments
                .reactionSummariesFragment
                .toModel()
        }
        .doOnNext {
            rateTheApp.get().incrementThanksAndCheckForRating()
            // Update the local copy with the new reaction summaries
            storeFeedModel(getFeedModelById<Interactable>(storyId)?.withReactionSummaries(it))
        }
        .doAfterNext { callback(it) }
        .ignoreElements()

    /**
     * The cache is not updated; callback receives one summary per post returned by the mutation.
     */
    fun reactToMultiplePosts(
        ids: List<String>,
        reactionName: String,
        callback: (List<ReactionSummariesModel>) -> Unit
    ) = gqlClient
        .reactToMultiplePosts(ids, reactionName)
        .map {
            it.addReactionsToPosts.posts.map { post ->
                post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
            }
        }
        .doOnNext { callback(it) }

    /**
     * The cache is not updated and callback takes no arguments; the summaries are only emitted
     * downstream.
     */
    fun undoReactionFromMultiplePosts(
        postIds: List<String>,
        callback: () -> Unit
    ) = gqlClient
        .removeReactionFromMultiplePost(postIds)
        .map {
            it.removeReactionsFromPosts.posts.map { post ->
                post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
            }
        }
        .doOnNext { callback() }

    /**
     * Maps the response to the new summaries plus an optional sharing tooltip; the cached comment
     * is updated before reactToCommentCallback runs.
     */
    fun reactToComment(
        postId: String,
        comment: CommentModel,
        reaction: ReactionModel,
        reactToCommentCallback: (ReactionSummariesModel, CommentToolTip?) -> Unit
    ) = gqlClient.reactToComment(comment.id, reaction.name)
        .map {
            Pair(
                it.addReactionToComment
                    .comment
                    .reactionSummaries
                    .fragments
                    .reactionSummariesFragment
                    .toModel(),
                it.addReactionToComment.commentSharingNUX?.toModel()
            )
        }
        .doOnNext {
            val (reactionSummary, toolTip) = it
            rateTheApp.get().incrementThanksAndCheckForRating()
            updateOrAddComment(
                postId = postId,
                comment = comment.copy(reactionSummaries = reactionSummary)
            )
            reactToCommentCallback(reactionSummary, toolTip)
        }
        .ignoreElements()

    /**
     * Fails at once with an error Observable when the post is not cached, even for comment tags. A
     * post tag stores the post with the tagged business and new actions and emits that business; a
     * comment tag stores the returned comment and emits its first BusinessModel tag, erroring with
     * NoSuchElementException when it has none. The post captured at call time is the base for the
     * stored update.
     */
    fun tagBusinessToCommentOrPost(
        pageId: String,
        feedId: String,
        commentId: String? = null,
        source: TagInitSource? = null
    ): Observable<BusinessModel> {
        val postFeedModel = getFeedModelById<BasicPostFeedModel>(feedId)
            ?: return Observable.error(IllegalStateException("Invalid feedId"))

        return if (commentId == null) taggingApi
            .createPostTag(pageId = pageId, storyId = feedId, source = source)
            .doOnNext { (updatedBusinessModel, updatedPostActionsModel) ->
                storeFeedModel(
                    postFeedModel
                        .tagBusiness(updatedBusinessModel)
                        .withActions(updatedPostActionsModel)
                )
            }.map { (updatedBusinessModel, _) -> updatedBusinessModel }
        else taggingApi
            .createCommentTag(pageId = pageId, storyId = feedId, commentId = commentId, source)
            .doOnNext { updateOrAddComment(postId = feedId, comment = it) }
            .map { comment -> comment.taggedContent.filterIsInstance<BusinessModel>().first() }
    }

    /**
     * A post untag casts post to BasicPostFeedModel before storing it without its business and
     * with the returned actions; a comment untag stores the returned comment.
     */
    fun unTagBusinessToCommentOrPost(
        pageId: String,
        post: FeedModel,
        commentId: String? = null,
        source: UntagInitSource? = null
    ): Completable {
        return if (commentId == null) taggingApi
            .deletePostTag(pageId = pageId, storyId = post.id, source)
            .doOnNext {
                storeFeedModel(
                    (post as BasicPostFeedModel).untagBusiness().withActions(it)
                )
            }.ignoreElements() else taggingApi
            .deleteCommentTag(pageId = pageId, storyId = post.id, commentId = commentId, source)
            .doOnNext { updateOrAddComment(postId = post.id, comment = it) }.ignoreElements()
    }

    /**
     * Passthrough to the tagging API; nothing is stored.
     */
    fun createSentiment(
        pageId: Long,
        postId: Long?,
        commentId: Long?,
        recommend: Boolean,
        source: RecommendationSource
    ): Completable = taggingApi.createSentiment(pageId, postId, commentId, recommend, source)

    /**
     * Uses the first configured reaction as the thanks reaction; without a reactions configuration
     * it completes at once with no request, and the cache is not updated either way.
     */
    fun thankComment(commentId: String): Completable {
        val thanksReaction =
            appConfigurationStore.get().reactionsConfiguration?.reactions?.firstOrNull()
                ?: return Completable.complete()
        return gqlClient
            .reactToComment(commentId = commentId, reactionName = thanksReaction.name)
            .ignoreElements()
    }

    /**
     * Same as thankComment, for a post.
     */
    fun thankPost(postId: String): Completable {
        val thanksReaction =
            appConfigurationStore.get().reactionsConfiguration?.reactions?.firstOrNull()
                ?: return Completable.complete()
        return gqlClient
            .reactToPost(postId = postId, reactionName = thanksReaction.name)
            .ignoreElements()
    }


    /**
     * The Optional is empty when the post is not cached, even though the vote was recorded on the
     * server.
     */
    fun submitPollVote(storyId: String, pollId: String, optionId: String): Single<Optional<BasicPostFeedModel>> =
        gqlClient.votePoll(pollId, optionId).map { submission ->
            Optional(
                getFeedModelById<BasicPostFeedModel>(storyId)?.copy(
                    poll = submission.votePoll.poll.fragments.pollFragment.toModel(),
                ).also(::storeFeedModel)
            )
        }

    /**
     * Besides the new poll, closePoll is set false in the post's actions so the close action no
     * longer applies; a post that is not cached gives an empty Optional.
     */
    fun closePoll(storyId: String, pollId: String): Single<Optional<BasicPostFeedModel>> =
        gqlClient.closePoll(pollId).map { submission ->
            getFeedModelById<BasicPostFeedModel>(storyId)?.run {
                this.copy(
                    poll = submission.closePoll.poll.fragments.pollFragment.toModel(),
                    actions = actions?.copy(closePoll = false)
                )
            }.also { storeFeedModel(it) }.toOptional()
        }

    /**
     * singleOrError requires exactly one emission; the cached post gets the new actions but is not
     * stored here, only returned, and a post missing from the cache makes the map throw so the
     * Single errors.
     */
    fun toggleDiscussion(storyId: String): Single<Interactable> = gqlClient.togglePostComments(storyId)
        .singleOrError()
        .map { item ->
            item.togglePostCommenting.post
        }.map { result ->
            getFeedModelById<Interactable>(storyId)!!.withActions(
                result.actions.fragments.postActionsFragment.toModel()
            )
        }

    /**
     * The Boolean tells the query whether the content is a post.
     */
    fun getReactors(contentId: String, contentType: ApiConstants.ContentType): Observable<ReactionSummariesModel> =
        gqlClient.fetchReactors(contentId, contentType == ApiConstants.ContentType.POST)
            .map { it.toModel() }

    // Builds the mutation metadata from the comment's tags and its first geo tag; a geo tag
    // without a place id is sent as a new geolocation made from its token and coordinates.
    private fun CommentMetadataModel.toGQLInput(): MetadataInput = MetadataInput(
        tags = Input.fromNullable(tags.map {
            // Tag type 1 maps to USER and every other value to UNKNOWN__; the start and end
            // indexes go across unchanged.
            TagInput(
                type = if (it.type == 1) TagType.USER else TagType.UNKNOWN__,
                entityId = it.entityId.toString(),
                displayName = Input.fromNullable(it.displayName),
                startIndex = it.startIndex,
                endIndex = it.endIndex,
            )
        }),
        geoTags = geoTag.firstOrNull()?.let {
            // Only the first geo tag is sent; with none, an empty list is sent rather than leaving
            // the field out.
            listOf(
                GeoTagInput(
                    existingGeoTagId = it.id.toInput(),
                    newGeoLocation = (if (it.id.isNullOrEmpty()) {
                        // Coordinates are required for a new geo tag, since the !! below throws
                        // while building the input when they are missing.
                        CreateGeoLocationInput(
                            geoLocationSearchResultToken = it.token.toInput(),
                            geoPoint = GeoPointInput(
                                latDegrees = it.coordinates!!.latitude,
                                lonDegrees = it.coordinates!!.longitude,
                            )
                        )
                    } else {
                        null
                    }).toInput(),
                )
            )
        }.orEmpty().toInput(),
    )

    /**
     * For example, a last fetch at 1,000,000 ms and a current time of 2,900,000 ms give 1,900,000,
     * more than 1,800,000, so the feed should refresh.
     */
    fun shouldRefreshFeed(): Boolean {
        // With no user session there is no key, so the answer is false.
        val key = createLastFeedFetchTimeKey() ?: return false
        // A user with no stored fetch gets 0, so any current time counts as overdue.
        val timeLastRefresh = preferenceStore.get().getLong(key, 0L)
        // Refresh once more than 30 minutes have passed since the last fetch
        return (clock.currentTimeMillis() - timeLastRefresh) > 1800000L
    }

    fun resendEmailVerification(): Completable = restClient.get().resendEmailVerification()

    fun cleanup() {
        // Only the stored feeds and models are reset; feedRequestCache and the two flags keep
        // their values.
        state.onNext(FeedsState())
    }

    /**
     * Keys the timestamp by user id, so each signed-in user has an independent refresh clock.
     */
    private fun createLastFeedFetchTimeKey(): String? {
        return contentStore.get().currentUserSession?.let {
            "LAST_NEWS_FEED_DATE_TIME_${it.id}"
        }
    }

    /**
     * The returned post fragment becomes a whole new model that replaces the cached one, rather
     * than a patch of it.
     */
    fun tagPostInterest(
        postId: String,
        channelId: String,
    ): Single<BasicPostFeedModel> {
        return gqlClient.setInterestForPost(postId, channelId).map {
            with(it.setInterestForPost.post.fragments.postFragment) {
                this.toFeedModel(false).also(::storeFeedModel)
            }
        }.singleOrError()
    }

    /**
     * Same as tagPostInterest: the server's post replaces the cached model.
     */
    fun removePostInterest(postId: String): Single<BasicPostFeedModel> {
        return gqlClient.removeInterestFromPost(postId).map {
            with(it.removeInterestFromPost.post.fragments.postFragment) {
                this.toFeedModel(false).also(::storeFeedModel)
            }
        }.singleOrError()
    }

    // Moderation
    fun submitModerationChoice(
        choiceId: String,
        welrotraId: String,
        postId: String,
        commentId: String? = null,
        notes: String? = null,
    ): Completable {
        // The summary may be null. A post gets the new summary in its moderation info; with a
        // commentId on an Interactable, the comment's summary is replaced instead, and
        // getCommentById must find it or !! throws; a commentId on a non-Interactable model
        // updates the post. Nothing is stored when the post is not cached.
        return gqlClient.submitModerationChoice(welrotraId, choiceId, notes).map {
            it.submitModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.moderationSummaryV3?.fragments?.toModel()
        }.doOnNext { updatedModSummary ->
            getFeedModelById<ModeratableFeedModel>(postId)?.run {
                if (commentId == null || this !is Interactable) {
                    withModerationInfo(
                        moderationInfo = this.moderationInfo?.copy(moderationSummary = updatedModSummary)
                    )
                } else {
                    val existingComment = this.getCommentById(commentId)
                    val updatedComment = existingComment!!
                        .copy(moderationInfo = existingComment.moderationInfo?.copy(moderationSummary = updatedModSummary))
                    this.updateOrAddComment(updatedComment)
                }
            }.also(::storeFeedModel)
        }.ignoreElements()
    }

    /**
     * Like submitModerationChoice, but the whole moderation info is replaced rather than only its
     * summary.
     */
    fun clearModerationChoice(
        welrotraId: String,
        postId: String,
        commentId: String? = null,
    ): Completable {
        return gqlClient.clearModerationChoice(welrotraId).map {
            it.clearModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.toModel()
        }.doOnNext { updatedModInfo ->
            getFeedModelById<ModeratableFeedModel>(postId)?.run {
                if (commentId == null || this !is Interactable) {
                    this.withModerationInfo(updatedModInfo)
                } else {
                    this.updateOrAddComment(
                        this.getCommentById(commentId)!!
                            .copy(moderationInfo = updatedModInfo)
                    )
                }
            }.also(::storeFeedModel)
        }.ignoreElements()
    }


  /**
   * Adds notes to a moderation choice and stores the returned moderation info on the post or comment.
   */
  fun addNotesToModerationChoice(
    welrotraId: String,
    postId: String,
    commentId: String? = null,
    notes: String? = null,
  ): Completable {
    // Follows the same pattern as clearModerationChoice, written as a when: an uncached post
    // stores nothing, a commentId on an Interactable updates that comment, and any other case
    // updates the post.
    return gqlClient.addNotesToModerationChoice(
        contentId = welrotraId,
        notes = notes,
      )
      .map {
        it.addNotesToModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.toModel()
      }
      .doOnNext { moderationInfo ->
        val feedModel = getFeedModelById<ModeratableFeedModel>(postId)
        val updatedModel = when {
          feedModel == null -> null
          commentId != null && feedModel is Interactable -> {
            val comment = feedModel.getCommentById(commentId)!!
            val updatedComment = comment.copy(moderationInfo = moderationInfo)
            feedModel.updateOrAddComment(updatedComment)
          }
          else -> feedModel.withModerationInfo(moderationInfo)
        }
        storeFeedModel(updatedModel)
      }
      .ignoreElements()
  }

  /**
   * Converts the model name to its GraphQL enum before delegating.
   */
  fun markNuxSeen(nuxName: NuxNameModel, contentId: String? = null) {
    nuxNameRepository.get().markNuxSeen(nuxName.fromModel(), contentId)
  }

  /**
   * Given a post id, this triggers the agency subscription rest call
   */
  fun updateAgencySubscription(postId: String, subscribe: Boolean): Observable<UpdateAgencySubscriptionResult> {
    // REST passthrough; nothing is stored.
    return restClient.get().updateAgencySubscription(postId, subscribe)
  }

  /**
   * Fetch PostGeoTagModel for the corresponding GeoPoint via a GQL network call.
   */
  fun fetchGeoPoint(geoPoint: GeoPointModel): Single<PostGeoTagModel> {
    // Asks for a single result and takes the first edge; an empty result makes first() throw, so
    // the Single errors.
    return gqlClient.fetchGeoPoint(geoPoint.latitude, geoPoint.longitude, totalResults = 1)
      .map { data ->
        val node = data.geoPointSearch.fragments.geoLocationSearchResultConnectionFragment.edges.first().node
        node.toModel()
      }
  }

  /**
   * Fetch the GeoPoint of the user's primary address via a GQL network call
   */
  fun fetchUserGeoPoint(): Single<GeoPointModel> {
    return gqlClient
      .fetchUserGeoPoint()
      .map { data ->
        data.me?.primaryAddress?.geoPoint?.fragments?.geoPointFragment?.let {
          GeoPointModel(it.latDegrees, it.lonDegrees)
        }
      }
  }

  /**
   * Fetch search results for the provided query and GeoPoint.
   */
  fun fetchGeoLocation(
    query: String,
    geoPoint: GeoPointModel
  ): Observable<List<PostGeoTagModel>> =
    gqlClient.fetchGeoLocation(query, geoPoint)
      .map { data ->
        data.geoLocationSearch.fragments.geoLocationSearchResultConnectionFragment.edges.map { edge ->
          edge.node.toModel()
        }
      }

  /**
   * Emits only the server's toast message.
   */
  fun removePostFromPopularFeed(removePostId: String, isUndo: Boolean): Observable<String> {
    return gqlClient
      .removePostFromPopularFeed(removePostId, isUndo)
      .map { it.removePopularPost.toastMessage }
  }

  /**
   * Address and neighborhood fields map across directly; coordinates are null when the address has
   * no geo point.
   */
  private fun GeoLocationSearchResultConnectionFragment.Node.toModel(): PostGeoTagModel {
    return PostGeoTagModel(
      null,
      token,
      name,
      address.geoPoint?.let {
        GeoPointModel(
          it.fragments.geoPointFragment.latDegrees,
          it.fragments.geoPointFragment.lonDegrees,
        )
      },
      formattedDistance,
      neighborhood?.shortName,
      address.formattedCityState,
      address.formattedAddress,
      address.formattedShortAddress,
      null,
      null,
    )
  }

  /**
   * firstOrError takes the first response; each neighborhood near the point becomes a
   * NeighborhoodInfo.
   */
  fun fetchNeighborhoods(geoPoint: GeoPointModel): Single<List<NeighborhoodInfo>> {
    return gqlClient.fetchNeighborhoods(geoPoint)
      .map {
        it.neighborhoodsNearCentroid.map { it.fragments.neighborhoodFragment.toModel() }
      }
      .firstOrError()
  }

  /**
   * A null or empty slug loads only the current user's neighborhood, leaving
   * queriedNeighborhoodInfo null; a slug also loads that neighborhood's stats.
   */
  fun fetchNeighborhoodInfo(slugName: String? = null): Single<NeighborhoodMapStarter> {
    return if (slugName.isNullOrEmpty()) {
      gqlClient.fetchCurrentUserNeighborhoodInfo()
        .map {
          val hoodData = it.me!!.fragments.meNeighborhoodFragment
          hoodData.getNeighborhoodMapStarter()
        }
        .firstOrError()
    } else {
      gqlClient.fetchNeighborhoodInfo(slugName)
        .map {
          val hoodData = it.me!!.fragments.meNeighborhoodFragment
          hoodData.getNeighborhoodMapStarter(it)
        }
        .firstOrError()
    }
  }

  /**
   * Requires the user's primary address geo point and neighborhood, since the !! operators throw
   * without them; the browse-follow tutorial is the first NUX state of that variant, or null.
   */
  private fun MeNeighborhoodFragment.getNeighborhoodMapStarter(
    queriedHoodData: NeighborhoodStatsQuery.Data? = null
  ): NeighborhoodMapStarter {
    return NeighborhoodMapStarter(
      geoPointModel = primaryAddress?.geoPoint?.fragments?.geoPointFragment?.let {
        GeoPointModel(
          latitude = it.latDegrees,
          longitude = it.lonDegrees
        )
      }!!,
      userNeighborhoodInfo = neighborhood!!.fragments.neighborhoodFragment.toModel(),
      queriedNeighborhoodInfo = queriedHoodData?.neighborhood?.fragments?.neighborhoodFragment?.toModel(),
      browseFollowTutorial = user?.fragments?.browseFollowMapNuxContentFragment?.nuxStates
        ?.firstOrNull { it.asBrowseFollowMapTutorialNUXState != null }
        ?.toModel()
    )
  }

  /**
   * Takes the first neighborhood returned by the follow-status mutation.
   */
  fun updateNeighborhoodFollowStatus(id: String, follow: Boolean): Single<NeighborhoodInfo> {
    return gqlClient.setNeighborhoodFollowStatus(id, follow)
      .map { data ->
        data.setNeighborhoodFollowStatuses.neighborhoods.first().fragments.neighborhoodFragment.toModel()
      }
      .firstOrError()
  }

  /**
   * A missing homeNavigationTabs maps to an empty list.
   */
  fun fetchNavigationTabs(): Single<List<FeedNavigationTab>> {
    return gqlClient.fetchFeedNavigationTabs()
      .map {
        it.me?.homeNavigationTabs.toModel()
      }
      .firstOrError()
  }




    /**
     * Maps each navigation tab to a personalized feed tab or, failing that, a popular posts tab.
     * Tabs of neither kind are dropped.
     */
    @Suppress("LongMethod")
    private fun FeedNavigationTabsQuery.HomeNavigationTabs?.toModel(): List<FeedNavigationTab> {
        return this?.navigationTabs?.mapNotNull { tab ->
            val navigationTab = with(tab) {
                // The personalized variant is tried first; analyticsPayload goes through
                // buildPayload, so an empty payload becomes an empty map and a null one stays
                // null.
                asPersonalizedFeedHomeNavigationTab?.run {
                    FeedNavigationTab.PersonalizedFeedTab(
                        clientId = clientId,
                        analyticsPayload = analyticsPayload?.buildPayload(),
                        label = label,
                        trackingEventName = FeedNavigationTab.TrackingEventName(
                            swipe = swipeTrackingEventName,
                            engagement = trackingEventName
                        ),
                        orderingMode = orderingMode
                    )
                }
                    ?: asPopularPostsHomeNavigationTab?.run {
                        FeedNavigationTab.PopularPostsFeedTab(
                            clientId = clientId,
                            analyticsPayload = analyticsPayload?.buildPayload(),
                            label = label,
                            trackingEventName = FeedNavigationTab.TrackingEventName(
                                swipe = swipeTrackingEventName,
                                engagement = trackingEventName
                            ),
                            topic = topic.toModel()
                        )
                    }
            }
            navigationTab
        } ?: emptyList()
    }

    /**
     * All five request parameters take part in equals and hashCode, which is what makes two
     * requests share a cache entry.
     */
    data class FeedRequestCacheKey(
        private val pageSize: Int,
        private val nextPage: String?,
        private val pinnedPostId: String? = null,
        private val orderingMode: String? = null,
        private val markPostAsRead: Boolean = false
    )

    /**
     * Immutable: every change returns a copy. feeds holds the pages of each FeedContentId, and
     * feedModels indexes every model by id across all feeds, so a model present in two feeds is
     * indexed once and the last write wins.
     */
    data class FeedsState private constructor(
        val feeds: Map<FeedContentId, Feed> = mapOf(),
        val feedModels: Map<String, FeedModel> = mapOf()
    ) {
        fun storeFeed(feedContentId: FeedContentId, feed: Feed, reset: Boolean): FeedsState {
            // reset drops the existing feed so a fresh first page replaces it; otherwise
            // Feed.update merges the page into it, and the page's models overwrite same-id entries
            // in feedModels.
            val existingFeed = if (reset) null else feeds[feedContentId]
            val newFeed = existingFeed?.update(feed) ?: feed
            return copy(
                feeds = feeds + (feedContentId to newFeed),
                feedModels = feedModels + feed.feedModels.associate { it.id to it }
            )
        }

        fun removeFeedModel(id: String): FeedsState {
            // Look the model up by id first, then by share id
            val feedModel =
                feedModels[id] ?: feedModels.values.firstOrNull { (it as? Interactable)?.shareId == id }
            // An unknown id returns this instance unchanged.
            if (feedModel == null) return this

            // Removal from the feeds and from the model map both use the matched model's own id.
            return copy(
                feeds = feeds.mapValues { entry -> entry.value.removeFeedModel(feedModel.id) },
                feedModels = feedModels - feedModel.id
            )
        }

        companion object {
            /**
             * Lets callers write FeedsState() despite the private constructor.
             */
            operator fun invoke() = FeedsState(mapOf(), mapOf())
        }
    }

    /**
     * One position per feed: associateBy keeps the last entry for a repeated feed id, so [(MAIN,
     * Index 0), (MAIN, Index 3)] keeps Index 3. Equality and hash use only this map.
     */
    class FeedInsertions(positions: List<FeedPosition>) {
        private val insertionMap = positions.associateBy { it.feedContentId }

        constructor(feedContentId: FeedContentId, position: Position) : this(
            listOf(FeedPosition(feedContentId, position))
        )

        fun position(feedContentId: FeedContentId): Position? = insertionMap[feedContentId]?.position

        override fun equals(other: Any?): Boolean {
            return other is FeedInsertions && insertionMap.equals(other.insertionMap)
        }

        override fun hashCode(): Int {
            return insertionMap.hashCode()
        }

        companion object {
            val NONE = FeedInsertions(emptyList())
        }
    }

    data class FeedPosition(val feedContentId: FeedContentId, val position: Position)

    companion object {
        /**
         * Returns an empty list when both inputs are null or empty. Existing attachments are kept
         * only with a resource id and no S3 metadata, and other media types are dropped; new media
         * paths follow, only for image/jpeg and video/mp4. For example, one existing image plus
         * one new mp4 gives an existing-image input followed by a video input.
         */
        fun createEditAttachmentsInput(
            mediaPaths: List<MediaPath>?,
            attachments: List<MediaAttachmentModel>?
        ): List<EditAttachmentsInput> {
            if ((mediaPaths == null || mediaPaths.isEmpty()) && (attachments == null || attachments.isEmpty())) return emptyList()

            val editAttachmentsInput = mutableListOf<EditAttachmentsInput>()

            // Existing attachments: already uploaded, so they have a resource id and no S3 metadata
            attachments?.forEach { mediaAttachment ->
                if (mediaAttachment.resourceId.isNullOrEmpty() || mediaAttachment.s3Metadata != null) {
                    return@forEach
                }
                when (mediaAttachment.mediaType) {
                    MediaAttachmentType.IMAGE -> {
                        val image = Input.optional(
                            ExistingImageAttachmentInput(
                                resourceId = mediaAttachment.resourceId!!,
                                url = Input.optional(mediaAttachment.url),
                                width = Input.optional(mediaAttachment.width),
                                height = Input.optional(mediaAttachment.height)
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(existingImageAttachment = image))
                    }
                    MediaAttachmentType.VIDEO -> {
                        val video = Input.optional(
                            ExistingVideoAttachmentInput(
                                resourceId = mediaAttachment.resourceId!!,
                                url = Input.optional(mediaAttachment.url)
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(existingVideoAttachment = video))
                    }
                    else -> {}
                }
            }

            // New uploads come from the media paths
            mediaPaths?.forEach { media ->
                when (media.type) {
                    "image/jpeg" -> {
                        val image = Input.optional(
                            ImageAttachmentInput(
                                file = S3ObjectInput(
                                    s3BucketKey = media.bucket,
                                    s3Path = media.path,
                                    checksum = media.checksum
                                ),
                                originalFileName = Input.optional(media.filename),
                                dimensions = Input.optional(media.createDimens())
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(imageAttachment = image))
                    }
                    "video/mp4" -> {
                        val newVideo = Input.optional(
                            VideoAttachmentInput(
                                file = S3ObjectInput(
                                    s3BucketKey = media.bucket,
                                    s3Path = media.path,
                                    checksum = media.checksum
                                ),
                                originalFileName = media.filename
                            )
                        )
                        editAttachmentsInput.add(EditAttachmentsInput(videoAttachment = newVideo))
                    }
                }
            }
            return editAttachmentsInput
        }
    }
}

/**
 * An empty list yields one empty AttachmentsInput rather than an empty list, while a non-empty
 * list of only unsupported types, such as image/png, yields an empty list.
 */
fun List<MediaPath>.createMediaAttachments(): List<AttachmentsInput> {
    if (isEmpty()) {
        return listOf(AttachmentsInput())
    }

    return this.mapNotNull { mediaPath ->
        when (mediaPath.type) {
            "image/jpeg" -> {
                AttachmentsInput(
                    imageAttachment = Input.optional(
                        ImageAttachmentInput(
                            file = S3ObjectInput(
                                s3BucketKey = mediaPath.bucket,
                                s3Path = mediaPath.path,
                                checksum = mediaPath.checksum
                            ),
                            originalFileName = Input.optional(mediaPath.filename),
                            dimensions = Input.optional(mediaPath.createDimens())
                        )
                    )
                )
            }
            "video/mp4" -> {
                AttachmentsInput(
                    videoAttachment = Input.optional(
                        VideoAttachmentInput(
                            file = S3ObjectInput(
                                s3BucketKey = mediaPath.bucket,
                                s3Path = mediaPath.path,
                                checksum = mediaPath.checksum
                            ),
                            originalFileName = mediaPath.filename
                        )
                    )
                )
            }
            else -> {
                null
            }
        }
    }
}

fun MediaPath.createDimens(): ImageDimensionsInput? {
    // Only the bounds of the local file named by filename are read; with no readable image there
    // are no dimensions.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight; BitmapFactory
    // sets them to -1 when decoding fails, so the check below catches failures as well as zero
    // sizes.
    BitmapFactory.decodeFile(filename, options)
    if (options.outWidth <= 0 || options.outHeight <= 0) return null
    return ImageDimensionsInput(widthPx = options.outWidth, heightPx = options.outHeight)
}

/**
 * Title and description come only from the browse-follow tutorial variant; name, contentId,
 * viewEvent and isEnabled come from the base NUX state.
 */
private fun BrowseFollowMapNuxContentFragment.NuxState.toModel(): BrowseFollowTutorial =
    BrowseFollowTutorial(
        title = this.asBrowseFollowMapTutorialNUXState?.content?.coachmarkTitle?.fragments?.styledTextFragment?.toModel(),
        description = this.asBrowseFollowMapTutorialNUXState?.content?.coachmarkDescription?.fragments?.styledTextFragment?.toModel(),
        name = this.name.toModel(),
        contentId = this.contentId,
        viewEvent = this.viewEvent?.fragments?.viewEventFragment?.toModel(),
        isEnabled = this.isEnabled
    )
