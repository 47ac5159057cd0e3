/*
 * Converts ContentResults.StoryResult to and from JSON. Its only content is a StoryData object
 * stored under the key "content_data" and handled by the StoryData adapter that Moshi supplies.
 * fromJson requires that key with a non-null value and skips any other key. toJson writes back
 * only that single key.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentResults_StoryResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResults.StoryResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_data")

  private val storyDataAdapter: JsonAdapter<ContentResults.StoryResult.StoryData> =
      moshi.adapter(ContentResults.StoryResult.StoryData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContentResults.StoryResult").append(')') }

  override fun fromJson(reader: JsonReader): ContentResults.StoryResult {
    reader.beginObject()
    var data: ContentResults.StoryResult.StoryData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null under content_data throws here, while an absent key throws when the
        // result is built after the loop.
        0 -> data = storyDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "content_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the entire unknown value keeps the reader aligned on the next name, even when
          // that value is a nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentResults.StoryResult(
        data = data ?: throw Util.missingProperty("data", "content_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentResults.StoryResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_data")
    // data is non-null in a built StoryResult, so this always emits a nested object and never a
    // null.
    storyDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
