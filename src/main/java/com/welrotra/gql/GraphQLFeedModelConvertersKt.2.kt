package com.welrotra.gql

import com.welrotra.apollo.CreateCommentV2Mutation
import com.welrotra.apollo.CreatePostV2Mutation
import com.welrotra.apollo.fragment.BusinessResponseFragment
import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.fragment.EditSuggestionErrorFragment
import com.welrotra.apollo.fragment.FeedItemPromoFragment
import com.welrotra.apollo.fragment.FeedItemUnpostedEventFragment
import com.welrotra.apollo.fragment.ModerationEventSummaryFragment
import com.welrotra.apollo.fragment.MutationErrorFragment
import com.welrotra.apollo.fragment.PagedCommentFragment
import com.welrotra.apollo.fragment.PostEditSuggestionErrorFragment
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessResponseNewModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.DisplayedCommentModel
import com.welrotra.feedmodel.EditSuggestionErrorModel
import com.welrotra.feedmodel.GenericErrorModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.media.MediaAttachment
import com.welrotra.moderation.ModEventBottomContent

// Top-level conversion functions that map GraphQL feed fragments to feed models:
// moderation bottom content, promo recycler types and ids, and the conversions
// for comments, posts and errors.

fun ModerationEventSummaryFragment.BottomContent.toModel(): ModEventBottomContent {
  return ModEventBottomContent(
    contentText = text?.fragments?.styledTextFragment?.toModel(),
    maxTextLength = maxTextLength,
    buttons = buttons.map { it.fragments.styledButtonFragment.toModel() },
    additionalNote = note?.fragments?.styledTextFragment?.toModel()
  )
}

/**
 * Regular posts always use the basic post row type.
 */
private fun PostFragment.recyclerType(): Int {
  return NewsFeedRecyclerViewItemType.BASIC_POST.value
}

/**
 * Unposted events share the basic post row type with regular posts.
 */
private fun FeedItemUnpostedEventFragment.recyclerType(): Int {
  return NewsFeedRecyclerViewItemType.BASIC_POST.value
}

/**
 * The first non-null promo fragment decides the row type, so branch order sets precedence when
 * several are present. Promos with no branch here, such as the static and postcard rewards ones,
 * fall through to PROMO_POST.
 */
private fun FeedItemPromoFragment.recyclerType(): Int {
  return when {
    classifiedsPromo.fragments.classifiedsPromoFragment != null ->
      NewsFeedRecyclerViewItemType.CLASSIFIED_CONTENT_PROMO.value
    // A third-party ad promo maps to the GAM_IS_LOADING row type, while a direct ad fragment maps
    // to GAM_AD.
    thirdPartyAdPromo.fragments.thirdPartyAdPromoFragment != null ->
      NewsFeedRecyclerViewItemType.GAM_IS_LOADING.value
    realEstateListingsPromo.fragments.realEstateListingsPromoFragment != null ->
      NewsFeedRecyclerViewItemType.REAL_ESTATE_LISTINGS.value
    offersCarouselPromo.fragments.offersPromoFragment != null ->
      NewsFeedRecyclerViewItemType.OFFERS_PROMO.value
    channelsPromo.fragments.channelsPromoFragment != null ->
      NewsFeedRecyclerViewItemType.CHANNEL_PROMO.value
    homeDashBoardPromo.fragments.homeDashBoardPromoFragment != null ->
      NewsFeedRecyclerViewItemType.HOME_DASHBOARD_PROMO.value
    sponsoredPostPromo.fragments.sponsoredPostPromoFragment != null ->
      NewsFeedRecyclerViewItemType.BASIC_POST.value
    promptRecommendationPromo.fragments.promptRecommendationsPromoFragment != null ->
      NewsFeedRecyclerViewItemType.PROMPT_RECOMMENDATIONS.value
    realEstateLeadGenTipsPromo.fragments.realEstateLeadGenTipsPromoFragment != null ->
      NewsFeedRecyclerViewItemType.REAL_ESTATE_LEAD_GEN_TIPS_PROMO.value
    realEstateLeadGenQuestionsPromo.fragments.realEstateLeadGenQuestionsPromoFragment != null ->
      NewsFeedRecyclerViewItemType.PREFILLED_QUESTIONS_PROMO.value
    ad.fragments.adFragment != null -> NewsFeedRecyclerViewItemType.GAM_AD.value
    else -> NewsFeedRecyclerViewItemType.PROMO_POST.value
  }
}

/**
 * Returns the legacyPromoId of the first populated promo fragment in this order, or null when none
 * is populated. This list covers more promo kinds than recyclerType does.
 */
private fun FeedItemPromoFragment.getId(): String? {
  return classifiedsPromo.fragments.classifiedsPromoFragment?.legacyPromoId
    ?: thirdPartyAdPromo.fragments.thirdPartyAdPromoFragment?.legacyPromoId
    ?: realEstateListingsPromo.fragments.realEstateListingsPromoFragment?.legacyPromoId
    ?: staticPromoA.fragments.staticPromoFragment?.legacyPromoId
    ?: offersCarouselPromo.fragments.offersPromoFragment?.legacyPromoId
    ?: channelsPromo.fragments.channelsPromoFragment?.legacyPromoId
    ?: homeDashBoardPromo.fragments.homeDashBoardPromoFragment?.legacyPromoId
    ?: sponsoredPostPromo.fragments.sponsoredPostPromoFragment?.legacyPromoId
    ?: promptRecommendationPromo.fragments.promptRecommendationsPromoFragment?.legacyPromoId
    ?: postcardRewardsPromo.fragments.postcardRewardsPromoFragment?.legacyPromoId
    ?: realEstateLeadGenTipsPromo.fragments.realEstateLeadGenTipsPromoFragment?.legacyPromoId
    ?: realEstateLeadGenQuestionsPromo.fragments.realEstateLeadGenQuestionsPromoFragment
      ?.legacyPromoId
    ?: ad.fragments.adFragment?.legacyPromoId
}

/**
 * The replies page is keyed by the parent comment's legacy id, so replies resolve against their
 * top-level comment.
 */
fun PagedCommentFragment.toModel(cursor: String): DisplayedCommentModel {
  return DisplayedCommentModel(
    comment = comment.fragments.commentFragment.toModel(),
    repliesPage = replies?.toModel(comment.fragments.commentFragment.legacyCommentId),
    cursor = cursor,
    maxLines = maxLines
  )
}

/**
 * Reply nodes always get a null repliesPage, so the model holds at most one level of replies.
 */
fun PagedCommentFragment.Node.toModel(cursor: String): DisplayedCommentModel {
  return DisplayedCommentModel(
    comment = this.comment.fragments.commentFragment.toModel(),
    repliesPage = null,
    cursor = cursor,
    maxLines = maxLines
  )
}

/**
 * A payload means success and is checked first. An edit-suggestion error is checked before the
 * generic error so its editReason is kept. Otherwise the mutation error fragment must be present,
 * or the !! throws.
 */
fun CreateCommentV2Mutation.CreateCommentV2.toModel(): SchematizedResponse<CommentModel> {
  return when {
    asCreateCommentPayload != null ->
      SchematizedResponse.Success(asCreateCommentPayload!!.comment.fragments.commentFragment.toModel())
    fragments.editSuggestionErrorFragment != null ->
      SchematizedResponse.Error(fragments.editSuggestionErrorFragment!!.toModel())
    else -> SchematizedResponse.Error(fragments.mutationErrorFragment!!.toModel())
  }
}

/**
 * Uses the same precedence as the comment mutation. The post-specific edit-suggestion error is
 * checked before the generic mutation error.
 */
fun CreatePostV2Mutation.CreatePostV2.toModel(): SchematizedResponse<BasicPostFeedModel> {
  return when {
    asCreatePostPayload != null ->
      SchematizedResponse.Success(
        asCreatePostPayload!!.post.fragments.postFragment.toFeedModel(false)
      )
    fragments.postEditSuggestionErrorFragment != null ->
      SchematizedResponse.Error(fragments.postEditSuggestionErrorFragment!!.toModel())
    else -> SchematizedResponse.Error(fragments.mutationErrorFragment!!.toModel())
  }
}

/**
 * Requires the nested mutation error fragment; the !! throws if the server sent the
 * edit-suggestion error without it.
 */
private fun EditSuggestionErrorFragment.toModel(): EditSuggestionErrorModel {
  return EditSuggestionErrorModel(
    errorName = fragments.mutationErrorFragment!!.errorName,
    message = fragments.mutationErrorFragment!!.message,
    errorCode = fragments.mutationErrorFragment!!.errorCode,
    retryable = fragments.mutationErrorFragment!!.retryable,
    editReason = editReason
  )
}

private fun PostEditSuggestionErrorFragment.toModel(): EditSuggestionErrorModel {
  return EditSuggestionErrorModel(
    errorName = fragments.mutationErrorFragment!!.errorName,
    message = fragments.mutationErrorFragment!!.message,
    errorCode = fragments.mutationErrorFragment!!.errorCode,
    retryable = fragments.mutationErrorFragment!!.retryable,
    editReason = editReason
  )
}

private fun MutationErrorFragment.toModel(): GenericErrorModel {
  return GenericErrorModel(
    errorName = errorName,
    message = message,
    errorCode = errorCode,
    retryable = retryable
  )
}

/**
 * If both fragments are present, the image wins. Returns null when neither is present.
 */
private fun CommentFragment.MediaAttachment.Fragments.toModel(): MediaAttachment? {
  return when {
    imageMediaAttachmentFragment != null -> imageMediaAttachmentFragment?.toModel()
    videoMediaAttachmentFragment != null -> videoMediaAttachmentFragment?.toModel()
    else -> null
  }
}

fun BusinessResponseFragment.toModel(): BusinessResponseNewModel {
  return BusinessResponseNewModel(
    author = this.author.fragments.authorFragment.toModel(),
    body = this.body,
    businessResponseId = this.legacyResponseId,
    postedAtMs = this.createdAt.epochMillis.toLong()
  )
}
