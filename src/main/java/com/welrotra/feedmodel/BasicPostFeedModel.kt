/*
 * Holds one basic post's feed data as an immutable value and makes changed copies through the data
 * class copy, so callers replace the model rather than mutate it. Tagging, comment, reaction,
 * action, pinned-comment and moderation updates each return a new instance with one field changed.
 * It also derives strings for grouping and analytics from the topics list and the analytics
 * payload JSON. For moderation tracking it prefers the first displayed comment's summary and falls
 * back to the interface default.
 */
package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel
import com.welrotra.media.MediaAttachment
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.styledText.StyledText
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * A post with the data needed to show it in the feed.
 */
data class BasicPostFeedModel(
  override val id: String,
  override val welrotraId: String?,
  val audience: AudienceModel,
  override val feedFeatures: PresentationFeaturesModel,
  override val subject: String,
  override val body: String,
  override val author: AuthorModel?,
  override val commentCloseTimeText: String?,
  override val comments: CommentsModel?,
  override val feedComments: CommentsModel?,
  override val commentCount: Int,
  override val unreadCommentCount: Int?,
  override val pinnedCommentId: String?,
  override val reactionSummaries: ReactionSummariesModel,
  val createTimeText: String,
  val editTimeText: String?,
  val taggedContent: List<TaggedContentModel>?,
  val mediaAttachments: List<MediaAttachment>,
  override val isNew: Boolean,
  val topics: List<PostTopicModel>,
  override val actions: PostActionsModel?,
  val links: List<SmartLinkModel>,
  val taggedInterest: TaggedInterestModel?,
  val event: EventModel?,
  val poll: PollModel?,
  val isBookmarked: Boolean,
  val requestIdentifier: UUID?,
  override val analyticsPayload: String?,
  override val trackingId: UUID?,
  override val shareMetadata: FeedItemShareMetadata?,
  override val moderationInfo: ModerationInfo?,
  val moderationExpanded: Boolean?,
  val detailLink: DetailLinkModel?,
  override val shareId: String?,
  override val styledBody: StyledText?,
  val markdownBody: String?,
  val shareNuxStateModel: ShareNuxStateModel?,
  val geoTag: List<PostGeoTagModel>?,
  override val reactionsConfig: ReactionsConfigurationModel,
  val repostInfo: RepostInfoModel?,
  val promo: SponsoredPromoModel?
) : FeedModel,
  Interactable,
  ModeratableFeedModel,
  HasAuthor,
  HasWelrotraId,
  HasSubjectAndBody {
  // Every instance reports the same row type, whatever its fields hold.
  override fun getItemType(): Int =
    NewsFeedRecyclerViewItemType.BASIC_POST.value

  /**
   * An untagged version of a [BasicPostFeedModel]
   * @return the same post with all tagged content removed
   */
  fun untagBusiness(): BasicPostFeedModel {
    // Sets an empty list rather than null, so callers read no tags instead of an absent value.
    return this.copy(taggedContent = listOf())
  }

  /**
   * A version of this post that is tagged with the given
   * [businessModel].
   *
   * @return the same post model but with the given [businessModel]
   */
  fun tagBusiness(businessModel: BusinessModel): BasicPostFeedModel {
    // Any previously tagged content is dropped, and the result holds exactly this one business.
    return this.copy(taggedContent = listOf(businessModel))
  }

  override fun withComments(comments: CommentsModel?) = copy(comments = comments)

  override fun withFeedComments(feedComments: CommentsModel?) = copy(feedComments = feedComments)

  override fun withReactionSummaries(reactionSummaries: ReactionSummariesModel) =
    copy(reactionSummaries = reactionSummaries)

  override fun withActions(actions: PostActionsModel) = copy(actions = actions)

  override fun clearPinnedComment(): BasicPostFeedModel = copy(pinnedCommentId = null)

  fun expandModeration(): BasicPostFeedModel {
    return this.copy(moderationExpanded = true)
  }

  override fun withModerationInfo(moderationInfo: ModerationInfo?): BasicPostFeedModel {
    return this.copy(moderationInfo = moderationInfo)
  }

  /**
   * If there's a tracking metadata in a comment's moderation info, fetch that.
   */
  override fun getModerationTrackingMetadata(): String? {
    // Scans displayed comments in order and returns on the first one with a moderation summary,
    // even when that summary's tracking metadata is null; null comments yield an empty list and go
    // straight to the fallback.
    comments?.displayedComments.orEmpty().forEach { displayedComment: DisplayedCommentModel ->
      val moderationSummary = displayedComment.comment.moderationInfo?.moderationSummary
      if (moderationSummary != null) {
        return moderationSummary.trackingMetadata
      }
    }
    // Reached only when no displayed comment has a moderation summary.
    return super<ModeratableFeedModel>.getModerationTrackingMetadata()
  }

  fun fetchPostGroup(): String {
    // Returns the first topic's title, or an empty string when there are no topics or that title
    // is null.
    return if (topics.isNullOrEmpty()) "" else topics.first().title ?: ""
  }

  fun isGroupPost(): Boolean {
    // False when the audience has no link or isGroup is false or null.
    return audience.link?.isGroup == true
  }

  fun fetchPostType(): String {
    if (analyticsPayload == null) {
      return ""
    }
    return try {
      // For a payload of {"post_type":"photo"} this yields photo; malformed JSON or a missing key
      // both throw JSONException and give an empty string.
      JSONObject(analyticsPayload!!).getString("post_type")
    } catch (exception: JSONException) {
      ""
    }
  }

  fun showReplies(commentId: String): BasicPostFeedModel {
    // When comments is null, showReplies is not called and the copy keeps null comments.
    return withComments(comments?.showReplies(commentId))
  }
}
