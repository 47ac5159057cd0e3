/*
 * Turns the result of reacting to a comment into the comment's updated reaction summaries, paired
 * with an optional sharing tooltip.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.AddReactionToCommentMutation
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

object ReactToCommentMapper : Function<AddReactionToCommentMutation.Data, Pair<ReactionSummariesModel, CommentToolTip?>> {
  override fun apply(data: AddReactionToCommentMutation.Data): Pair<ReactionSummariesModel, CommentToolTip?> {
    return data.addReactionToComment.comment.reactionSummaries.fragments.reactionSummariesFragment.toModel() to
        data.addReactionToComment.commentSharingNUX?.toModel()
  }
}
