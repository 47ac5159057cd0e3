/*
 * Maps the result of reacting to several posts into a list of reaction summaries, with one entry
 * per returned post in the order the response lists them.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.AddReactionsToPostsMutation
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

object ReactToMultiplePostsMapper : Function<AddReactionsToPostsMutation.Data, List<ReactionSummariesModel>> {
  override fun apply(data: AddReactionsToPostsMutation.Data): List<ReactionSummariesModel> =
      data.addReactionsToPosts.posts.map { it.reactionSummaries.fragments.reactionSummariesFragment.toModel() }
}
