/*
 * Converts between ConfigurationWrapper and a JSON object whose one recognised key,
 * "configuration", holds the nested AppConfiguration. The nested object is read and written by an
 * adapter taken from the Moshi instance at construction. fromJson walks the object once, keeps the
 * last value seen for the key and skips any other names, while toJson writes the single key back.
 */
package com.welrotra.config.repository

import com.welrotra.model.AppConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "ClassName",
  "REDUNDANT_VISIBILITY_MODIFIER",
)
public class ConfigurationWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigurationWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "configuration")

  private val appConfigurationAdapter: JsonAdapter<AppConfiguration> = moshi.adapter(AppConfiguration::class.java,
      emptySet(), "configuration")

  /**
   * 42 is the exact length of the result: 21 characters of prefix, 20 of the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConfigurationWrapper").append(')')
  }

  public override fun fromJson(reader: JsonReader): ConfigurationWrapper {
    var configuration: AppConfiguration? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 ->
          configuration =
              appConfigurationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("configuration", "configuration", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Thrown only when the key never appeared, for example for {} or {"other": 1}.
    return ConfigurationWrapper(
        configuration = configuration ?: throw Util.missingProperty("configuration",
            "configuration", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConfigurationWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configuration")
    appConfigurationAdapter.toJson(writer, value.configuration)
    writer.endObject()
  }
}
