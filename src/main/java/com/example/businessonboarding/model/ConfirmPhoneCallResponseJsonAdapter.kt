/*
 * Reads and writes ConfirmPhoneCallResponse as a JSON object whose only known member is the
 * integer "status". fromJson matches names through options, decodes the number with intAdapter
 * from the given Moshi, skips other members and fails if status is null or absent; toJson writes
 * that one member back.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmPhoneCallResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmPhoneCallResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  /**
   * Capacity 46 fits the whole result: 21 characters of prefix, 24 of the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConfirmPhoneCallResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): ConfirmPhoneCallResponse {
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate "status" overwrites an earlier one; a JSON null throws instead of
        // being stored.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {"other":1} ends here with a missing-property error.
    return ConfirmPhoneCallResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConfirmPhoneCallResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
