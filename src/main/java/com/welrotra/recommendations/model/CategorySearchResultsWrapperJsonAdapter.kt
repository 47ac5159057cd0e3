/*
 * Converts between a CategorySearchResultsWrapper and a JSON object whose only recognised key,
 * "results", holds an array. Each element goes through the CategorySearchResult adapter that the
 * Moshi instance supplies. fromJson consumes the whole object and skips unknown keys before it
 * builds the wrapper, and toJson writes back the single key.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [CategorySearchResultsWrapper] JSON adapter.
 */
public class CategorySearchResultsWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategorySearchResultsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfCategorySearchResultAdapter: JsonAdapter<List<CategorySearchResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CategorySearchResult::class.java), emptySet(), "results")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CategorySearchResultsWrapper").append(')') }

  public override fun fromJson(reader: JsonReader): CategorySearchResultsWrapper {
    var results: List<CategorySearchResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "results" and -1 for any other key. If "results" appears twice,
      // the later array overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          results = listOfCategorySearchResultAdapter.fromJson(reader) ?: throw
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
    // A missing key fails here instead of defaulting to an empty list. An explicit null value has
    // already failed while the object was being read.
    return CategorySearchResultsWrapper(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategorySearchResultsWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfCategorySearchResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
