/*
 * JSON model for a building audience whose type is always the building audience type. Missing
 * fields fall back to an empty name, id -1, zero counts and null plot ids.
 */
package com.welrotra.model.audience

import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Building(
  @Json(name = "name")
  @Deprecated(
    message = "Use name extension field"
  )
  val _name: String? = "",
  @Json(name = "id")
  override val id: Long = -1,
  @Json(name = "neighbor_count")
  override val neighborCount: Int = 0,
  @Json(name = "plot_ids")
  val plotIds: List<Long>? = null,
  @Json(name = "member_count")
  override val memberCount: Int = 0,
) : GroupAudience() {
  override val type: ApiConstants.APIAudienceType
    get() = ApiConstants.APIAudienceType.BUILDING
}
