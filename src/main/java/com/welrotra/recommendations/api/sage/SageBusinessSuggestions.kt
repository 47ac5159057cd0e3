/*
 * Moshi decodes the reply through codegen adapters, and keys absent from the JSON take the
 * defaults, so a missing "businesses" key gives an empty list while an explicit null gives null.
 */
package com.welrotra.recommendations.api.sage

import com.welrotra.model.pages.LocationModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether a comment seems to name a business, with the businesses it may name.
 */
@JsonClass(generateAdapter = true)
data class SageBusinessSuggestions(
  @Json(name = "sage_tag_found") val isBusinessDetected: Boolean = false,
  @Json(name = "businesses") val businesses: List<SuggestedBusiness>? = emptyList()
) {
  /**
   * Each candidate field is nullable and defaults to null, so partial entries still decode.
   */
  @JsonClass(generateAdapter = true)
  data class SuggestedBusiness(
    @Json(name = "name") val name: String? = null,
    @Json(name = "location") val location: LocationModel? = null,
    @Json(name = "id") val pageId: Long? = null,
    @Json(name = "google_place_id") val googlePlaceId: String? = null,
    @Json(name = "data_source") val dataSource: Long? = null
  )
}
