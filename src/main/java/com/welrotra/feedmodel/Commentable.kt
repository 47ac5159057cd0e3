/*
 * Contract for feed items that carry comments, adding counts, comment pages, a pinned id and
 * lookup by id.
 */
package com.welrotra.feedmodel

import java.util.UUID

// Represents anything that is commentable
interface Commentable : FeedModel {
  val commentCount: Int
  val unreadCommentCount: Int?
  val commentCloseTimeText: String?
  val comments: CommentsModel?
  val feedComments: CommentsModel?
  val pinnedCommentId: String?
  override val id: String
  override fun getItemType(): Int
  override val analyticsPayload: String?
  override val trackingId: UUID?
  fun getCommentById(commentId: String): CommentModel? {
    // Searches the flattened comments, replies included, and yields null when comments is null or
    // no id matches.
    return comments?.toCommentList()?.firstOrNull { c -> c.id == commentId }
  }
}
