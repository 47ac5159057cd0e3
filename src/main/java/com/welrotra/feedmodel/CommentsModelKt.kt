/*
 * Wraps a comment as a displayed entry without replies, five visible lines unless given.
 */
@file:JvmName("CommentsModelKt")

package com.welrotra.feedmodel

fun CommentModel.toDisplayedComment(
  maxLines: Int = 5,
  cursor: String
): DisplayedCommentModel {
  return DisplayedCommentModel(
    comment = this,
    replies = null,
    maxLines = maxLines,
    cursor = cursor
  )
}
