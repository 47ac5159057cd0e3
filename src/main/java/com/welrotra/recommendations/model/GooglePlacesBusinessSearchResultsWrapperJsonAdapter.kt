/*
 * Reads and writes a GooglePlacesBusinessSearchResultsWrapper as a JSON object whose only
 * recognised key, "results", holds an array. Each element is decoded through the adapter that
 * Moshi supplies for GooglePlacesBusinessSearchResult. Any other key is skipped, so extra fields
 * in the input do not cause a failure.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [GooglePlacesBusinessSearchResultsWrapper] JSON adapter.
 */
public class GooglePlacesBusinessSearchResultsWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePlacesBusinessSearchResultsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfGooglePlacesBusinessSearchResultAdapter:
      JsonAdapter<List<GooglePlacesBusinessSearchResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GooglePlacesBusinessSearchResult::class.java), emptySet(), "results")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(")
      .append("GooglePlacesBusinessSearchResultsWrapper").append(')') }

  public override fun fromJson(reader: JsonReader): GooglePlacesBusinessSearchResultsWrapper {
    var results: List<GooglePlacesBusinessSearchResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "results" value throws immediately. An empty array is accepted and yields an
          // empty list.
          results = listOfGooglePlacesBusinessSearchResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("results", "results", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GooglePlacesBusinessSearchResultsWrapper(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GooglePlacesBusinessSearchResultsWrapper?)
      {
    // A null wrapper is rejected here instead of being written as JSON null. Wrapping this adapter
    // with nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfGooglePlacesBusinessSearchResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
