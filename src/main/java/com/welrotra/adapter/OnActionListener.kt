/*
 * Merges six listener interfaces into one type, so a single implementer receives caret, group
 * detail page, post, comment, lead moderation and recommendation callbacks. Members marked
 * override only restate supertype declarations and add no behavior. The nine without override,
 * such as the batch reaction, pin, promo, share and permission callbacks, exist only here, and
 * every implementer must supply them. Overloads of onReacted and onReply are told apart solely by
 * their parameter lists.
 */
package com.welrotra.adapter

import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.author.AuthorModel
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
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.presenters.listeners.OnPermissionListener
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesAction
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.share.ShareUtils

/**
 * Inherited action listener for all recyclerview action types
 *
 */
interface OnActionListener :
    OnCaretActionListener,
    OnUserGroupDetailPageActionListener,
    OnPostActionListener,
    OnCommentActionListener,
    OnLeadModerationActionListener,
    OnRecommendationActionListener {
    override fun onAddNote()

    /**
     * To notify the invocation of back press action
     */
    override fun onBackPressed()

    /**
     * To notify the addition of a bookmark
     * @param storyId post id of the bookmarked story
     */
    override fun onBookmarkAdded(storyId: String)

    /**
     * To notify the removal of a bookmark
     * @param storyId post id of the bookmarked story
     */
    override fun onBookmarkRemoved(storyId: String)

    /**
     * Function to notify observers of "remove" user action (i.e. clear their selection and allow making a different one)
     */
    override fun onClearChoice(
        welrotraId: String,
        postId: String,
        commentId: String?,
    )

    /**
     * Both ids are plain strings, comment id first and story id second, so swapping them still
     * compiles.
     */
    override fun onCommentDeleted(
        commentId: String,
        storyId: String,
    )

    /**
     * The parameter is named commentModel here but comment in the caret listener. A call with
     * named arguments must use the name from the declaration on the receiver's static type.
     */
    override fun onCommentModerationClicked(
        commentModel: CommentModel,
        storyId: String,
        userId: String,
    )

    override fun onCoverPhotoClicked(groupId: String)

    /**
     * Named commentModel here but comment in the comment listener, which matters only for named
     * arguments.
     */
    override fun onEditReply(commentModel: CommentModel)

    override fun onEventRsvp(
        eventId: String,
        storyId: String,
        rsvpStatus: ApiConstants.RSVPStatus,
    )

    /**
     * Kotlin forbids default values on overrides, so commentId keeps the null default from the
     * lead moderation declaration and callers may omit it.
     */
    override fun onExpandModeration(commentId: String?)

    fun onExpandReactions(feedModel: Interactable)

    /**
     * Takes the group id as an Int, while onCoverPhotoClicked, onRequestsClicked and
     * onMembershipChanged take it as a String.
     */
    override fun onGroupDetailPageView(groupId: Int)

    override fun onHeartHighlighted(
        model: ListRollupItem,
        isHighlighted: Boolean,
    )

    override fun onInterestUntagged(interestType: String)

    override fun onInviteButtonClicked(
        secureId: String,
        inviteActions: List<InviteActionsType>,
    )

    override fun onMembershipChanged(
        groupId: String,
        action: UserGroupMembershipActionType,
        userId: String,
        eventSource: String?,
        trackingSource: String?,
    )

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
        geoTag: PostGeoTagModel?,
    )

    /**
     * A batch variant declared only here. It takes a list of ids, and its reactCallback receives a
     * list of ReactionSummariesModel, while the post onReacted passes a single one.
     */
    fun onMultiplePostsReacted(
        ids: List<String>,
        reaction: ReactionModel,
        isUndo: Boolean,
        reactCallback: (List<ReactionSummariesModel>) -> Unit,
        undoReactCallback: () -> Unit,
    )

    /**
     * Pin and unpin are both declared only on this combined type and take the same story id.
     */
    fun onPinUserGroupPost(storyId: String)

    override fun onPollClosed(
        postId: String,
        pollId: String,
    )

    override fun onPollVoted(
        postId: String,
        pollId: String,
        choiceId: String,
        shouldVote: Boolean,
    )

    /**
     * Takes a PromoTrackable, while onVideoCPVViewed needs a BasePromoFeedModel.
     */
    fun onPromoDismiss(feedModel: PromoTrackable)

    /**
     * The comment overload, picked over the post one by its CommentModel parameter. Its react
     * callback takes a summary plus an optional tooltip, and its undo callback takes a String.
     */
    override fun onReacted(
        idForTracking: String,
        idForMutation: String,
        comment: CommentModel,
        reaction: ReactionModel,
        isUndo: Boolean,
        reactToCommentCallback: (ReactionSummariesModel, CommentToolTip?) -> Unit,
        undoReactToCommentCallback: (String) -> Unit,
        trackingSource: String,
    )

    /**
     * The post overload. Here reactCallback gets one ReactionSummariesModel, undoReactCallback
     * takes no argument, and additionalTracking may be null.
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
        undoReactCallback: (() -> Unit),
        additionalTracking: Map<String, Any>?,
        trackingSource: String,
    )

    /**
     * Declared only here. The three ids are positional strings, post then comment then page, so
     * their order must be kept.
     */
    fun onRecPrivacySettingsUpdated(
        postId: String,
        commentId: String,
        pageId: String,
        shareGlobally: Boolean,
    )

    override fun onReply(
        comment: CommentModel,
        trackingSource: String,
    )

    /**
     * The post overload of onReply, which takes a story id and flags instead of a comment.
     * gamPostId and additionalTracking are nullable with no default, so callers pass null
     * explicitly.
     */
    override fun onReply(
        storyId: String,
        hasChannels: Boolean,
        isSocialAd: Boolean,
        gamPostId: String?,
        additionalTracking: Map<String, Any>?,
        trackingSource: String,
    )

    override fun onRequestsClicked(groupId: String)

    override fun onSeeMoreReplies(seeMoreRepliesAction: SeeMoreRepliesAction)

    override fun onSeeReplies(commentId: String)

    /**
     * To be to notify the call of consumer share
     */
    fun onShare(
        contentId: String,
        contentType: ApiConstants.ContentType,
        shareMetadata: FeedItemShareMetadata,
        additionalTracking: Map<String, Any>?,
        initSource: ShareUtils.ActionBarInitSource?,
        trackingSource: String,
    )

    override fun onShareButtonClicked(storyId: String)

    /**
     * Function to notify observers of "show them all" user action
     */
    override fun onShowModerationChoice(
        choices: List<ModerationChoice>?,
        welrotraId: String,
        postId: String,
        commentId: String?,
        trackingMetadata: String?,
    )

    /**
     * Named info here but moderationInfo in the lead moderation listener. commentId keeps that
     * declaration's null default.
     */
    override fun onShowModerationEventsSummary(
        info: ModerationInfo,
        welrotraId: String,
        postId: String,
        commentId: String?,
    )

    override fun onStoryDeleted(storyId: String)

    override fun onToolsMenuClicked(userGroup: UserGroup)

    fun onUnpinUserGroupPost(storyId: String)

    /**
     * Names differ from the comment listener (userGroupId versus pageId, commentModel versus
     * comment), which matters only for named arguments.
     */
    override fun onUntagCommentAsRecommendation(
        userGroupId: String,
        postId: String,
        commentModel: CommentModel,
        source: UntagInitSource,
    )

    /**
     * The post counterpart of onUntagCommentAsRecommendation, with the same id order but no
     * comment.
     */
    override fun onUntagPostAsRecommendation(
        userGroupId: String,
        postId: String,
        source: UntagInitSource,
    )

    /**
     * Called when a Video CPV Promo is viewed
     * @param feedModel model of the viewed video promo
     */
    fun onVideoCPVViewed(feedModel: BasePromoFeedModel)

    /**
     * Call this to request external storage permissions, implement [OnPermissionListener] to be notified when the permission is processed.
     */
    fun requestExternalStoragePermissions(onPermissionListener: OnPermissionListener)

    /**
     * Restated from a supertype; only the post id is passed, so no current state comes with the
     * call.
     */
    override fun toggleComments(postId: String)
}
