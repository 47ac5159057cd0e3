/*
 * Reads and writes SpouseParams as a JSON object whose only field is the email_address string.
 * fromJson walks the object's keys, keeps the last email_address value it sees, and skips any
 * other key. toJson writes that one field.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpouseParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SpouseParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "emailAddress")

  override fun toString(): String = StringBuilder(34)
      .append("GeneratedJsonAdapter(").append("SpouseParams").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): SpouseParams {
    reader.beginObject()
    var emailAddress: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for email_address and -1 for any other name. It does not consume an
      // unmatched name, so the -1 branch must call both skipName and skipValue to keep the reader
      // in step.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here at once. A missing key fails only after endObject, so
          // {"email_address":null} and {} raise different errors.
          emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
              "email_address", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpouseParams(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "email_address",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SpouseParams?) {
    // Rejects null before value.emailAddress is read, because this adapter never writes a JSON
    // null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_address")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.endObject()
  }
}
