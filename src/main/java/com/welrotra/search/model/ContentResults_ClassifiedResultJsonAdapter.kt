/*
 * Converts a ContentResults.ClassifiedResult to and from a JSON object whose only known key is
 * "content_data". The nested value is handed to a ClassifiedData adapter that is looked up once
 * from the supplied Moshi instance when this adapter is constructed. Reading walks the object's
 * keys, fills a single local and builds the result only after the object is closed, failing if the
 * key is absent or null. Writing emits that one key and refuses a null top-level value.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentResults_ClassifiedResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResults.ClassifiedResult>() {
  /**
   * selectName returns the key's position in this table, so "content_data" is 0 and matches the
   * first when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_data")

  /**
   * The "data" argument only labels errors from the nested adapter with the Kotlin property name.
   */
  private val classifiedDataAdapter: JsonAdapter<ContentResults.ClassifiedResult.ClassifiedData> =
      moshi.adapter(ContentResults.ClassifiedResult.ClassifiedData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ContentResults.ClassifiedResult").append(')') }

  public override fun fromJson(reader: JsonReader): ContentResults.ClassifiedResult {
    var data: ContentResults.ClassifiedResult.ClassifiedData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for content_data fails here at once, instead of waiting for the
          // missing-property check after the loop.
          data = classifiedDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "content_data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue consume both the unknown key and its value, so the next
          // hasNext call starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "content_data" key was seen, data is still null and the missing-property error is
    // raised after endObject.
    return ContentResults.ClassifiedResult(
        data = data ?: throw Util.missingProperty("data", "content_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContentResults.ClassifiedResult?): Unit {
    if (value == null) {
      // Callers that need to write a null ClassifiedResult wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_data")
    classifiedDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
