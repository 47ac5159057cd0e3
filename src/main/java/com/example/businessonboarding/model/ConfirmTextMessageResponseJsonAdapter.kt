/*
 * Converts ConfirmTextMessageResponse to and from a JSON object holding one required integer,
 * "status". The field adapter comes from the Moshi passed in; names are matched against options,
 * unknown ones are skipped, and the result is built only after the whole object is consumed.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmTextMessageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmTextMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  /**
   * 48 is the exact length: "GeneratedJsonAdapter(" is 21 characters, the type name 26, plus ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ConfirmTextMessageResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): ConfirmTextMessageResponse {
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader on the next member, so
          // {"status":3,"extra":[1,2]} still yields status 3.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfirmTextMessageResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConfirmTextMessageResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
