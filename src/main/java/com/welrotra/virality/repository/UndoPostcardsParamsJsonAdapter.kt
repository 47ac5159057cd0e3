/*
 * Converts UndoPostcardsParams to and from a one-field JSON object keyed cancellation_token.
 * Parsing matches names against a prebuilt options table, ignores unknown keys along with their
 * values, and lets a repeated key overwrite the earlier one. Writing emits just the token.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UndoPostcardsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UndoPostcardsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cancellation_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cancellationToken")

  override fun toString(): String = StringBuilder(41)
      .append("GeneratedJsonAdapter(").append("UndoPostcardsParams").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): UndoPostcardsParams {
    reader.beginObject()
    var cancellationToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A token that is present but null throws immediately, naming both the Kotlin property
          // and its JSON key.
          cancellationToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancellationToken",
              "cancellation_token", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the missing-key check, so an object with no token fails
    // only after all of it is consumed.
    reader.endObject()
    return UndoPostcardsParams(
        cancellationToken = cancellationToken ?: throw Util.missingProperty("cancellationToken",
            "cancellation_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UndoPostcardsParams?) {
    // A null value stops here. Writing a JSON null is left to a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancellation_token")
    stringAdapter.toJson(writer, value.cancellationToken)
    writer.endObject()
  }
}
