/*
 * Reads and writes ProfileReference as a JSON object with country and url string fields. fromJson
 * matches each key against a fixed options list, decodes known values with a shared String
 * adapter, and skips unknown keys. It then builds the object, failing if either field is absent.
 * toJson writes both fields in a fixed order.
 */
package com.welrotra.api.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileReferenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileReference>() {
  /**
   * The index order here must match the when branches: 0 is country and 1 is url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProfileReference").append(')') }

  public override fun fromJson(reader: JsonReader): ProfileReference {
    var country: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        // A JSON null throws at once. If a key repeats, the last value read wins.
        0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and this throws missingProperty.
    return ProfileReference(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProfileReference?) {
    // A null value is refused here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
