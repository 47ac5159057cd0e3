/*
 * Converts Apollo-generated GraphQL fragments and mutation results into the app's feed, comment,
 * author, moderation and promo models, mostly through extension functions named toModel.
 * Conversions nest: a fragment's toModel reaches each child through its fragments holder and calls
 * that child's toModel, so a paged comment converts its comment fragment and a post's action set
 * converts each nested action fragment. Optional fields pass through safe calls and become null in
 * the model, while fields read with !! or requireNotNull make the conversion throw when the server
 * leaves them out. Rollup card conversions take the enclosing rollup item as a parameter so each
 * card carries that item's analytics id, tracking id and payload. Create-comment and create-post
 * results become SchematizedResponse success or error values, and a few helpers pick recycler view
 * types and ids for promos.
 */
package com.welrotra.gql

import com.welrotra.apollo.CreateCommentV2Mutation
import com.welrotra.apollo.CreatePostV2Mutation
import com.welrotra.apollo.fragment.AttachmentFragment
import com.welrotra.apollo.fragment.AudienceFragment
import com.welrotra.apollo.fragment.AudienceLinkFragment
import com.welrotra.apollo.fragment.AuthorFragment
import com.welrotra.apollo.fragment.BusinessResponseFragment
import com.welrotra.apollo.fragment.CommentActionFragment
import com.welrotra.apollo.fragment.CommentActionsFragment
import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.fragment.EditSuggestionErrorFragment
import com.welrotra.apollo.fragment.FeedItemCarouselRollupFragment
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment
import com.welrotra.apollo.fragment.FeedItemListRollupFragment
import com.welrotra.apollo.fragment.FeedItemPromoFragment
import com.welrotra.apollo.fragment.FeedItemUnpostedEventFragment
import com.welrotra.apollo.fragment.GenericTopHatFragment
import com.welrotra.apollo.fragment.MentionTagFragment
import com.welrotra.apollo.fragment.ModerationEventSummaryFragment
import com.welrotra.apollo.fragment.ModerationEventsSummaryFragment
import com.welrotra.apollo.fragment.ModerationInfoFragment
import com.welrotra.apollo.fragment.MutationErrorFragment
import com.welrotra.apollo.fragment.NeighborhoodFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.fragment.PageInfoFragment
import com.welrotra.apollo.fragment.PagedCommentFragment
import com.welrotra.apollo.fragment.PostActionFragment
import com.welrotra.apollo.fragment.PostActionsFragment
import com.welrotra.apollo.fragment.PostEditSuggestionErrorFragment
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.fragment.PresentationFeaturesFragment
import com.welrotra.apollo.fragment.PromoTrackingDataFragment
import com.welrotra.apollo.fragment.RollupFeedItemFragment
import com.welrotra.apollo.fragment.RollupItemCTAEndCardFragment
import com.welrotra.apollo.fragment.RollupItemContentFragment
import com.welrotra.apollo.fragment.RollupItemImageCaptionCardFragment
import com.welrotra.apollo.fragment.RollupItemListCardFragment
import com.welrotra.apollo.fragment.TextImageCardFragment
import com.welrotra.apollo.type.ActionBarTypeGQLType
import com.welrotra.apollo.type.AudienceLinkType
import com.welrotra.apollo.type.MentionTagType
import com.welrotra.apollo.type.PagedCommentsRenderMode
import com.welrotra.apollo.type.PopularPostsFeedTopic
import com.welrotra.apollo.type.RollupItemType
import com.welrotra.author.AuthorModel
import com.welrotra.feedmodel.AudienceLinkModel
import com.welrotra.feedmodel.AudienceModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessResponseNewModel
import com.welrotra.feedmodel.CarouselRollupItem
import com.welrotra.feedmodel.CarouselRollupItemBuilder
import com.welrotra.feedmodel.CommentActionModel
import com.welrotra.feedmodel.CommentActionsModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DisplayedCommentModel
import com.welrotra.feedmodel.EditSuggestionErrorModel
import com.welrotra.feedmodel.FeedCTA
import com.welrotra.feedmodel.FeedCardContent
import com.welrotra.feedmodel.FeedRollupCardType
import com.welrotra.feedmodel.GenericErrorModel
import com.welrotra.feedmodel.GridTextImage
import com.welrotra.feedmodel.ListRollupItem
import com.welrotra.feedmodel.ListRollupItemBuilder
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.feedmodel.PostActionModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.PromoTrackingDataModel
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.feedmodel.RepostInfoModel
import com.welrotra.feedmodel.RollupBylineModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.feedmodel.ShareNuxStateModel
import com.welrotra.feedmodel.SharingNuxStateContent
import com.welrotra.feedmodel.TopHatModel
import com.welrotra.media.MediaAttachment
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaAttachmentType
import com.welrotra.moderation.ModEventBottomContent
import com.welrotra.moderation.ModEventLeftContent
import com.welrotra.moderation.ModEventTopContent
import com.welrotra.moderation.ModerationContentRow
import com.welrotra.moderation.ModerationEventSummaryRow
import com.welrotra.moderation.ModerationRow
import com.welrotra.network.pagination.PageInfo

/**
 * Builds a grid text-and-image card: the id, tracking id and analytics payload come from the
 * enclosing grid item, and the styling comes from this fragment. The two unnamed arguments are
 * passed positionally as null, so they must stay in the same constructor positions. Text is
 * required, while the background image and action may be null.
 */
internal fun TextImageCardFragment.toModel(item: FeedItemGridRollupFragment.Item): GridTextImage =
    GridTextImage(
        id = item.legacyAnalyticsId,
        type = FeedRollupCardType.TEXT_IMAGE_CARD,
        trackingId = item.trackingId,
        analyticsPayload = item.analyticsPayload,
        null,
        null,
        backgroundImage = backgroundImage?.fragments?.styledImageFragment?.toModel(),
        text = styledText.fragments.styledTextFragment.toModel(),
        standardAction = action?.fragments?.standardActionFragment?.toModel(),
    )


/**
 * Builds an image caption carousel card with the carousel builder. Both topContent and
 * captionContent go through RollupItemContentFragment.toModel; the caption becomes the card's
 * bottomContent. Every styling field is optional and stays null when its fragment is absent, so a
 * card may carry only the ids and analytics payload copied from the enclosing item.
 */
internal fun RollupItemImageCaptionCardFragment.toModel(item: FeedItemCarouselRollupFragment.Item): CarouselRollupItem =
    CarouselRollupItemBuilder(
        id = item.legacyAnalyticsId,
        trackingId = item.trackingId,
        type = FeedRollupCardType.IMAGE_CAPTION_CARD,
        topContent = topContent?.fragments?.rollupItemContentFragment?.let { fragment ->
            fragment.toModel()
        },
        ctaButton = ctaButton?.fragments?.styledButtonFragment?.toModel(),
        bottomContent = captionContent?.fragments?.rollupItemContentFragment?.let { fragment ->
            fragment.toModel()
        },
        backgroundColor = backgroundColor?.fragments?.standardColorFragment?.toModel(),
        backgroundImage = backgroundImage?.fragments?.imageFragment?.toModel(),
        captionBackgroundColor = captionBackgroundColor?.fragments?.standardColorFragment?.toModel(),
        captionBackgroundImage = captionBackgroundImage?.fragments?.imageFragment?.toModel(),
        action = actionCaptionCard?.fragments?.standardActionFragment?.toModel(),
        analyticsPayload = item.analyticsPayload,
    ).build()

/**
 * Builds the end-of-carousel call-to-action card. actionEndCard is read without safe calls, so
 * this card always has an action, while its background, CTA text and CTA image may each be null.
 */
internal fun RollupItemCTAEndCardFragment.toModel(item: FeedItemCarouselRollupFragment.Item): CarouselRollupItem =
    CarouselRollupItemBuilder(
        id = item.legacyAnalyticsId,
        trackingId = item.trackingId,
        type = FeedRollupCardType.CTA_END_CARD,
        action = actionEndCard.fragments.standardActionFragment.toModel(),
        backgroundColor = backgroundColor?.fragments?.standardColorFragment?.toModel(),
        backgroundImage = backgroundImage?.fragments?.imageFragment?.toModel(),
        ctaText = ctaText?.fragments?.styledTextFragment?.toModel(),
        ctaImage = ctaImage?.fragments?.styledImageFragment?.toModel(),
        analyticsPayload = item.analyticsPayload,
    ).build()

/**
 * Both branches call the list card conversion with this rollup item's item and force the result
 * non-null. A missing rollupItemListCardFragment throws a NullPointerException whatever the
 * rollupItemType is.
 */
internal fun FeedItemListRollupFragment.RollupItem.toModel(): ListRollupItem = when (rollupItemType) {
    RollupItemType.LIST_CARD -> fragments.rollupItemListCardFragment?.toModel(item)!!
    else -> fragments.rollupItemListCardFragment?.toModel(item)!!
}

/**
 * Builds a list rollup card whose link is the fragment's cardDeepLink and whose ids and analytics
 * payload come from the enclosing list item. Content, texts, image and CTA button are each
 * optional.
 */
internal fun RollupItemListCardFragment.toModel(item: FeedItemListRollupFragment.Item): ListRollupItem =
    ListRollupItemBuilder(
        id = item.legacyAnalyticsId,
        trackingId = item.trackingId,
        type = FeedRollupCardType.LIST_CARD,
        link = cardDeepLink,
        analyticsPayload = item.analyticsPayload,
        topContent = topContent?.fragments?.rollupItemContentFragment?.let { fragment -> fragment.toModel() },
        topText = topText?.fragments?.styledTextFragment?.toModel(),
        bottomText = bottomText?.fragments?.styledTextFragment?.toModel(),
        image = image?.fragments?.imageFragment?.toModel(),
        ctaButton = ctaButton?.fragments?.styledButtonFragment?.toModel(),
    ).build()

/**
 * Gets its result by collecting the legacyUserReactionId of every summary and dropping the nulls.
 * It is true when at least one summary has an id. For example, summaries with ids [null, "r1"]
 * give true, while [null, null] or an empty list give false.
 */
internal fun RollupFeedItemFragment.ReactionSummaries.hasReacted(): Boolean? =
    summaries.mapNotNull { it.legacyUserReactionId }.isNotEmpty()

/**
 * Shared by the carousel and list card conversions to turn a content block into FeedCardContent.
 * Every part except isScrimmed is optional and becomes null when absent.
 */
internal fun RollupItemContentFragment.toModel(): FeedCardContent =
    FeedCardContent(
        text = text?.fragments?.styledTextFragment?.toModel(),
        subText = subText?.fragments?.styledTextFragment?.toModel(),
        image = styledImage?.fragments?.styledImageFragment?.toModel(),
        action = action?.fragments?.standardActionFragment?.toModel(),
        isScrimmed = isScrimmed,
    )

/**
 * Text is forced with !!, so a CTA without text throws a NullPointerException. The url is copied
 * as is.
 */
internal fun FeedItemCarouselRollupFragment.RollupCTA.toModel(): FeedCTA =
    FeedCTA(
        text = text!!.fragments.styledTextFragment.toModel(),
        url = url,
    )

/**
 * Photo and top text are required fields and are converted directly, while bottom text may be
 * null. Link and viewEvent are copied unchanged.
 */
internal fun FeedItemCarouselRollupFragment.RollupByline.toModel(): RollupBylineModel =
    RollupBylineModel(
        bottomText = bottomText?.fragments?.styledTextFragment?.toModel(),
        link = link,
        photo = photo.fragments.styledImageFragment.toModel(),
        topText = topText.fragments.styledTextFragment.toModel(),
        viewEvent = viewEvent,
    )

/**
 * The three values are passed by position in the order campaign id, impression ticket, legacy
 * promo id. Reordering either side would silently swap the values.
 */
internal fun PromoTrackingDataFragment.toModel(): PromoTrackingDataModel =
    PromoTrackingDataModel(
        campaignIdV2, impressionTicket, legacyPromoIdV2,
    )

// Top-level conversion functions that map GraphQL feed fragments to feed models:
// moderation bottom content, promo recycler types and ids, and the conversions
// for comments, posts and errors.

fun ModerationEventSummaryFragment.BottomContent.toModel(): ModEventBottomContent {
  // Each button is converted in the list's order. Text and note are optional, and maxTextLength is
  // copied unchanged.
  return ModEventBottomContent(
    text = text?.fragments?.styledTextFragment?.toModel(),
    maxTextLength = maxTextLength,
    buttons = buttons.map { it.fragments.styledButtonFragment.toModel() },
    note = note?.fragments?.styledTextFragment?.toModel()
  )
}

/**
 * Every post fragment maps to the basic post row type, whatever its content.
 */
internal fun PostFragment.recyclerType(): Int {
  return NewsFeedRecyclerViewItemType.BASIC_POST.value
}

/**
 * Unposted events use the same basic post row type as ordinary posts.
 */
internal fun FeedItemUnpostedEventFragment.recyclerType(): Int {
  return NewsFeedRecyclerViewItemType.BASIC_POST.value
}

/**
 * Checks the promo kinds in a fixed order and returns the row type of the first one present, so if
 * two were filled the earlier check wins. Sponsored posts map to the basic post row, and
 * third-party ad promos map to the GAM loading row. The static promo and postcard rewards promos
 * are not checked, so a promo carrying only one of them falls through to PROMO_POST. The ad
 * fragment is checked last, just before that default.
 */
internal fun FeedItemPromoFragment.recyclerType(): Int {
  return when {
    classifiedsPromo.fragments.classifiedsPromoFragment != null ->
      NewsFeedRecyclerViewItemType.CLASSIFIED_CONTENT_PROMO.value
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
 * Returns the legacyPromoId of the first promo kind that is present, trying them in the order
 * listed, and null when none is present or every present kind has a null id. This chain includes
 * the static promo and postcard rewards kinds that recyclerType skips. For example, a promo with
 * only staticPromoA set gets its id here but the PROMO_POST row type.
 */
internal fun FeedItemPromoFragment.getId(): String? {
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
 * The caller supplies the cursor, usually from the paging edge, because the fragment does not
 * carry it. Replies are converted with the parent comment's legacyCommentId so each reply list
 * knows its parent. When there are no replies, replies is null.
 */
fun PagedCommentFragment.toModel(cursor: String): DisplayedCommentModel {
  return DisplayedCommentModel(
    comment = comment.fragments.commentFragment.toModel(),
    replies = replies?.toModel(comment.fragments.commentFragment.legacyCommentId),
    cursor = cursor,
    maxLines = maxLines
  )
}

/**
 * A node converts only its own comment. Replies are always null here, so nested reply nodes never
 * carry a further level of replies.
 */
fun PagedCommentFragment.Node.toModel(cursor: String): DisplayedCommentModel {
  return DisplayedCommentModel(
    comment = this.comment.fragments.commentFragment.toModel(),
    replies = null,
    cursor = cursor,
    maxLines = maxLines
  )
}

/**
 * Checks the success payload first, then the edit-suggestion error. Any other result is treated as
 * a generic mutation error and forced with !!, so a response carrying none of the three throws a
 * NullPointerException instead of returning an error.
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
 * Same precedence as the comment mutation: payload, then the post edit-suggestion error, then a
 * generic mutation error forced non-null. The created post is converted with toFeedModel(false).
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
 * Every base error field is read through mutationErrorFragment!!, so an edit-suggestion error
 * without that nested fragment throws. editReason comes from this fragment itself.
 */
internal fun EditSuggestionErrorFragment.toModel(): EditSuggestionErrorModel {
  return EditSuggestionErrorModel(
    errorName = fragments.mutationErrorFragment!!.errorName,
    message = fragments.mutationErrorFragment!!.message,
    errorCode = fragments.mutationErrorFragment!!.errorCode,
    retryable = fragments.mutationErrorFragment!!.retryable,
    editReason = editReason
  )
}

/**
 * Mirrors the comment edit-suggestion conversion for posts. It reads the same four fields from the
 * nested mutation error and adds this fragment's editReason.
 */
internal fun PostEditSuggestionErrorFragment.toModel(): EditSuggestionErrorModel {
  return EditSuggestionErrorModel(
    errorName = fragments.mutationErrorFragment!!.errorName,
    message = fragments.mutationErrorFragment!!.message,
    errorCode = fragments.mutationErrorFragment!!.errorCode,
    retryable = fragments.mutationErrorFragment!!.retryable,
    editReason = editReason
  )
}

/**
 * Copies the four error fields one to one. It serves as the fallback error for both create
 * mutations and as the base for the edit-suggestion errors.
 */
internal fun MutationErrorFragment.toModel(): GenericErrorModel {
  return GenericErrorModel(
    errorName = errorName,
    message = message,
    errorCode = errorCode,
    retryable = retryable
  )
}

/**
 * An image attachment is checked before a video attachment, so if both fragments were present the
 * image wins. A comment attachment of any other kind gives null.
 */
internal fun CommentFragment.MediaAttachment.Fragments.toModel(): MediaAttachment? {
  return when {
    imageMediaAttachmentFragment != null -> imageMediaAttachmentFragment?.toModel()
    videoMediaAttachmentFragment != null -> videoMediaAttachmentFragment?.toModel()
    else -> null
  }
}

/**
 * The creation time is taken from createdAt.epochMillis and converted to a Long in milliseconds.
 * The response id is the legacyResponseId.
 */
fun BusinessResponseFragment.toModel(): BusinessResponseNewModel {
  return BusinessResponseNewModel(
    author = this.author.fragments.authorFragment.toModel(),
    body = this.body,
    id = this.legacyResponseId,
    creationTimeMS = this.createdAt.epochMillis.toLong()
  )
}

/**
 * Only USER mentions keep their type. Business mentions and unknown server values both become
 * UNKNOWN, and the tag stores that type's id, not the enum itself.
 */
fun MentionTagFragment.toModel(): CommentMetadataModel.Tag {
  val type = when (type) {
    MentionTagType.USER -> CommentMetadataModel.MentionType.USER
    MentionTagType.BUSINESS -> CommentMetadataModel.MentionType.UNKNOWN
    MentionTagType.UNKNOWN__ -> CommentMetadataModel.MentionType.UNKNOWN
  }
  return CommentMetadataModel.Tag(
      entityId = legacyEntityId,
      displayName = displayName,
      startIndex = startIndex,
      endIndex = endIndex,
      type = type.id
  )
}

/**
 * Four server modes fold into two. HIDDEN shows up as PREVIEW, and an unknown server value shows
 * up as EXPANDED.
 */
fun PagedCommentsRenderMode.toModel() = when (this) {
  PagedCommentsRenderMode.HIDDEN -> CommentsModel.RenderMode.PREVIEW
  PagedCommentsRenderMode.PREVIEW -> CommentsModel.RenderMode.PREVIEW
  PagedCommentsRenderMode.EXPANDED -> CommentsModel.RenderMode.EXPANDED
  PagedCommentsRenderMode.UNKNOWN__ -> CommentsModel.RenderMode.EXPANDED
}

/**
 * A missing totalCount becomes 0, so callers cannot tell an absent count from an empty page. The
 * cursors and paging flags are copied unchanged.
 */
fun PageInfoFragment.toModel() = PageInfo(
    totalCount = totalCount ?: 0,
    startCursor = startCursor,
    endCursor = endCursor,
    hasNextPage = hasNextPage,
    hasPreviousPage = hasPreviousPage
)

/**
 * The middle argument is passed positionally as null. The link and the styled scopeline are both
 * optional.
 */
fun AudienceFragment.toModel() = AudienceModel(
    link = link?.fragments?.audienceLinkFragment?.toModel(),
    null,
    styledScopeline = styledScopeline?.fragments?.styledTextFragment?.toModel(),
)

/**
 * isGroup is true only for the GROUP link type. Every other type, including unknown ones, gives
 * false.
 */
fun AudienceLinkFragment.toModel() = AudienceLinkModel(
    id = legacyId,
    href = href,
    title = title,
    isGroup = type == AudienceLinkType.GROUP
)

// POST FEATURES
fun PresentationFeaturesFragment.toModel() =
    PresentationFeaturesModel(
        actionBarType = actionBarType.toModel(),
        detailViewActionBarType = detailActionBarType.toModel(),
        isPinnedPost = false,
        urgentAlert = urgentAlert,
        groupTopHat = groupTopHat,
        welcome = welcome,
        sponsorTopHat = sponsorTopHat,
        showFullImage = showFullImage,
        agencyTopHat = agencyTopHat,
        businessTopHat = businessTopHat,
        feedTopHat = feedItemTopHats?.feedTopHat?.fragments?.genericTopHatFragment?.toModel(),
        detailTopHat = feedItemTopHats?.detailTopHat?.fragments?.genericTopHatFragment?.toModel()
    )

/**
 * Three bar types map by name, and every other value, including unknown server values, falls back
 * to DEFAULT. The same mapping is used for both the feed and the detail action bar.
 */
fun ActionBarTypeGQLType.toModel() = when (this) {
  ActionBarTypeGQLType.TWO_LINE -> ReactionBarType.TWO_LINE
  ActionBarTypeGQLType.NO_TEXT -> ReactionBarType.NO_TEXT
  ActionBarTypeGQLType.REACTION_TEXT_ONLY -> ReactionBarType.REACTION_TEXT_ONLY
  else -> ReactionBarType.DEFAULT
}

/**
 * Top hat text is required, while the icon, background color and NUX name are optional and their
 * own conversions run only when present.
 */
fun GenericTopHatFragment.toModel() = TopHatModel(
    text = topHatText.fragments.styledTextFragment.toModel(),
    link = topHatLink,
    icon = topHatIcon?.toModel(),
    backgroundColor = topHatBackgroundColor?.fragments?.standardColorFragment?.toModel(),
    nuxName = nuxName?.toModel()
)

/**
 * requireNotNull throws IllegalArgumentException when the common author fragment is missing. A
 * null display name becomes an empty string, and from takes the user author's origination
 * neighborhood before the anonymized author's neighborhood. supporterCount takes the page author's
 * count, then the news page author's, then 0; for example, a user author has neither, so it gets
 * 0. isNgcAuthor is false unless a news page author says otherwise.
 */
fun AuthorFragment.toModel(): AuthorModel {
  val author = requireNotNull(fragments.authorCommonFragment)
  return AuthorModel(
    id = getId(),
    type = author.authorType.toModel(),
    name = author.displayName ?: "",
    url = author.url,
    avatarUrl = author.avatar.fragments.imageFragment.url,
    badges = author.badges.fragments.badgesFragment.toModel(),
    from = fragments.userAuthorFragment?.originationNeighborhood?.toModel()
      ?: fragments.anonymizedAuthorFragment?.neighborhood?.toModel(),
    supporterCount = fragments.pageAuthorFragment?.supporterCount
      ?: fragments.newsPageAuthorFragment?.supporterCount
      ?: 0,
    agencyName = fragments.cityAgencyAuthor?.municipalPage?.fragments?.pageFragment?.name,
    userGivenName = fragments.userAuthorFragment?.user?.name?.givenName,
    isNgcAuthor = fragments.newsPageAuthorFragment?.isNgcAuthor ?: false,
    anonymizedAuthorLocationHint = fragments.anonymizedAuthorFragment?.locationHint
  )
}

/**
 * mediaType is always IMAGE here, whatever the fragment's type value is. The type, url and
 * resource id are copied unchanged.
 */
fun AttachmentFragment.toModel(): MediaAttachmentModel {
  return MediaAttachmentModel(
      type = type,
      mediaType = MediaAttachmentType.IMAGE,
      url = url,
      resourceId = resourceId
  )
}

/**
 * The canX flags map to permission fields whose names differ in places, such as canTagPage
 * becoming tagBusiness and canPmAuthor becoming privateMessageId. The six nested actions are each
 * required and are converted with PostActionFragment.toModel.
 */
fun PostActionsFragment.toModel(): PostActionsModel = PostActionsModel(
    edit = canEdit,
    delete = canDelete,
    changeCategory = canChangeCategory,
    share = canShare,
    closeDiscussion = canCloseDiscussion,
    reopenDiscussion = canReopenDiscussion,
    tagInterest = canTagInterest,
    retagInterest = canRetagInterest,
    untagInterest = canUntagInterest,
    tagBusiness = canTagPage,
    untagBusiness = canUntagPage,
    closePoll = canClosePoll,
    privateMessageId = canPmAuthor,
    canConvertToUserGroup = canConvertToUserGroup,
    canPinUserGroupPost = canPinUserGroupPost,
    canUnpinUserGroupPost = canUnpinUserGroupPost,
    commenting = commenting.fragments.postActionFragment.toModel(),
    reacting = reacting.fragments.postActionFragment.toModel(),
    sharing = sharing.fragments.postActionFragment.toModel(),
    viewingReactors = viewingReactors.fragments.postActionFragment.toModel(),
    bookmarking = bookmarking.fragments.postActionFragment.toModel(),
    reposting = reposting.fragments.postActionFragment.toModel()
)

/**
 * Enabled and visible flags are copied. The disabled reason text and the click action are optional
 * and become null when absent.
 */
fun PostActionFragment.toModel(): PostActionModel = PostActionModel(
    isEnabled = isEnabled,
    isVisible = isVisible,
    disabledReason = disabledReason?.text?.fragments?.styledTextFragment?.toModel(),
    clickAction = clickAction?.fragments?.standardActionFragment?.toModel()
)

// COMMENT FEATURES
fun CommentActionsFragment.toModel(): CommentActionsModel = CommentActionsModel(
    canEdit = canEdit,
    canDelete = canDelete,
    canReact = canReact,
    canReply = canReply,
    canTagPage = canTagPage,
    canUntagPage = canUntagPage,
    sharing = sharing.fragments.commentActionFragment.toModel(),
    viewingReactors = viewReactors.fragments.commentActionFragment.toModel()
)

/**
 * Same shape as the post action conversion but without a click action. It is used for the comment
 * sharing and reactor-viewing actions above.
 */
internal fun CommentActionFragment.toModel() =
    CommentActionModel(isEnabled = isEnabled,
        isVisible = isVisible,
        disabledReason = disabledReason?.text?.fragments?.styledTextFragment?.toModel())

// Picks the first fragment that is present; returns null when none is.
fun ModerationEventsSummaryFragment.Content.Fragments.toModel(): ModerationRow? =
    when {
        // A section title row is checked first and keeps its optional background color. A main
        // title row is checked last and always gets a null background.
        this.moderationContentRowSectionTitleFragment != null -> {
            ModerationContentRow(
                text = this.moderationContentRowSectionTitleFragment!!.text.fragments.styledTextFragment.toModel(),
                backgroundColor = this.moderationContentRowSectionTitleFragment!!.backgroundColor?.fragments
                    ?.standardColorFragment?.toModel()
            )
        }
        // The left, top and bottom parts of the event summary are each converted by their own
        // toModel below.
        this.moderationEventSummaryFragment != null -> {
            ModerationEventSummaryRow(
                leftContent = this.moderationEventSummaryFragment!!.leftContent.toModel(),
                topContent = this.moderationEventSummaryFragment!!.topContent.toModel(),
                bottomContent = this.moderationEventSummaryFragment!!.bottomContent.toModel()
            )
        }
        // The main title row reads the fragment's title field, while the section title row reads
        // its text field.
        this.moderationContentRowMainTitleFragment != null -> {
            ModerationContentRow(
                text = this.moderationContentRowMainTitleFragment!!.title.fragments.styledTextFragment.toModel(),
                backgroundColor = null
            )
        }
        else -> null
    }

/**
 * The top content holds only optional text, so it may convert to an empty ModEventTopContent.
 */
fun ModerationEventSummaryFragment.TopContent.toModel(): ModEventTopContent {
    return ModEventTopContent(
        text = this.text?.fragments?.styledTextFragment?.toModel()
    )
}

/**
 * The image is required. The click action and icon may be null.
 */
fun ModerationEventSummaryFragment.LeftContent.toModel(): ModEventLeftContent {
    return ModEventLeftContent(
        image = this.image.fragments.styledImageFragment.toModel(),
        clickAction = this.clickAction?.fragments?.standardActionFragment?.toModel(),
        icon = this.icon?.fragments?.standardIconV2Fragment?.toModel()
    )
}

/**
 * When moderationSummaryV3 is absent, moderationSummary is null. Otherwise it is built from the
 * content fragments.
 */
fun ModerationInfoFragment.toModel(): ModerationInfo {
    return ModerationInfo(
        moderationSummary = this.moderationSummaryV3?.fragments?.toModel()
    )
}

/**
 * The model's contendId field receives the fragment's contentId. Content is optional, and name is
 * converted by its own toModel.
 */
fun NuxStatesFragment.AsSharingNUXState.toModel(): ShareNuxStateModel {
    return ShareNuxStateModel(
        name = this.name.toModel(),
        contendId = this.contentId,
        isEnabled = this.isEnabled,
        content = this.content?.toModel()
    )
}

/**
 * Both the coachmark description and the dismiss button are required fields.
 */
fun NuxStatesFragment.Content4.toModel() : SharingNuxStateContent {
    return SharingNuxStateContent(
        coachmarkDescription = this.coachmarkDescription.fragments.styledTextFragment.toModel(),
        coachmarkDismiss = this.coachmarkDismiss.fragments.styledButtonFragment.toModel()
    )
}

/**
 * Maps one to one with fromModel below, so converting a topic to the model and back returns the
 * original value, and UNKNOWN__ round-trips through UNKNOWN.
 */
fun PopularPostsFeedTopic.toModel(): PopularPostTopic =
    when (this) {
        PopularPostsFeedTopic.ALL -> PopularPostTopic.ALL
        PopularPostsFeedTopic.HOLIDAY -> PopularPostTopic.HOLIDAY
        PopularPostsFeedTopic.VIDEO -> PopularPostTopic.VIDEO
        PopularPostsFeedTopic.UNKNOWN__ -> PopularPostTopic.UNKNOWN
    }

/**
 * Mirrors toModel above so a topic chosen in the app can be sent back in a query. Adding a topic
 * means updating both mappings.
 */
fun PopularPostTopic.fromModel(): PopularPostsFeedTopic =
    when (this) {
        PopularPostTopic.ALL -> PopularPostsFeedTopic.ALL
        PopularPostTopic.HOLIDAY -> PopularPostsFeedTopic.HOLIDAY
        PopularPostTopic.VIDEO -> PopularPostsFeedTopic.VIDEO
        PopularPostTopic.UNKNOWN -> PopularPostsFeedTopic.UNKNOWN__
    }

/**
 * The reason text is optional. The reposted item is converted with toFeedModel(false) when
 * present, and both are null when the server gives neither.
 */
fun PostFragment.RepostInfo.Fragments.toModel(): RepostInfoModel {
    return RepostInfoModel(
        repostItemNotExistReason = this.repostInfoFragment.repostItemNotExistReason?.text?.fragments?.styledTextFragment?.toModel(),
        item = this.repostInfoFragment.item?.fragments?.postWithoutRepostFragment?.toFeedModel(false)
    )
}
