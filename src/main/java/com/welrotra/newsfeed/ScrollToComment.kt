package com.welrotra.newsfeed

/**
 * For programmatically scrolling to a comment
 */
data class ScrollToComment(
  val commentId: String,
  val highlight: Boolean = false
)
