/*
 * Reads and writes BadgeCount as a JSON object with one "count" field. Reading collects "count"
 * and ignores all other keys, then builds the instance through the default-applying constructor,
 * using a mask that records whether "count" appeared. Writing always emits the "count" name.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BadgeCountJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<BadgeCount>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BadgeCount").append(')') }

  override fun fromJson(reader: JsonReader): BadgeCount {
    var count: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { count = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, must
          // be consumed before the loop asks hasNext again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<BadgeCount> = this.constructorRef ?:
        BadgeCount::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask stays -1 if "count" never appeared, so the constructor falls back to count's
    // default instead of the local null. The final null fills the marker parameter.
    return localConstructor.newInstance(
        count,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BadgeCount?) {
    // A null BadgeCount cannot be written directly; callers must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableStringAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
