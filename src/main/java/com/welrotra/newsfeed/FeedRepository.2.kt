package com.welrotra.newsfeed

import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.FeedItemQueryType
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.Moderatable
import com.welrotra.gql.toFeedModel
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.GoodNeighborPledgeNavigator
import com.welrotra.navigation.PhoneConfirmationNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.reactions.ReactionSummaryModel
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@GQLReposScope
class FeedRepository
/**
 * Navigators and the config store are Lazy, so each is built only on its first get().
 */
@Inject constructor(
    private val gqlClient: FeedGraphQLClient,
    private val goodNeighborPledgeNavigator: Lazy<GoodNeighborPledgeNavigator>,
    private val phoneConfirmationNavigator: Lazy<PhoneConfirmationNavigator>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val contactSyncNavigator: Lazy<ContactSyncNavigator>,
    private val state: NonNullRxState<FeedsState>
) {
    private var shouldShowVideoTopNavNux = false

    fun fetchPost(
        id: String,
        pinnedCommentId: String?,
        isDetail: Boolean,
        feedContentId: FeedContentId,
        gamAdId: String?
    ): Completable {
        // Ids that are not a TopLevelContentType become INVALID, so they never take the POST
        // branch and fall through to the ad or promo query.
        val topLevelContentType = (feedContentId as? FeedContentId.TopLevelContentType)
            ?.type
            ?: ApiConstants.TopLevelContentType.INVALID
        val feedItemQueryType =
            when {
                // SINGLE_STORY is checked before gamAdId, so a story id with an ad id still
                // queries as POST, while its result is still stored as an ad below.
                topLevelContentType == ApiConstants.TopLevelContentType.SINGLE_STORY -> FeedItemQueryType.POST
                gamAdId != null -> FeedItemQueryType.GOOGLE_CREATIVE
                else -> FeedItemQueryType.PROMO
            }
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

                val fragment = data.me?.user?.fragments?.showModerationActionsFragment

                // Missing moderation data counts as permission to see it, so moderation info is
                // kept when the user fragment is absent.
                map?.let { patchModerationInfo(it, fragment?.showModerationActions ?: true) }
            }
            .doOnNext { feedModel ->
                if (gamAdId != null) {
                    // Ad results are stored under the ad id only when they are Interactable; any
                    // other model is dropped.
                    storeAdFeedModel(gamAdId, feedModel as? Interactable)
                } else {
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
        // All three conditions must hold before moderation info is stripped; otherwise the same
        // instance is returned unchanged.
        return if (feedModel is Moderatable &&
            !showModerationActions &&
            appConfigurationStore.get().isInFeedModerationPreferencesEnabled()) {
            feedModel.removeModerationInfo() as FeedModel
        } else {
            feedModel
        }
    }

    // The result is cast to the caller's CHILD type, and a mismatched type yields null rather than
    // an exception.
    fun <CHILD : FeedModel> getFeedModelById(id: String): CHILD? {
        return state.get().run {
            // A direct key match wins; only on a miss are all stored models scanned for a matching
            // shareId.
            feedModels.get(id) ?: feedModels.values
                .filterIsInstance<FeedModel>()
                .firstOrNull { (it as? Interactable)?.shareId == id }
        } as? CHILD
    }


    fun storeFeedModel(
        feedModel: FeedModel?,
        feedToAddTo: FeedContentId? = null
    ) {
        // A null model is ignored, so callers can pass lookup results straight through.
        if (feedModel != null) {
            state.mutate(StoreFeedModelMutation(feedModel, feedToAddTo))
        }
    }

    internal fun storeAdFeedModel(gamId: String?, socialFeedModel: Interactable?) {
        socialFeedModel?.let {
            state.mutate(StoreAdFeedModelMutation(it, gamId))
        }
    }

    private fun checkForGoodNeighborPledge(nuxState: NuxStatesFragment.NuxState?) {
        nuxState?.let {
            goodNeighborPledgeNavigator.get().maybeLaunchGoodNeighborPledge(it)
        }
    }

    private fun shouldLaunchGoodNeighborPledge(
        nuxState: NuxStatesFragment.NuxState?
    ): Boolean {
        val content = nuxState
            ?.takeIf { it.canShowNux(NUXName.GOOD_NEIGHBOR_PLEDGE) }
            ?.asGoodNeighborPledgeNUXState
            ?.content

        return content != null
    }

    private fun checkForPhoneNudge(nuxState: NuxStatesFragment.NuxState?) {
        nuxState?.let {
            phoneConfirmationNavigator.get().maybeLaunchPhoneConfirmationAsk(it)
        }
    }

    private fun shouldLaunchPhoneNudge(
        nuxState: NuxStatesFragment.NuxState?
    ): Boolean {
        // True only when canShowNux returns true; a null state gives false.
        return nuxState
            ?.let { it.canShowNux(NUXName.PHONE_NUMBER_NUDGE) }
            ?.takeIf { it } != null
    }

    fun undoReactToPost(
        storyId:String,
        summaries: List<ReactionSummaryModel>,
        callback: () -> Unit
    ): Completable {
        // Only the first summary carrying the user's reaction is undone; with none, no request is
        // made and the call just completes.
        return summaries
            .firstOrNull { it.userReactionId != null }
            ?.let { summary ->
                summary.userReactionId?.let { reactionId ->
                    gqlClient
                        .removeReactionFromPost(reactionId, storyId)
                        .map(UndoReactToPostMapper)
                        .doOnNext { summaries ->
                            // Update the local copy with new reaction summaries
                            val _feedModel:Interactable? = getFeedModelById<Interactable>(storyId)
                            // If the post is not in state, this is null and the store below does
                            // nothing.
                            val feedModel = _feedModel?.withReactionSummaries(summaries)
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
                            // The local comment changes only after the server confirms removal, so
                            // a failed request leaves state untouched.
                            val newReactionSummaries = comment.reactionSummaries.removeUserReaction()
                            updateOrAddComment(postId, comment.copy(reactionSummaries = newReactionSummaries))

                            // This loops over the summaries from before removal, so the callback
                            // receives the reaction ids that were just removed.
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

    private fun shouldLaunchContactSyncInterstitial(
        nuxState: NuxStatesFragment.NuxState?
    ): Boolean {
        // True only when canShowNux returns true; a null state gives false.
        return nuxState
            ?.let { it.canShowNux(NUXName.CONTACT_SYNC_INTERSTITIAL) }
            ?.takeIf { it } != null
    }

    private fun launchContactSyncInterstitial(
        nuxStates: NuxStatesFragment.NuxState?
    ) {
        nuxStates?.let {
            contactSyncNavigator.get().showContactSyncInterstitial(it)
        }
    }

    private fun shouldShowVideoTopNavNux(nuxState: NuxStatesFragment.NuxState?):Boolean {
        // A null state compares unequal to true, so it yields false.
        return nuxState?.let { it.canShowNux(NUXName.VIDEO_TOP_NAV) } == true
    }

    fun getVideoTopNavNux(): Single<VideoTopNavNUXModel?> = gqlClient
        .fetchAvailableAudiences()
        .map { response ->
            with(response.me?.user?.fragments?.nuxStatesFragment) {
                // The first video top nav state in the list is used; none present gives a null
                // model.
                val nuxStates = this?.nuxStates
                nuxStates
                    ?.find { nuxState -> nuxState.asVideoTopNavNUXState != null }
                    ?.asVideoTopNavNUXState
                    ?.toModel()
            }
        }

}
