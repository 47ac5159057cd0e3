/*
 * Reads and writes a PrivacySetting as a JSON object with integer setting and value fields.
 * fromJson gathers fields in any order into nullable locals and skips unknown names. It builds the
 * object only after endObject, so a missing field or an explicit null throws. toJson writes both
 * fields in fixed order and rejects a null object.
 */
package com.welrotra.sponsoredPosts.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see PrivacySetting
 */
class PrivacySettingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivacySetting>() {
  /**
   * The order of names here fixes what selectName returns: 0 for setting and 1 for value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("setting", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "setting")

  override fun toString(): String = "GeneratedJsonAdapter(${"PrivacySetting"})"

  override fun fromJson(reader: JsonReader): PrivacySetting {
    var setting: Int? = null
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier one, so the last occurrence wins, and a JSON null
        // throws instead of leaving the field unset.
        0 -> setting = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting", "setting", reader)
        1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName to consume the unknown value, or the next loop pass
          // would start reading in the middle of it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrivacySetting(
        setting = setting ?: throw Util.missingProperty("setting", "setting", reader),
        value = value_ ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PrivacySetting?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("setting")
    intAdapter.toJson(writer, value.setting)
    writer.name("value")
    intAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
