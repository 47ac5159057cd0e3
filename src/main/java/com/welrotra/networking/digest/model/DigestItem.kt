/*
 * Digest entries are modelled as a sealed family of immutable data classes that share an id. Post,
 * Comment and Ad change state only by returning copies, so callers must swap the returned instance
 * into their list in place of the old one. The old instance stays unchanged.
 */
package com.welrotra.networking.digest.model

import com.welrotra.feedmodel.CommentActionsModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.styledText.StyledText
import com.welrotra.thirdparty.ad.AdContext

/**
 * An individual item of the digest.
 */
sealed class DigestItem {
  /**
   * This is the only member every subtype has, so code handling a mixed list can key items by it
   * without checking the subtype.
   */
  abstract val id: String

  data class Title(
    override val id: String,
    val title: StyledText? = null,
    val description: StyledText? = null,
  ) : DigestItem()

  data class Post(
    override val id: String,

    val subject: String,
    val body: String,
    val isExpanded: Boolean = false,

    val legacyPostId: String,
    val categoryTitle: StyledText,

    val reactionSummaries: ReactionSummariesModel,
    val reactionsConfig: ReactionsConfigurationModel,
    val postActionsModel: PostActionsModel,
    val commentsCount: Int,
    val actionBarType: ReactionBarType,
    val detailViewActionBarType: ReactionBarType,
    val lastReplyTimestamp: String? = null,
    val imageUrls: List<String> = emptyList(),
    val shareMetadata: FeedItemShareMetadata? = null,
    val geoTag: String? = null,
  ) : DigestItem() {
    /**
     * Only isExpanded differs in the returned copy; subject, body and reactions carry over
     * unchanged.
     */
    fun updateBodyExpand(isExpanded: Boolean): Post {
      return copy(isExpanded = isExpanded)
    }

    fun updateReaction(reactionSummaries: ReactionSummariesModel): Post {
      return copy(reactionSummaries = reactionSummaries)
    }

    /**
     * Returns the first summary whose userReactionId is set, or null when the user has not reacted
     * or summaries is empty. If several summaries have it set, only the earliest in list order
     * counts.
     */
    fun getCurrentReaction(): ReactionSummaryModel? {
      return reactionSummaries.summaries.firstOrNull { it.userReactionId != null }
    }
  }

  data class Comment(
    override val id: String,

    val subject: String,
    val body: String,
    val isExpanded: Boolean = false,
    val legacyPostId: String,
    val reactionSummaries: ReactionSummariesModel,
    val reactionsConfig: ReactionsConfigurationModel,

    val commentActionsModel: CommentActionsModel,
    val commentId: String,
    val commentsCount: Int,
    val actionBarType: ReactionBarType,
    val detailViewActionBarType: ReactionBarType,
    val lastReplyTimestamp: String? = null,
    val imageUrls: List<String> = emptyList(),
  ) : DigestItem() {
    fun updateBodyExpand(isExpanded: Boolean): Comment {
      return copy(isExpanded = isExpanded)
    }

    fun updateReaction(reactionSummaries: ReactionSummariesModel): Comment {
      return copy(reactionSummaries = reactionSummaries)
    }

    /**
     * Uses the same first-match rule as Post, applied to this comment's own summaries.
     */
    fun getCurrentReaction(): ReactionSummaryModel? {
      return reactionSummaries.summaries.firstOrNull { it.userReactionId != null }
    }
  }

  /**
   * Ad has no reaction data, only expansion state. adContext is a var, so it can be set after
   * construction, and the copy made in updateBodyExpand passes along the same adContext reference.
   */
  data class Ad(
    override val id: String,
    val isExpanded: Boolean = false,
    val legacyPromoId: String,
    var adContext: AdContext? = null,
  ) : DigestItem() {
    fun updateBodyExpand(isExpanded: Boolean): Ad {
      return copy(isExpanded = isExpanded)
    }
  }
}
