package com.welrotra.feedmodel

/**
 * Check if the context has all sponsorship fields set
 *
 * @return true if promo id, campaign and ticket are all non-empty
 */
fun HousePromoContextModel.containsSponsorshipInfo(): Boolean {
    // Null and empty strings both count as missing; any one fails.
    return !(reSponsorPromoId.isNullOrEmpty() || reSponsorCampaign.isNullOrEmpty() || reSponsorTicket.isNullOrEmpty())
}
