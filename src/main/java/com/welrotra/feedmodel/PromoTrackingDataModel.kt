/*
 * Immutable holder for three non-null promo tracking identifier strings.
 */
package com.welrotra.feedmodel

data class PromoTrackingDataModel(val campaignId: String, val impressionTicket: String, val legacyPromoId: String)
