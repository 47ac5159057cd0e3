/*
 * Converts CreateEmergencyChatParams to and from a JSON object with string keys subject and body,
 * both through one String adapter. fromJson collects the values and skips unknown keys. It then
 * calls the constructor directly, since neither property has a default. toJson always writes both
 * keys in the same order.
 */
package com.welrotra.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateEmergencyChatParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateEmergencyChatParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subject", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subject")

  /**
   * Capacity 47 is the exact length: 21 prefix characters, 25 of the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(47)
      .append("GeneratedJsonAdapter(").append("CreateEmergencyChatParams").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): CreateEmergencyChatParams {
    var subject: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appeared with a JSON null has already thrown as unexpected null; a key that never
    // appeared throws here as missing.
    return CreateEmergencyChatParams(
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateEmergencyChatParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
