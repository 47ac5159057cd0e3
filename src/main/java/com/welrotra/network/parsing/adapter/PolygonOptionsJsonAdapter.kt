package com.welrotra.network.parsing.adapter

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.welrotra.map.Coords
import com.welrotra.map.Points
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter that performs serialization and deserialization of [PolygonOptions] by
 * either coordinate geometry or points.
 */
object PolygonOptionsJsonAdapter {

  @ToJson
  fun coordsToJson(@Coords polygonOptions: PolygonOptions): Array<Array<Array<DoubleArray>>> {
    // Wraps the outline and then any holes as polygon coordinates [[[lng, lat], ...], ...], with
    // longitude first.
    return arrayOf(
      arrayOf(
        polygonOptions.points.map { doubleArrayOf(it.longitude, it.latitude) }.toTypedArray()
      ) + polygonOptions.holes.map { hole ->
        hole.map { doubleArrayOf(it.longitude, it.latitude) }.toTypedArray()
      }
    )
  }

  /**
   * An empty outer array throws on value[0].
   */
  @FromJson
  @Coords
  fun coordsFromJson(value: Array<Array<Array<DoubleArray>>>): PolygonOptions {
    // only the first polygon is read
    val rings = value[0]

    return PolygonOptions().apply {
      // The first ring of the first polygon is its outline; any later rings are holes in it.
      for (i in rings.indices) {
        val ring = ArrayList<LatLng>()
        for (point in rings[i]) {
          // ignore altitude, if provided
          if (point.size >= 2) ring.add(LatLng(point[1], point[0]))
        }
        if (i == 0) addAll(ring) else addHole(ring)
      }
    }
  }

  @ToJson
  fun pointsToJson(@Points polygonOptions: PolygonOptions): Array<DoubleArray> {
    // Writes a flat list of [lng, lat] pairs, in the same order as a coords ring.
    return polygonOptions.points.map { doubleArrayOf(it.longitude, it.latitude) }.toTypedArray()
  }

  @FromJson
  @Points
  fun pointsFromJson(points: Array<DoubleArray>): PolygonOptions {
    return PolygonOptions().apply {
      for (i in points.indices) {
        val point = points[i]

        // ignore altitude, if provided
        if (point.size >= 2) add(LatLng(point[1], point[0]))
      }
    }
  }
}
