/*
 * Converts MediaPath to and from a JSON object with snake_case keys. fromJson matches each key by
 * its index in options, keeps the string values in locals, and records in a bitmask whether "type"
 * appeared. It then builds the object through a defaults-aware constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all six keys in a fixed order. A JSON
 * null for any key throws unexpectedNull, and a missing required key throws missingProperty.
 */
package com.welrotra.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaPathJsonAdapter(
  moshi: Moshi
  ) : JsonAdapter<MediaPath>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is original_file_name and 5
   * is type, so reordering these names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original_file_name",
      "checksum", "s3_bucket_key", "s3_path", "url", "type")

  /**
   * One string adapter reads and writes all six fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "filename")

  @Volatile
  private var constructorRef: Constructor<MediaPath>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MediaPath").append(')')
  }

  override fun fromJson(reader: JsonReader): MediaPath {
      var filename: String? = null
      var checksum: String? = null
      var bucket: String? = null
      var path: String? = null
      var url: String? = null
      var type: String? = null
      // All bits start set, so every defaultable parameter starts out using its default. Only bit
      // 5 (type) is cleared, and only when the key is present. For example, JSON with "type" gives
      // -1 and ~32 = -33, while JSON without it leaves -1, so MediaPath's own default for type is
      // used.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> filename = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("filename", "original_file_name", reader)
              1 -> checksum = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("checksum", "checksum", reader)
              2 -> bucket = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("bucket", "s3_bucket_key", reader)
              3 -> path = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("path", "s3_path", reader)
              4 -> url = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("url", "url", reader)
              5 -> {
                  type = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("type", "type", reader)
                  // Clear the default bit of the "type" parameter.
                  mask0 = mask0 and (1 shl 5).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping both the name and the value lets extra keys in the input be ignored
                  // instead of failing.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Look up the synthetic constructor that applies defaults once and cache it.
      val localConstructor: Constructor<MediaPath> = this.constructorRef ?:
          MediaPath::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The five required values throw missingProperty if absent. type may be null here, because
      // the mask tells the constructor to use its default instead. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          filename ?: throw Util.missingProperty("filename", "original_file_name", reader),
          checksum ?: throw Util.missingProperty("checksum", "checksum", reader),
          bucket ?: throw Util.missingProperty("bucket", "s3_bucket_key", reader),
          path ?: throw Util.missingProperty("path", "s3_path", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          type,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: MediaPath?) {
      if (value == null) {
          // A null value is rejected here, and nullSafe() is the way to allow nulls.
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("original_file_name")
      stringAdapter.toJson(writer, value.filename)
      writer.name("checksum")
      stringAdapter.toJson(writer, value.checksum)
      writer.name("s3_bucket_key")
      stringAdapter.toJson(writer, value.bucket)
      writer.name("s3_path")
      stringAdapter.toJson(writer, value.path)
      writer.name("url")
      stringAdapter.toJson(writer, value.url)
      // type is always written, even when it holds the default, so the output always has all six
      // keys.
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.endObject()
  }
}
