/*
 * Maps a JSON object with category_id and category_name to CategorySearchResult and back. fromJson
 * scans keys in any order, skips unknown ones and keeps both values in nullable locals. It builds
 * the result only after the object closes, so a missing key is reported rather than defaulted.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [CategorySearchResult] with Moshi.
 */
public class CategorySearchResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategorySearchResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "category_name")
  /**
   * Long::class.java resolves to the primitive long type, distinct from the boxed javaObjectType
   * lookup used where a long may be null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "categoryId")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "categoryName")

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("CategorySearchResult").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): CategorySearchResult {
    reader.beginObject()
    var categoryId: Long? = null
    var categoryName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Example: {"category_id": 12, "category_name": "Cafes", "count": 3} gives
          // CategorySearchResult(12, "Cafes") with count skipped, while "category_id": null throws
          // unexpectedNull naming both the property and the key.
          categoryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "category_id", reader)
        }
        1 -> {
          categoryName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("categoryName", "category_name", reader)
        }
      }
    }
    reader.endObject()
    return CategorySearchResult(
        categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        categoryName ?: throw Util.missingProperty("categoryName", "category_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategorySearchResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this order, whatever order they were read in.
    writer.name("category_id")
    longAdapter.toJson(writer, value.categoryId)
    writer.name("category_name")
    stringAdapter.toJson(writer, value.categoryName)
    writer.endObject()
  }
}
