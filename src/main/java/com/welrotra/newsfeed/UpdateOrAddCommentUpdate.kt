package com.welrotra.newsfeed

import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.Interactable

/** Update or insert a comment into the [Feed] models */
internal class UpdateOrAddCommentUpdate(
    private val postId: String,
    private val comment: CommentModel
) : (FeedRepository.FeedsState) -> FeedRepository.FeedsState {
  override fun invoke(feedState: FeedRepository.FeedsState): FeedRepository.FeedsState {
    // Get the post that has the new comment, by its id or by its share id
    val post = feedState.feedModels[postId] ?: feedState.feedModels.values
        .filterIsInstance<Interactable>()
        .firstOrNull { it.shareId == postId }

    // A missing post, or one that is not Interactable, leaves the state unchanged, and the comment
    // is dropped.
    if (post is Interactable) {
      // With NONE, no feed is asked to add the post; each only receives the updated model.
      val insertions = FeedRepository.FeedInsertions.NONE

      // Update the comments on the post
      val updatedPost = post.updateOrAddComment(comment)

      // Update every feed with the updated post
      val feeds = feedState.feeds.mapValues { (id, feed) ->
        feed.updateFeedModel(updatedPost, insertions?.position(id))
      }

      // Keyed by the post's own id, so a lookup by share id still updates the right entry.
      return feedState.copy(feeds = feeds, feedModels = feedState.feedModels + mapOf(updatedPost.id to updatedPost))
    }
    else {
      return feedState
    }
  }
}
