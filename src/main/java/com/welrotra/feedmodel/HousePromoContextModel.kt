/*
 * Describes the context of a house promotion as one flat data class in which every field is
 * nullable. It mixes fields for classifieds, offers, neighborhood listings, agents and
 * sponsorship. An extension function checks whether all the sponsorship fields are filled.
 */
package com.welrotra.feedmodel

import com.welrotra.classifieds.model.ClassifiedModel
import java.util.UUID

data class HousePromoContextModel(
    val body: String?,
    val imagePath: String?,
    val buttonText: String?,
    val tapTarget: TapTargetModel?,
    val buttonUrl: String?,
    val destinationUrl: String?,
    val subject: String?,
    val imageBgColor: String?,
    val classifiedItems: List<ClassifiedModel>?,
    val requestIdentifier: UUID?,
    val footerText: String?,
    val footerLink: String?,
    val promoTitle: String?,
    val promoCtaText: String?,
    val offers: List<OffersStoryModel>?,
    val neighborhoodListings: List<NeighborhoodListingModel>?,
    val rePromoTitle: String?,
    val rePromoCtaText: String?,
    val reSponsorPromoId: String?,
    val reSponsorTicket: String?,
    val reSponsorCampaign: String?,
    val name: String?,
    val recommendationCount: Int?,
    val avatarPhoto: String?,
    val agentPageId: String?,
    val additionalNewItemCount: Int?,
    val brokerName: String?,
    val topThreeNearbyHoods: List<String>?,
    val nearbyHoodsCount: Int?,
    val initSource: String?,
    val hpiChange: Float?,
    val userNeighborhood: String?,
    val prompt: String?,
    val agentResponse: String?,
    val allQuestions: List<String>?,
    val pageOwnerId: String?
)

/**
 * Check if the context has all sponsorship fields set
 *
 * @return true if promo id, campaign and ticket are all non-empty
 */
fun HousePromoContextModel.containsSponsorshipInfo(): Boolean {
    /**
     * Returns false as soon as any of the three sponsorship strings is null or empty. For example,
     * a promo id and a campaign with an empty ticket give false, and only three non-empty values
     * give true.
     */
    return !(reSponsorPromoId.isNullOrEmpty() || reSponsorCampaign.isNullOrEmpty() || reSponsorTicket.isNullOrEmpty())
}
