package com.welrotra.groups.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GroupNeighborhood
 *
 * @property id the id of the group's neighborhood
 * @property name the name of the neighborhood
 * @property city the name of the city
 * @property state the name of the state
 * @property neighborCount the size of the neighborhood (number of neighbors)
 */
@JsonClass(generateAdapter = true)
public data class GroupNeighborhood(
  @Json(name = "id")
  public val id: Long,
  @Json(name = "name")
  public val name: String,
  @Json(name = "city")
  public val city: String,
  @Json(name = "state")
  public val state: String,
  @Json(name = "neighbor_count")
  public val neighborCount: Int,
  // Whether the neighborhood is selected; not serialized.
  @Transient
  public val isSelected: Boolean = true,
)
