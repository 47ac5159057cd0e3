/*
 * Wraps a comment with optional replies, a cursor and a line limit; id and welrotraId read through
 * to the comment.
 */
package com.welrotra.feedmodel

data class DisplayedCommentModel(
        val comment: CommentModel,
        val replies: CommentsModel?,
        val cursor: String,
        val maxLines: Int
) {
    val id: String
        get() = comment.id
    val welrotraId: String?
        get() = comment.welrotraId
}
