/*
 * Satisfies the (PostActionsModel) -> Unit callback type while discarding every value it receives.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.PostActionsModel

private object UntagPostAsRecommendationCallback : (PostActionsModel) -> Unit {
  override fun invoke(it: PostActionsModel) {
    // Intentionally does nothing.
  }
}
