/*
 * Reads and writes `UserGroup` as a JSON object with the keys `name`, `about`, `id` and
 * `secure_id`, using one Moshi `String` adapter for all four values. `fromJson` matches each key
 * by its index in a prebuilt `Options` table and skips any unknown key. It throws when a key holds
 * null or is absent. `toJson` writes all four keys in a fixed order and rejects a null value.
 */
package com.welrotra.groups.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGroup>() {
  /**
   * `selectName` returns a key's position in this list, so the order here must match the 0 to 3
   * branches in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "about", "id",
      "secure_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserGroup").append(')')
  }

  /**
   * For example, `{"name":"A","about":"B","id":"1","secure_id":"s","x":3}` skips `x` and yields a
   * full `UserGroup`. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): UserGroup {
    var name: String? = null
    var about: String? = null
    var id: String? = null
    var secureId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming both the Kotlin property and the JSON key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
            reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> secureId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secureId",
            "secure_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks run only after the whole object is consumed, so an absent key is
    // reported after `endObject`.
    reader.endObject()
    return UserGroup(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        about = about ?: throw Util.missingProperty("about", "about", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        secureId = secureId ?: throw Util.missingProperty("secureId", "secure_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserGroup?) {
    // A null value is refused here; a caller that needs to write null has to wrap this adapter
    // with `nullSafe()`.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("secure_id")
    stringAdapter.toJson(writer, value.secureId)
    writer.endObject()
  }
}
