/*
 * Models a promo feed item that holds either a house promo or a third-party ad context, together
 * with the comment, reaction and share fields that other feed items also use. Changes go through
 * copy-based methods that return new instances, so the receiver is never modified. Queries on the
 * ad context classify the ad, and the top-level extensions let any FeedModel be checked without a
 * cast first. createSocialAdFeedModel puts another item's interaction state onto this ad.
 */
package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.thirdparty.ad.AdContext
import com.welrotra.thirdparty.flurry.FlurryContext
import java.util.Locale
import java.util.UUID

/**
 * The data model required to configure promo items.
 */
data class BasePromoFeedModel(
  override val id: String,
  override val analyticsPayload: String?,
  override val trackingId: UUID?,
  override val actions: PostActionsModel?,
  override val reactionSummaries: ReactionSummariesModel,
  override val reactionsConfig: ReactionsConfigurationModel?,
  override val comments: CommentsModel?,
  override val feedComments: CommentsModel?,
  override val commentCount: Int,
  override val unreadCommentCount: Int?,
  override val pinnedCommentId: String?,
  val housePromo: HousePromoModel?,
  val recyclerType: Int,
  override val promoTrackingData: List<PromoTrackingDataModel>,
  val intendedSlot: Int?,
  val adSessionId: UUID?,
  val adContext: AdContext?,
  val flurryContext: FlurryContext?,
  val gamPostId: String?,
  val shouldRecordCPVImpression: Boolean,
  override val feedFeatures: PresentationFeaturesModel,
  override val isNew: Boolean,
  override val shareId: String?,
  override val commentCloseTimeText: String?,
  override val shareMetadata: FeedItemShareMetadata?,
  override val author: AuthorModel?
) : FeedModel, PromoTrackable, Interactable {

  /**
   * The view type is whatever the builder passed as recyclerType; it is not derived from the ad or
   * promo content.
   */
  override fun getItemType(): Int {
    return recyclerType
  }

  /**
   * Declared in the body, so it is left out of copy, equals and hashCode. Every copy-based method
   * below returns an instance where it is true again.
   */
  var showSocialActionBar: Boolean = true

  /**
   * Like the methods below, this returns a copy with one field replaced and leaves every other
   * field as it was.
   */
  override fun withComments(comments: CommentsModel?) = copy(comments = comments)

  override fun clearPinnedComment() = copy(pinnedCommentId = null)

  override fun withFeedComments(feedComments: CommentsModel?) = copy(feedComments = feedComments)

  override fun withReactionSummaries(reactionSummaries: ReactionSummariesModel) =
    copy(reactionSummaries = reactionSummaries)

  override fun withActions(actions: PostActionsModel) = copy(actions = actions)

  enum class ContentType {
    DISPLAY,
    VIDEO,
    LOADING,
    ;

    // Lowercases the constant name with the default locale, so VIDEO prints as "video".
    override fun toString(): String {
      return super.toString().lowercase(Locale.getDefault())
    }
  }

  /**
   * A social ad is one whose custom format matches the social ad format id.
   */
  fun isSocialAd(): Boolean =
    when (adContext?.nativeAd?.rawCustomTemplateAd?.customFormatId) {
      "11870862" -> true
      else -> false
    }

  /**
   * Gets the advertiser of the ad.
   */
  fun fetchAdvertiser(): String = adContext?.nativeAd?.sponsorName ?: "no_sponsor"

  /**
   * Let's us know if this is a video ad.
   */
  fun isVideoAd(): Boolean =
    (
      adContext?.nativeAd?.rawCustomTemplateAd?.videoController?.let {
        // True only when the ad, its template and its video controller all exist and the
        // controller reports video content. Any missing link gives false.
        adContext?.nativeAd?.rawCustomTemplateAd?.videoController!!.hasVideoContent()
      }
      ) ?: false

  /**
   * Let's us know if this is a third party ad.
   */
  fun isThirdPartyAd(): Boolean = adContext != null

  /**
   * Let's us know if this is a promo post.
   */
  fun isPromoPost(): Boolean = housePromo != null

  /**
   * Interaction, sharing and author fields come from interactable, and gamPostId becomes adId. The
   * ad-side fields, such as adContext, housePromo, recyclerType, trackingId and promoTrackingData,
   * keep this model's values.
   */
  fun createSocialAdFeedModel(interactable: Interactable, adId: String) = copy(
    id = interactable.id,
    actions = interactable.actions,
    reactionSummaries = interactable.reactionSummaries,
    reactionsConfig = interactable.reactionsConfig,
    comments = interactable.comments,
    feedComments = interactable.feedComments,
    commentCount = interactable.commentCount,
    unreadCommentCount = interactable.unreadCommentCount,
    pinnedCommentId = interactable.pinnedCommentId,
    gamPostId = adId,
    feedFeatures = interactable.feedFeatures,
    isNew = interactable.isNew,
    shareId = interactable.shareId,
    commentCloseTimeText = interactable.commentCloseTimeText,
    shareMetadata = interactable.shareMetadata,
    author = interactable.author
  )
}

/**
 * Only a BasicPostFeedModel with a non-null promo counts. Every other FeedModel type gives false.
 */
fun FeedModel.isSponsoredPost(): Boolean = (this as? BasicPostFeedModel)?.promo != null

/**
 * Any FeedModel that is not a BasePromoFeedModel gives false.
 */
val FeedModel.isSocialAd: Boolean
    get() = (this as? BasePromoFeedModel)?.isSocialAd() ?: false

/**
 * A promo model with a house promo but no adContext is not counted here. Such a model is still
 * false unless isSponsoredPost holds.
 */
val FeedModel.isSponsoredContent: Boolean
    get() = ((this as? BasePromoFeedModel)?.isThirdPartyAd() ?: false) || isSponsoredPost()
