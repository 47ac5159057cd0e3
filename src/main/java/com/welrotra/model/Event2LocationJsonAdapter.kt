/*
 * Converts Event2Location to and from a JSON object with latitude, longitude and initial_zoom,
 * sharing one Double adapter between both coordinates. Every key is optional: an absent key leaves
 * its bit set in a mask, and the cached default-argument constructor, found by reflection, fills
 * those fields with the class's declared defaults.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "unused",
    "RedundantExplicitType",
    "LocalVariableName"
)

class Event2LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Event2Location>() {
  @Volatile
  private var constructorRef: Constructor<Event2Location>? = null

  /**
   * Indexes 0 to 2 correspond to the mask bits 1, 2 and 4 that are cleared below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "initial_zoom")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "initialZoom")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Event2Location").append(')')
      }

  override fun fromJson(reader: JsonReader): Event2Location {
    // These values are passed only for absent keys, where the constructor ignores them in favour
    // of the declared defaults.
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var initialZoom: Int? = 0
    reader.beginObject()
    // For example, {"latitude": 1.5} clears only bit 0, which leaves -2, so latitude is 1.5 while
    // longitude and initialZoom take their defaults.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the three keys throws instead of counting as absent.
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          initialZoom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialZoom", "initial_zoom", reader)
          _mask0 = _mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the constructor exactly: two doubles, the zoom int, then the
    // mask int and the marker.
    val localConstructor = this.constructorRef
        ?: Event2Location::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        latitude,
        longitude,
        initialZoom,
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Event2Location?) {
    // Null is refused; writing a null needs the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("initial_zoom")
    intAdapter.toJson(writer, value.initialZoom)
    writer.endObject()
  }
}
