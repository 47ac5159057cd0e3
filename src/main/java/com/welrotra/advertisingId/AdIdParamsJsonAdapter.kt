/*
 * Converts AdIdParams to and from JSON for Moshi. Reading walks the object once and matches each
 * key against a fixed options table. It rejects explicit nulls, skips unknown keys, and fails
 * after the object closes if any of the three keys was absent. Writing always emits all three keys
 * in a fixed order.
 */
package com.welrotra.advertisingId

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdIdParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AdIdParams>() {
  /**
   * Indices here must match the when branches in fromJson: 0 is advertising_id, 1 is opted_out, 2
   * is platform.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advertising_id", "opted_out",
      "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "advertisingId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "optedOut")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AdIdParams").append(')') }

  override fun fromJson(reader: JsonReader): AdIdParams {
    var advertisingId: String? = null
    var optedOut: Boolean? = null
    var platform: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for names not in options, and a repeated key overwrites the earlier
      // value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
            advertisingId = stringAdapter.fromJson(reader)
            if (advertisingId == null) {
                // A key that is present with a null value fails here, while a missing key fails
                // only after endObject.
                throw Util.unexpectedNull("advertisingId", "advertising_id", reader)
            }
        }
        1 -> {
            optedOut = booleanAdapter.fromJson(reader)
            if (optedOut == null) {
                throw Util.unexpectedNull("optedOut", "opted_out", reader)
            }
        }
        2 -> {
            platform = stringAdapter.fromJson(reader)
            if (platform == null) {
                throw Util.unexpectedNull("platform", "platform", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required property missing from the JSON raises missingProperty; for example,
    // {"opted_out":true,"platform":"x"} fails on advertisingId.
    return AdIdParams(
      advertisingId = advertisingId ?: throw Util.missingProperty("advertisingId",
          "advertising_id", reader),
      optedOut = optedOut ?: throw Util.missingProperty("optedOut", "opted_out", reader),
      platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdIdParams?) {
    // Null values must be written through nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("advertising_id")
    stringAdapter.toJson(writer, value.advertisingId)
    writer.name("opted_out")
    booleanAdapter.toJson(writer, value.optedOut)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
