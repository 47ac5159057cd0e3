/*
 * Runs a callback when a list of reaction summaries arrives, ignoring the list's contents.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.ReactionSummariesModel

import io.reactivex.functions.Consumer

internal class UndoReactionFromPostsConsumer(
    private val callback: () -> Unit
) : Consumer<List<ReactionSummariesModel>> {
  override fun accept(t: List<ReactionSummariesModel>) {
    callback()
  }
}
