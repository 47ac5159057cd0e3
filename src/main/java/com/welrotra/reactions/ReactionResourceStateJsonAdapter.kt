/*
 * Reads and writes ReactionResourceState as a JSON object with two string fields, both required.
 * fromJson takes the names in any order through the options table, keeps the last value if a name
 * repeats, and builds the object only after endObject. toJson always writes png42ImageUrl before
 * title.
 */
package com.welrotra.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class ReactionResourceState(
 *   val png42ImageUrl: String,
 *   val title: String
 * )
 * ```
 */
@Suppress("DEPRECATION")
public class ReactionResourceStateJsonAdapter(moshi: Moshi) : JsonAdapter<ReactionResourceState>() {
  /**
   * The option indices follow this order: fromJson maps 0 to png42ImageUrl and 1 to title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("png42ImageUrl", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "png42ImageUrl")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReactionResourceState").append(')')
  }

  override fun fromJson(reader: JsonReader): ReactionResourceState {
    var png42ImageUrl: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key fails later as a missing
        // property.
        0 -> png42ImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("png42ImageUrl", "png42ImageUrl", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the input don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReactionResourceState(
        png42ImageUrl = png42ImageUrl ?: throw Util.missingProperty("png42ImageUrl", "png42ImageUrl", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ReactionResourceState?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("png42ImageUrl")
    stringAdapter.toJson(writer, value_.png42ImageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
