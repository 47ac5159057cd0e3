package com.welrotra.gql

import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.apollo.fragment.ChannelsPromoFragment
import com.welrotra.apollo.fragment.ClassifiedsPromoFragment
import com.welrotra.apollo.fragment.HomeDashBoardPromoFragment
import com.welrotra.apollo.fragment.OffersPromoFragment
import com.welrotra.apollo.fragment.PostcardRewardsPromoFragment
import com.welrotra.apollo.fragment.PromptRecommendationsPromoFragment
import com.welrotra.apollo.fragment.RealEstateLeadGenQuestionsPromoFragment
import com.welrotra.apollo.fragment.RealEstateLeadGenTipsPromoFragment
import com.welrotra.apollo.fragment.RealEstateListingsPromoFragment
import com.welrotra.apollo.fragment.StaticPromoFragment
import com.welrotra.classifieds.api.toModel
import com.welrotra.feedmodel.HousePromoContextModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.feedmodel.OffersStoryModel
import com.welrotra.feedmodel.TemplateTypeModel
import java.util.UUID

/**
 * Merges whichever promo fragments are present into one HousePromoModel. Fields that the chosen
 * fragment types do not carry stay null in the context model.
 */
private fun promoFragmentToModel(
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
    // Returns null only when every fragment is absent. Otherwise at least one fragment is non-null
    // and a model is always built.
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

    // Each elvis chain takes the first non-null value in fragment order. A fragment with a null
    // field falls through to the next, so values can come from a different fragment than the one
    // that set templateType. When no fragment has the field, the result is an empty string, never
    // null.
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

    // Keep this order the same as the fallback chains so the template matches the fragment that
    // wins precedence. Both real-estate lead-gen fragments map to the same template.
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

    // Only the listings and home dashboard fragments carry sponsorship info; every other template
    // leaves the sponsor fields null.
    val sponsorshipInfo =
        realEstateListingsPromoFragment?.sponsorshipInfo?.fragments?.sponsorshipInfoFragment
            ?: homeDashboardPromoFragment?.sponsorshipInfo?.fragments?.sponsorshipInfoFragment

    val agent =
        realEstateLeadGenTipsPromoFragment?.agent?.fragments?.agentFragment
            ?: realEstateLeadGenQuestionsPromoFragment?.agent?.fragments?.agentFragment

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
    // Tap targets come only from the static, channels and postcard fragments. The prompt
    // recommendations fragment never supplies one.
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
    val additionalNewItemCount = classifiedsPromoFragment?.additionalNewItemCount

    // Null when the classifieds fragment or its item list is absent. An empty item list maps to an
    // empty list, not null.
    val classifieds = classifiedsPromoFragment?.classifiedItems?.map {
        it.fragments.classifiedFragment.toModel()
    }
    // UUID.fromString throws IllegalArgumentException on a malformed requestId, which aborts the
    // whole conversion. A null requestId gives a null uuid.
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
    // The sponsorship agent from listings or the home dashboard wins. The lead-gen agent is used
    // only when that agent or its business field is null.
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

    val userNearbyNeighborhoods = user?.topNearbyNeighborhood?.map {
        it.shortName
    }
    val userNearbyNeighborhoodCount = user?.nearbyNeighborhoodCount
    val postcardInitSource = postcardRewardsPromoFragment?.initSource
    val floatHpiChange = homeDashboardPromoFragment?.hpiChange?.toFloat()
    val neighborhoodName = neighborhood?.shortName
    val promptRecommendationsPrompt = realEstateLeadGenTipsPromoFragment?.prompt
    val promptRecommendationsAgentResponse = realEstateLeadGenTipsPromoFragment?.agentResponse
    val promptRecommendationsQuestions = realEstateLeadGenQuestionsPromoFragment?.allQuestions
    // The owner id comes only from the lead-gen agent, unlike the sponsor business fields, which
    // try the sponsorship agent first.
    val businessOwnerLegacyUserId = agent?.business?.owner?.legacyUserId

    // Arguments are positional, so their order must match the HousePromoModel and
    // HousePromoContextModel constructors. Many neighbouring arguments are String?, so swapping
    // two still compiles but fills the wrong field.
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
