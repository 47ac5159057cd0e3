/*
 * Turns user actions on a detail feed screen (reactions, comments, polls, bookmarks, moderation,
 * sharing, RSVPs, privacy and permissions) into analytics calls and repository or API requests,
 * implementing OnActionListener. Most request handlers first record tracking events synchronously
 * and then pass the request to one of three private subscribe overloads. These observe on the
 * Android main thread and bind the subscription to scopeProvider through AutoDispose. Results go
 * to observers built by FeedSubscriptionManager, which own the response handling. A few actions
 * skip the network and call the fragment or its detailViewModel directly.
 */
package com.welrotra.fragment

import android.Manifest
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.KruxRequest
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.author.AuthorModel
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.event.repository.EventRepository
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ListRollupItem
import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.PromoTrackable
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.media.MediaAttachment
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.moderation.api.GetModerationNodeApi
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.FeedSubscriptionManager
import com.welrotra.newsfeed.presenters.listeners.OnPermissionListener
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesAction
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.settings.privacy.PrivacySettingsApi
import com.welrotra.share.ShareUtils
import com.welrotra.util.Permission
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class ActionListener(
    private val fragment: DetailFeedFragment,
    private val feedSubscriptionManager: FeedSubscriptionManager,
    private val scopeProvider: ScopeProvider,
    private val feedRepository: FeedRepository,
    private val getModerationNodeApi: GetModerationNodeApi,
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val kruxTracking: KruxTracking,
    private val privacySettingsApi: PrivacySettingsApi,
    private val bookmarksRepository: BookmarksRepository,
    private val eventRepository: EventRepository,
    private val currentUserSession: CurrentUserSession?
) : OnActionListener {
    /**
     * Set by requestExternalStoragePermissions before the permission request starts, so the
     * listener is already in place when the outcome is handled. It is public so code outside this
     * class can read it.
     */
    var onPermissionListener: OnPermissionListener? = null

    override fun onSeeReplies(commentId: String) {}

    // Observes on the main thread and disposes with the scope provider
    private fun <T> subscribe(single: Single<T>, subscriber: SingleObserver<T>) {
        single.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<T>(scopeProvider))
            .subscribe(subscriber)
    }

    /**
     * Observable overload: every emitted item reaches the observer on the main thread, and the
     * stream stops being observed once scopeProvider's scope ends.
     */
    private fun <T> subscribe(apiCall: Observable<T>, subscriber: Observer<T>) {
        apiCall.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<T>(scopeProvider))
            .subscribe(subscriber)
    }

    /**
     * Completable overload: Completable carries no element type, so autoDisposable is typed with
     * Any to pick the Completable-compatible converter.
     */
    private fun subscribe(completable: Completable, subscriber: CompletableObserver) {
        completable.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribe(subscriber)
    }

    override fun onBackPressed() {
        // no op
    }

    /**
     * The map only widens each emitted value to Interactable, so the stream's type matches the
     * observer returned by onInterestUntagged().
     */
    override fun onInterestUntagged(storyId: String) {
        subscribe(
            feedRepository.removePostInterest(storyId).map<Interactable> { it },
            feedSubscriptionManager.onInterestUntagged()
        )
    }

    override fun toggleComments(storyId: String) {
        subscribe(
            feedRepository.toggleDiscussion(storyId),
            feedSubscriptionManager.toggleCommentSubscriber
        )
    }

    /**
     * For a comment, getNode gets the story id as parent and the comment id as content id. When
     * there is no session, limited access is sent as false. The observer gets this listener too,
     * so follow-up actions it triggers can come back through this class.
     */
    override fun onCommentModerationClicked(comment: CommentModel, storyId: String, userId: String) {
        val contentType = ApiConstants.ContentType.COMMENT.type
        val contentId = comment.id
        subscribe(
            getModerationNodeApi.getNode(storyId, contentId, contentType, userId, currentUserSession?.isLimitedAccess ?: false),
            feedSubscriptionManager.getCommentModerationOptions(comment, storyId, this)
        )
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
        // A post has no parent distinct from itself, so the story id fills both the parent and
        // content id slots of getNode.
        val contentType = ApiConstants.ContentType.POST.type
        subscribe(
            getModerationNodeApi.getNode(storyId, storyId, contentType, userId, currentUserSession?.isLimitedAccess ?: false),
            feedSubscriptionManager.getOnModerationOptionsProvided(
                feedFeatures,
                actions,
                storyId,
                author,
                subject,
                body,
                attachments,
                topic,
                taggedInterest,
                taggedContent,
                poll,
                isBookmarked,
                this,
                shareMetadata,
                markdownBody,
                geoTag
            )
        )
        // The menu-open event is recorded right after the request is started, regardless of
        // whether the moderation lookup later succeeds or fails.
        trackModerationInit(storyId, contentType)
    }

    override fun onCommentDeleted(commentId: String, storyId: String) {
        subscribe(
            feedRepository.deleteComment(commentId, storyId),
            feedSubscriptionManager.onCommentDeleted(commentId)
        )
    }

    /**
     * Post reaction flow: a click event, a feed-item event, a Krux event only for a new reaction,
     * then the mutation. idForTracking goes only to analytics and idForMutation only to the
     * repository. Example: isUndo=true and isPost=false give UNTHANK, content_type "comment", feed
     * action "undo_reaction", no Krux call, and undoReactToPost.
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
        reactCallback: ((ReactionSummariesModel) -> Unit),
        undoReactCallback: (() -> Unit),
        additionalTracking: Map<String, Any>?,
        trackingSource: String
    ) {
        val trackingAction = if (isUndo) StaticTrackingAction.UNTHANK else StaticTrackingAction.THANK

        val contentType = if (isPost) "post" else "comment"
        tracking.trackClick(trackingAction, getReactionTrackingProperties(
            idForTracking,
            contentType,
            reaction.name,
            hasChannels,
            postType,
            postGroup,
            additionalTracking,
            trackingSource
        ))

        val feedAction = if (isUndo) "undo_reaction" else "reaction"
        // The reaction name is nested under a "default" key, so the feed tracker receives a map of
        // maps rather than a flat property map.
        feedTracking.trackFeedItemAction(idForTracking, feedAction, mapOf("default" to mapOf("action" to reaction.name)))

        if (!isUndo) {
            kruxTracking.trackThank(
                KruxRequest(
                    "like",
                    "main_feed",
                    null,
                    mapOf(
                        "post_type" to postType,
                        "post_group" to postGroup,
                        "post_group" to postInterest
                    )
                )
            )
        }

        // Undo sends the current reactionSummaries instead of a reaction name. The UI callbacks
        // are handed to the repository, and the subscriber here only surfaces errors through
        // showErrorOnError.
        if (isUndo) {
            subscribe(
                feedRepository.undoReactToPost(idForMutation, reactionSummaries, undoReactCallback),
                feedSubscriptionManager.showErrorOnError()
            )
        } else {
            subscribe(
                feedRepository.reactToPost(idForMutation, reaction.name, reactCallback),
                feedSubscriptionManager.showErrorOnError()
            )
        }
    }

    override fun onStoryDeleted(storyId: String) {
        subscribe(
            feedRepository.deletePost(storyId),
            feedSubscriptionManager.onStoryDeleted(storyId)
        )
    }

    override fun onSeeMoreReplies(seeMoreRepliesAction: SeeMoreRepliesAction) {
    }

    /**
     * Comment reaction: unlike the post overload, it sends only a click event, with no feed-item
     * or Krux tracking. The mutation goes through reactToComment or undoReactionToComment with the
     * matching callback.
     */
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
        val trackingAction = if (isUndo) StaticTrackingAction.UNTHANK else StaticTrackingAction.THANK

        tracking.trackClick(trackingAction, getReactionTrackingProperties(comment, trackingSource, reaction.name))

        if (isUndo) {
            undoReactToCommentCallback.let { undoCallback ->
                subscribe(
                    feedRepository.undoReactionToComment(idForMutation, comment, undoCallback),
                    feedSubscriptionManager.showErrorOnError()
                )
            }
        } else {
            reactToCommentCallback.let { reactCallback ->
                subscribe(
                    feedRepository.reactToComment(idForMutation, comment, reaction, reactCallback),
                    feedSubscriptionManager.showErrorOnError()
                )
            }
        }
    }

    /**
     * Builds post reaction properties in three layers, and each layer can overwrite the one
     * before. First come five base keys, with feed_type and source both set to trackingSource.
     * additionalTracking is merged next and can replace any base key. scope, post_type and
     * post_group are written last and win over both. Example: additionalTracking
     * {"source":"x","post_type":"y"} with postType "z" yields source "x" and post_type "z".
     */
    private fun getReactionTrackingProperties(
        idForTracking: String,
        contentType: String,
        reactionName: String,
        hasChannels: Boolean = false,
        postType: String? = null,
        postGroup: String? = null,
        additionalTracking: Map<String, Any>? = null,
        trackingSource: String
    ): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "content_type" to contentType,
            "content_id" to idForTracking,
            "feed_type" to trackingSource,
            "source" to trackingSource,
            "action" to reactionName
        ).apply {
            // A null additionalTracking is skipped, so the base keys stay as they are.
            additionalTracking?.let { putAll(it) }

            // The scope value is a list, not a string, so this map can mix value types under Any.
            if (hasChannels) this["scope"] = listOf("channels")
            postType?.let { this["post_type"] = postType }
            postGroup?.let { this["post_group"] = postGroup }
        }
    }

    /**
     * The comment variant returns a fixed read-only map: content_type is always "comment" and the
     * id comes from the comment itself. There is no merge step, so callers cannot add or override
     * keys.
     */
    private fun getReactionTrackingProperties(
        comment: CommentModel,
        trackingSource: String,
        reactionName: String
    ): Map<String, Any> {
        return mapOf(
            "content_type" to "comment",
            "content_id" to comment.id,
            "feed_type" to trackingSource,
            "source" to trackingSource,
            "action" to reactionName
        )
    }

    override fun onPollVoted(
        storyId: String,
        pollId: String,
        optionId: String,
        isForDetail: Boolean
    ) {
        // The same property map goes to both trackers, with scope "story_detail" when voting from
        // the detail view and "feed" otherwise.
        val trackingProps = mapOf(
            "content_id" to storyId,
            "scope" to if (isForDetail) "story_detail" else "feed"
        )
        tracking.trackClick(StaticTrackingAction.POLL_VOTE, trackingProps)
        feedTracking.trackFeedItemAction(storyId, "poll_vote", trackingProps)

        // A vote and a poll close both end in updateFeedItemSubscriber, which receives the
        // repository's result for the story.
        subscribe(
            feedRepository.submitPollVote(storyId, pollId, optionId),
            feedSubscriptionManager.updateFeedItemSubscriber()
        )
    }

    override fun onPollClosed(
        storyId: String,
        pollId: String
    ) {
        subscribe(
            feedRepository.closePoll(storyId, pollId),
            feedSubscriptionManager.updateFeedItemSubscriber()
        )
    }

    /**
     * ignoreElement discards the Single's value and keeps only success or error, so the
     * Completable overload is used and onEventRsvp only learns whether the RSVP completed.
     */
    override fun onEventRsvp(storyId: String, eventId: String, rsvpStatus: ApiConstants.RSVPStatus) {
        subscribe(
            eventRepository.rsvpEvent(eventId, rsvpStatus.id, 1, 0, "")
                .ignoreElement(),
            feedSubscriptionManager.onEventRsvp
        )
    }

    /**
     * A post reply is tracking only: no request is made and the fragment is not called. Base keys
     * are written first, then additionalTracking may overwrite them, and scope is written last so
     * the channels flag cannot be overridden.
     */
    override fun onReply(
        storyId: String,
        hasChannels: Boolean,
        isSocialAd: Boolean,
        gamPostId: String?,
        additionalTracking: Map<String, Any>?,
        trackingSource: String
    ) {
        val trackingProperties = mutableMapOf<String, Any>().apply {
            this["feed_type"] = trackingSource
            this["source"] = trackingSource
            this["content_id"] = storyId

            additionalTracking?.let { putAll(it) }

            if (hasChannels) this["scope"] = listOf("channels")
        }

        tracking.trackClick(
            StaticTrackingAction.REPLY,
            trackingProperties
        )
    }

    /**
     * A comment reply records COMMENT_REPLY_CLICK before handing the comment to fragment.replyTo,
     * so the event is sent even if the reply UI fails to open.
     */
    override fun onReply(comment: CommentModel, trackingSource: String) {
        val trackingProperties = mutableMapOf<String, Any>().apply {
            this["feed_type"] = trackingSource
            this["source"] = trackingSource
            this["content_id"] = comment.id
        }

        tracking.trackClick(
            StaticTrackingAction.COMMENT_REPLY_CLICK,
            trackingProperties
        )
        fragment.replyTo(comment)
    }

    override fun onCoverPhotoClicked(secureId: String) {}

    override fun onToolsMenuClicked(userGroup: UserGroup) {}

    override fun onPinUserGroupPost(storyId: String) {}

    override fun onUnpinUserGroupPost(storyId: String) {}

    override fun onRequestsClicked(secureId: String) {
    }

    override fun onShare(
        contentId: String,
        contentType: ApiConstants.ContentType,
        shareMetadata: FeedItemShareMetadata,
        additionalTracking: Map<String, Any>?,
        initSource: ShareUtils.ActionBarInitSource?,
        trackingSource: String
    ) {
        // Only COMMENT maps to "comment". Every other ContentType value is tracked as "post".
        trackShare(
            contentId,
            if (contentType == ApiConstants.ContentType.COMMENT) "comment" else "post",
            additionalTracking,
            initSource,
            trackingSource
        )
    }

    /**
     * Resolves source with increasing priority: trackingSource, then initSource's enum name when
     * present, then any "source" in additionalTracking. Example: trackingSource "feed", a non-null
     * initSource and additionalTracking {"source":"y"} give source "y". With no additional map,
     * source is initSource's name.
     */
    private fun trackShare(
        contentId: String,
        contentType: String,
        additionalTracking: Map<String, Any>?,
        initSource: ShareUtils.ActionBarInitSource?,
        trackingSource: String
    ) {
        val trackingProperties = mutableMapOf<String, Any>().apply {
            this["feed_type"] = trackingSource
            this["source"] = trackingSource
            this["content_id"] = contentId
            this["content_type"] = contentType

            initSource?.let { this["source"] = it.name }

            additionalTracking?.let { putAll(it) }
        }

        tracking.trackClick(
            StaticTrackingAction.SHARE_BUTTON,
            trackingProperties
        )
    }

    override fun onShareButtonClicked(secureId: String) {
    }

    /**
     * Editing makes no request here. The comment goes straight to FeedSubscriptionManager.
     */
    override fun onEditReply(comment: CommentModel) {
        feedSubscriptionManager.onEditComment(comment)
    }

    /**
     * Adding and removing a bookmark share updateFeedItemSubscriber, so the feed item is refreshed
     * from the repository's result in both cases.
     */
    override fun onBookmarkAdded(storyId: String) {
        subscribe(
            bookmarksRepository.addBookmark(storyId),
            feedSubscriptionManager.updateFeedItemSubscriber()
        )
    }

    override fun onBookmarkRemoved(storyId: String) {
        subscribe(
            bookmarksRepository.removeBookmark(storyId),
            feedSubscriptionManager.updateFeedItemSubscriber()
        )
    }

    override fun onHeartHighlighted(
        rollupItem: ListRollupItem,
        isToggleableButtonClicked: Boolean
    ) {
    }

    override fun onGroupDetailPageView(groupId: Int) {
    }

    override fun onMultiplePostsReacted(
        ids: List<String>,
        reaction: ReactionModel,
        isUndo: Boolean,
        reactCallback: ((List<ReactionSummariesModel>) -> Unit),
        undoReactCallback: (() -> Unit)
    ) {
    }

    override fun onUntagPostAsRecommendation(
        pageId: String,
        postId: String,
        source: UntagInitSource
    ) {
    }

    override fun onUntagCommentAsRecommendation(
        pageId: String,
        postId: String,
        comment: CommentModel,
        source: UntagInitSource
    ) {
        // Forwards to the detail view model with the page id, comment and source. postId is not
        // passed on.
        fragment.detailViewModel.onUntagBusinessComment(pageId, comment, source)
    }

    /**
     * content_type is the integer code from ApiConstants here, while the reaction and share events
     * send a string such as "post". The map is sized for its two entries.
     */
    private fun trackModerationInit(contentId: String, contentType: Int) {
        val properties = HashMap<String, Any>(2).apply {
            this["content_id"] = contentId
            this["content_type"] = contentType
        }
        tracking.trackClick(StaticTrackingAction.MODERATION_INIT_MENU, properties)
    }

    override fun onClearChoice(welrotraId: String, postId: String, commentId: String?) {
        TODO("Not yet implemented")
    }

    override fun onShowModerationChoice(
        choices: List<ModerationChoice>?,
        welrotraId: String,
        postId: String,
        commentId: String?,
        trackingMetadata: String?
    ) {
        // A null choices list becomes an empty list, so the view model never receives null.
        fragment.detailViewModel.onShowModerationChoice(choices.orEmpty(), welrotraId, postId, commentId, trackingMetadata)
    }

    override fun onAddNote() {
        TODO("Not yet implemented")
    }

    override fun onExpandReactions(feedModel: Interactable) {}

    override fun onShowModerationEventsSummary(
        moderationInfo: ModerationInfo,
        welrotraId: String,
        postId: String,
        commentId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onInviteButtonClicked(secureId: String, inviteActions: List<InviteActionsType>) {
    }

    override fun onMembershipChanged(
        secureId: String,
        membershipActionType: UserGroupMembershipActionType,
        pageSource: String,
        inviteSource: String?,
        inviteCode: String?
    ) {
    }

    override fun onPromoDismiss(feedModel: PromoTrackable) {
    }

    override fun onVideoCPVViewed(feedModel: BasePromoFeedModel) {
    }

    override fun onExpandModeration(commentId: String?) {
        // A null commentId is passed through unchanged to the view model.
        fragment.detailViewModel.onExpandModeration(commentId)
    }

    override fun onRecPrivacySettingsUpdated(postId: String, commentId: String, pageId: String, shareGlobally: Boolean) {
        // The observer is built with shareGlobally, so its response handling knows the new setting
        // without reading it back from the result.
        subscribe(
            privacySettingsApi.updatePrivacySettingsForContent(postId, commentId, pageId, shareGlobally),
            feedSubscriptionManager.getOnRecPrivacySettingsUpdated(shareGlobally)
        )
    }

    override fun requestExternalStoragePermissions(onPermissionListener: OnPermissionListener) {
        // The listener is stored before the request so it is available whenever the permission
        // outcome is delivered. requireView throws IllegalStateException if the fragment currently
        // has no view.
        this.onPermissionListener = onPermissionListener
        Permission.requestOrHandleDenied(
            fragment,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            199,
            R.string.permission_read_storage,
            fragment.requireView()
        )
    }

    companion object {
        private const val TAG = "ActionListener"
    }
}
