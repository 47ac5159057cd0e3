package com.welrotra.newsfeed

import com.welrotra.feedmodel.CommentModel

import io.reactivex.functions.Action

/**
 * Remove the user's reaction from a given comment and store the updated comment.
 * A call will be made to [undoReactCallback] for each of the user's reaction Ids.
 */
internal class UndoReactionToCommentAction(
    private val comment: CommentModel,
    private val repository: FeedRepository,
    private val postId: String,
    private val undoReactCallback: (String) -> Unit
) : Action {
  override fun run() {
    val removeReactions = comment.reactionSummaries.removeUserReaction()
    val updatedComment = comment.copy(reactionSummaries = removeReactions)

    // The stored comment is updated before any undo callback runs.
    repository.updateOrAddComment(postId, updatedComment)

    // Reads the original summaries, not removeReactions, so ids are taken as they were before
    // removal. Summaries without a user reaction are skipped.
    for (summary in comment.reactionSummaries.summaries) {
      if (summary.userReactionId != null) {
        summary.userReactionId?.let(undoReactCallback)
      }
    }
  }
}
