/*
 * Wraps the conversion of a reaction summaries fragment with reactors into the app model as an
 * RxJava Function for use in stream mapping.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.fragment.ReactionSummariesWithReactorsFragment
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

object ReactionSummariesMapper : Function<ReactionSummariesWithReactorsFragment, ReactionSummariesModel> {
  override fun apply(it: ReactionSummariesWithReactorsFragment): ReactionSummariesModel {
    return it.toModel()
  }
}
