/*
 * Converts LatLngBounds to and from a four-number array in the order southwest longitude,
 * southwest latitude, northeast longitude, northeast latitude. For example, [10.0, 50.0, 11.0,
 * 51.0] gives southwest (50, 10) and northeast (51, 11).
 */
package com.welrotra.network.parsing.adapter

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LatLngBoundsJsonAdapter {
  @ToJson
  fun toJson(value: LatLngBounds): DoubleArray {
    val geofence = DoubleArray(4)
    geofence[LOWER_LNG] = value.southwest.longitude
    geofence[LOWER_LAT] = value.southwest.latitude
    geofence[UPPER_LNG] = value.northeast.longitude
    geofence[UPPER_LAT] = value.northeast.latitude
    return geofence
  }

  @FromJson
  fun fromJson(value: DoubleArray): LatLngBounds {
    // LatLng takes latitude first, so indices 1 and 3 come before 0 and 2.
    val southWest = LatLng(value[LOWER_LAT], value[LOWER_LNG])
    val northEast = LatLng(value[UPPER_LAT], value[UPPER_LNG])
    return LatLngBounds(southWest, northEast)
  }

  private const val LOWER_LNG = 0
  private const val LOWER_LAT = 1
  private const val UPPER_LNG = 2
  private const val UPPER_LAT = 3
}
