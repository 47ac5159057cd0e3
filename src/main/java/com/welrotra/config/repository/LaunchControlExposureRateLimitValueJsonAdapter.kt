/*
 * Converts between LaunchControlExposureRateLimitValue and a JSON object with the required keys
 * "timestamp" and "treatment_name". The JSON has the same shape as ExposureRateLimitValue's except
 * for the name of the second key. fromJson reads the keys in any order into nullable locals, skips
 * unknown names, and checks that both arrived only after endObject, while toJson writes both in a
 * fixed order.
 */
package com.welrotra.config.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "ClassName",
  "REDUNDANT_VISIBILITY_MODIFIER",
)
public class LaunchControlExposureRateLimitValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LaunchControlExposureRateLimitValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "timestamp", "treatment_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "treatmentName")

  /**
   * 57 is the exact length of the result: 21 characters of prefix, 35 of the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("LaunchControlExposureRateLimitValue").append(')')
  }

  public override fun fromJson(reader: JsonReader): LaunchControlExposureRateLimitValue {
    var timestamp: Long? = null
    var treatmentName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 ->
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
      1 ->
          treatmentName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("treatmentName", "treatment_name", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    // The object is consumed completely before the presence checks below, so a trailing unknown
    // key is skipped rather than left unread.
    reader.endObject()
    // For {"timestamp": 5} this throws a missing-property error naming treatmentName and
    // treatment_name.
    return LaunchControlExposureRateLimitValue(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        treatmentName = treatmentName ?: throw Util.missingProperty("treatmentName",
            "treatment_name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LaunchControlExposureRateLimitValue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("treatment_name")
    stringAdapter.toJson(writer, value.treatmentName)
    writer.endObject()
  }
}
