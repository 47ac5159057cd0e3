/*
 * Bundles one search response: a required UUID ssid plus five nullable result groups, each read
 * from its own JSON key through a generated Moshi adapter.
 */
package com.welrotra.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class SearchResults(
  @Json(name = "ssid") val ssid: UUID,
  @Json(name = "content_results") val contentResults: ContentResults?,
  @Json(name = "neighbor_results") val neighborResults: NeighborResults?,
  @Json(name = "business_results") val businessResults: BusinessResults?,
  @Json(name = "third_party_business_results") val partnerResults: PartnerResults?,
  @Json(name = "promo_results") val promoResults: PromoResults?
)
