package com.welrotra.map.repository

import com.welrotra.map.NeighborhoodBundle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The boundaries of the nearby neighbourhoods, keyed by neighbourhood id.
 */
@JsonClass(generateAdapter = true)
data class NeighborhoodBoundaryWrapper(
  @Json(name = "neighborhoods") val neighborhoods: Map<String, NeighborhoodBundle> = emptyMap()
)
