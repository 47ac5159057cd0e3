package com.welrotra.map.repository

import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Building
import com.welrotra.model.map.Plot
import com.welrotra.model.map.Residence
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The current member's neighbourhood map: residences, buildings and plots, the boundary, the
 * neighbours keyed by user id and the member's own plot.
 */
@JsonClass(generateAdapter = true)
data class NeighborhoodMapData(
  @Json(name = "residences") val residences: List<Residence> = emptyList(),
  @Json(name = "buildings") val buildings: List<Building> = emptyList(),
  @Json(name = "plots") val plots: List<Plot> = emptyList(),
  @Json(name = "neighborhood_boundary") val neighborhoodBoundary: NeighborhoodBundle = NeighborhoodBundle(),
  @Json(name = "neighbors") val neighbors: Map<String, UserLiteModel> = emptyMap(),
  @Json(name = "current_user_plot_id") val plotId: Long = 0L
)
