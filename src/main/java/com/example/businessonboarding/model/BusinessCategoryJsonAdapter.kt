/*
 * Moshi adapter for BusinessCategory as an object with id and name keys, read through Moshi's Int
 * and String adapters and written back in that order. Both fields are required. A JSON null for
 * either throws as an unexpected null while the loop runs, while an absent key throws as a missing
 * property only after the whole object is read. Keys not in the options list are skipped with
 * their values.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BusinessCategory").append(')') }

  override fun fromJson(reader: JsonReader): BusinessCategory {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options, 0 for id and 1 for name, or -1 for any other key; a
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusinessCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BusinessCategory?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
