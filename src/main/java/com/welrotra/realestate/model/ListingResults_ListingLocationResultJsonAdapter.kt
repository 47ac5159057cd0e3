/*
 * Converts a map point, a JSON object with "lat" and "lon" numbers, to and from
 * ListingResults.ListingLocationResult through Moshi. fromJson matches each key against a fixed
 * option table, reads both coordinates through one shared Double adapter and skips unknown keys;
 * toJson writes lat then lon.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListingResults_ListingLocationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingResults.ListingLocationResult>() {
  /**
   * The position in this list is the index selectName returns, so 0 routes to lat and 1 to lon in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "lat")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ListingResults.ListingLocationResult").append(')') }

  override fun fromJson(reader: JsonReader): ListingResults.ListingLocationResult {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key leaves the local null and
        // fails only at construction; a repeated key simply overwrites, so the last value wins.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListingResults.ListingLocationResult(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ListingResults.ListingLocationResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.lon)
    writer.endObject()
  }
}
