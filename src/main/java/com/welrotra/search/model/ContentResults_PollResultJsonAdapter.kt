/*
 * Converts a poll result to and from a JSON object whose only known key, "content_data", holds the
 * poll data. The nested data is read and written through the PollData adapter obtained from Moshi,
 * and other keys are skipped.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentResults_PollResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentResults.PollResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_data")

  private val pollDataAdapter: JsonAdapter<ContentResults.PollResult.PollData> =
      moshi.adapter(ContentResults.PollResult.PollData::class.java, emptySet(), "data")

  /**
   * 47 is the exact text length: 21 for the prefix, 25 for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ContentResults.PollResult").append(')') }

  public override fun fromJson(reader: JsonReader): ContentResults.PollResult {
    reader.beginObject()
    var data: ContentResults.PollResult.PollData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // content_data is required, so a JSON null fails here and an absent key fails after the
        // loop.
        0 -> data = pollDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "content_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentResults.PollResult(
        data = data ?: throw Util.missingProperty("data", "content_data", reader)
    )
  }

  /**
   * Writes only content_data and refuses a null value, for which nullSafe() must be used.
   */
  public override fun toJson(writer: JsonWriter, value: ContentResults.PollResult?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_data")
    pollDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
