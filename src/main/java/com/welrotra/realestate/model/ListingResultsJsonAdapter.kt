/*
 * Reads and writes ListingResults JSON, matching only the "listings" key and handing the list to a
 * Moshi adapter for List<ListingResult>. Reading scans the object, skips unknown keys, and fails
 * if listings is null or never appears. Writing emits a single listings field and rejects a null
 * value.
 */
package com.welrotra.realestate.model

import com.welrotra.realestate.model.ListingResults.ListingResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [ListingResults].
 */
public class ListingResultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingResults>() {
  /**
   * selectName returns index 0 for "listings" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listings")

  private val listOfListingResultAdapter: JsonAdapter<List<ListingResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListingResult::class.java),
      emptySet(), "listings")

  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ListingResults").append(')') }

  public override fun fromJson(reader: JsonReader): ListingResults {
    var listings: List<ListingResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "listings" appears twice, the later value replaces the earlier one.
        0 -> listings = listOfListingResultAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("listings", "listings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, reaches here with listings still null and throws.
    val result = ListingResults(
        listings = listings ?: throw Util.missingProperty("listings", "listings", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: ListingResults?): Unit {
    if (value == null) {
      // A null value is refused rather than written as JSON null; a nullSafe wrapper handles
      // nulls.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listings")
    listOfListingResultAdapter.toJson(writer, value.listings)
    writer.endObject()
  }
}
