/*
 * Reads and writes the search response body, a JSON object whose only recognised key is results,
 * as BusinessSearchResultsWrapper. The list is handled by the adapter Moshi resolves for
 * List<BusinessSearchResult>. That adapter converts each element with whichever
 * BusinessSearchResult adapter the same Moshi instance provides.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [BusinessSearchResultsWrapper] with Moshi.
 */
public class BusinessSearchResultsWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessSearchResultsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")
  /**
   * The parameterized type is needed because the list's element type is erased at runtime and
   * Moshi looks adapters up by the full type.
   */
  private val listOfBusinessSearchResultAdapter: JsonAdapter<List<BusinessSearchResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BusinessSearchResult::class.java),
      emptySet(), "results")

  override fun toString(): String {
    return buildString(50) {
      append("GeneratedJsonAdapter(").append("BusinessSearchResultsWrapper").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BusinessSearchResultsWrapper {
    reader.beginObject()
    var results: List<BusinessSearchResult>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws unexpectedNull. An absent key throws missingProperty once the
          // object ends. An empty array yields an empty list.
          results = listOfBusinessSearchResultAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("results", "results", reader)
        }
      }
    }
    reader.endObject()
    return BusinessSearchResultsWrapper(
        results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BusinessSearchResultsWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfBusinessSearchResultAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
