/*
 * Maps a post-commenting toggle mutation response to the post it returns, as an RxJava map
 * function.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.TogglePostCommentingMutation

import io.reactivex.functions.Function

/**
 * Extract the post of [TogglePostCommentingMutation.Data.togglePostCommenting]
 */
internal object ToggleDiscussionPost : Function<TogglePostCommentingMutation.Data, TogglePostCommentingMutation.Post> {
  /**
   * No toModel conversion is applied here.
   */
  override fun apply(data: TogglePostCommentingMutation.Data): TogglePostCommentingMutation.Post = data.togglePostCommenting.post
}
