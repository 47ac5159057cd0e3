/*
 * Produces a new FeedsState in which one post's comments include a freshly fetched page. The post
 * is looked up by id, or else by share id, and its comments are merged with the new page in the
 * given direction. If no Interactable post matches, the state comes back unchanged.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DirectionModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.newsfeed.FeedRepository.FeedInsertions
import com.welrotra.newsfeed.FeedRepository.FeedsState

internal class FetchPagedCommentsUpdater(
  private val postId: String,
  private val newComments: CommentsModel,
  private val direction: DirectionModel
) : (FeedsState) -> FeedsState {

  /**
   * Example: when postId is only a share id, the fallback finds the first Interactable whose
   * shareId equals it, and the updated copy is stored under that post's own id, not under postId.
   */
  override fun invoke(mutate: FeedsState): FeedsState {
    val insertions = FeedInsertions.NONE
    with(mutate) {
      // The share id fallback runs only when the id lookup returns null, so a non-Interactable
      // model stored under postId ends in no change; a matched post must already have comments, as
      // they are read with !!.
      val model = (feedModels[postId]
        ?: feedModels.values.filterIsInstance<Interactable>().firstOrNull { interactable -> interactable.shareId == postId })
      // Replaces the post in every feed and in the model map with the copy carrying the new comment page
      return (model as? Interactable)
        ?.let { interactable ->
          interactable.withComments(
            comments = interactable.comments!!.updatePage(newComments, direction)
          )
        }
        ?.let { updated ->
          copy(
            feeds = feeds.mapValues { (key, feed) -> feed.updateFeedModel(updated, insertions?.position(key)) },
            feedModels = feedModels + (updated.id to updated)
          )
        } ?: this
    }
  }
}
