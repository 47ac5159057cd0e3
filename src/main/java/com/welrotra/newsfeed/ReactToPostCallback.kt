/*
 * Adapts a caller-supplied function into an RxJava Consumer that receives one post's updated
 * reaction summaries.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.ReactionSummariesModel

import io.reactivex.functions.Consumer

class ReactToPostCallback(private val callback: (ReactionSummariesModel) -> Unit) : Consumer<ReactionSummariesModel> {
  override fun accept(model: ReactionSummariesModel) {
    callback(model)
  }
}
