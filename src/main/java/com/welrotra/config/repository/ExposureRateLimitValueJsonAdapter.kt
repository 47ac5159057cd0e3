/*
 * Converts between ExposureRateLimitValue and a JSON object with a "timestamp" number and a
 * "variant_name" string, both of them required. fromJson accepts the keys in any order, lets a
 * repeated key overwrite the earlier value and skips names not in options. It checks that both
 * keys are present only after the whole object has been consumed, and toJson writes both keys in a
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
public class ExposureRateLimitValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExposureRateLimitValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "timestamp", "variant_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "variantName")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExposureRateLimitValue").append(')')
  }

  public override fun fromJson(reader: JsonReader): ExposureRateLimitValue {
    // These start as null so that "not yet seen" can be told apart from a real 0 when presence is
    // checked at the end.
    var timestamp: Long? = null
    var variantName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A JSON null here fails at once, as in {"timestamp": null}, rather than counting as absent.
      0 ->
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
      1 ->
          variantName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("variantName", "variant_name", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // For {"variant_name": "a"} this throws a missing-property error naming timestamp.
    return ExposureRateLimitValue(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        variantName = variantName ?: throw Util.missingProperty("variantName", "variant_name",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExposureRateLimitValue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("variant_name")
    stringAdapter.toJson(writer, value.variantName)
    writer.endObject()
  }
}
