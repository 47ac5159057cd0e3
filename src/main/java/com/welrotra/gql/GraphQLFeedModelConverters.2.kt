package com.welrotra.gql

import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.apollo.fragment.FeedItemPromoFragment
import com.welrotra.apollo.fragment.FeedItemUnpostedEventFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.fragment.PostWithoutRepostFragment
import com.welrotra.apollo.fragment.SponsoredPostPromoFragment
import com.welrotra.feedmodel.AudienceModel
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.thirdparty.ad.AdContext
import com.welrotra.thirdparty.flurry.FlurryContext
import com.welrotra.timber.NDTimber

import java.util.UUID

/**
 * This is the shared logger for the converters. It records feed items that can't be converted.
 */
private val logger = NDTimber.getLogger(GraphQLFeedModelConverters::class.java)

  /**
   * Builds the feed model for a promo, or returns null when getId() is null. A malformed
   * trackingId makes UUID.fromString throw IllegalArgumentException instead of returning null.
   * When there is no third-party ad fragment, intendedSlot falls back to 1.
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
          // The Flurry context is created only for third-party ads. Every other promo gets null
          // here, which matches the AdContext choice above.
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
      // This branch is reached only when getId() returns null, so the underlying promo's type and
      // id are logged for diagnosis.
      logger.w("Unsupported promo in feed: ${promo.promo.promoType} with id ${promo.promo.id}")
      // Callers must handle a null result for promos that have no id.
      null
    }

  /**
   * Wraps an event that has no post into the post model. The event's legacy id and id stand in for
   * the post ids. The audience is empty, there are no comments, both counts are 0, and the
   * created-at text is "". Reactions use the default configuration chosen by the feature flag.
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
   * Maps a regular post into the feed model. Both isForDetail and shareNuxState only select which
   * optional fields are filled in. Malformed requestId or trackingId strings make UUID.fromString
   * throw.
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
      // run is called on a nullable receiver, so this can be null here. A missing audience becomes
      // an empty AudienceModel rather than null.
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
      // Attachments whose conversion yields null are dropped, so the list can be shorter than
      // mediaAttachments.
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
