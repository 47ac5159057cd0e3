/*
 * Collects the fields of one digest comment in properties with defaults, then turns them into a
 * DigestItem.Comment. Each build call reads the current property values, so one builder can be
 * changed and built again for more comments.
 */
package com.welrotra.networking.digest.model

import com.welrotra.feedmodel.CommentActionsModel
import com.welrotra.feedmodel.CommentActionsModelBuilder
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.reactions.ReactionsConfigurationModel

/**
 * Every parameter has a default, so callers pass only what they know; actionBarType and
 * detailViewActionBarType are val and fixed once the builder exists.
 */
class DigestCommentBuilder(
  var id: String = "",
  var subject: String = "",
  var body: String = "",
  var isExpanded: Boolean = false,
  var legacyPostId: String = "",
  var commentId: String = "",
  var reactionSummaries: ReactionSummariesModel = ReactionSummariesModel(emptyList()),
  var reactionsConfig: ReactionsConfigurationModel = ReactionsConfigurationModel.getDefault {
    "Like"
  },
  var commentActionsModel: CommentActionsModel = CommentActionsModelBuilder().build(),
  var commentsCount: Int = 0,
  val actionBarType: ReactionBarType = ReactionBarType.DEFAULT,
  val detailViewActionBarType: ReactionBarType = ReactionBarType.DEFAULT,
  var lastReplyTimestamp: String? = null,
  var imageUrls: List<String> = emptyList()
) {
  // Arguments are positional, so this order must match DigestItem.Comment's constructor; commentId
  // comes after commentActionsModel here, not where it sits in the property list.
  fun build(): DigestItem.Comment = DigestItem.Comment(
    id,
    subject,
    body,
    isExpanded,
    legacyPostId,
    reactionSummaries,
    reactionsConfig,
    commentActionsModel,
    commentId,
    commentsCount,
    actionBarType,
    detailViewActionBarType,
    lastReplyTimestamp,
    imageUrls
  )
}
