/*
 * Forwards the reaction summaries for several posts to a caller-supplied function, adapting it to
 * the RxJava Consumer interface.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.ReactionSummariesModel

import io.reactivex.functions.Consumer

class ReactToMultiplePostsCallback(private val callback: (List<ReactionSummariesModel>) -> Unit) : Consumer<List<ReactionSummariesModel>> {
  override fun accept(model: List<ReactionSummariesModel>) {
    callback(model)
  }
}
