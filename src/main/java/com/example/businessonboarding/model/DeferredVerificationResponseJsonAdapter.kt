/*
 * Serializes DeferredVerificationResponse as a JSON object with one boolean, "deferred". fromJson
 * reads members until the object ends, hands the "deferred" value to booleanAdapter from the
 * supplied Moshi and drops other members; the response is constructed only if a non-null value
 * appeared. toJson mirrors this with a single member.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeferredVerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeferredVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deferred")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deferred")

  /**
   * Initial capacity 50 is 21 + 28 + 1, the length of
   * "GeneratedJsonAdapter(DeferredVerificationResponse)".
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeferredVerificationResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): DeferredVerificationResponse {
    var deferred: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deferred",
            "deferred", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"deferred":true} gives deferred = true; {} reaches here with deferred still null and throws
    // a missing-property error.
    return DeferredVerificationResponse(
        deferred = deferred ?: throw Util.missingProperty("deferred", "deferred", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeferredVerificationResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deferred")
    booleanAdapter.toJson(writer, value.deferred)
    writer.endObject()
  }
}
