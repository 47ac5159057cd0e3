/*
 * Drives the detail screen for one post and its comments as an MvRx view model. On creation it
 * subscribes to the repository stream for the story id, and every emission rebuilds the post, the
 * pinned comment's share metadata, the scroll target and the expanded-id collections in state.
 * Fetch and paging calls record only their Async progress, so the post itself reaches state
 * through that stream. The moderation dialog is opened and closed through updateDialog, and vote
 * and clear calls are refused while moderationLoad is Loading. The social ad tracking helpers send
 * events only for promo models that are social ads.
 */
package com.welrotra.newsfeed

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SocialAdCommentAdded
import com.welrotra.ads.data.google.SocialAdCommentDeleted
import com.welrotra.ads.data.google.SocialAdExpandComment
import com.welrotra.ads.data.google.SocialAdExpandReplies
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.ModerationTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.base.Clock
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.Commentable
import com.welrotra.feedmodel.DirectionModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.feedmodel.isSocialAd
import com.welrotra.fragment.DetailFeedFragment
import com.welrotra.inject.FeedComponent
import com.welrotra.moderation.ModerationRow
import com.welrotra.moderation.viewmodel.ModerationBottomSheetViewModel
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.feedmodel.fetchAdvertiserId
import com.welrotra.newsfeed.feedmodel.fetchCreativeId
import com.welrotra.newsfeed.feedmodel.fetchLineItemId
import com.welrotra.newsfeed.feedmodel.fetchOrderId
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesAction
import com.welrotra.store.ContentStore
import io.reactivex.rxkotlin.subscribeBy

/**
 * Dependencies come from the companion factory. The repository is both the source of the post
 * stream and the target of every write, so most actions here change state only indirectly, through
 * the stream.
 */
class DetailFeedViewModel(
    initialState: DetailFeedState,
    private val repository: FeedRepository,
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val contentStore: ContentStore,
    private val moderationTracking: ModerationTracking
    ) : MvRxViewModel<DetailFeedState>(initialState) {

    /**
     * Observation starts before any fetch, so the result of a later fetchPost reaches state
     * through this subscription.
     */
    init {
        updateObservedFeedModel()
    }

    /**
     * Reads storyId once through withState, then subscribes. Each emission's lambda runs as a
     * reducer with the current state as receiver, so pinnedCommentId, commentShareMetadata,
     * expandModeration and the id collections are read fresh at every emission and returned
     * through copy.
     */
    private fun updateObservedFeedModel() {
        withState { state ->
            repository.feedModelStream<FeedModel>(state.storyId).subscribeState { feedModelOption ->
                val feedModel: FeedModel? = feedModelOption.value
                // Null when the post is absent or not Interactable. The pinned-comment branches
                // below then leave scroll target, expanded ids and metadata at their previous
                // values, except scrollToCommentId, which becomes null.
                val interactable = feedModel as? Interactable
                // Share metadata is looked up only for a comment-share entry; the pinned comment
                // may match on either id or welrotraId.
                val incomingMetadata = when {
                    commentShareMetadata != null -> {
                        // find returns null when no comment matches the pinned id, which leaves
                        // incomingMetadata null.
                        val pinnedComment = interactable?.comments?.toCommentList()?.find {
                            it.id == pinnedCommentId ||
                                it.welrotraId == pinnedCommentId
                        }
                        pinnedComment?.shareMetadata
                    }
                    else -> null
                }
                // Shown example: with expandModeration true and a BasicPostFeedModel emission,
                // state holds feedModel.expandModeration(); any other model type is stored
                // unchanged.
                val updatedFeedModel = when {
                    // expandModeration is read from state at each emission; onExpandModeration
                    // expands the post already shown.
                    feedModel is BasicPostFeedModel && expandModeration ->
                        feedModel.expandModeration()
                    else -> feedModel
                }
                // Each emission sets scrollToCommentId from the model's pinnedCommentId. A model
                // pinning "c1" gives ScrollToComment("c1", true) and adds "c1" to both expanded
                // collections; a model with no pinned id gives a null scroll target and unchanged
                // collections.
                copy(
                    post = updatedFeedModel,
                    commentShareMetadata =
                        incomingMetadata?.let {
                            // Only shareMetadata is replaced; commentId and emailShareInitSource
                            // from the entry arguments are kept. If there was no prior metadata,
                            // the result stays null.
                            commentShareMetadata?.copy(shareMetadata = incomingMetadata)
                        } ?: commentShareMetadata,
                    scrollToCommentId = interactable?.pinnedCommentId?.let { ScrollToComment(it, true) },
                    expandedCommentsIds = interactable?.pinnedCommentId?.let { expandedCommentsIds + it }
                        ?: expandedCommentsIds,
                    expandedModerationCommentIds = interactable?.pinnedCommentId?.let {
                        expandedModerationCommentIds + it
                    } ?: expandedModerationCommentIds
                )
            }
        }
    }

    /**
     * Synchronous lookup delegated to the repository, typed as whatever T the caller asks for.
     */
    fun <T : FeedModel> getFeedModelById(id: String): T? {
        return repository.getFeedModelById(id)
    }

    /**
     * The id and the content type follow the same test. A non-empty promoId is fetched as PROMO; a
     * null or empty promoId falls back to storyId as SINGLE_STORY. For example, promoId "" fetches
     * storyId as SINGLE_STORY.
     */
    fun fetchPost() {
        withState { state ->
            repository.fetchPost(
                    id = state.promoId?.takeUnless { it.isEmpty() } ?: state.storyId,
                    pinnedCommentId = state.pinnedCommentId,
                    isDetail = true,
                    feedContentId = if (state.promoId.isNullOrEmpty()) {
                        FeedContentId.TopLevelContentType(
                            ApiConstants.TopLevelContentType.SINGLE_STORY
                        )
                    } else {
                        FeedContentId.TopLevelContentType(ApiConstants.TopLevelContentType.PROMO)
                    },
                    gamAdId = state.socialAdId
                ).execute { async ->
                if (async is Fail) {
                    // The failure is logged, and state still records the Fail in fetchPost.
                    logger.e(async.error, "Failed to fetch post")
                }
                // Only the request's progress is kept here; post is set by the stream observer
                // started in init.
                copy(fetchPost = async)
            }
        }
    }

    /**
     * Stores the action together with its Async so that maybeFetchPage can later see which
     * direction and parent a failed request had.
     */
    fun fetchPagedComments(action: SeeMoreRepliesAction) {
        withState { state ->
            repository.fetchPagedComments(state.storyId, action.comments, action.direction).execute { async ->
                copy(fetchPagedComments = async, moreRepliesAction = action)
            }
        }
    }

    fun showReplies(commentId: String) {
        withState { state ->
            val post = state.post!!
            // Two events are sent for one tap: a click event carrying the comment and story ids,
            // then a feed item action whose extra data names the parent comment.
            trackAction(
                StaticTrackingAction.MORE_REPLIES, "comment", commentId
            )

            feedTracking.trackFeedItemAction(
                feedModelId = post.id,
                action = "load_more_replies",
                extraData = mapOf(
                    "default" to mapOf("parent_id" to commentId)
                )
            )

            // Any resulting change to the post is expected through the repository stream started
            // in init.
            repository.showCommentReplies(state.storyId, commentId)
        }
    }

    /**
     * Triggers top-level AFTER paging as the user scrolls near the end of the displayed comments.
     * lastVisibleCommentId is compared with each comment id by equality.
     */
    fun maybeFetchPage(lastVisibleCommentId: Any) {
        withState { state ->
            if (state.fetchPagedComments is Loading) {
                return@withState
            }
            // if we were paging AFTER and errored then prevent additional calls
            if (state.fetchPagedComments is Fail &&
                state.moreRepliesAction
                    ?. comments
                    ?. parentCommentId == null &&
                state.moreRepliesAction
                    ?. direction == DirectionModel.AFTER
            ) {
                // A failed reply-thread page (non-null parentCommentId) or a failed BEFORE page
                // falls through, so neither one blocks further top-level paging.
                return@withState
            }

            val commentable = state.post as? Commentable ?: return@withState
            val comments = commentable.comments ?: return@withState
            // An afterCount of zero or less means there is nothing further to load after the
            // displayed comments.
            if (comments.afterCount <= 0) return@withState

            val displayedComments = comments.displayedComments
            val lastDisplayedIndex =
                displayedComments.indexOfFirst { it.id == lastVisibleCommentId }
            // Fires within the last six displayed items. With 20 displayed, lastIndex is 19, so an
            // index of 14 or more triggers and 13 does not. An id that isn't found gives -1, which
            // triggers only when five or fewer comments are displayed (lastIndex ≤ 4).
            if (lastDisplayedIndex >= displayedComments.lastIndex - 5) {
                // Calls the public method, which records both the request and this action in
                // state.
                this.fetchPagedComments(
                    SeeMoreRepliesAction(
                        commentable.id,
                        DirectionModel.AFTER,
                        comments
                    )
                )
            }
        }
    }

    /**
     * Uses the model passed in, not state.post. A new GAMTracking with a fresh Clock is built on
     * each call.
     */
    fun onExpandReactions(feedModel: Interactable) {
        withState {
            socialAdExpandReactionsTracking(GAMTracking(tracking, Clock()), feedModel)
        }
    }

    /**
     * Does nothing until a post is in state. The deleted event always targets the post.
     */
    fun onCommentDeleted(commentId: String) {
        withState { state ->
            val post = state.post ?: return@withState
            socialAdCommentDeletedTracking(GAMTracking(tracking, Clock()), post, commentId)
        }
    }

    /**
     * Does nothing until a post is in state. The parent id, when present, turns the event into a
     * reply on a comment.
     */
    fun onCommentAddedOrUpdated(commentId: String, parentCommentId: String?) {
        withState { state ->
            val post = state.post ?: return@withState
            socialAdCommentAddedTracking(GAMTracking(tracking, Clock()), post, commentId, parentCommentId)
        }
    }

    /**
     * Pushes a copy of the post without its pinned comment back into the repository and clears the
     * scroll target at once, so later stream emissions carry no pinned id.
     */
    fun onCommentHighlighted() {
        withState { state ->
            val interactable = (state.post as? Interactable) ?: return@withState
            val clearedPost = interactable.clearPinnedComment()
            repository.storeFeedModel(clearedPost)
            setState { copy(scrollToCommentId = null) }
        }
    }

    /**
     * Adds the current storyId to every click payload.
     */
    private fun trackAction(action: TrackingAction, contentType: String, contentId: String) {
        withState { state ->
            tracking.trackClick(
                action,
                mapOf(
                    "content_type" to contentType,
                    "content_id" to contentId,
                    "story_id" to state.storyId
                )
            )
        }
    }

    /**
     * Fire-and-forget request. Errors are only logged, and this method does not touch state.
     */
    fun onUntagBusinessComment(
        pageId: String,
        comment: CommentModel,
        source: UntagInitSource
    ) {
        withState { state ->
            val parentPost = state.post ?: return@withState
            repository.unTagBusinessToCommentOrPost(pageId, parentPost, comment.id, source)
                .subscribeBy(
                    onError = {
                        logger.e(it, "Failed to untag business")
                    }
                )
        }
    }

    fun untagBusinessPost(pageId: String, source: UntagInitSource) {
        withState { state ->
            val parentPost = state.post as? BasicPostFeedModel ?: return@withState
            repository.unTagBusinessToCommentOrPost(pageId, parentPost, null, source)
                .subscribeBy(
                    onError = {
                        logger.e(it, "Failed to untag business")
                    }
                )
        }
    }

    /**
     * A single expand adds the id to both collections, so the comment shows its full text and its
     * moderation details together.
     */
    fun onCommentExpanded(commentId: String) {
        setState {
            copy(
                expandedCommentsIds = expandedCommentsIds + commentId,
                expandedModerationCommentIds = expandedModerationCommentIds + commentId
            )
        }
    }

    /**
     * With no parentCommentId the event reports contentId = post id and contentType "post". With
     * parentCommentId "p9" it reports "p9" and "comment", and commentId is the new comment in both
     * cases.
     */
    fun socialAdCommentAddedTracking(
        gamTracking: GAMTracking,
        feedModel: FeedModel,
        commentId: String,
        parentCommentId: String?
    ) {
        // A non-promo model returns silently, and so does a promo that is not a social ad.
        val feedModel = (feedModel as? BasePromoFeedModel) ?: return
        if (feedModel.isSocialAd) {
            gamTracking.socialAdCommentCreated(
                SocialAdCommentAdded(
                    userId = contentStore.currentUserSession?.id,
                    adSessionId = feedModel.adSessionId,
                    creativeId = feedModel.fetchCreativeId(),
                    lineItemId = feedModel.fetchLineItemId(),
                    orderId = feedModel.fetchOrderId(),
                    advertiserId = feedModel.fetchAdvertiserId(),
                    requestId = feedModel.adContext?.googleRequestId,
                    context = "detail",
                    sponsor = feedModel.fetchAdvertiser(),
                    contentId = parentCommentId ?: feedModel.id,
                    contentType = if (parentCommentId == null) { "post" } else { "comment" },
                    commentId = commentId
                )
            )
        }
    }

    /**
     * Unlike the added event, the target is always the post, even when the deleted comment was a
     * reply.
     */
    fun socialAdCommentDeletedTracking(gamTracking: GAMTracking, feedModel: FeedModel, commentId: String) {
        val feedModel = (feedModel as? BasePromoFeedModel) ?: return
        if (feedModel.isSocialAd) {
            gamTracking.socialAdCommentDeleted(
                SocialAdCommentDeleted(
                    currentUserId = contentStore.currentUserSession?.id,
                    adSessionId = feedModel.adSessionId,
                    creativeId = feedModel.fetchCreativeId(),
                    lineItemId = feedModel.fetchLineItemId(),
                    orderId = feedModel.fetchOrderId(),
                    advertiserId = feedModel.fetchAdvertiserId(),
                    requestId = feedModel.adContext?.googleRequestId,
                    viewSurface = "detail",
                    advertiser = feedModel.fetchAdvertiser(),
                    actionTargetId = feedModel.id,
                    actionTargetType = "post",
                    commentId = commentId
                )
            )
        }
    }

    /**
     * Passes the model itself to GAMTracking instead of building an event here.
     */
    fun socialAdExpandReactionsTracking(
        gamTracking: GAMTracking,
        feedModel: FeedModel
    ) {
        val feedModel = (feedModel as? BasePromoFeedModel) ?: return
        if (feedModel.isSocialAd) {
            gamTracking.socialAdExpandReactions(
                feedModel, contentStore.currentUserSession?.id, "detail"
            )
        }
    }

    /**
     * The target id is the post id while the target type is "comment". The parent comment's id
     * goes into commentId.
     */
    fun socialAdExpandRepliesTracking(
        gamTracking: GAMTracking,
        feedModel: FeedModel,
        commentParentId: String
    ) {
        val feedModel = (feedModel as? BasePromoFeedModel) ?: return
        if (feedModel.isSocialAd) {
            gamTracking.socialAdExpandReplies(
                SocialAdExpandReplies(
                    currentUserId = contentStore.currentUserSession?.id,
                    adSessionId = feedModel.adSessionId,
                    creativeId = feedModel.fetchCreativeId(),
                    lineItemId = feedModel.fetchLineItemId(),
                    orderId = feedModel.fetchOrderId(),
                    advertiserId = feedModel.fetchAdvertiserId(),
                    requestId = feedModel.adContext?.googleRequestId,
                    viewSurface = "detail",
                    advertiser = feedModel.fetchAdvertiser(),
                    actionTargetId = feedModel.id,
                    actionTargetType = "comment",
                    commentId = commentParentId
                )
            )
        }
    }

    /**
     * Carries no comment id; only the post is reported as the target.
     */
    fun socialAdExpandCommentTracking(gamTracking: GAMTracking, feedModel: FeedModel) {
        val feedModel = (feedModel as? BasePromoFeedModel) ?: return
        if (feedModel.isSocialAd) {
            gamTracking.socialAdExpandComment(
                SocialAdExpandComment(
                    currentUserId = contentStore.currentUserSession?.id,
                    adSessionId = feedModel.adSessionId,
                    creativeId = feedModel.fetchCreativeId(),
                    lineItemId = feedModel.fetchLineItemId(),
                    orderId = feedModel.fetchOrderId(),
                    advertiserId = feedModel.fetchAdvertiserId(),
                    requestId = feedModel.adContext?.googleRequestId,
                    viewSurface = "detail",
                    advertiser = feedModel.fetchAdvertiser(),
                    actionTargetId = feedModel.id,
                    actionTargetType = "post"
                )
            )
        }
    }

    /**
     * moderationData defaults to null, so hiding the dialog also drops its data.
     */
    private fun updateDialog(show: Boolean, moderationData: ModerationBottomSheetViewModel.ModerationData? = null) {
        setState { copy(showModerationDialog = show, moderationDialogData = moderationData) }
    }

    fun onShowModerationChoice(
        choices: List<ModerationChoice>,
        welrotraId: String,
        postId: String,
        commentId: String? = null,
        trackingMetadata: String? = null
    ) {
        // Opens the dialog in choice mode; commentId null means the vote is about the post.
        updateDialog(
            show = true,
            moderationData = ModerationBottomSheetViewModel.ModerationData(
                choices = choices,
                welrotraId = welrotraId,
                postId = postId,
                commentId = commentId,
                trackingMetadata = trackingMetadata
            )
        )
    }

    /**
     * Tracking runs before the request and regardless of its outcome.
     */
    fun onModerationVote(
        choiceId: String,
        welrotraId: String,
        postId: String,
        commentId: String?,
        trackingMetadata: String? = null
    ) {
        withState { state ->
            if (state.moderationLoad is Loading) return@withState

            moderationTracking.trackActionVote(
                choiceId = choiceId,
                trackingMetadata = trackingMetadata,
                isToolMode = state.moderationToolModeEnabled
            )

            repository.submitModerationChoice(
                    choiceId = choiceId,
                    welrotraId = welrotraId,
                    postId = postId,
                    commentId = commentId
                ).execute { request ->
                if (request is Fail) {
                    logger.e(request.error, "Failed to submit moderation choice")
                }
                copy(
                    moderationLoad = request
                )
            }

            // The dialog closes right away, without waiting for the request to finish; its
            // progress stays in moderationLoad.
            updateDialog(false)
        }
    }

    fun onShowModerationEventsSummary(
        eventsSummary: List<ModerationRow>,
        welrotraId: String,
        postId: String,
        commentId: String?
    ) {
        // Same dialog as onShowModerationChoice, but filled with summaries instead of choices.
        updateDialog(
            show = true,
            moderationData = ModerationBottomSheetViewModel.ModerationData(
                summaries = eventsSummary,
                welrotraId = welrotraId,
                postId = postId,
                commentId = commentId
            )
        )
    }

    /**
     * Setting the flag makes later stream emissions expand the post too (see the expandModeration
     * branch in updateObservedFeedModel), while the copy below expands the post that is already
     * shown. A null commentId leaves the comment ids unchanged.
     */
    fun onExpandModeration(commentId: String?) {
        setState {
            copy(
                expandModeration = true,
                post = (post as? BasicPostFeedModel)?.expandModeration() ?: post,
                expandedModerationCommentIds = commentId?.let { expandedModerationCommentIds + it }
                    ?: expandedModerationCommentIds
            )
        }
    }

    fun onModerationDismiss() {
        updateDialog(show = false)
    }

    /**
     * Shares the Loading guard with onModerationVote. Here no tracking is sent and failures aren't
     * logged.
     */
    fun onClearChoice(welrotraId: String, postId: String, commentId: String?) {
        withState { state ->
            if (state.moderationLoad is Loading) return@withState

            repository.clearModerationChoice(
                    welrotraId = welrotraId,
                    postId = postId,
                    commentId = commentId
                ).execute { request ->
                copy(
                    showModerationDialog = false,
                    moderationLoad = request
                )
            }

            updateDialog(show = false)
        }
    }

    /**
     * Clears only emailShareInitSource and keeps commentId and shareMetadata. If there is no
     * metadata this does nothing.
     */
    fun shareCommentShown() {
        setState { copy(commentShareMetadata = commentShareMetadata?.copy(emailShareInitSource = null)) }
    }

    /**
     * Sends nothing until a post is loaded.
     */
    fun trackFocus() {
        withState { state ->
            val post = state.post ?: return@withState
            feedTracking.trackFeedItemAction(post.id, "comment_focus")
        }
    }

    /**
     * MvRx calls initialState to build the starting state from the fragment arguments, and create
     * to build the view model.
     */
    companion object : MvRxViewModelFactory<DetailFeedViewModel, DetailFeedState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: DetailFeedState
        ): DetailFeedViewModel {
            // All constructor dependencies come from FeedComponent's injector rather than from
            // viewModelContext.
            val injector: FeedComponent = FeedComponent.injector()
            return DetailFeedViewModel(
                state,
                injector.feedRepository(),
                injector.tracking(),
                injector.feedTracking(),
                injector.contentStore(),
                injector.moderationTracking()
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): DetailFeedState {
            val fragArgs =
                viewModelContext.args<DetailFeedFragment.DetailFeedArgs>()
            // Metadata exists only when both arguments are present. A pinnedCommentId of "c1" with
            // a non-null email source gives CommentShareMetadata("c1", source), while "c1" with a
            // null source gives null.
            val commentShareMetadata = when {
                fragArgs.pinnedCommentId != null && fragArgs.emailShareInitSource != null
                ->
                    CommentShareMetadata(
                        commentId = fragArgs.pinnedCommentId,
                        emailShareInitSource = fragArgs.emailShareInitSource
                    )
                else -> null
            }
            return DetailFeedState(
                storyId = fragArgs.storyId,
                pinnedCommentId = fragArgs.pinnedCommentId,
                promoId = fragArgs.promoId,
                commentShareMetadata = commentShareMetadata,
                socialAdId = fragArgs.socialAdId,
                moderationToolModeEnabled = fragArgs.moderationToolModeEnabled,
                expandModeration = fragArgs.expandModeration
            )
        }
    }

    /**
     * Holds the comment to share and its entry source. shareMetadata starts null and is filled by
     * the stream observer once the pinned comment is found in the post.
     */
    data class CommentShareMetadata(
        val commentId: String,
        val emailShareInitSource: String?,
        val shareMetadata: FeedItemShareMetadata? = null
    )
}
