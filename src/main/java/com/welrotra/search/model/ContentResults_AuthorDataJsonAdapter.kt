/*
 * Converts ContentResults.AuthorData to and from a JSON object with snake_case keys through Moshi.
 * Only author_type is required, and the five string fields are optional and share one nullable
 * string delegate. fromJson collects values into locals while scanning keys, checks author_type
 * after endObject, and calls the constructor with named arguments. toJson writes all six keys in a
 * fixed order.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentResults_AuthorDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResults.AuthorData>() {
  /**
   * fromJson branch indices follow this order; for example, "avatar" is 4. The "id" key is read as
   * a nullable string, not as a number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author_type", "display_name", "id",
      "url", "avatar", "neighborhood_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "authorType")

  /**
   * All five optional string fields are read and written through this one delegate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * The capacity of 47 is the exact output length: 21 for "GeneratedJsonAdapter(", 25 for
   * "ContentResults.AuthorData" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ContentResults.AuthorData").append(')') }

  /**
   * If the delegate yields null for an author_type that is present, unexpectedNull is thrown. If
   * author_type is absent, missingProperty is thrown after the scan. Any string field left out
   * stays null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ContentResults.AuthorData {
    var authorType: Int? = null
    var displayName: String? = null
    var id: String? = null
    var url: String? = null
    var avatar: String? = null
    var neighborhoodName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorType", "author_type", reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        5 -> neighborhoodName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only authorType can fail here; the other five arguments pass through as read, including
    // null.
    return ContentResults.AuthorData(
        authorType = authorType ?: throw Util.missingProperty("authorType", "author_type", reader),
        displayName = displayName,
        id = id,
        url = url,
        avatar = avatar,
        neighborhoodName = neighborhoodName
    )
  }

  /**
   * Every key is written, even when its string is null. Whether those null pairs appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ContentResults.AuthorData?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author_type")
    intAdapter.toJson(writer, value.authorType)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("neighborhood_name")
    nullableStringAdapter.toJson(writer, value.neighborhoodName)
    writer.endObject()
  }
}
