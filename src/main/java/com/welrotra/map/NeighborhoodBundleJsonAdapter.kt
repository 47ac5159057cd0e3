/*
 * Converts between a NeighborhoodBundle and a JSON object with the keys name, bounds, coords and
 * points. fromJson reads the keys in any order into locals, hands each value to an adapter made
 * once from the Moshi instance, and notes in a bitmask which keys it saw. It then builds the
 * result through a reflected constructor that is cached in constructorRef. toJson writes the same
 * four keys in a fixed order through the same adapters.
 */
package com.welrotra.map

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NeighborhoodBundleJsonAdapter(moshi: Moshi) :
  JsonAdapter<NeighborhoodBundle>() {
  /**
   * selectName returns a key's position in this list, so the branches in fromJson must keep the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "bounds", "coords",
      "points")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLatLngBoundsAdapter: JsonAdapter<LatLngBounds?> =
      moshi.adapter(LatLngBounds::class.java, emptySet(), "polygonBoundary")

  /**
   * Types.getFieldJsonQualifierAnnotations reads the qualifier from the field named by this
   * string. The field's own annotation therefore picks which PolygonOptions adapter Moshi returns,
   * and the string must match the field name.
   */
  @Coords
  private val polygonOptionsAtCoordsAdapter: JsonAdapter<PolygonOptions> =
      moshi.adapter(PolygonOptions::class.java,
      Types.getFieldJsonQualifierAnnotations(NeighborhoodBundleJsonAdapter::class.java,
      "polygonOptionsAtCoordsAdapter"), "_coords")

  @Points
  private val polygonOptionsAtPointsAdapter: JsonAdapter<PolygonOptions> =
      moshi.adapter(PolygonOptions::class.java,
      Types.getFieldJsonQualifierAnnotations(NeighborhoodBundleJsonAdapter::class.java,
      "polygonOptionsAtPointsAdapter"), "_points")

  @Volatile
  private var constructorRef: Constructor<NeighborhoodBundle>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NeighborhoodBundle").append(')')
    }

  override fun fromJson(reader: JsonReader): NeighborhoodBundle {
    var name: String? = null
    var polygonBoundary: LatLngBounds? = null
    var coords: PolygonOptions? = null
    var points: PolygonOptions? = null
    // Bit i stays set while the key at options index i is absent, and each set bit makes the
    // constructor use that parameter's default. For example, JSON with only name and coords clears
    // bits 0 and 2, which gives -6, so bounds and points take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // @Json(name = "name")
          name = nullableStringAdapter.fromJson(reader)
          // A key that is present clears its bit even when its value is null, so an explicit null
          // name overrides the default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // @Json(name = "bounds") polygonBoundary
          polygonBoundary = nullableLatLngBoundsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // @Json(name = "coords") _coords
					coords = polygonOptionsAtCoordsAdapter.fromJson(reader) ?: throw
              // Unlike name and bounds, an explicit null here throws a JsonDataException that
              // names both the property and the JSON key.
              Util.unexpectedNull("_coords", "coords", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // @Json(name = "points") _points
					points = polygonOptionsAtPointsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("_points", "points", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
		val localConstructor = constructorRef ?:
        NeighborhoodBundle::class.java.getDeclaredConstructor(String::class.java,
        LatLngBounds::class.java, PolygonOptions::class.java, PolygonOptions::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					constructorRef = it
				}
    // The trailing null fills the marker parameter, which only tells this constructor apart from
    // the others.
    return localConstructor.newInstance(
        name,
        polygonBoundary,
        coords,
        points,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: NeighborhoodBundle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("bounds")
    nullableLatLngBoundsAdapter.toJson(writer, value.polygonBoundary)
    writer.name("coords")
    polygonOptionsAtCoordsAdapter.toJson(writer, value._coords)
    writer.name("points")
    polygonOptionsAtPointsAdapter.toJson(writer, value._points)
    writer.endObject()
  }
}
