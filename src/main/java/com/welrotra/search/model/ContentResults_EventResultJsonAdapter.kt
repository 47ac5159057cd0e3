/*
 * Converts a ContentResults.EventResult to and from a JSON object whose only recognised key is
 * "content_data". The nested EventData is read and written through an adapter obtained once from
 * Moshi at construction. Reading skips any other key and builds the result after the object is
 * closed. Both a missing key and a JSON null for it raise an error. Writing emits just that key
 * and rejects a null top-level value.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentResults_EventResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResults.EventResult>() {
  /**
   * "content_data" is index 0, which the single matching branch in fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_data")

  private val eventDataAdapter: JsonAdapter<ContentResults.EventResult.EventData> =
      moshi.adapter(ContentResults.EventResult.EventData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContentResults.EventResult").append(')') }

  public override fun fromJson(reader: JsonReader): ContentResults.EventResult {
    var data: ContentResults.EventResult.EventData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here before the loop ends, and the error names both the property and
          // its JSON key.
          data = eventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "content_data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so nested objects under unknown keys are consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // data stays null only if the key never appeared, and in that case the missing-property error
    // is thrown here.
    return ContentResults.EventResult(
        data = data ?: throw Util.missingProperty("data", "content_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContentResults.EventResult?): Unit {
    // Writing a nullable EventResult requires wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_data")
    eventDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
