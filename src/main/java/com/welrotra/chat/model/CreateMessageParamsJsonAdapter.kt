/*
 * Moshi adapter for CreateMessageParams. It reads and writes the one required body field and skips
 * unknown keys on read.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateMessageParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateMessageParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

  override fun toString(): String = "GeneratedJsonAdapter(CreateMessageParams)"

  override fun fromJson(reader: JsonReader): CreateMessageParams {
    // Null until the key is read; it stays null if the key never appears.
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for body fails here with an unexpected-null error.
        0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing body fails with a missing-property error, since the field has no default.
    return CreateMessageParams(body = body ?: throw Util.missingProperty("body", "body", reader))
  }

  override fun toJson(writer: JsonWriter, value: CreateMessageParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
