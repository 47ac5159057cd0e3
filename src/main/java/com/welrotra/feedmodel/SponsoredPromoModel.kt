/*
 * Sponsored promo record marked Serializable; the context, impression ticket and tracking URL list
 * are nullable, and the other fields are required.
 */
package com.welrotra.feedmodel

import java.io.Serializable

data class SponsoredPromoModel(
  val id: String,
  val campaignId: String,
  val context: PromoContextModel?,
  val impressionTicket: String?,
  val isHighlightedRecommendation: Boolean,
  val impressionTrackingUrls: List<String>?,
) : Serializable
