/*
 * Reads and writes a ChannelCategory as a JSON object with the keys id and name. fromJson gathers
 * values into locals while a bitmask records which keys appeared. It then builds the object
 * through a reflective constructor that takes the mask, so an absent key falls back to the class's
 * own default. The constructor lookup is cached in constructorRef on first use. toJson writes both
 * keys in fixed order.
 */
package com.welrotra.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ChannelCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelCategory>() {
  /**
   * These indexes must match the when branches in fromJson: 0 is id and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var `constructorRef`: Constructor<ChannelCategory>? = null

  override fun toString(): String = StringBuilder(37).apply {
      append("GeneratedJsonAdapter(").append("ChannelCategory").append(')')
    }.toString()


  override fun fromJson(reader: JsonReader): ChannelCategory {
    var id: Long? = 0L
    var name: String? = null
    // All bits set asks for every default, and each key found clears its bit. With only name
    // present, mask ends as -1 and 0x2.inv(), so bit 0 still requests id's default and the 0L
    // placeholder is ignored.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for id throws rather than falling back to the default.
          id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id",
            "id", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name",
            "name", reader)
          mask = mask and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Two threads may both do the lookup, but each stores the same constructor.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = ChannelCategory::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The trailing null fills the marker parameter.
    return constructorRef.newInstance(id, name, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ChannelCategory?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    this.name("id")
    longAdapter.toJson(writer, value_.id)
    this.name("name")
    stringAdapter.toJson(writer, value_.name)
    endObject()
  }
}
