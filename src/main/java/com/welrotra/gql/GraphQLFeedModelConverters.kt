/*
 * Turns Apollo feed query and mutation results into the app's feed models. Each createFeed
 * extension pulls the feed items, page cursor and request id out of its own query shape and passes
 * them to createFeedInternal. That function converts each item through
 * FeedItemFragment.Fragments.toFeedModel, logs and drops items it cannot map, and derives paging
 * and NUX banners. toFeedModel picks a converter by which item fragment is non-null. Promo items
 * merge ten optional promo fragments through ordered first-non-null chains, and the small toModel
 * extensions below handle nested parts such as comments, reactions, media, events, polls and
 * audiences.
 */
package com.welrotra.gql

import com.welrotra.apollo.AddReactionToCommentMutation
import com.welrotra.apollo.AgencyFeedQuery
import com.welrotra.apollo.ChangeUserGroupMembershipWithGroupFeedMutation
import com.welrotra.apollo.ContentFromHoodFeedQuery
import com.welrotra.apollo.GroupsDetailPageQuery
import com.welrotra.apollo.LeadsFeedQuery
import com.welrotra.apollo.LocalFeedQuery
import com.welrotra.apollo.ModerationFeedQuery
import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.apollo.PopularFeedQuery
import com.welrotra.apollo.TopicFeedQuery
import com.welrotra.apollo.fragment.AdFragment
import com.welrotra.apollo.fragment.AnonymizedAuthorFragment
import com.welrotra.apollo.fragment.AuthorFragment
import com.welrotra.apollo.fragment.BadgesFragment
import com.welrotra.apollo.fragment.BusinessFragment
import com.welrotra.apollo.fragment.ChannelsPromoFragment
import com.welrotra.apollo.fragment.ClassifiedsPromoFragment
import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.fragment.DetailLinkFragment
import com.welrotra.apollo.fragment.DistributedAudienceFragment
import com.welrotra.apollo.fragment.DocumentMediaAttachmentFragment
import com.welrotra.apollo.fragment.EventFragment
import com.welrotra.apollo.fragment.FeedItemCarouselRollupFragment
import com.welrotra.apollo.fragment.FeedItemClassifiedFragment
import com.welrotra.apollo.fragment.FeedItemFragment
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment
import com.welrotra.apollo.fragment.FeedItemListRollupFragment
import com.welrotra.apollo.fragment.FeedItemMenuFragment
import com.welrotra.apollo.fragment.FeedItemPromoFragment
import com.welrotra.apollo.fragment.FeedItemUnpostedEventFragment
import com.welrotra.apollo.fragment.GenericFeedItemFragment
import com.welrotra.apollo.fragment.GeoPointFragment
import com.welrotra.apollo.fragment.GeoTagConnectionFragment
import com.welrotra.apollo.fragment.GridImageCardFragment
import com.welrotra.apollo.fragment.GroupAudienceFragment
import com.welrotra.apollo.fragment.HomeDashBoardPromoFragment
import com.welrotra.apollo.fragment.ImageMediaAttachmentFragment
import com.welrotra.apollo.fragment.MediaAttachmentFragment
import com.welrotra.apollo.fragment.ModerationChoiceFragment
import com.welrotra.apollo.fragment.ModerationInfoFragment
import com.welrotra.apollo.fragment.NearbyNeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.NeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.NeighborhoodFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.fragment.OfferFragment
import com.welrotra.apollo.fragment.OffersPromoFragment
import com.welrotra.apollo.fragment.PagedCommentFragment
import com.welrotra.apollo.fragment.PollFragment
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.fragment.PostTopicFragment
import com.welrotra.apollo.fragment.PostWithoutRepostFragment
import com.welrotra.apollo.fragment.PostcardRewardsPromoFragment
import com.welrotra.apollo.fragment.PromptRecommendationsPromoFragment
import com.welrotra.apollo.fragment.ReactionFragment
import com.welrotra.apollo.fragment.ReactionResourcesFragment
import com.welrotra.apollo.fragment.ReactionSummariesFragment
import com.welrotra.apollo.fragment.ReactionSummariesWithReactorsFragment
import com.welrotra.apollo.fragment.ReactionSummaryFragment
import com.welrotra.apollo.fragment.ReactionsConfigFragment
import com.welrotra.apollo.fragment.RealEstateLeadGenQuestionsPromoFragment
import com.welrotra.apollo.fragment.RealEstateLeadGenTipsPromoFragment
import com.welrotra.apollo.fragment.RealEstateListingFragment
import com.welrotra.apollo.fragment.RealEstateListingsPromoFragment
import com.welrotra.apollo.fragment.RollupItemImageCardFragment
import com.welrotra.apollo.fragment.RootPagedCommentsConnectionFragment
import com.welrotra.apollo.fragment.SmartLinkFragment
import com.welrotra.apollo.fragment.SocialShareMetadataFragment
import com.welrotra.apollo.fragment.SponsoredPostPromoFragment
import com.welrotra.apollo.fragment.StaticPromoFragment
import com.welrotra.apollo.fragment.TaggedInterestFragment
import com.welrotra.apollo.fragment.UserAuthorFragment
import com.welrotra.apollo.fragment.UserGroupFragment
import com.welrotra.apollo.fragment.VideoMediaAttachmentFragment
import com.welrotra.apollo.fragment.ViewEventFragment
import com.welrotra.apollo.type.AuthorType
import com.welrotra.apollo.type.EventRsvpStatus
import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.PromoTapTarget
import com.welrotra.apollo.type.RollupContentType
import com.welrotra.apollo.type.RollupItemType
import com.welrotra.apollo.type.SponsoredPostPromoType
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.author.AuthorModel
import com.welrotra.author.BadgesModel
import com.welrotra.author.LinkModel
import com.welrotra.author.LinkTypeModel
import com.welrotra.classifieds.api.toModel
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.feedmodel.AttendanceTypeModel
import com.welrotra.feedmodel.AudienceModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessCardModel
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.feedmodel.CarouselRollupItem
import com.welrotra.feedmodel.CarouselRollupItemBuilder
import com.welrotra.feedmodel.CategoryTopicTypeModel
import com.welrotra.feedmodel.ClassifiedFeedModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DetailLinkModel
import com.welrotra.feedmodel.DocumentModel
import com.welrotra.feedmodel.EventCategoryModel
import com.welrotra.feedmodel.EventLocationModel
import com.welrotra.feedmodel.EventModel
import com.welrotra.feedmodel.EventTimeModel
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedBanner
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.FeedRollupCardType
import com.welrotra.feedmodel.GenericFeedItem
import com.welrotra.feedmodel.GenericFeedItemContent
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.GridRollup
import com.welrotra.feedmodel.GridRollupItem
import com.welrotra.feedmodel.GridTextImage
import com.welrotra.feedmodel.GridTextImageCardRollup
import com.welrotra.feedmodel.HousePromoContextModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.feedmodel.ListRollup
import com.welrotra.feedmodel.MenuItemModel
import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.feedmodel.ModerationSummary
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.feedmodel.NeighborhoodListingModel
import com.welrotra.feedmodel.OfferExpiringStatusModel
import com.welrotra.feedmodel.OffersStoryModel
import com.welrotra.feedmodel.PageTopic
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PollOptionModel
import com.welrotra.feedmodel.PollSummary
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.PromoContextModel
import com.welrotra.feedmodel.PromoTrackingDataModel
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.feedmodel.RollupContentTypeModel
import com.welrotra.feedmodel.RollupTypeModel
import com.welrotra.feedmodel.SelectiveNearbyAudienceModel
import com.welrotra.feedmodel.SmartLinkModel
import com.welrotra.feedmodel.SponsoredPromoModel
import com.welrotra.feedmodel.StatRow
import com.welrotra.feedmodel.StoryAttachmentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.feedmodel.TapTargetModel
import com.welrotra.feedmodel.TemplateTypeModel
import com.welrotra.feedmodel.ToolBanner
import com.welrotra.feedmodel.TrackingDataModel
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.libraries.groups.models.UserGroupActions
import com.welrotra.media.MediaAttachment
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaAttachmentType
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionResourceStateModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import com.welrotra.thirdparty.ad.namplus.TrackEvent
import com.welrotra.thirdparty.ad.namplus.ViewEvent
import com.welrotra.thirdparty.flurry.FlurryContext
import com.welrotra.timber.NDTimber
import java.util.UUID
import org.joda.time.LocalDate

/**
 * Has no members; the logger below uses its class to obtain a logger.
 */
class GraphQLFeedModelConverters

/**
 * File-level logger, used when a promo or a feed item cannot be mapped; such items are dropped
 * instead of failing the whole feed.
 */
private val logger = NDTimber.getLogger(GraphQLFeedModelConverters::class.java)

  /**
   * Builds a BasePromoFeedModel from a promo item, or logs a warning and returns null when
   * promo.getId() gives null. The house promo content and its tracking data are both derived from
   * the same ten promo sub-fragments, so the positional argument lists of promoFragmentToModel and
   * promoFragmentToPromoTrackingModel must stay in the same order. The intended slot comes from a
   * third-party ad fragment and is 1 when there is none. trackingId is parsed with
   * UUID.fromString, which throws IllegalArgumentException on a malformed string.
   */
  private fun createPromoFeedModel(
    requestId: String?,
    analyticsPayload: String?,
    meMember: PersonalizedFeedQuery.User?,
    neighborhood: PersonalizedFeedQuery.Neighborhood?,
    promo: FeedItemPromoFragment,
    trackingId: String?,
  ) =
    promo.getId()?.let { id ->
      BasePromoFeedModel(
        id,
        analyticsPayload,
        trackingId?.let { UUID.fromString(it) },
        null,
        ReactionSummariesModel(emptyList()),
        null,
        null,
        null,
        0,
        0,
        null,
        promoFragmentToModel(
          requestId,
          meMember,
          neighborhood,
          promo.classifiedsPromo.fragments.classifiedsPromoFragment,
          promo.realEstateListingsPromo.fragments.realEstateListingsPromoFragment,
          promo.staticPromoA.fragments.staticPromoFragment,
          promo.offersCarouselPromo.fragments.offersPromoFragment,
          promo.channelsPromo.fragments.channelsPromoFragment,
          promo.homeDashBoardPromo.fragments.homeDashBoardPromoFragment,
          promo.promptRecommendationPromo.fragments.promptRecommendationsPromoFragment,
          promo.postcardRewardsPromo.fragments.postcardRewardsPromoFragment,
          promo.realEstateLeadGenTipsPromo.fragments.realEstateLeadGenTipsPromoFragment,
          promo.realEstateLeadGenQuestionsPromo.fragments.realEstateLeadGenQuestionsPromoFragment
        ),
        promo.recyclerType(),
        listOfNotNull(
          promoFragmentToPromoTrackingModel(
            promo.classifiedsPromo.fragments.classifiedsPromoFragment,
            promo.realEstateListingsPromo.fragments.realEstateListingsPromoFragment,
            promo.staticPromoA.fragments.staticPromoFragment,
            promo.offersCarouselPromo.fragments.offersPromoFragment,
            promo.channelsPromo.fragments.channelsPromoFragment,
            promo.homeDashBoardPromo.fragments.homeDashBoardPromoFragment,
            promo.promptRecommendationPromo.fragments.promptRecommendationsPromoFragment,
            promo.postcardRewardsPromo.fragments.postcardRewardsPromoFragment,
            promo.realEstateLeadGenTipsPromo.fragments.realEstateLeadGenTipsPromoFragment,
            promo.realEstateLeadGenQuestionsPromo.fragments.realEstateLeadGenQuestionsPromoFragment
          )
        ),
        promo.thirdPartyAdPromo.fragments.thirdPartyAdPromoFragment?.intendedSlot ?: 1,
        null,
        // Third-party ads get an empty ad context; otherwise the NAM+ ad fragment is converted.
        if (promo.thirdPartyAdPromo?.fragments?.thirdPartyAdPromoFragment != null) AdContext()
        else promo.ad?.fragments?.adFragment?.let { namplusFragmentToModel(it) },
        promo.thirdPartyAdPromo?.fragments?.thirdPartyAdPromoFragment?.let {
          // A third-party ad gets a fresh FlurryContext that holds no data from the fragment;
          // without such an ad this argument is null.
          FlurryContext()
        },
        id,
        false,
        PresentationFeaturesModel.NONE,
        false,
        null,
        null,
        null,
        null
      )
    } ?: run {
      // A null here flows back through toFeedModel, so createFeedInternal also logs the item as
      // unsupported and its mapNotNull drops it.
      logger.w("Unsupported promo in feed: ${promo.promo.promoType} with id ${promo.promo.id}")
      null
    }

  /**
   * Wraps an event that has no post behind it in a BasicPostFeedModel so it can sit in the feed
   * next to posts. Ids, title, description, author, event and moderation info come from the
   * fragments. Comments, reactions, counts, tags and links are filled with zero, empty or null
   * values, and the audience is an AudienceModel whose three fields are null. The reactions config
   * falls back to ReactionsConfigurationModel.getDefault, given the flag function at the end of
   * this file.
   */
  private fun createUnpostedEventFeedModel(
    requestId: String?,
    analyticsPayload: String?,
    fragment: FeedItemUnpostedEventFragment,
    isForDetail: Boolean,
    trackingId: String?
  ) = BasicPostFeedModel(
    fragment.event.fragments.eventFragment.legacyEventId,
    fragment.event.fragments.eventFragment.id,
    AudienceModel(null, null, null),
    PresentationFeaturesModel.NONE,
    fragment.event.fragments.eventFragment.title,
    fragment.event.fragments.eventFragment.description,
    fragment.author.fragments.authorFragment.toModel(),
    null,
    null,
    null,
    0,
    0,
    null,
    ReactionSummariesModel(emptyList()),
    "",
    null,
    null,
    emptyList(),
    false,
    emptyList(),
    null,
    emptyList(),
    null,
    fragment.event.fragments.eventFragment.toModel(),
    null,
    false,
    requestId?.let { UUID.fromString(it) },
    analyticsPayload,
    trackingId?.let { UUID.fromString(it) },
    null,
    fragment.event.fragments.eventFragment.moderationInfo.fragments.moderationInfoFragment.toModel(),
    false,
    null,
    null,
    null,
    null,
    null,
    null,
    ReactionsConfigurationModel.getDefault(::getReactionsConfigurationFeatureFlag),
    null,
    null
  )

  /**
   * Core post conversion, reached through the PostFragment overload further down (feed posts,
   * sponsored post promos, PostFragment.toFeedModel) and directly from
   * PostWithoutRepostFragment.toFeedModel. The arguments are positional and must follow
   * BasicPostFeedModel's constructor order, so a new field there must be inserted here at the same
   * position. requestId and trackingId are parsed with UUID.fromString, which throws on malformed
   * input instead of returning null.
   */
  private fun createUserPostFeedModel(
    requestId: String?,
    analyticsPayload: String?,
    fragment: PostWithoutRepostFragment,
    sponsoredPost: SponsoredPostPromoFragment?,
    isForDetail: Boolean,
    trackingId: String?,
    shareNuxState: NuxStatesFragment.NuxState?,
    repostInfoFragment: PostFragment.RepostInfo?,
  ) = BasicPostFeedModel(
    fragment.legacyPostId,
    fragment.id,
    fragment.audience?.fragments?.audienceFragment.run {
      // A post without an audience still gets a non-null AudienceModel with all three fields null,
      // so downstream code never has to handle a null audience object.
      if (this == null) AudienceModel(null, null, null)
      else toModel()
    },
    fragment.presentationFeatures.fragments.presentationFeaturesFragment.toModel(),
    fragment.subject,
    fragment.body,
    fragment.author.fragments.authorFragment.toModel(),
    fragment.commentCloseTimeText,
    // Detail views get the root comments, feed items the nested ones.
    fragment.comments.pagedComments.fragments.rootPagedCommentsConnectionFragment.takeIf { isForDetail }?.toModel(),
    fragment.comments.pagedComments.fragments.rootPagedCommentsConnectionFragment.takeUnless { isForDetail }
      ?.toModel(),
    fragment.comments.totalCommentCount,
    fragment.comments.unreadCommentCount,
    fragment.comments.pinnedCommentId,
    fragment.reactionSummaries.fragments.reactionSummariesFragment.toModel(),
    fragment.createdAt.asDateTime.shortRelativeTime,
    fragment.editedAt?.asDateTime?.shortRelativeTime,
    fragment.taggedContent.map { content ->
      content.fragments.businessFragment?.toModel()
    }.filterNotNull(),
    fragment.mediaAttachments.mapNotNull {
      // mapNotNull drops any attachment that matches none of image, video or document, because
      // MediaAttachmentFragment.Fragments.toModel returns null for it.
      it.fragments.mediaAttachmentFragment.fragments.toModel()
    },
    fragment.isNew,
    fragment.topics.map { it.fragments.postTopicFragment.toModel() },
    fragment.actions.fragments.postActionsFragment.toModel(),
    fragment.links.map { it.fragments.smartLinkFragment.toModel() },
    fragment.taggedInterest?.fragments?.taggedInterestFragment?.toModel(),
    fragment.event?.fragments?.eventFragment?.toModel(),
    fragment.poll?.fragments?.pollFragment?.toModel(),
    fragment.isBookmarked,
    requestId?.let { UUID.fromString(it) },
    analyticsPayload,
    trackingId?.let { UUID.fromString(it) },
    fragment.socialShareMetadata?.fragments?.socialShareMetadataFragment?.toModel(),
    fragment.moderationInfo.fragments.moderationInfoFragment.toModel(),
    false,
    fragment.detailLink?.fragments?.detailLinkFragment?.toModel(),
    fragment.shareId,
    fragment.styledBody?.fragments?.styledTextFragment?.toModel(),
    fragment.markdownBody,
    // The sharing NUX is only shown when the share action is visible and enabled.
    shareNuxState.takeIf { fragment.actions.fragments.postActionsFragment.sharing.fragments.postActionFragment.run { isVisible && isEnabled } }?.asSharingNUXState?.toModel(),
    fragment.geoTags.fragments.geoTagConnectionFragment.edges.map { edge -> edge.node.toModel() },
    fragment.reactionsConfig.fragments.reactionsConfigFragment.toModel(),
    repostInfoFragment?.fragments?.toModel(),
    sponsoredPost?.toModel()
  )

/**
 * Builds the HousePromoModel from whichever of the ten promo fragments are present, and returns
 * null when all of them are null. Shared fields such as the promo id, campaign and ticket are
 * taken from first-non-null chains in a fixed order, from classifieds first to lead-gen questions
 * last. If two fragments arrive together, the earlier one wins field by field, so values from both
 * can end up mixed. Fields that only some promo kinds carry use shorter chains and stay null for
 * the other kinds.
 */
internal fun promoFragmentToModel(
    requestId: String?,
    user: PersonalizedFeedQuery.User?,
    neighborhood: PersonalizedFeedQuery.Neighborhood?,
    classifiedsPromoFragment: ClassifiedsPromoFragment?,
    realEstateListingsPromoFragment: RealEstateListingsPromoFragment?,
    staticPromoFragment: StaticPromoFragment?,
    offersPromoFragment: OffersPromoFragment?,
    channelsPromoFragment: ChannelsPromoFragment?,
    homeDashboardPromoFragment: HomeDashBoardPromoFragment?,
    promptRecommendationsPromoFragment: PromptRecommendationsPromoFragment?,
    postcardRewardsPromoFragment: PostcardRewardsPromoFragment?,
    realEstateLeadGenTipsPromoFragment: RealEstateLeadGenTipsPromoFragment?,
    realEstateLeadGenQuestionsPromoFragment: RealEstateLeadGenQuestionsPromoFragment?
): HousePromoModel? {
    // This early exit keeps an all-null promo from producing a model with fallback ids; the null
    // goes straight into BasePromoFeedModel as its house promo.
    if (
        classifiedsPromoFragment == null &&
        realEstateListingsPromoFragment == null &&
        staticPromoFragment == null &&
        offersPromoFragment == null &&
        channelsPromoFragment == null &&
        homeDashboardPromoFragment == null &&
        promptRecommendationsPromoFragment == null &&
        postcardRewardsPromoFragment == null &&
        realEstateLeadGenTipsPromoFragment == null &&
        realEstateLeadGenQuestionsPromoFragment == null
    )
        return null

    // Falls back to an empty string when no fragment that is present carries a legacy promo id, so
    // the model never receives null here.
    val legacyPromoId =
        classifiedsPromoFragment?.legacyPromoId
            ?: realEstateListingsPromoFragment?.legacyPromoId
            ?: staticPromoFragment?.legacyPromoId
            ?: offersPromoFragment?.legacyPromoId
            ?: channelsPromoFragment?.legacyPromoId
            ?: homeDashboardPromoFragment?.legacyPromoId
            ?: promptRecommendationsPromoFragment?.legacyPromoId
            ?: postcardRewardsPromoFragment?.legacyPromoId
            ?: realEstateLeadGenTipsPromoFragment?.legacyPromoId
            ?: realEstateLeadGenQuestionsPromoFragment?.legacyPromoId
            ?: ""

    // Checks fragments in the same order as the id chains, so when only one fragment is present
    // the template names the same fragment that supplied the ids. Both lead-gen kinds, tips and
    // questions, give REAL_ESTATE_LEAD_GEN_PROMO.
    val templateType = when {
        classifiedsPromoFragment != null -> TemplateTypeModel.CLASSIFIED
        realEstateListingsPromoFragment != null -> TemplateTypeModel.REAL_ESTATE_LISTINGS
        staticPromoFragment != null -> TemplateTypeModel.STATIC_A
        offersPromoFragment != null -> TemplateTypeModel.OFFERS_PROMO
        channelsPromoFragment != null -> TemplateTypeModel.CHANNELS
        homeDashboardPromoFragment != null -> TemplateTypeModel.HOME_DASHBOARD_PROMO
        promptRecommendationsPromoFragment != null -> TemplateTypeModel.PROMPT_RECOMMENDATIONS
        postcardRewardsPromoFragment != null -> TemplateTypeModel.POSTCARDS_REWARDS
        realEstateLeadGenTipsPromoFragment != null -> TemplateTypeModel.REAL_ESTATE_LEAD_GEN_PROMO
        realEstateLeadGenQuestionsPromoFragment != null -> TemplateTypeModel.REAL_ESTATE_LEAD_GEN_PROMO
        else -> TemplateTypeModel.UNKNOWN_TEMPLATE
    }

    // Only listings and home-dashboard promos carry sponsorship info; listings win when both are
    // present.
    val sponsorshipInfo =
        realEstateListingsPromoFragment?.sponsorshipInfo?.fragments?.sponsorshipInfoFragment
            ?: homeDashboardPromoFragment?.sponsorshipInfo?.fragments?.sponsorshipInfoFragment

    // The agent comes from either lead-gen fragment, tips first. The sponsor business fields below
    // fall back to it when the sponsorship info has no agent business value.
    val agent =
        realEstateLeadGenTipsPromoFragment?.agent?.fragments?.agentFragment
            ?: realEstateLeadGenQuestionsPromoFragment?.agent?.fragments?.agentFragment

    // The campaign id and the impression ticket below use the same precedence as legacyPromoId,
    // with the same empty-string fallback.
    val campaignId =
        classifiedsPromoFragment?.campaignId
            ?: realEstateListingsPromoFragment?.campaignId
            ?: staticPromoFragment?.campaignId
            ?: offersPromoFragment?.campaignId
            ?: channelsPromoFragment?.campaignId
            ?: homeDashboardPromoFragment?.campaignId
            ?: promptRecommendationsPromoFragment?.campaignId
            ?: postcardRewardsPromoFragment?.campaignId
            ?: realEstateLeadGenTipsPromoFragment?.campaignId
            ?: realEstateLeadGenQuestionsPromoFragment?.campaignId
            ?: ""

    val impressionTicket =
        classifiedsPromoFragment?.impressionTicket
            ?: realEstateListingsPromoFragment?.impressionTicket
            ?: staticPromoFragment?.impressionTicket
            ?: offersPromoFragment?.impressionTicket
            ?: channelsPromoFragment?.impressionTicket
            ?: homeDashboardPromoFragment?.impressionTicket
            ?: promptRecommendationsPromoFragment?.impressionTicket
            ?: postcardRewardsPromoFragment?.impressionTicket
            ?: realEstateLeadGenTipsPromoFragment?.impressionTicket
            ?: realEstateLeadGenQuestionsPromoFragment?.impressionTicket
            ?: ""

    // Only five promo kinds carry a subject: classifieds, static, channels, prompt recommendations
    // and postcard rewards. For the others it stays null.
    val subject =
        classifiedsPromoFragment?.subject
            ?: staticPromoFragment?.subject
            ?: channelsPromoFragment?.subject
            ?: promptRecommendationsPromoFragment?.subject
            ?: postcardRewardsPromoFragment?.subject
    val body: String? =
        staticPromoFragment?.body
            ?: channelsPromoFragment?.body
            ?: promptRecommendationsPromoFragment?.body
            ?: postcardRewardsPromoFragment?.body
    val url: String? =
        staticPromoFragment?.image?.fragments?.imageFragment?.url
            ?: channelsPromoFragment?.image?.fragments?.imageFragment?.url
            ?: promptRecommendationsPromoFragment?.image?.fragments?.imageFragment?.url
            ?: postcardRewardsPromoFragment?.image?.fragments?.imageFragment?.url
    val buttonText: String? =
        staticPromoFragment?.buttonText
            ?: channelsPromoFragment?.buttonText
            ?: promptRecommendationsPromoFragment?.buttonText
            ?: postcardRewardsPromoFragment?.buttonText
    // Goes through PromoTapTarget.toModel, so any server value that is not listed there becomes
    // NO_ACTION.
    val buttonTapTarget = (
        staticPromoFragment?.tapTarget?.toModel()
            ?: channelsPromoFragment?.tapTarget?.toModel()
            ?: postcardRewardsPromoFragment?.tapTarget?.toModel()
    )
    val buttonUrl: String? =
        staticPromoFragment?.buttonUrl
            ?: channelsPromoFragment?.buttonUrl
            ?: postcardRewardsPromoFragment?.buttonUrl
    val destinationUrl: String? =
        staticPromoFragment?.destinationUrl
            ?: channelsPromoFragment?.destinationUrl
    val imageBgColor: String? =
        promptRecommendationsPromoFragment?.imageBgColor
    // Null unless a classifieds fragment is present.
    val additionalNewItemCount = classifiedsPromoFragment?.additionalNewItemCount

    // Null, not empty, when there is no classifieds fragment; an empty list means the fragment was
    // present but had no items.
    val classifieds = classifiedsPromoFragment?.classifiedItems?.map {
        it.fragments.classifiedFragment.toModel()
    }
    // Parsed once for the house promo context; a malformed request id makes UUID.fromString throw.
    val uuid = requestId?.let { UUID.fromString(it) }

    val footerText: String? = classifiedsPromoFragment?.footerText
    val footerLink: String? = classifiedsPromoFragment?.footerLink

    val offersTitle: String? = offersPromoFragment?.title
    val offersCtaText: String? = offersPromoFragment?.ctaText
    val offers: List<OffersStoryModel>? = offersPromoFragment?.offers?.map {
        it.fragments.offerFragment.toModel()
    }

    val listings = realEstateListingsPromoFragment?.listings?.map {
        it.fragments.realEstateListingFragment.toModel()
    }

    val listingsTitle: String? = realEstateListingsPromoFragment?.title
    val listingsCtaText: String? = realEstateListingsPromoFragment?.ctaText

    val sponsorLegacyPromoId: String? = sponsorshipInfo?.legacyPromoId
    val sponsorImpressionTicket: String? = sponsorshipInfo?.impressionTicket
    val sponsorCampaignId: String? = sponsorshipInfo?.campaignId
    // Each sponsor business field prefers the sponsorship agent's business and falls back to the
    // lead-gen agent's. The two sources can therefore mix field by field when one business lacks a
    // value.
    val sponsorBusinessName: String? =
        sponsorshipInfo?.agent?.business?.name
            ?: agent?.business?.name
    val sponsorBusinessSupporters: Int? =
        sponsorshipInfo?.agent?.business?.recommendations?.scopedSupporterCount
            ?: agent?.business?.recommendations?.scopedSupporterCount
    val sponsorBusinessAvatarUrl: String? =
        sponsorshipInfo?.agent?.business?.avatarPhoto?.url
            ?: agent?.business?.avatarPhoto?.url
    val sponsorBusinessLegacyBusinessId: String? =
        sponsorshipInfo?.agent?.business?.legacyBusinessId
            ?: agent?.business?.legacyBusinessId
    val sponsorBusinessBrokerName: String? =
        (sponsorshipInfo?.agent?.brokerName
            ?: agent?.brokerName)

    // Null when user is null. Of the createFeed functions here, only the personalized feed passes
    // a user, so every other feed leaves these neighborhood fields null.
    val userNearbyNeighborhoods = user?.topNearbyNeighborhood?.map {
        it.shortName
    }
    val userNearbyNeighborhoodCount = user?.nearbyNeighborhoodCount
    val postcardInitSource = postcardRewardsPromoFragment?.initSource
    // hpiChange is converted with toFloat; a null value stays null.
    val floatHpiChange = homeDashboardPromoFragment?.hpiChange?.toFloat()
    val neighborhoodName = neighborhood?.shortName
    val promptRecommendationsPrompt = realEstateLeadGenTipsPromoFragment?.prompt
    val promptRecommendationsAgentResponse = realEstateLeadGenTipsPromoFragment?.agentResponse
    val promptRecommendationsQuestions = realEstateLeadGenQuestionsPromoFragment?.allQuestions
    val businessOwnerLegacyUserId = agent?.business?.owner?.legacyUserId

    // HousePromoContextModel takes its arguments by position, so their order must follow its
    // constructor exactly. Many neighboring arguments share the type String?, so a swap would
    // still compile and silently put values in the wrong fields.
    return HousePromoModel(
        legacyPromoId,
        templateType,
        campaignId,
        impressionTicket,
        HousePromoContextModel(
            body,
            url,
            buttonText,
            buttonTapTarget,
            buttonUrl,
            destinationUrl,
            subject,
            imageBgColor,
            classifieds,
            uuid,
            footerText,
            footerLink,
            offersTitle,
            offersCtaText,
            offers,
            listings,
            listingsTitle,
            listingsCtaText,
            sponsorLegacyPromoId,
            sponsorImpressionTicket,
            sponsorCampaignId,
            sponsorBusinessName,
            sponsorBusinessSupporters,
            sponsorBusinessAvatarUrl,
            sponsorBusinessLegacyBusinessId,
            additionalNewItemCount,
            sponsorBusinessBrokerName,
            userNearbyNeighborhoods,
            userNearbyNeighborhoodCount,
            postcardInitSource,
            floatHpiChange,
            neighborhoodName,
            promptRecommendationsPrompt,
            promptRecommendationsAgentResponse,
            promptRecommendationsQuestions,
            businessOwnerLegacyUserId,
        )
    )
}

/**
 * legacyAnalyticsId fills both id and containerId. Promo tracking data combines the rollup's own
 * and its byline's, and listOfNotNull drops the absent ones, so the list holds zero, one or two
 * entries. A missing menu gives an empty menuItems list.
 */
fun FeedItemCarouselRollupFragment.toModel(trackingId: String?): CarouselRollup {
    return CarouselRollup(
        id = legacyAnalyticsId,
        trackingId = trackingId?.let { UUID.fromString(it) },
        analyticsPayload = analyticsPayload,
        analyticsScope = analyticsScope,
        containerId = legacyAnalyticsId,
        rollupContentType = rollupContentType.toModel(),
        rollupType = feedItemRollupType.toModel(),
        rollupName = rollupName,
        byline = rollupByline?.toModel(),
        title = rollupTitle
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        subtitle = rollupSubtitle
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        cta = rollupCTA?.toModel(),
        ctaButton = rollupCTAButton
            ?.fragments
            ?.styledButtonFragment
            ?.toModel(),
        rollupItems = rollupItems.map { it.toModel() },
        menuItems = feedItemMenu
            ?.fragments
            ?.feedItemMenuFragment
            ?.items
            ?.map { it.toModel() }
            .orEmpty(),
        progressBarPercentage = rollupProgressBar?.completionPercentage,
        progressBarText = rollupProgressBar?.text
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        promoTrackingData = listOfNotNull(
            promoTrackingData?.fragments?.promoTrackingDataFragment?.toModel(),
            rollupByline?.additionalPromoTrackingData?.fragments?.promoTrackingDataFragment?.toModel(),
        ),
    )
}

/**
 * legacyAnalyticsId is the first id and the classified fragment's id the second. requestId and
 * trackingId are parsed as UUIDs, and null stays null.
 */
internal fun FeedItemClassifiedFragment.toModel(
    requestId: String?,
    analyticsPayload: String?,
    trackingId: String?,
): ClassifiedFeedModel {
    return ClassifiedFeedModel(
        this.legacyAnalyticsId,
        this.classified.fragments.classifiedFragment.id,
        analyticsPayload,
        trackingId?.let { UUID.fromString(it) },
        requestId?.let { UUID.fromString(it) },
        this.classified.fragments.classifiedFragment.toModel(),
        this.footerText,
        this.footerLink,
        this.classified.fragments.classifiedFragment.moderationInfo.fragments.moderationInfoFragment.toModel(),
    )
}

/**
 * contentV1 is converted without a null check, while contentV2 is optional; both become
 * GenericFeedItemContent. A missing menu gives an empty list, and the tracking list holds at most
 * one entry.
 */
internal fun GenericFeedItemFragment.toModel(
    trackingId: String?,
): GenericFeedItem {
    return GenericFeedItem(
        legacyAnalyticsId,
        trackingId?.let { UUID.fromString(it) },
        analyticsPayload,
        contentId,
        contentType,
        legacyAnalyticsId,
        this.contentV1.toModel(),
        this.contentV2?.toModel(),
        viewEvent?.fragments?.viewEventFragment?.toModel(),
        feedItemMenu?.fragments?.feedItemMenuFragment?.items?.map { it.toModel() }
            .orEmpty(),
        listOfNotNull(
            promoTrackingData?.fragments?.promoTrackingDataFragment?.toModel(),
        ),
    )
}

/**
 * Unlike the carousel and list forms, promo tracking data is always empty and rollupName is null
 * here, and rollupType is fixed to GRID. Each item conversion requires a grid image card fragment
 * (see RollupItem.toModel).
 */
fun FeedItemGridRollupFragment.toModel(
    trackingId: String?,
): GridRollup {
    return GridRollup(
        id = legacyAnalyticsId,
        trackingId = trackingId?.let { UUID.fromString(it) },
        containerId = legacyAnalyticsId,
        analyticsScope = analyticsScope,
        analyticsPayload = analyticsPayload,
        rollupType = RollupTypeModel.GRID,
        rollupContentType = rollupContentType.toModel(),
        title = rollupTitle?.fragments?.styledTextFragment?.toModel(),
        subtitle = rollupSubtitle?.fragments?.styledTextFragment?.toModel(),
        rollupItems = rollupItems.map { it.toModel() },
        ctaButton = rollupCTAButton?.fragments?.styledButtonFragment?.toModel(),
        menuItems = feedItemMenu
            ?.fragments
            ?.feedItemMenuFragment
            ?.items
            ?.map { it.toModel() }
            .orEmpty(),
        promoTrackingData = emptyList(),
        rollupName = null,
    )
}


// --- Rollups

fun FeedItemListRollupFragment.toModel(
    trackingId: String?,
): ListRollup = ListRollup(
    id = legacyAnalyticsId,
    trackingId = trackingId?.let(UUID::fromString),
    analyticsPayload = analyticsPayload,
    analyticsScope = analyticsScope,
    containerId = this.legacyAnalyticsId,
    rollupContentType = rollupContentType.toModel(),
    rollupType = RollupTypeModel.LIST,
    title = this.rollupTitle?.fragments?.styledTextFragment?.toModel(),
    subtitle = this.rollupSubtitle?.fragments?.styledTextFragment?.toModel(),
    ctaButton = this.rollupCTAButton?.fragments?.styledButtonFragment?.toModel(),
    rollupItems = this.rollupItems.map { item -> item.toModel() },
    menuItems = this.feedItemMenu?.fragments?.feedItemMenuFragment?.items?.map { it.toModel() } ?: emptyList(),
    rollupName = null,
    promoTrackingData = listOfNotNull(this.promoTrackingData?.fragments?.promoTrackingDataFragment?.toModel())
)

/**
 * Same shape as the grid conversion above, but items are read as text-image cards. Each item
 * requires its text-image fragment, so calling this on an image-card grid throws from the !! in
 * toTextImageModel.
 */
fun FeedItemGridRollupFragment.toTextImageModel(
    trackingId: String?,
): GridTextImageCardRollup =
    GridTextImageCardRollup(
        id = legacyAnalyticsId,
        trackingId = trackingId?.let(UUID::fromString),
        analyticsPayload = analyticsPayload,
        analyticsScope = analyticsScope,
        containerId = legacyAnalyticsId,
        rollupContentType = rollupContentType.toModel(),
        rollupType = RollupTypeModel.GRID,
        title = this.rollupTitle?.fragments?.styledTextFragment?.toModel(),
        subtitle = this.rollupSubtitle?.fragments?.styledTextFragment?.toModel(),
        ctaButton = this.rollupCTAButton?.fragments?.styledButtonFragment?.toModel(),
        rollupItems = this.rollupItems.map { item -> item.toTextImageModel() },
        rollupName = null,
        menuItems = this.feedItemMenu?.fragments?.feedItemMenuFragment
            ?.items
            ?.map(FeedItemMenuFragment.Item::toModel)
            ?: emptyList(),
        promoTrackingData = emptyList()
    )

// --- Feeds

fun PersonalizedFeedQuery.Data.createFeed(
    feedRequestId: UUID?,
): Feed = createFeedInternal(
    feedItems = this.me?.personalizedFeed?.feedItems
        ?.map { it.fragments.feedItemFragment },
    nextPage = this.me?.personalizedFeed?.nextPage,
    requestId = this.requestId,
    user = this.me?.user,
    neighborhood = this.me?.neighborhood,
    feedRequestId = feedRequestId,
    userGroup = null,
    nuxStates = this.me?.user?.fragments?.nuxStatesFragment,
    isForDetail = false
)

/**
 * Shared back end of every createFeed here. A null item list is treated as empty, so a missing
 * feed gives a Feed with no models instead of null. prevPage, totalCount and nuxStates default to
 * null because most callers have none of them.
 */
internal fun createFeedInternal(
    feedItems: List<FeedItemFragment>?,
    prevPage: String? = null,
    nextPage: String?,
    requestId: String?,
    user: PersonalizedFeedQuery.User?,
    neighborhood: PersonalizedFeedQuery.Neighborhood?,
    feedRequestId: UUID?,
    userGroup: UserGroup?,
    totalCount: Int? = null,
    nuxStates: NuxStatesFragment? = null,
    isForDetail: Boolean
): Feed {
    // The sharing NUX is looked up inside the lambda, once per item: the first state whose
    // asSharingNUXState is non-null is passed on. createUserPostFeedModel keeps it only when the
    // post's share action allows it.
    val items = feedItems?.mapNotNull { fragment ->
        val feedItem =
            fragment.fragments.toFeedModel(
                requestId,
                fragment.analyticsPayload,
                fragment.trackingId,
                user,
                neighborhood,
                isForDetail,
                shareNuxStatesFragment = nuxStates?.nuxStates?.find {
                    it.asSharingNUXState != null
                }
            )

        if (feedItem == null) {
            // Logged at error level with the typename and tracking id; the item is dropped and the
            // remaining items still convert.
            logger.e("Received Unsupported FeedItem with type ${fragment.__typename} and tracking id ${fragment.trackingId}")
        }
        feedItem
    } ?: listOf()
    // The cursor "-1" counts the same as a missing cursor. Example: nextPage "abc" gives
    // hasMoreStories true, while null or "-1" give false; nextPageId still carries the raw value
    // in every case.
    val hasNextPage = nextPage != null && nextPage != "-1"
    // Only the first state with the matching name counts; it must also be enabled and of the right kind.
    val stickyFeedBanner: FeedBanner? = nuxStates?.nuxStates?.find {
        it.name == NUXName.STICKY_FEED_BANNER
    }?.takeIf { it.isEnabled && it.asStickyFeedBannerNUXState != null }
        ?.asStickyFeedBannerNUXState?.toModel()
    // Same rule as the sticky banner: the first NEW_MODERATION state, if it is enabled and has the
    // moderation NUX subtype. Its toModel can still give null when the state has no content.
    val newModerationNuxState: ToolBanner? = nuxStates?.nuxStates?.find {
        it.name == NUXName.NEW_MODERATION
    }?.takeIf { it.isEnabled && it.asNewModerationNuxState != null }
        ?.asNewModerationNuxState?.toModel()

    return Feed(
        feedModels = items,
        hasMoreStories = hasNextPage,
        prevPageId = prevPage,
        nextPageId = nextPage,
        feedRequestId = feedRequestId,
        feedBanner = stickyFeedBanner,
        userGroup = userGroup,
        totalCount = totalCount,
        toolBanner = newModerationNuxState
    )
}

/**
 * Passes no user, neighborhood or feed request id, so promos in this feed get null user and
 * neighborhood fields.
 */
fun LocalFeedQuery.Data.createFeed(): Feed = createFeedInternal(
    feedItems = this.me?.localFeed?.fragments?.feedFragment?.feedItems
        ?.map { it.fragments.feedItemFragment },
    nextPage = this.me?.localFeed?.fragments?.feedFragment?.nextPage,
    requestId = this.requestId,
    user = null,
    neighborhood = null,
    feedRequestId = null,
    userGroup = null,
    isForDetail = false
)

/**
 * Same as the local feed, read from topicFeed.
 */
fun TopicFeedQuery.Data.createFeed(): Feed = createFeedInternal(
    feedItems = this.me?.topicFeed?.fragments?.feedFragment?.feedItems
        ?.map {
            it.fragments.feedItemFragment
        },
    nextPage = this.me?.topicFeed?.fragments?.feedFragment?.nextPage,
    requestId = this.requestId,
    user = null,
    neighborhood = null,
    feedRequestId = null,
    userGroup = null,
    isForDetail = false
)

/**
 * Unlike the local and topic feeds, keeps the caller's feedRequestId. Items come from
 * popularPostsFeed directly, not through a feed fragment.
 */
fun PopularFeedQuery.Data.createFeed(feedRequestId: UUID?): Feed {
    val feedItems = me?.popularPostsFeed?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = me?.popularPostsFeed?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = feedRequestId,
        userGroup = null,
        isForDetail = false,
    )
}

/**
 * A missing leads feed becomes an empty list before the call; the result is a Feed with no models.
 */
fun LeadsFeedQuery.Data.createFeed(): Feed {
    val feedItems = me?.leadsFeed?.fragments?.feedFragment?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems.orEmpty(),
        nextPage = me?.leadsFeed?.fragments?.feedFragment?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        userGroup = null,
        isForDetail = false,
    )
}

/**
 * Same pattern as the leads feed, read from agencyFeed, but without the orEmpty step.
 */
fun AgencyFeedQuery.Data.createFeed(): Feed {
    val feedItems = me?.agencyFeed?.fragments?.feedFragment?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = me?.agencyFeed?.fragments?.feedFragment?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        userGroup = null,
        isForDetail = false,
    )
}

/**
 * Also attaches the group from toUserGroupModel. The feed is still built when the response has no
 * group, with userGroup set to null.
 */
fun GroupsDetailPageQuery.Data.createFeed(): Feed {
    val feedItems = me?.groupsFeed?.fragments?.feedFragment?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = me?.groupsFeed?.fragments?.feedFragment?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        userGroup = toUserGroupModel(),
        isForDetail = false,
    )
}

/**
 * Returns null when me or the group fragment is missing. Actions go through
 * UserGroupFragment.Actions.toModel below.
 */
fun GroupsDetailPageQuery.Data.toUserGroupModel(): UserGroup? {
    val group = me?.userGroup?.fragments?.userGroupFragment ?: return null
    return UserGroup(
        name = group.name,
        about = group.about,
        groupId = group.groupId,
        secureId = group.secureId,
        imageUrl = group.imageUrl,
        memberCount = group.memberCount,
        privacy = group.privacy.toModel(),
        actions = group.actions.toModel(),
        geographyText = group.geographyText,
        geographicScope = group.geographicScope.toModel(),
    )
}

/**
 * Reads the nested feed without safe calls, because the mutation payload types here are non-null.
 * The request id comes from the mutation payload, not from the response root.
 */
fun ChangeUserGroupMembershipWithGroupFeedMutation.Data.createFeed(): Feed {
    val feedItems = changeUserGroupMembership.groupsFeed.fragments.feedFragment.feedItems.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = changeUserGroupMembership.groupsFeed.fragments.feedFragment.nextPage,
        requestId = changeUserGroupMembership.requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        userGroup = toUserGroupModel(),
        isForDetail = false,
    )
}

/**
 * Non-null counterpart of the groups-page conversion, with the same field mapping; a change to one
 * should be made in the other as well.
 */
fun ChangeUserGroupMembershipWithGroupFeedMutation.Data.toUserGroupModel(): UserGroup {
    val group = changeUserGroupMembership.userGroup.fragments.userGroupFragment
    return UserGroup(
        name = group.name,
        about = group.about,
        groupId = group.groupId,
        secureId = group.secureId,
        imageUrl = group.imageUrl,
        memberCount = group.memberCount,
        privacy = group.privacy.toModel(),
        actions = group.actions.toModel(),
        geographyText = group.geographyText,
        geographicScope = group.geographicScope.toModel(),
    )
}

/**
 * Each list is mapped element by element; the fragment's toolsMenuActions feeds the model's
 * toolMenuActions.
 */
internal fun UserGroupFragment.Actions.toModel(): UserGroupActions {
    return UserGroupActions(
        canChangeMembershipTo = this.canChangeMembershipTo.toModel(),
        inviteActions = this.inviteActions.map { it.toModel() },
        showShareSheet = this.showShareSheet,
        toolMenuActions = this.toolsMenuActions.map { it.toModel() },
        canReviewPendingRequests = this.canReviewPendingRequests,
        pendingMemberCount = this.pendingMemberCount,
        canUpdateCoverPhoto = this.canUpdateCoverPhoto,
    )
}

/**
 * The only feed here that passes a previous page and a total count. It also passes the user's NUX
 * states, which enables both the sticky banner and the moderation tool banner.
 */
fun ModerationFeedQuery.Data.createFeed(): Feed {
    val feedItems =
        me?.moderationFeed?.feedItems?.map {
            it.fragments.feedItemFragment
        }
    return createFeedInternal(
        feedItems = feedItems,
        prevPage = me?.moderationFeed?.previousPage,
        nextPage = me?.moderationFeed?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        userGroup = null,
        totalCount = me?.moderationFeed?.totalCount,
        nuxStates = me?.user?.fragments?.nuxStatesFragment,
        isForDetail = false,
    )
}

/**
 * Reads items through non-null neighborhood fields. It passes no NUX states, so no banners are
 * produced.
 */
fun ContentFromHoodFeedQuery.Data.createFeed(): Feed {
    val feedItems =
        neighborhood.contentFromHoodFeed.fragments.feedFragment.feedItems.map {
            it.fragments.feedItemFragment
        }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = neighborhood.contentFromHoodFeed.fragments.feedFragment.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        userGroup = null,
        totalCount = null,
        nuxStates = null,
        isForDetail = false,
    )
}

/**
 * Converts a single moderation item with isForDetail set to true, so a post's root comments go
 * into the detail slot. No user, neighborhood or sharing NUX is given.
 */
internal fun ModerationFeedQuery.FeedItem.Fragments.toModel(requestId: String?): FeedModel? {
    return feedItemFragment.fragments.toFeedModel(
        requestId,
        feedItemFragment.analyticsPayload,
        feedItemFragment.trackingId,
        null,
        null,
        true,
        null,
    )
}

/**
 * Returns null when content is absent; after the check, the non-null content is copied into a
 * local so its fields can be read directly.
 */
internal fun NuxStatesFragment.AsNewModerationNuxState.toModel(): ToolBanner? {
    content ?: return null
    val content = content!!
    return ToolBanner(
        contentId = contentId,
        text = content.displayText.fragments.styledTextFragment.toModel(),
        backgroundColor = content.backgroundColor.fragments.standardColorFragment.toModel(),
    )
}

/**
 * Needs both contentId and content, and a missing one yields null, which createFeedInternal turns
 * into no banner. timeoutLengthMs is widened to Long.
 */
internal fun NuxStatesFragment.AsStickyFeedBannerNUXState.toModel(): FeedBanner? {
    contentId ?: return null
    content ?: return null
    val content = content!!
    return FeedBanner(
        contentId = contentId!!,
        text = content.text.fragments.styledTextFragment.toModel(),
        backgroundColor = content.backgroundColor.fragments.standardColorFragment.toModel(),
        dismissEnabled = content.showDismissButton,
        timeoutLengthMs = content.timeoutLengthMs.toLong(),
    )
}

/**
 * Picks the converter by checking the item fragments in a fixed order; the first non-null one
 * wins. An item matching none yields null, so the caller can drop it. Rollup and generic items use
 * only trackingId, not requestId or analyticsPayload.
 */
fun FeedItemFragment.Fragments.toFeedModel(
    requestId: String?,
    analyticsPayload: String?,
    trackingId: String?,
    user: PersonalizedFeedQuery.User?,
    neighborhood: PersonalizedFeedQuery.Neighborhood?,
    isForDetail: Boolean,
    shareNuxStatesFragment: NuxStatesFragment.NuxState?,
): FeedModel? = when {
    feedItemClassifiedFragment != null -> {
        feedItemClassifiedFragment?.toModel(requestId, analyticsPayload, trackingId)
    }

    genericFeedItemFragment != null -> {
        genericFeedItemFragment?.toModel(trackingId)
    }

    feedItemCarouselRollupFragment != null -> {
        feedItemCarouselRollupFragment?.toModel(trackingId)
    }

    feedItemListRollupFragment != null -> {
        feedItemListRollupFragment?.toModel(trackingId)
    }

    feedItemPostFragment != null -> {
        createUserPostFeedModel(
            requestId = requestId,
            analyticsPayload = analyticsPayload,
            postFragment = feedItemPostFragment!!.post.fragments.postFragment,
            sponsoredPostPromoFragment = null,
            isForDetail = isForDetail,
            trackingId = trackingId,
            shareNuxStatesFragment = shareNuxStatesFragment,
        )
    }

    feedItemPromoFragment != null -> {
        // Sponsored post promos are rendered as user posts; other promos use the promo model.
        if (feedItemPromoFragment!!.sponsoredPostPromo.fragments.sponsoredPostPromoFragment != null) {
            // Known to be non-null from the check above. The same sponsored fragment supplies the
            // post and is also passed as sponsoredPostPromoFragment, which adds a
            // SponsoredPromoModel to the post.
            val sponsoredPostPromo = feedItemPromoFragment!!
                .sponsoredPostPromo
                .fragments.sponsoredPostPromoFragment

            createUserPostFeedModel(
                requestId = requestId,
                analyticsPayload = analyticsPayload,
                postFragment = sponsoredPostPromo!!.post.fragments.postFragment,
                sponsoredPostPromoFragment = feedItemPromoFragment!!
                    .sponsoredPostPromo
                    .fragments.sponsoredPostPromoFragment,
                isForDetail = isForDetail,
                trackingId = trackingId,
                shareNuxStatesFragment = shareNuxStatesFragment,
            )
        } else {
            // Can still return null when the promo has no id.
            createPromoFeedModel(
                requestId = requestId,
                analyticsPayload = analyticsPayload,
                meMember = user,
                neighborhood = neighborhood,
                promo = feedItemPromoFragment!!,
                trackingId = trackingId,
            )
        }
    }

    feedItemUnpostedEventFragment != null -> {
        createUnpostedEventFeedModel(
            requestId = requestId,
            analyticsPayload = analyticsPayload,
            fragment = feedItemUnpostedEventFragment!!,
            isForDetail = isForDetail,
            trackingId = trackingId,
        )
    }

    else -> {
        // Unknown item shapes map to null, which createFeedInternal logs and skips.
        null
    }
}

/**
 * Standalone conversion outside any feed: no request, analytics or tracking ids and no sharing
 * NUX, so the post's share NUX field is null. The fragment's repost info is kept.
 */
fun PostFragment.toFeedModel(isForDetail: Boolean): BasicPostFeedModel =
    createUserPostFeedModel(
        requestId = null,
        analyticsPayload = null,
        postFragment = this,
        sponsoredPostPromoFragment = null,
        isForDetail = isForDetail,
        trackingId = null,
        shareNuxStatesFragment = null,
    )

/**
 * Like the PostFragment version, but with no repost info.
 */
fun PostWithoutRepostFragment.toFeedModel(isForDetail: Boolean): BasicPostFeedModel =
    createUserPostFeedModel(
        requestId = null,
        analyticsPayload = null,
        fragment = this,
        sponsoredPost = null,
        isForDetail = isForDetail,
        trackingId = null,
        shareNuxState = null,
        repostInfoFragment = null,
    )

/**
 * Splits a PostFragment into its post-without-repost part and its repostInfo, then forwards both
 * to the private converter. The named arguments choose between the two overloads.
 */
internal fun createUserPostFeedModel(
    requestId: String?,
    analyticsPayload: String?,
    postFragment: PostFragment,
    sponsoredPostPromoFragment: SponsoredPostPromoFragment?,
    isForDetail: Boolean,
    trackingId: String?,
    shareNuxStatesFragment: NuxStatesFragment.NuxState?,
): BasicPostFeedModel =
    createUserPostFeedModel(
        requestId = requestId,
        analyticsPayload = analyticsPayload,
        fragment = postFragment.fragments.postWithoutRepostFragment,
        sponsoredPost = sponsoredPostPromoFragment,
        isForDetail = isForDetail,
        trackingId = trackingId,
        shareNuxState = shareNuxStatesFragment,
        repostInfoFragment = postFragment.repostInfo,
    )

/**
 * Converts each reaction in the order the server sent them.
 */
fun ReactionsConfigFragment.toModel(): ReactionsConfigurationModel {
    return ReactionsConfigurationModel(
        reactions = reactions.map { it.fragments.reactionFragment.toModel() },
    )
}

/**
 * The default resources are required and flattened into png42ImageUrl and title. Popup, unselected
 * and selected resources are optional and stay null when absent.
 */
fun ReactionFragment.toModel(): ReactionModel {
    return ReactionModel(
        name = name,
        png42ImageUrl = defaultResources.fragments.reactionResourcesFragment.png42Url,
        title = defaultResources.fragments.reactionResourcesFragment.title,
        color = color,
        popupResources = popupResources
            ?.fragments
            ?.reactionResourcesFragment
            ?.toModel(),
        unselectedResources = unselectedResources
            ?.fragments
            ?.reactionResourcesFragment
            ?.toModel(),
        selectedResources = selectedResources
            ?.fragments
            ?.reactionResourcesFragment
            ?.toModel(),
    )
}

/**
 * The point is required for the coordinates. Name, distance and address fields are null without a
 * location, and the neighborhood name and slug are null without a neighborhood.
 */
internal fun GeoTagConnectionFragment.Node.toModel() =
    PostGeoTagModel(
        id,
        null,
        name = location?.name,
        coordinates = point.fragments.geoPointFragment.toModel(),
        distance = location?.formattedDistance,
        neighborhood = neighborhood?.shortName,
        cityState = location?.address?.formattedCityState,
        address = location?.address?.formattedAddress,
        shortAddress = location?.nameWithCityState,
        neighborhoodCityState = location?.neighborhoodWithCityState,
        neighborhoodSlug = neighborhood?.slug,
        obfuscated = obfuscated,
    )

/**
 * Degrees are copied unchanged into latitude and longitude.
 */
internal fun GeoPointFragment.toModel() =
    GeoPointModel(
        latitude = latDegrees,
        longitude = lonDegrees,
    )

internal fun DetailLinkFragment.toModel() =
    DetailLinkModel(
        title = title,
        href = href,
        type = type,
    )

fun SocialShareMetadataFragment.toModel() =
    FeedItemShareMetadata(
        title = title,
        body = body,
        url = url,
    )

/**
 * Tries image, then video, then document, and gives null when none matches; callers using
 * mapNotNull rely on that null to drop the attachment.
 */
internal fun MediaAttachmentFragment.Fragments.toModel(): MediaAttachment? =
    imageMediaAttachmentFragment?.toModel()
        ?: videoMediaAttachmentFragment?.toModel()
        ?: documentMediaAttachmentFragment?.toModel()

/**
 * Topics are reduced to name and URL path pairs. The avatar URL and address are null when the
 * business has no photo or address.
 */
fun BusinessFragment.toModel() = BusinessModel(
    id = id,
    legacyBusinessId = legacyBusinessId.toLong(),
    name = name,
    description = description,
    avatarUrl = avatarPhoto?.url,
    staticMapUrl = staticMapUrl,
    address = address?.formatted,
    urlPath = urlPath,
    globalSupporterCount = recommendations.globalSupporterCount,
    pageTopics = topics.map {
        PageTopic(it.name, it.urlPath)
    },
)

/**
 * The MIME type is fixed to image/jpeg whatever the file is. Width and height are null unless the
 * whole image metadata chain is present.
 */
internal fun ImageMediaAttachmentFragment.toModel() = MediaAttachmentModel(
    type = "image/jpeg",
    mediaType = MediaAttachmentType.IMAGE,
    url = url,
    resourceId = resourceId,
    width = image?.fragments?.imageFragment?.imageMetadata?.imageDimensions?.widthPx,
    height = image?.fragments?.imageFragment?.imageMetadata?.imageDimensions?.heightPx,
)

/**
 * The MIME type is fixed to video/mp4. The title comes from fallback, which is read without a null
 * check.
 */
internal fun VideoMediaAttachmentFragment.toModel() = MediaAttachmentModel(
    type = "video/mp4",
    mediaType = MediaAttachmentType.VIDEO,
    url = url,
    resourceId = resourceId,
    title = fallback.title,
    previewImage = previewImage?.fragments?.imageFragment?.toModel(),
    width = video?.fragments?.videoFragment?.videoMetadata?.videoDimensions?.widthPx,
    height = video?.fragments?.videoFragment?.videoMetadata?.videoDimensions?.heightPx,
)

/**
 * Declared as MediaAttachment so it fits the same elvis chain as the image and video converters.
 */
internal fun DocumentMediaAttachmentFragment.toModel(): MediaAttachment {
    return DocumentModel(
        url = url,
        resourceId = resourceId,
        title = title
    )
}

/**
 * The event's analytics payload becomes the model's properties.
 */
fun ViewEventFragment.toModel(): ViewEventModel {
    return ViewEventModel(
        name = name,
        properties = analyticsPayload
    )
}

/**
 * Title, CTA button and background are required in the v1 content.
 */
internal fun GenericFeedItemFragment.ContentV1.toModel(): GenericFeedItemContent {
    return GenericFeedItemContent(
        title = title.fragments.styledTextFragment.toModel(),
        subTitle = subtitle?.fragments?.styledTextFragment?.toModel(),
        verticalSpacePoints = verticalSpacePoints,
        ctaButton = ctaButton.fragments.styledButtonFragment.toModel(),
        background = background.fragments.styledImageFragment.toModel()
    )
}

/**
 * Every field in the v2 content is optional, and borderless is carried over.
 */
internal fun GenericFeedItemFragment.ContentV2.toModel(): GenericFeedItemContent {
    return GenericFeedItemContent(
        title = title?.fragments?.styledTextFragment?.toModel(),
        subTitle = subtitle?.fragments?.styledTextFragment?.toModel(),
        verticalSpacePoints = verticalSpacePoints,
        ctaButton = ctaButton?.fragments?.styledButtonFragment?.toModel(),
        background = background?.fragments?.styledImageFragment?.toModel(),
        borderless = borderless
    )
}

/**
 * Only the plain text of the label is kept; its styling is dropped.
 */
internal fun FeedItemMenuFragment.Item.toModel(): MenuItemModel {
    return MenuItemModel(
        labelText = label.text.fragments.styledTextFragment.text,
        labelIcon = label.icon?.toModel(),
        standardAction = action.fragments.standardActionFragment.toModel()
    )
}

/**
 * Any other value, including the generated unknown case, maps to UNKNOWN.
 */
internal fun RollupContentType.toModel(): RollupContentTypeModel {
    return when (this) {
        RollupContentType.NEW_MEMBER_ANNOUNCEMENT_ROLLUP_2 -> RollupContentTypeModel.NMA
        RollupContentType.CLASSIFIED_GENERIC_SIX_ITEM -> RollupContentTypeModel.CLASSIFIED_GENERIC
        RollupContentType.LINKS_TO_SHARE -> RollupContentTypeModel.LINKS_TO_SHARE
        else -> RollupContentTypeModel.UNKNOWN
    }
}

/**
 * Any other rollup type maps to UNKNOWN.
 */
internal fun FeedItemRollupType.toModel(): RollupTypeModel {
    return when (this) {
        FeedItemRollupType.CAROUSEL -> RollupTypeModel.CAROUSEL
        FeedItemRollupType.LIST -> RollupTypeModel.LIST
        FeedItemRollupType.GRID -> RollupTypeModel.GRID
        else -> RollupTypeModel.UNKNOWN
    }
}

/**
 * Requires the grid image card fragment; a missing one throws NullPointerException from !!.
 */
internal fun FeedItemGridRollupFragment.RollupItem.toModel(): GridRollupItem {
    return this.fragments.gridImageCardFragment?.toModel(this.item)!!
}

/**
 * Requires the text-image card fragment; a missing one throws NullPointerException from !!.
 */
internal fun FeedItemGridRollupFragment.RollupItem.toTextImageModel(): GridTextImage {
    return this.fragments.textImageCardFragment?.toModel(this.item)!!
}

/**
 * Picks the card fragment by rollupItemType. Each branch requires its own fragment and throws from
 * !! when it is missing.
 */
internal fun FeedItemCarouselRollupFragment.RollupItem.toModel(): CarouselRollupItem {
    return when (rollupItemType) {
        RollupItemType.IMAGE_CARD -> {
            this.fragments.rollupItemImageCardFragment?.toModel(this.item)!!
        }
        RollupItemType.IMAGE_CAPTION_CARD -> {
            this.fragments.rollupItemImageCaptionCardFragment?.toModel(this.item)!!
        }
        RollupItemType.CTA_END_CARD -> {
            this.fragments.rollupItemCTAEndCardFragment?.toModel(this.item)!!
        }
        else -> {
            // Other item types fall back to the image card
            this.fragments.rollupItemImageCardFragment?.toModel(this.item)!!
        }
    }
}

/**
 * Both link and cardDeepLink take cardDeepLink. hasReacted is null unless the card carries a
 * rollup post with reaction summaries.
 */
internal fun RollupItemImageCardFragment.toModel(
    item: FeedItemCarouselRollupFragment.Item
): CarouselRollupItem {
    return CarouselRollupItemBuilder(
        id = item.legacyAnalyticsId,
        trackingId = item.trackingId,
        type = FeedRollupCardType.IMAGE_CARD,
        topContent = this.topContent?.fragments?.rollupItemContentFragment?.toModel(),
        topLeftContent = this.topLeftContent?.fragments?.rollupItemContentFragment?.toModel(),
        topRightContent = this.topRightContent?.fragments?.rollupItemContentFragment?.toModel(),
        bottomContent = this.bottomContent?.fragments?.rollupItemContentFragment?.toModel(),
        backgroundImage = this.backgroundImage?.fragments?.imageFragment?.toModel(),
        backgroundColor = this.imageCardBackgroundColor?.fragments?.standardColorFragment?.toModel(),
        link = this.cardDeepLink,
        analyticsPayload = item.analyticsPayload,
        hasReacted = this.postReaction.fragments.rollupFeedItemFragment?.post?.reactionSummaries?.hasReacted(),
        ctaButton = this.ctaButton?.fragments?.styledButtonFragment?.toModel(),
        cardDeepLink = this.cardDeepLink
    ).build()
}

/**
 * The two unnamed arguments after analyticsPayload are null. The background is a styled image
 * here, unlike the carousel card's plain image.
 */
internal fun GridImageCardFragment.toModel(
    item: FeedItemGridRollupFragment.Item
): GridRollupItem {
    return GridRollupItem(
        id = item.legacyAnalyticsId,
        type = FeedRollupCardType.GRID_IMAGE_CARD,
        trackingId = item.trackingId,
        analyticsPayload = item.analyticsPayload,
        null,
        null,
        backgroundImage = this.backgroundImage?.fragments?.styledImageFragment?.toModel(),
        topLeftContent = this.topLeftContent?.fragments?.rollupItemContentFragment?.toModel(),
        topRightContent = this.topRightContent?.fragments?.rollupItemContentFragment?.toModel(),
        captionContent = this.captionContent?.fragments?.rollupItemContentFragment?.toModel(),
        standardAction = this.action?.fragments?.standardActionFragment?.toModel()
    )
}

// Converts a namplus ad fragment into a loaded AdContext, reading creative text,
// images, links and tracking events from the nested fragment tree.
@Suppress("LongMethod")
internal fun namplusFragmentToModel(namplusFragment: AdFragment?): AdContext {
    val type = Ad.AdType.NAMPLUS

    // Every creative field below is read through safe calls, so a null fragment, or a creative
    // that is not an image-native one, yields an Ad with null fields instead of failing.
    val adCreative = namplusFragment?.creative?.fragments?.adCreativeImageNativeV2Fragment
    // The template id is a fixed constant, not read from the fragment. clickEvent reuses
    // ViewEvent, filled from the click-through link's tracking event and metadata.
    val ad = Ad(
        customTemplateId = "11832774",
        type = type,
        sponsorName = adCreative?.sponsorName?.fragments?.styledTextFragment?.text,
        profilePhoto = adCreative?.sponsorLogo?.fragments?.styledImageFragment?.image
            ?.fragments?.imageFragment?.url,
        adTitle = adCreative?.headline?.fragments?.styledTextFragment?.text,
        adBody = adCreative?.bodyCopy?.fragments?.styledTextFragment?.text,
        adCTA = adCreative?.callToAction?.fragments?.styledButtonFragment?.unclicked
            ?.fragments?.styledButtonStateFragment?.content?.text,
        bid = namplusFragment?.bid,
        adCanvasImageSingle = namplusFragment?.creative?.fragments
            ?.adCreativeImageNativeV2Fragment?.canvasImage
            ?.fragments?.styledImageFragment?.image?.fragments?.imageFragment?.url,
        clickThroughUrl = adCreative?.clickThroughUrl?.fragments?.linkActionFragment?.url,
        adOfferText = adCreative?.offerText?.fragments?.styledTextFragment?.text,
        trackEvent = TrackEvent(
            type = adCreative?.impressionEvent?.fragments?.trackEventFragment?.type?.name,
            name = adCreative?.impressionEvent?.fragments?.trackEventFragment?.name,
            analyticsPayload = adCreative?.impressionEvent?.fragments?.trackEventFragment
                ?.analyticsPayload
        ),
        viewEvent = ViewEvent(
            name = adCreative?.viewableImpressionEvent?.fragments?.viewEventFragment?.name,
            analyticsPayload = adCreative?.viewableImpressionEvent
                ?.fragments?.viewEventFragment?.analyticsPayload
        ),
        clickEvent = ViewEvent(
            name = adCreative?.clickThroughUrl?.fragments?.linkActionFragment?.trackingEvent,
            analyticsPayload = adCreative?.clickThroughUrl?.fragments?.linkActionFragment?.trackingMetadata
        )
    )

    // The state is LOADED and the slot is 1 whatever the fragment holds.
    return AdContext(
        nativeAd = ad,
        state = ThirdPartyPromoStoryState.LOADED,
        intendedSlot = 1
    )
}

// Converter functions that map GraphQL feed fragments onto feed models.

fun PostTopicFragment.toModel(): PostTopicModel {
    // Compares rootCategoryId with each enum entry's id; an id with no match becomes PLACEHOLDER.
    val categoryModel = CategoryTopicTypeModel
        .values()
        .firstOrNull { rootCategoryId == it.id }
        ?: CategoryTopicTypeModel.PLACEHOLDER

    // The title uses the singular form of the topic name.
    return PostTopicModel(
        rootCategoryId = categoryModel,
        title = name.singularName,
        url = url
    )
}

/**
 * Uses the same all-null check and precedence chains as promoFragmentToModel, reduced to the three
 * tracking ids; keeping the two in step makes tracking describe the content shown. A null result
 * is filtered out by listOfNotNull in createPromoFeedModel.
 */
@Suppress("ReturnCount")
internal fun promoFragmentToPromoTrackingModel(
    classifiedsPromoFragment: ClassifiedsPromoFragment?,
    realEstateListingsPromoFragment: RealEstateListingsPromoFragment?,
    staticPromoFragment: StaticPromoFragment?,
    offersPromoFragment: OffersPromoFragment?,
    channelsPromoFragment: ChannelsPromoFragment?,
    homeDashBoardPromoFragment: HomeDashBoardPromoFragment?,
    promptRecommendationsPromoFragment: PromptRecommendationsPromoFragment?,
    postcardRewardsPromoFragment: PostcardRewardsPromoFragment?,
    realEstateLeadGenTipsPromoFragment: RealEstateLeadGenTipsPromoFragment?,
    realEstateLeadGenQuestionsPromoFragment: RealEstateLeadGenQuestionsPromoFragment?
): PromoTrackingDataModel? {
    if (
        classifiedsPromoFragment == null &&
        realEstateListingsPromoFragment == null &&
        staticPromoFragment == null &&
        offersPromoFragment == null &&
        channelsPromoFragment == null &&
        homeDashBoardPromoFragment == null &&
        promptRecommendationsPromoFragment == null &&
        postcardRewardsPromoFragment == null &&
        realEstateLeadGenTipsPromoFragment == null &&
        realEstateLeadGenQuestionsPromoFragment == null
    ) {
        return null
    }
    val legacyPromoId = classifiedsPromoFragment?.legacyPromoId
        ?: realEstateListingsPromoFragment?.legacyPromoId
        ?: staticPromoFragment?.legacyPromoId
        ?: offersPromoFragment?.legacyPromoId
        ?: channelsPromoFragment?.legacyPromoId
        ?: homeDashBoardPromoFragment?.legacyPromoId
        ?: promptRecommendationsPromoFragment?.legacyPromoId
        ?: postcardRewardsPromoFragment?.legacyPromoId
        ?: realEstateLeadGenTipsPromoFragment?.legacyPromoId
        ?: realEstateLeadGenQuestionsPromoFragment?.legacyPromoId
        ?: ""
    val campaignId = classifiedsPromoFragment?.campaignId
        ?: realEstateListingsPromoFragment?.campaignId
        ?: staticPromoFragment?.campaignId
        ?: offersPromoFragment?.campaignId
        ?: channelsPromoFragment?.campaignId
        ?: homeDashBoardPromoFragment?.campaignId
        ?: promptRecommendationsPromoFragment?.campaignId
        ?: postcardRewardsPromoFragment?.campaignId
        ?: realEstateLeadGenTipsPromoFragment?.campaignId
        ?: realEstateLeadGenQuestionsPromoFragment?.campaignId
        ?: ""
    val impressionTicket = classifiedsPromoFragment?.impressionTicket
        ?: realEstateListingsPromoFragment?.impressionTicket
        ?: staticPromoFragment?.impressionTicket
        ?: offersPromoFragment?.impressionTicket
        ?: channelsPromoFragment?.impressionTicket
        ?: homeDashBoardPromoFragment?.impressionTicket
        ?: promptRecommendationsPromoFragment?.impressionTicket
        ?: postcardRewardsPromoFragment?.impressionTicket
        ?: realEstateLeadGenTipsPromoFragment?.impressionTicket
        ?: realEstateLeadGenQuestionsPromoFragment?.impressionTicket
        ?: ""
    // The constructor takes campaign, ticket, then promo id, which differs from the order the
    // values are computed in.
    return PromoTrackingDataModel(campaignId, impressionTicket, legacyPromoId)
}

/**
 * A missing campaign id becomes an empty string. isHighlightedRecommendation is true only for the
 * HIGHLIGHTED_RECOMMENDATIONS type.
 */
internal fun SponsoredPostPromoFragment.toModel(): SponsoredPromoModel {
    return SponsoredPromoModel(
        id = legacyPromoId,
        campaignId = campaignId ?: "",
        context = PromoContextModel(
            postId = post.fragments.postFragment.fragments.postWithoutRepostFragment.legacyPostId,
            numRecommendations = numRecommendations,
            numImpressions = numImpressions,
            businessCard = BusinessCardModel(
                clickUrl = businessCard.clickUrl,
                offer = businessCard.offer,
                imageUrl = businessCard.image?.fragments?.imageFragment?.url,
                largeImageUrl = businessCard.largeImage?.fragments?.imageFragment?.url,
                cta = businessCard.cta
            )
        ),
        impressionTicket = impressionTicket,
        isHighlightedRecommendation = sponsoredPromoType == SponsoredPostPromoType.HIGHLIGHTED_RECOMMENDATIONS,
        impressionTrackingUrls = impressionTrackingUrls
    )
}

/**
 * numClaimedText becomes the attachment title. expiresAt becomes epoch millis as a Long, or null
 * when the offer has no expiry.
 */
internal fun OfferFragment.toModel(): OffersStoryModel {
    return OffersStoryModel(
        id = legacyPostId,
        author = author.fragments.authorFragment.toModel(),
        isSaved = isSaved,
        subject = primaryText,
        storyAttachment = StoryAttachmentModel(
            title = numClaimedText,
            image = image.fragments.imageFragment.url,
            trackingData = TrackingDataModel(
                numClaimed = numClaimed
            ),
            offerExpiringStatus = OfferExpiringStatusModel(
                expiringSoon = isExpiringSoon,
                expirationDate = expiresAt?.epochMillis?.toLong(),
                isExpired = isExpired
            )
        )
    )
}

/**
 * selectedAudienceIds lists every nearby neighborhood id, not only the selected ones;
 * per-neighborhood selection is carried in subAudiences.
 */
fun NearbyNeighborhoodAudienceFragment.toModel(descriptionPrefix: String?): AvailableAudienceModel {
    return AvailableAudienceModel(
        id = groupId,
        isSelected = isDefault,
        name = audienceName.text,
        audienceType = AudienceTypeModel.NEARBY,
        subAudiences = nearbyAudiences.map { it.toModel() },
        selectedAudienceIds = nearbyAudiences.map { it.neighborhoodId },
        descriptionPrefix = descriptionPrefix
    )
}

/**
 * Creation time is kept both as relative text and as epoch millis. Tagged content and media
 * attachments drop entries that match no known fragment.
 */
fun CommentFragment.toModel() =
    CommentModel(
        id = legacyCommentId,
        welrotraId = id,
        author = author.fragments.authorFragment.toModel(),
        parentCommentId = parentComment?.legacyCommentId,
        body = body,
        styledBody = styledBody?.fragments?.styledTextFragment?.toModel(),
        reactionSummaries = reactionSummaries.fragments.reactionSummariesFragment.toModel(),
        creationTimeText = createdAt.asDateTime.shortRelativeTime,
        creationTimeMS = createdAt.epochMillis.toLong(),
        editTimeText = editedAt?.asDateTime?.shortRelativeTime,
        metadata = CommentMetadataModel(
            tags = tags.map { it.fragments.mentionTagFragment.toModel() },
            geoTag = geoTags.fragments.geoTagConnectionFragment.edges.map { it.node.toModel() },
        ),
        taggedContent = taggedContent.mapNotNull {
            it.fragments.businessFragment?.toModel()
        },
        businessResponses = responses.map { it.fragments.businessResponseFragment.toModel() },
        actions = actions.fragments.commentActionsFragment.toModel(),
        detectedBusiness = detectedBusiness
            ?.identifiedBusiness
            ?.fragments
            ?.businessFragment
            ?.toModel(),
        moderationInfo = moderationInfo.fragments.moderationInfoFragment.toModel(),
        mediaAttachments = mediaAttachments.mapNotNull { it.fragments.toModel() },
        tombstonedReason = tombstonedReason
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        shareMetadata = socialShareMetadata
            ?.fragments
            ?.socialShareMetadataFragment
            ?.toModel(),
        reactionsConfig = reactionsConfig.fragments.reactionsConfigFragment.toModel(),
    )

/**
 * Each node is converted with its edge cursor so paging can continue from it. totalCount falls
 * back to 0 when page info has none.
 */
fun PagedCommentFragment.Replies.toModel(parentCommentId: String) =
    CommentsModel(
        parentCommentId = parentCommentId,
        beforeCount = fragments.pagedCommentsConnectionFragment.beforeCount,
        afterCount = fragments.pagedCommentsConnectionFragment.afterCount,
        displayedComments = edges.map { e ->
            e.node.toModel(cursor = e.cursor)
        },
        pageSizeBefore = fragments.pagedCommentsConnectionFragment.pageSizeBefore,
        pageSizeAfter = fragments.pagedCommentsConnectionFragment.pageSizeAfter,
        totalCount = fragments.pagedCommentsConnectionFragment.pageInfo.totalCount ?: 0,
        renderMode = fragments.pagedCommentsConnectionFragment.renderMode.toModel(),
    )

/**
 * An empty connection gives a null parent id and no comments; totalCount falls back to 0 as for
 * replies.
 */
fun RootPagedCommentsConnectionFragment.toModel(): CommentsModel =
    CommentsModel(
        // The parent id is taken from the first comment's parent, if any.
        parentCommentId = edges.firstOrNull()
            ?.node
            ?.fragments
            ?.pagedCommentFragment
            ?.comment
            ?.fragments
            ?.commentFragment
            ?.parentComment
            ?.legacyCommentId,
        beforeCount = fragments.pagedCommentsConnectionFragment.beforeCount,
        afterCount = fragments.pagedCommentsConnectionFragment.afterCount,
        displayedComments = edges.map { e ->
            e.node.fragments.pagedCommentFragment.toModel(cursor = e.cursor)
        },
        pageSizeBefore = fragments.pagedCommentsConnectionFragment.pageSizeBefore,
        pageSizeAfter = fragments.pagedCommentsConnectionFragment.pageSizeAfter,
        totalCount = fragments.pagedCommentsConnectionFragment.pageInfo.totalCount ?: 0,
        renderMode = fragments.pagedCommentsConnectionFragment.renderMode.toModel(),
    )

/**
 * Either the collapsed or the expanded fragment may be present, and each field reads from the one
 * it belongs to; tracking metadata prefers the collapsed one. In the events summary chain, an
 * empty list from an earlier source is non-null and still wins over later sources.
 */
fun ModerationInfoFragment.ModerationSummaryV3.Fragments.toModel(): ModerationSummary {
    return ModerationSummary(
        leftText = moderationSummaryCollapsedEventsFragment?.leftText?.fragments?.styledTextFragment?.toModel(),
        rightText = moderationSummaryCollapsedEventsFragment?.rightText?.fragments?.styledTextFragment?.toModel(),
        backgroundColor = moderationSummaryCollapsedEventsFragment?.backgroundColor?.fragments?.standardColorFragment?.toModel(),
        title = moderationSummaryExpandedEventsFragment?.title?.fragments?.styledTextFragment?.toModel(),
        contents = moderationSummaryExpandedEventsFragment?.contents?.map {
            it.fragments.styledTextFragment.toModel()
        },
        buttons = moderationSummaryExpandedEventsFragment?.buttons?.map {
            it.fragments.styledButtonFragment.toModel()
        },
        // Takes the first available of: collapsed report, collapsed vote, expanded report, expanded vote summaries
        eventsSummary = moderationSummaryCollapsedEventsFragment
            ?.reportModerationEventsSummary
            ?.fragments
            ?.moderationEventsSummaryFragment
            ?.contents
            ?.mapNotNull { it.fragments.toModel() }
            ?: moderationSummaryCollapsedEventsFragment?.voteModerationEventsSummary?.fragments?.moderationEventsSummaryFragment?.contents?.mapNotNull { it.fragments.toModel() }
            ?: moderationSummaryExpandedEventsFragment?.reportModerationEventsSummary?.fragments?.moderationEventsSummaryFragment?.contents?.mapNotNull { it.fragments.toModel() }
            ?: moderationSummaryExpandedEventsFragment?.voteModerationEventsSummary?.fragments?.moderationEventsSummaryFragment?.contents?.mapNotNull { it.fragments.toModel() },
        previewText = moderationSummaryExpandedEventsFragment?.previewText?.fragments?.styledTextFragment?.toModel(),
        trackingMetadata = moderationSummaryCollapsedEventsFragment?.trackingMetadata
            ?: moderationSummaryExpandedEventsFragment?.trackingMetadata
    )
}

/**
 * isNearby is passed through unchanged and defaults to null.
 */
fun NeighborhoodFragment.toModel(isNearby: Boolean? = null): NeighborhoodInfo {
    return NeighborhoodInfo(
        id = id,
        name = shortName,
        title = titleText.fragments.styledTextFragment.toModel(),
        subtitle = subtitleText.fragments.styledTextFragment.toModel(),
        slugName = slug,
        centroidGeoJSON = geometry.centroid,
        polygonGeoJSON = geometry.geometry,
        statRows = neighborhoodStats.map {
            StatRow(
                text = it.text.fragments.styledTextFragment.toModel(),
                image = it.image.fragments.imageFragment.toModel()
            )
        },
        shareMetadata = socialShareMetadata.fragments.socialShareMetadataFragment.toModel(),
        isFollowing = isFollowedByMe,
        isNearby = isNearby
    )
}

/**
 * The price is converted with toInt. Each open house interval becomes a two-element list of start
 * and end epoch millis, for example [1000, 5000] for bounds 1000 and 5000.
 */
internal fun RealEstateListingFragment.toModel() = NeighborhoodListingModel(
    nextOpenHouseText = nextOpenHouseText,
    photos = photos.map { it.fragments.imageFragment.url },
    fullAddress = fullAddress,
    listingPrice = price?.toInt(),
    id = listingId,
    openHouseDates = openHouseIntervals.map {
        listOf(
            it.lowerBound.epochMillis.toLong(),
            it.upperBound.epochMillis.toLong()
        )
    }
)

/**
 * The summary is optional and null when absent; options are converted in server order.
 */
fun PollFragment.toModel(): PollModel {
    return PollModel(
        id = legacyPollId,
        isOpen = isOpen,
        isEditable = isEditable,
        mapUrl = mapUrl,
        userResponse = userResponse,
        options = options.map { it.toModel() },
        answers = answers,
        quizAnswers = quizAnswers,
        summary = summary?.toModel()
    )
}

/**
 * Passes null reactors, which separates summaries without reactor data from the variant below,
 * where the list is always present but may be empty.
 */
fun ReactionSummariesFragment.toModel(): ReactionSummariesModel {
    return ReactionSummariesModel(
        summaries = summaries.map { it.fragments.reactionSummaryFragment.toModel(null) }
    )
}

fun ReactionSummariesWithReactorsFragment.toModel(): ReactionSummariesModel {
    return ReactionSummariesModel(
        summaries = summaries.map { summary ->
            summary.fragments.reactionSummaryFragment.toModel(
                summary.reactors.map { it.fragments.authorFragment.toModel() }
            )
        }
    )
}

// Maps GraphQL fragments for smart links, tagged interests, authors, badges,
// reactions, events, polls, audiences and moderation choices to their feed models.

fun SmartLinkFragment.toModel(): SmartLinkModel {
  // displayUrl takes the hostname; imageUrl is null without an image.
  return SmartLinkModel(
      title = title,
      description = description,
      url = url,
      displayUrl = displayHostname,
      imageUrl = image?.fragments?.imageFragment?.url)
}

fun TaggedInterestFragment.toModel(): TaggedInterestModel {
  return TaggedInterestModel(legacyTaggedInterestId, name)
}

/**
 * The when covers every enum entry, including the generated unknown one, so a new AuthorType value
 * needs a branch here before this compiles.
 */
fun AuthorType.toModel(): LinkTypeModel {
  return when (this) {
    AuthorType.NEIGHBOR -> LinkTypeModel.PROFILE
    AuthorType.CITY_AGENCY -> LinkTypeModel.AGENCY
    AuthorType.PAGES -> LinkTypeModel.PAGE
    AuthorType.STAFF -> LinkTypeModel.STAFF
    AuthorType.NEWS_PAGES -> LinkTypeModel.NEWS_PAGE
    AuthorType.ANONYMIZED -> LinkTypeModel.ANONYMIZED
    AuthorType.UNKNOWN__ -> LinkTypeModel.UNKNOWN
  }
}

/**
 * Uses legacyId as the link id; the anonymized neighborhood below uses id instead.
 */
fun UserAuthorFragment.OriginationNeighborhood.toModel(): LinkModel {
  return LinkModel(
      id = legacyId,
      type = LinkTypeModel.NEIGHBORHOOD,
      name = shortName,
      slugName = slug)
}

internal fun AnonymizedAuthorFragment.Neighborhood.toModel(): LinkModel {
  return LinkModel(
      id = id,
      type = LinkTypeModel.NEIGHBORHOOD,
      name = shortName,
      slugName = slug)
}

/**
 * Missing badge values default to zero or false.
 */
fun BadgesFragment.toModel(): BadgesModel {
  return BadgesModel(
      inviteCount = inviteCount ?: 0,
      foundingMember = foundingMember ?: false,
      lead = lead ?: false,
      agency = agency ?: false)
}

/**
 * Reactors are passed through as given, which may be null.
 */
fun ReactionSummaryFragment.toModel(reactors: List<AuthorModel>?): ReactionSummaryModel {
  return ReactionSummaryModel(
      reaction = reaction.fragments.reactionFragment.toModel(),
      count = count,
      userReactionId = legacyUserReactionId,
      reactors = reactors)
}

fun ReactionResourcesFragment.toModel(): ReactionResourceStateModel {
  return ReactionResourceStateModel(png42Url, this.title)
}

/**
 * toolTipText is null when content is absent; the tracking event and payload come from the view
 * event.
 */
fun AddReactionToCommentMutation.CommentSharingNUX.toModel(): CommentToolTip {
  return CommentToolTip(
      toolTipText = content?.tooltipText,
      nuxNameModel = name.toModel(),
      trackingEvent = viewEvent.fragments.viewEventFragment.name,
      analyticsPayload = viewEvent.fragments.viewEventFragment.analyticsPayload,
      contentId = contentId,
      isEnabled = isEnabled,
  )
}

/**
 * Arguments are positional; the category and photo are null when absent.
 */
fun EventFragment.toModel(): EventModel {
  return EventModel(
      legacyEventId,
      time.toModel(),
      location.toModel(),
      categoryInfo?.toModel(),
      photo?.fragments?.imageFragment?.url,
      isPublic,
      userResponse.toModel())
}

/**
 * Keeps only the date of the local start time and drops the time of day.
 */
fun EventFragment.Time.toModel(): EventTimeModel {
  return EventTimeModel(
      LocalDate(
          localStartDateTime.year, localStartDateTime.month, localStartDateTime.day))
}

/**
 * Latitude and longitude are null when latLon is missing.
 */
fun EventFragment.Location.toModel(): EventLocationModel {
  return EventLocationModel(name, address1, latLon?.latDegrees, latLon?.lonDegrees)
}

/**
 * The category's raw enum value is kept as its identifier.
 */
fun EventFragment.CategoryInfo.toModel(): EventCategoryModel {
  return EventCategoryModel(category.rawValue, name)
}

/**
 * Every other status maps to UNSPECIFIED.
 */
fun EventRsvpStatus.toModel(): AttendanceTypeModel {
  return when (this) {
    EventRsvpStatus.ATTENDING -> AttendanceTypeModel.ATTENDING
    EventRsvpStatus.MAYBE_ATTENDING -> AttendanceTypeModel.MAYBE_ATTENDING
    else -> AttendanceTypeModel.UNSPECIFIED
  }
}

fun PollFragment.Option.toModel(): PollOptionModel {
  return PollOptionModel(
    id = legacyPollOptionId,
    label = label,
    voteCount = voteCount,
    votePercentText = votePercentText,
    color = color,
    image = image?.fragments?.imageFragment?.toModel())
}

fun PollFragment.Summary.toModel(): PollSummary {
  return PollSummary(
    blurb = blurb,
    image = image?.fragments?.imageFragment?.toModel(),
  )
}

/**
 * Tries user, city agency, page, then news page authors, and gives null when none of the four is
 * present.
 */
internal fun AuthorFragment.getId(): String? {
  return fragments.userAuthorFragment?.user?.legacyUserId
      ?: fragments.cityAgencyAuthor?.user?.legacyUserId
      ?: fragments.pageAuthorFragment?.page?.fragments?.pageFragment?.legacyId
      ?: fragments.newsPageAuthorFragment?.page?.fragments?.pageFragment?.legacyId
}

/**
 * INVITATIONS maps to POSTCARD; any value not listed falls back to NO_ACTION.
 */
internal fun PromoTapTarget.toModel(): TapTargetModel {
  return when(this) {
    PromoTapTarget.NO_ACTION -> TapTargetModel.NO_ACTION
    PromoTapTarget.WEB_LINK -> TapTargetModel.WEB_LINK
    PromoTapTarget.INVITATIONS -> TapTargetModel.POSTCARD
    else -> TapTargetModel.NO_ACTION
  }
}

/**
 * An explicit prefix takes precedence over the server's audience description.
 */
fun NeighborhoodAudienceFragment.toModel(descriptionPrefix: String? = null): AvailableAudienceModel {
  return AvailableAudienceModel(
    audienceType = AudienceTypeModel.NEIGHBORHOOD,
    id = neighborhoodId,
    isSelected = isDefault,
    name = audienceName.text,
    descriptionPrefix = descriptionPrefix ?: audienceDescription.text)
}

internal fun NearbyNeighborhoodAudienceFragment.NearbyAudience.toModel(): SelectiveNearbyAudienceModel {
  return SelectiveNearbyAudienceModel(
    id = neighborhoodId,
    name = neighborhoodName.text,
    isSelected = isSelected,
  )
}

/**
 * isLead switches the audience type to NEARBYLEADS; an explicit prefix takes precedence over the
 * server description.
 */
fun GroupAudienceFragment.toModel(isLead: Boolean = false, descriptionPrefix: String? = null): AvailableAudienceModel {
  return AvailableAudienceModel(
    audienceType = if (isLead) AudienceTypeModel.NEARBYLEADS else AudienceTypeModel.GROUP,
    id = groupId,
    isSelected = isDefault,
    name = audienceName.fragments.styledTextFragment.text,
    descriptionPrefix = descriptionPrefix ?: audienceDescription.fragments.styledTextFragment.text)
}

/**
 * The id is the fixed string "distributed"; the help article link is kept as styled text.
 */
fun DistributedAudienceFragment.toModel(nuxStates: AllAudienceNUXStateModel?, descriptionPrefix: String? = null): AvailableAudienceModel {
  return AvailableAudienceModel(
    audienceType = AudienceTypeModel.DISTRIBUTION,
    id = "distributed",
    isSelected = isDefault,
    name = audienceName.fragments.styledTextFragment.text,
    descriptionPrefix = descriptionPrefix ?: audienceDescription.fragments.styledTextFragment.text,
    distributedVersion = distributedVersion,
    privacyPolicyVersion = privacyPolicyVersion,
    allAudienceNUXStateModel = nuxStates,
    helpArticleStyledText = url.fragments.styledTextFragment.toModel())
}

/**
 * Title, icon and choice id are taken from the fragment as they are.
 */
fun ModerationChoiceFragment.toModel(): ModerationChoice {
  return ModerationChoice(
    title = title.fragments.styledTextNoActionFragment.toModel(),
    icon = icon.fragments.styledImageFragment.toModel(),
    choiceId = choiceId,
  )
}

/**
 * Title of the default "thank" reaction, used where the response carries no reactions config.
 */
internal fun getReactionsConfigurationFeatureFlag(): String = "Thank"
