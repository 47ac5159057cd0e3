/*
 * Declares the Moshi model for a page of partner business listings: a required list plus an
 * optional page token. Each listing needs name, landing_page, category, partner_name and
 * result_id, and every other field may be absent.
 */
package com.welrotra.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of third-party (partner) business listings.
 */
@JsonClass(generateAdapter = true)
data class PartnerResults(
  @Json(name = "results") val results: List<PartnerResult>,
  @Json(name = "page_token") val pageToken: String? = null
) {
  /**
   * rating, num_reviews and cost stay strings, so they pass through exactly as sent, with no
   * numeric parsing.
   */
  @JsonClass(generateAdapter = true)
  data class PartnerResult(
    @Json(name = "name") val name: String,
    @Json(name = "landing_page") val landingPageUrl: String,
    @Json(name = "category") val category: String,
    @Json(name = "partner_name") val partnerName: String,
    @Json(name = "result_id") val resultId: String,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "rating") val rating: String? = null,
    @Json(name = "num_reviews") val numReviews: String? = null,
    @Json(name = "review") val review: String? = null,
    @Json(name = "cost") val cost: String? = null,
    @Json(name = "cost_unit") val costUnit: String? = null
  )
}
