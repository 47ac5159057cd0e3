package com.welrotra.newsfeed.reactions

import com.welrotra.feedmodel.CarouselRollup

/**
 * Returns true if every CarouselRollupItem in the [CarouselRollup] has hasReacted set to true.
 */
internal fun CarouselRollup.hasReaction(): Boolean {
  // An empty list returns true; a null hasReacted counts as not reacted.
  rollupItems.forEach { rollupItem ->
    if (rollupItem.hasReacted != true) return false
  }
  return true
}
