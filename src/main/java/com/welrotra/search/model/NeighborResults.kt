/*
 * Models one page of neighbor search results for Moshi codegen. page_token defaults to null when
 * absent, and each entry requires its id, flags and badge count.
 */
package com.welrotra.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NeighborResults(
  @Json(name = "results") val results: List<NeighborResult>,
  @Json(name = "page_token") val pageToken: String? = null
) {
  @JsonClass(generateAdapter = true)
  data class NeighborResult(
    @Json(name = "id") val id: Long,
    @Json(name = "canonical_name") val name: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "is_lead") val isLead: Boolean,
    @Json(name = "is_founding_member") val isFoundingMember: Boolean,
    @Json(name = "invite_badge_count") val inviteBadgeCount: Int,
    @Json(name = "photo_url") val photoUrl: String?,
    @Json(name = "address_text") val address: String?
  )
}
