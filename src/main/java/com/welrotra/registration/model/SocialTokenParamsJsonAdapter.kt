/*
 * Converts between JSON and SocialTokenParams. fromJson walks the object once, routing each known
 * key by its index in options to the shared String adapter and skipping unknown keys, then builds
 * the value. None of the four properties has a default, so each key must appear with a non-null
 * string. toJson writes the four keys in a fixed order.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialTokenParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SocialTokenParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "source", "first_name", "last_name")

  /**
   * All four properties are non-null Strings without qualifier annotations, so this one adapter
   * serves them all.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SocialTokenParams").append(')') }

  override fun fromJson(reader: JsonReader): SocialTokenParams {
    var accessToken: String? = null
    var source: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 for access_token through 3 for last_name,
      // or -1 for an unknown key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once, before the missing-key checks below are
        // reached.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
        1 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty naming both the
    // property and the JSON key. When several are absent, the first in this order is the one
    // reported.
    return SocialTokenParams(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialTokenParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }
}
