package com.welrotra.gql

import com.welrotra.apollo.fragment.ChannelsPromoFragment
import com.welrotra.apollo.fragment.ClassifiedsPromoFragment
import com.welrotra.apollo.fragment.HomeDashBoardPromoFragment
import com.welrotra.apollo.fragment.NearbyNeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.OfferFragment
import com.welrotra.apollo.fragment.OffersPromoFragment
import com.welrotra.apollo.fragment.PostTopicFragment
import com.welrotra.apollo.fragment.PostcardRewardsPromoFragment
import com.welrotra.apollo.fragment.PromptRecommendationsPromoFragment
import com.welrotra.apollo.fragment.RealEstateLeadGenQuestionsPromoFragment
import com.welrotra.apollo.fragment.RealEstateLeadGenTipsPromoFragment
import com.welrotra.apollo.fragment.RealEstateListingsPromoFragment
import com.welrotra.apollo.fragment.SponsoredPostPromoFragment
import com.welrotra.apollo.fragment.StaticPromoFragment
import com.welrotra.apollo.type.SponsoredPostPromoType
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.BusinessCardModel
import com.welrotra.feedmodel.CategoryTopicTypeModel
import com.welrotra.feedmodel.OfferExpiringStatusModel
import com.welrotra.feedmodel.OffersStoryModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PromoContextModel
import com.welrotra.feedmodel.PromoTrackingDataModel
import com.welrotra.feedmodel.SponsoredPromoModel
import com.welrotra.feedmodel.StoryAttachmentModel
import com.welrotra.feedmodel.TrackingDataModel

// Converter functions that map GraphQL feed fragments onto feed models.

fun PostTopicFragment.toModel(): PostTopicModel {
    // An unmatched rootCategoryId falls back to PLACEHOLDER rather than failing. If several
    // entries share an id, the first declared one wins.
    val categoryModel = CategoryTopicTypeModel
        .values()
        .firstOrNull { rootCategoryId == it.id }
        ?: CategoryTopicTypeModel.PLACEHOLDER

    return PostTopicModel(
        topic = categoryModel,
        displayName = name.singularName,
        backgroundImageUrl = url
    )
}

@Suppress("ReturnCount")
private fun promoFragmentToPromoTrackingModel(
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
    // Null is returned only when all ten fragments are null. Without this check, a non-promo item
    // would still get a model filled entirely with "" defaults.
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
    // Each field takes the first non-null value in this fixed fragment order, and each field is
    // resolved on its own. If a fragment's own field is null, a later fragment can supply it, so
    // the three values may come from different fragments. Missing values become "".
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
    // The arguments are positional and all strings, so reordering them would swap the fields
    // silently. The order here is campaignId, impressionTicket, legacyPromoId.
    return PromoTrackingDataModel(campaignId, impressionTicket, legacyPromoId)
}

/**
 * A null campaignId becomes "" for promoId. highlightedRecommendations is true only for the
 * HIGHLIGHTED_RECOMMENDATIONS type and false for every other type.
 */
private fun SponsoredPostPromoFragment.toModel(): SponsoredPromoModel {
    return SponsoredPromoModel(
        postId = legacyPromoId,
        promoId = campaignId ?: "",
        promoContext = PromoContextModel(
            socialPostId = post.fragments.postFragment.fragments.postWithoutRepostFragment.legacyPostId,
            numRecommendations = numRecommendations,
            numImpressions = numImpressions,
            businessCard = BusinessCardModel(
                clickUrl = businessCard.clickUrl,
                offer = businessCard.offer,
                profileImage = businessCard.image?.fragments?.imageFragment?.url,
                image = businessCard.largeImage?.fragments?.imageFragment?.url,
                cta = businessCard.cta
            )
        ),
        impressionTicket = impressionTicket,
        highlightedRecommendations = sponsoredPromoType == SponsoredPostPromoType.HIGHLIGHTED_RECOMMENDATIONS,
        impressionTrackingUrls = impressionTrackingUrls
    )
}

/**
 * A null expiresAt leaves storyExpiresAt null, and otherwise its epochMillis is widened to Long.
 * The expiring-soon and expired flags are passed through as given and are not derived from this
 * time.
 */
private fun OfferFragment.toModel(): OffersStoryModel {
    return OffersStoryModel(
        postId = legacyPostId,
        author = author.fragments.authorFragment.toModel(),
        isSaved = isSaved,
        content = primaryText,
        storyAttachment = StoryAttachmentModel(
            caption = numClaimedText,
            image = image.fragments.imageFragment.url,
            tracking = TrackingDataModel(
                numberOfClaims = numClaimed
            ),
            offerExpiringStatus = OfferExpiringStatusModel(
                storyExpiringSoon = isExpiringSoon,
                storyExpiresAt = expiresAt?.epochMillis?.toLong(),
                storyExpired = isExpired
            )
        )
    )
}

/**
 * Both lists are mapped from the same nearbyAudiences in the same order, so index i of
 * subAudiences and neighborhoodIds describe the same audience. An empty input gives two empty
 * lists.
 */
fun NearbyNeighborhoodAudienceFragment.toModel(descriptionPrefix: String?): AvailableAudienceModel {
    return AvailableAudienceModel(
        id = groupId,
        isDefault = isDefault,
        name = audienceName.text,
        audienceType = AudienceTypeModel.NEARBY,
        subAudiences = nearbyAudiences.map { it.toModel() },
        neighborhoodIds = nearbyAudiences.map { it.neighborhoodId },
        descriptionPrefix = descriptionPrefix
    )
}
