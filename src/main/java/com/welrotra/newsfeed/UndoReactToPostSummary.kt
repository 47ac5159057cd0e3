/*
 * Turns a remove-reaction mutation response into the post's reaction summaries as an RxJava map
 * function.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.RemoveReactionFromPostMutation
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

internal object UndoReactToPostSummary : Function<RemoveReactionFromPostMutation.Data, ReactionSummariesModel> {
  override fun apply(data: RemoveReactionFromPostMutation.Data): ReactionSummariesModel {
    // Reads the returned post's summaries fragment and converts it with toModel.
    return data.removeReactionFromPost.post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
  }
}
