/*
 * Extracts the updated reaction summaries of a single post from the response to adding a reaction,
 * and converts that fragment to the app's model.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.AddReactionToPostMutation
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

object ReactToPostMapper : Function<AddReactionToPostMutation.Data, ReactionSummariesModel> {
  override fun apply(it: AddReactionToPostMutation.Data): ReactionSummariesModel {
    return it.addReactionToPost.post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
  }
}
