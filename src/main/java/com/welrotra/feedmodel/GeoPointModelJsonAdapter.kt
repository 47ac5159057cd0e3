/*
 * Reads and writes GeoPointModel as a JSON object with numeric latitude and longitude. fromJson
 * accepts the two names in any order, skips other keys, and throws JsonDataException if either is
 * missing. toJson writes both fields and throws on a null value.
 */
package com.welrotra.feedmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [GeoPointModel]
 */
@Suppress("detekt", "UNUSED_PARAMETER")
class GeoPointModelJsonAdapter(moshi: Moshi) : JsonAdapter<GeoPointModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  override fun toString(): String = "GeneratedJsonAdapter(GeoPointModel)"

  override fun fromJson(reader: JsonReader): GeoPointModel {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for an unknown name, whose value
      // is then skipped.
      when (reader.selectName(options)) {
        0 -> latitude = reader.nextDouble()
        1 -> longitude = reader.nextDouble()
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, its last value wins; a JSON null for either field makes nextDouble throw
    // before this point.
    return GeoPointModel(
        latitude ?: throw JsonDataException("Required value 'latitude' missing at ${reader.path}"),
        longitude ?: throw JsonDataException("Required value 'longitude' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: GeoPointModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude").value(value.latitude)
    writer.name("longitude").value(value.longitude)
    writer.endObject()
  }
}
