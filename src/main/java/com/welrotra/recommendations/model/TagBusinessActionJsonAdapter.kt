/*
 * Converts between TagBusinessAction and a JSON object with five optional members. fromJson never
 * checks for missing keys. Each property starts null and keeps whatever the last matching member
 * supplied, so {} yields an object with all five properties null.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TagBusinessActionJsonAdapter(moshi: Moshi) : JsonAdapter<TagBusinessAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post_id", "comment_id",
      "group_id", "data_source", "google_place_id")

  /**
   * javaObjectType requests the boxed Long type, whose adapter accepts JSON null. One instance
   * serves all four Long fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "postId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "googlePlaceId")

  override fun toString(): String = "GeneratedJsonAdapter(TagBusinessAction)"

  override fun fromJson(reader: JsonReader): TagBusinessAction {
    reader.beginObject()
    var postId: Long? = null
    var commentId: Long? = null
    var groupId: Long? = null
    var dataSource: Long? = null
    var googlePlaceId: String? = null
    while (reader.hasNext()) {
      // Option index i matches the i-th key in options, so "data_source" gives 3, while -1 marks
      // any other key.
      when (reader.selectName(options)) {
        0 -> postId = nullableLongAdapter.fromJson(reader)
        1 -> commentId = nullableLongAdapter.fromJson(reader)
        2 -> groupId = nullableLongAdapter.fromJson(reader)
        3 -> dataSource = nullableLongAdapter.fromJson(reader)
        4 -> googlePlaceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagBusinessAction(
        postId = postId,
        commentId = commentId,
        groupId = groupId,
        dataSource = dataSource,
        googlePlaceId = googlePlaceId
    )
  }

  override fun toJson(writer: JsonWriter, value: TagBusinessAction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written. For a null property the adapter writes JSON null, and Moshi's
    // writer then drops the pair unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("post_id")
    nullableLongAdapter.toJson(writer, value.postId)
    writer.name("comment_id")
    nullableLongAdapter.toJson(writer, value.commentId)
    writer.name("group_id")
    nullableLongAdapter.toJson(writer, value.groupId)
    writer.name("data_source")
    nullableLongAdapter.toJson(writer, value.dataSource)
    writer.name("google_place_id")
    nullableStringAdapter.toJson(writer, value.googlePlaceId)
    writer.endObject()
  }
}
