/*
 * Converts SearchParams to and from a JSON object with three optional string keys. fromJson
 * accepts the keys in any order and skips unknown names. A missing or null key leaves its field
 * null, so an empty object yields SearchParams(null, null, null) and no input field is rejected.
 * toJson writes the three keys in a fixed order through one shared nullable string adapter.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "timebox_string",
      "page_token")

  /**
   * One nullable string adapter handles all three fields, since none of them is required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "query")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchParams").append(')') }

  override fun fromJson(reader: JsonReader): SearchParams {
    var _reader = reader
    var query: String? = null
    var timeboxString: String? = null
    var pageToken: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> query = nullableStringAdapter.fromJson(_reader)
        1 -> timeboxString = nullableStringAdapter.fromJson(_reader)
        2 -> pageToken = nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return SearchParams(
        query = query,
        timeboxString = timeboxString,
        pageToken = pageToken
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchParams?) {
    // Null values are rejected; wrap with nullSafe() to allow them.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    nullableStringAdapter.toJson(writer, value.query)
    writer.name("timebox_string")
    nullableStringAdapter.toJson(writer, value.timeboxString)
    writer.name("page_token")
    nullableStringAdapter.toJson(writer, value.pageToken)
    writer.endObject()
  }
}
