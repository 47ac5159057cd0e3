/*
 * Converts a JSON object with the string keys type, message and documentationUri to and from
 * VerificationError. Reading stores each key in a nullable local and builds the object only after
 * endObject, so the keys can arrive in any order. Writing emits the three keys in a fixed order.
 * One string adapter serves all three fields.
 */
package com.welrotra.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi pre-generated adapter for [VerificationError].
 */
class VerificationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationError>() {
  /**
   * selectName returns the position of the key in this list, so this order must match the 0, 1 and
   * 2 branches below; note the JSON key documentationUri versus the property documentationURI.
   */
  private val options = JsonReader.Options.of("type", "message", "documentationUri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(VerificationError)"

  override fun fromJson(reader: JsonReader): VerificationError {
    var type: String? = null
    var message: String? = null
    var documentationURI: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the adapter throws at once with both the property and JSON names; if
        // a key is repeated, the later value overwrites the earlier one.
        0 -> type = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> message = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("message", "message", reader)
        2 -> documentationURI = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("documentationURI", "documentationUri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absent keys are caught only here: for {"type":"a","message":"b"} the loop ends with
    // documentationURI still null, and missingProperty is thrown.
    return VerificationError(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader),
      documentationURI = documentationURI ?: throw Util.missingProperty(
        "documentationURI", "documentationUri", reader
      )
    )
  }

  override fun toJson(writer: JsonWriter, value: VerificationError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)

    writer.name("message")
    stringAdapter.toJson(writer, value.message)

    writer.name("documentationUri")
    stringAdapter.toJson(writer, value.documentationURI)

    writer.endObject()
  }
}
