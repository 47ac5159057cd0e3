/*
 * Converts ShowBadge to and from a JSON object holding one boolean "show" field, handing the value
 * itself to Moshi's Boolean adapter. fromJson records in a bitmask whether "show" was read, then
 * passes that mask to ShowBadge's default-argument constructor, which is looked up by reflection
 * once and cached.
 */
package com.welrotra.recommendations.api.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<ShowBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet()
      ,
      "show")

  /**
   * Concurrent first calls may each do the lookup, and any of their results serves.
   */
  @Volatile
  private var constructorRef: Constructor<ShowBadge>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ShowBadge").append(')') }

  override fun fromJson(reader: JsonReader): ShowBadge {
    var show: Boolean? = false
    // A set bit means "use the declared default"; if "show" never appears, -1 makes ShowBadge
    // ignore the local false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            show = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
                reader)
            // Clearing bit 0 turns -1 into -2, so the parsed value is used; a repeated "show" key
            // keeps the last value.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef ?:
        ShowBadge::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
    return localConstructor.newInstance(
    show,
    mask0,
    null
    )
  }

  override fun toJson(writer: JsonWriter, value: ShowBadge?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show")
    booleanAdapter.toJson(writer, value.show)
    writer.endObject()
  }
}
