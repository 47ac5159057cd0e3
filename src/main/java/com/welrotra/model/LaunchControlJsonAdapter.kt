/*
 * Converts LaunchControl values to and from a JSON object with five keys, using Moshi's streaming
 * reader and writer. fromJson matches each key by its index in options, reads the value with a
 * shared delegate adapter into a local slot, and builds the object only after endObject. toJson
 * writes the same five keys in a fixed order. The JSON key experimentRevisionName maps to the
 * revisionName property, which is the only field allowed to be null or absent.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LaunchControlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LaunchControl>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "experimentRevisionName", "shouldLogExposures", "treatmentGroup", "isEnabled")

  /**
   * Shared by name and treatmentGroup, both of which must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "revisionName")

  /**
   * Shared by shouldLogExposures and isEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldLogExposures")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LaunchControl").append(')') }

  override fun fromJson(reader: JsonReader): LaunchControl {
    // The locals start as null, so a null after the loop means the key never appeared; a key
    // present with a JSON null value fails earlier through unexpectedNull.
    var name: String? = null
    var revisionName: String? = null
    var shouldLogExposures: Boolean? = null
    var treatmentGroup: String? = null
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> revisionName = nullableStringAdapter.fromJson(reader)
        2 -> shouldLogExposures = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shouldLogExposures", "shouldLogExposures", reader)
        3 -> treatmentGroup = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("treatmentGroup", "treatmentGroup", reader)
        4 -> isEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // hasNext call starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported here, with name checked first; for example,
    // {"name":"a","shouldLogExposures":true,"isEnabled":false} fails on treatmentGroup, while
    // revisionName simply stays null.
    return LaunchControl(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        revisionName = revisionName,
        shouldLogExposures = shouldLogExposures ?: throw Util.missingProperty("shouldLogExposures",
            "shouldLogExposures", reader),
        treatmentGroup = treatmentGroup ?: throw Util.missingProperty("treatmentGroup",
            "treatmentGroup", reader),
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LaunchControl?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null revisionName is written as a null value, which the writer may drop depending on its
    // serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("experimentRevisionName")
    nullableStringAdapter.toJson(writer, value.revisionName)
    writer.name("shouldLogExposures")
    booleanAdapter.toJson(writer, value.shouldLogExposures)
    writer.name("treatmentGroup")
    stringAdapter.toJson(writer, value.treatmentGroup)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.endObject()
  }
}
