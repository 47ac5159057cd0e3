/*
 * Converts StockPhoto to and from a JSON object whose keys id, url and gqlEnumString fill the
 * properties id, photoURL and gqlEnum. fromJson fills three nullable locals while walking the
 * object and skips unknown keys. It then fails if any of the three is still unset, and only
 * otherwise builds the StockPhoto. toJson writes the same three keys in a fixed order, and one
 * string adapter serves both string properties.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [StockPhoto]; all three properties are required and non-null.
 */
internal class StockPhotoJsonAdapter(moshi: Moshi): JsonAdapter<StockPhoto>() {

  /**
   * Option indices 0, 1 and 2 are the branch numbers in fromJson, so reordering these names would
   * send values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "gqlEnumString")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "photoURL")

  override fun fromJson(reader: JsonReader): StockPhoto {
    var id: Long? = null
    var photoURL: String? = null
    var gqlEnum: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key or -1; a repeated key is read again and its last
      // value wins.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
         }
        1 -> {
          photoURL = stringAdapter.fromJson(reader)
          if (photoURL == null) {
            throw Util.unexpectedNull("photoURL", "url", reader)
          }
        }
        2 -> {
          gqlEnum = stringAdapter.fromJson(reader)
          if (gqlEnum == null) {
            throw Util.unexpectedNull("gqlEnum", "gqlEnumString", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a key missing from the object fails with
    // missingProperty, separate from the unexpectedNull raised for an explicit null value.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (photoURL == null) {
      throw Util.missingProperty("photoURL", "url", reader)
    }
    if (gqlEnum == null) {
      throw Util.missingProperty("gqlEnum", "gqlEnumString", reader)
    }
    return StockPhoto(id, photoURL, gqlEnum)
  }

  /**
   * A null StockPhoto is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: StockPhoto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value.id)
    writer.name("url")
    this.stringAdapter.toJson(writer, value.photoURL)
    writer.name("gqlEnumString")
    this.stringAdapter.toJson(writer, value.gqlEnum)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StockPhoto").append(')')
  }
}
