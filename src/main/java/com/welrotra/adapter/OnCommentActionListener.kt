package com.welrotra.adapter

import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesAction
import com.welrotra.reactions.ReactionModel

/**
 * Action listener for comment, reaction, and reply actions
 *
 */
interface OnCommentActionListener {

    /**
     * Function to remove a comment from the adapter
     */
    fun onCommentDeleted(
        commentId: String,
        storyId: String,
    )

    /**
     * Function to edit a reply
     */
    fun onEditReply(comment: CommentModel)

    /**
     * To notify user reacting on a comment.
     * @param idForTracking Id used for tracking
     * @param idForMutation Id used for the reaction mutation
     * @param comment CommentModel for the reaction
     * @param reaction Reaction
     * @param reactToCommentCallback, Adapter callback to react to a comment
     * @param undoReactToCommentCallback, Adapter callback to undo an already reacted comment
     * @param trackingSource Where this action has been invoked from
     */
    fun onReacted(
        idForTracking: String,
        idForMutation: String,
        comment: CommentModel,
        reaction: ReactionModel,
        isUndo: Boolean,
        reactToCommentCallback: ((ReactionSummariesModel, CommentToolTip?) -> Unit),
        undoReactToCommentCallback: ((String) -> Unit),
        trackingSource: String,
    )

    /**
     * A callback to add a comment to view model.
     *
     * @param comment The comment model which needs to be added to view model.
     * @param trackingSource Where this action has been invoked from
     */
    fun onReply(
        comment: CommentModel,
        trackingSource: String,
    )

    /**
     * To notify the "see more" action was activated for corresponding model item of type MoreReplies
     */
    fun onSeeMoreReplies(seeMoreRepliesAction: SeeMoreRepliesAction)

    /**
     * Function to notify observers of "show them all" user action (i.e. populate Replies that were hidden)
     */
    fun onSeeReplies(commentId: String)

    /**
     * Function to make untagging a comment as a recommendation or endorsement API call
     */
    fun onUntagCommentAsRecommendation(
        pageId: String,
        postId: String,
        comment: CommentModel,
        source: UntagInitSource,
    )
}
