/*
 * Converts PrivacySettingsParams to and from a JSON object that holds a settings array. Each
 * element goes through whatever adapter Moshi supplies for PrivacySetting. Parsing works the same
 * way as in the single-setting adapter: unknown keys are skipped, the last duplicate wins, and a
 * missing or null field throws.
 */
package com.welrotra.sponsoredPosts.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see PrivacySettingsParams
 */
class PrivacySettingsParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivacySettingsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  /**
   * A parameterized type is needed because List's element type is erased at runtime. The adapter
   * is looked up once, when this adapter is constructed.
   */
  private val listOfPrivacySettingAdapter: JsonAdapter<List<PrivacySetting>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, PrivacySetting::class.java),
      emptySet(),
      "settings"
    )

  override fun toString(): String = "GeneratedJsonAdapter(${"PrivacySettingsParams"})"

  override fun fromJson(reader: JsonReader): PrivacySettingsParams {
    var settings: List<PrivacySetting>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list. Only a JSON null for settings
        // throws here.
        0 -> settings = listOfPrivacySettingAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrivacySettingsParams(
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  /**
   * A null object throws, so callers must wrap this adapter with nullSafe to write a nullable
   * value.
   */
  override fun toJson(writer: JsonWriter, value: PrivacySettingsParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("settings")
    listOfPrivacySettingAdapter.toJson(writer, value.settings)
    writer.endObject()
  }
}
