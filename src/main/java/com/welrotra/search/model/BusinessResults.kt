/*
 * Describes the JSON shape of a business search response, which Moshi reads through the adapters
 * it builds for these classes. The response holds a results list and an optional page token; each
 * result carries listing details and an optional list of neighbour recommendations.
 */
package com.welrotra.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of business search results; page_token is null on the last page.
 */
@JsonClass(generateAdapter = true)
data class BusinessResults(
  @Json(name = "results") val results: List<BusinessResult>,
  @Json(name = "page_token") val pageToken: String? = null
) {
  /**
   * Non-null properties such as id, name, hearts and the two flags must be present in the JSON,
   * because Moshi's adapter fails on a missing or null value for them. A null recommendations list
   * is kept distinct from an empty one.
   */
  @JsonClass(generateAdapter = true)
  data class BusinessResult(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "hearts") val hearts: Int,
    @Json(name = "is_neighbor_service") val isNeighborService: Boolean,
    @Json(name = "is_nab_fav_winner") val isFavWinner: Boolean,
    @Json(name = "url_slug") val urlSlug: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "public_url") val publicUrl: String?,
    @Json(name = "full_address") val fullAddress: String?,
    @Json(name = "display_email") val displayEmail: String?,
    @Json(name = "recommendations") val recommendations: List<BusinessRecommendation>?
  )
}

/**
 * A neighbour's recommendation shown with a business result.
 */
@JsonClass(generateAdapter = true)
data class BusinessRecommendation(
  @Json(name = "text") val text: String,
  @Json(name = "author_id") val authorId: Long,
  @Json(name = "author_first_name") val authorFirstName: String,
  @Json(name = "author_last_name") val authorLastName: String,
  @Json(name = "author_image") val authorImage: String,
  @Json(name = "neighborhood_name") val neighborhoodName: String,
  @Json(name = "author_recommends_page") val authorRecommendsPage: Boolean
)
