package com.welrotra.map

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A neighbourhood's boundary: its bounding box and its outline, given either as GeoJSON polygon
 * coordinates or as a flat list of points.
 */
@JsonClass(generateAdapter = true)
data class NeighborhoodBundle(
  @Json(name = "name") val name: String? = null,
  @Json(name = "bounds") val polygonBoundary: LatLngBounds? = null,
  @Json(name = "coords") @Coords val _coords: PolygonOptions = PolygonOptions(),
  @Json(name = "points") @Points val _points: PolygonOptions = PolygonOptions()
) {
  /** The outline to draw: the coordinates when given, else the points. */
  val polygonOptions: PolygonOptions
    get() = if (_coords.points.isNotEmpty()) _coords else _points
}
