/*
 * Converts CentroidModel to and from JSON with Moshi. It reads initial_zoom as a required non-null
 * long and the two coordinates as nullable doubles. fromJson records present keys in a bit mask
 * and builds the object through the default-argument constructor, so a missing key gets the class
 * default while an explicit null is kept.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CentroidModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CentroidModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("initial_zoom", "latitude",
      "longitude")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "initialZoom")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "_latitude")

  @Volatile
  private var constructorRef: Constructor<CentroidModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CentroidModel").append(')')
    }

  override fun fromJson(reader: JsonReader): CentroidModel {
    var initialZoom: Long? = 0L
    var _latitude: Double? = null
    var _longitude: Double? = null
    // Bits 0 to 2 stand for initial_zoom, latitude and longitude, and a set bit means use the
    // default. For JSON with a null latitude and no longitude, the mask is 0xfffffffd: _latitude
    // is passed as null, _longitude falls back to 0.0, and both public coordinates end up as 0.0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          initialZoom = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialZoom",
              "initial_zoom", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          _latitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          _longitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once by its parameter types, including the int mask and the
    // marker, then cached in constructorRef for later calls.
    val localConstructor: Constructor<CentroidModel> = this.constructorRef ?:
        CentroidModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(initialZoom, _latitude, _longitude, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CentroidModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initial_zoom")
    longAdapter.toJson(writer, value.initialZoom)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value._latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value._longitude)
    writer.endObject()
  }
}
