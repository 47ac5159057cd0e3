/*
 * JSON model for a group audience whose type is always the group audience type. It has the same
 * defaults as Building but no plot ids.
 */
package com.welrotra.model.audience

import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
  @Json(name = "name")
  @Deprecated(
    message = "Use name extension field"
  )
  val _name: String? = "",
  @Json(name = "id")
  override val id: Long = -1,
  @Json(name = "neighbor_count")
  override val neighborCount: Int = 0,
  @Json(name = "member_count")
  override val memberCount: Int = 0,
) : GroupAudience() {
  override val type: ApiConstants.APIAudienceType
    get() = ApiConstants.APIAudienceType.GROUP
  /**
   * Returns a copy with name and id replaced and both counts kept.
   */
  fun fromGQL(name: String, id: Long) = this.copy(_name = name, id = id)
}
