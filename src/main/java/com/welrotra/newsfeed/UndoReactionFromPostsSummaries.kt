/*
 * Converts a multi-post reaction removal response into reaction summaries, one per returned post.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.RemoveReactionsFromPostsMutation
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

internal object UndoReactionFromPostsSummaries : Function<RemoveReactionsFromPostsMutation.Data, List<ReactionSummariesModel>> {
  override fun apply(data: RemoveReactionsFromPostsMutation.Data): List<ReactionSummariesModel> {
    // Keeps the response's post order; an empty posts list yields an empty list.
    return data.removeReactionsFromPosts.posts.map { it.reactionSummaries.fragments.reactionSummariesFragment.toModel() }
  }
}
