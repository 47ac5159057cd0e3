/*
 * Reads and writes ActivityFeed as a JSON object keyed post_count, comment_count and like_count.
 * fromJson reads the object once and records in a bit mask which keys appeared. It then passes the
 * values and the mask to a constructor, which fills absent fields with their defaults. toJson
 * always writes all three keys.
 */
package com.welrotra.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityFeedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityFeed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post_count", "comment_count",
      "like_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "postCount")

  @Volatile
  private var constructorRef: Constructor<ActivityFeed>? = null

  /**
   * Capacity 34 is the exact length: 21 prefix characters, 12 of the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(34)
      .append("GeneratedJsonAdapter(").append("ActivityFeed").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ActivityFeed {
    var postCount: Int = 0
    var commentCount: Int = 0
    var likeCount: Int = 0
    // All bits start set, and each key read clears its own bit: post_count bit 0, comment_count
    // bit 1, like_count bit 2. If only like_count arrives, the mask ends as 0xfffffffb, so the
    // constructor gives the other two their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default; only a missing key gets the
          // default.
          postCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCount",
              "post_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount",
              "comment_count", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
              "like_count", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is found by reflection once, then reused from the volatile field.
    val localConstructor: Constructor<ActivityFeed> = this.constructorRef ?:
        ActivityFeed::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        postCount,
        commentCount,
        likeCount,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityFeed?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_count")
    intAdapter.toJson(writer, value.postCount)
    writer.name("comment_count")
    intAdapter.toJson(writer, value.commentCount)
    writer.name("like_count")
    intAdapter.toJson(writer, value.likeCount)
    writer.endObject()
  }
}
