package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel
import com.welrotra.reactions.ReactionsConfigurationModel
import java.util.UUID

/**
 * Represents a [FeedModel] that can be reacted to and commented.
 */
interface Interactable : Reactable, Commentable, FeedModel, HasAuthor {
    override val reactionsConfig: ReactionsConfigurationModel?
    override val unreadCommentCount: Int?
    override val pinnedCommentId: String?
    val isNew: Boolean

    val shareId: String?

    /**
     * Share metadata for the feed item.
     */
    val shareMetadata: FeedItemShareMetadata?

    /**
     * The comments shown in the feed item.
     */
    override val feedComments: CommentsModel?

    /**
     * Presentation features configuration for the feed item.
     */
    val feedFeatures: PresentationFeaturesModel

    /**
     * All available actions for an [Interactable].
     */
    val actions: PostActionsModel?

    fun withActions(actions: PostActionsModel): Interactable
    /**
     * withComments replaces comments; withFeedComments replaces the feedComments shown in the feed
     * item.
     */
    fun withComments(comments: CommentsModel?): Interactable
    fun withFeedComments(feedComments: CommentsModel?): Interactable
    fun withReactionSummaries(reactionSummaries: ReactionSummariesModel): Interactable
    /**
     * When comments is null nothing is added: withComments receives null and the new model has no
     * comments.
     */
    fun updateOrAddComment(comment: CommentModel): Interactable {
        val newComments = comments?.addOrUpdateDisplayComment(comment)
        return withComments(newComments)
    }
    /**
     * Deleting from null comments likewise passes null to withComments instead of failing.
     */
    fun deleteComment(commentId: String): Interactable {
        val newComments = comments?.removeComment(commentId)
        return withComments(newComments)
    }
    fun clearPinnedComment(): Interactable
}
