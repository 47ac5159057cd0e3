/*
 * Reads and writes ChatResource.Meta, which has seven optional string fields, by name with Moshi.
 * fromJson collects the known fields into an array and a bitmask. It then builds the object
 * through a constructor that fills in the default for every field whose bit is still set. toJson
 * writes the fields back under the same names.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatResource_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatResource.Meta>() {
  /**
   * The position of each name here is both its index in the values array and its bit in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("next_page", "create_message",
      "archive", "unarchive", "mute", "unmute", "linked_entity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  @Volatile
  private var constructorRef: Constructor<ChatResource.Meta>? = null

  /**
   * 39 is the exact length of the text: a 21-character prefix, a 17-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChatResource.Meta").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatResource.Meta {
    val values = arrayOfNulls<String>(7)
    // All bits start set, which means use the default, and reading a field clears its bit. With
    // only archive (index 2) and mute (index 4) present, the mask ends as -1 minus 4 minus 16,
    // which is -21.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      } else {
        // A JSON null is stored as null and still clears the bit, so the object gets null rather
        // than the default.
        values[index] = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl index).inv()
      }
    }
    reader.endObject()
    // The constructor is looked up once and cached; two threads racing here only repeat the
    // lookup.
    val localConstructor: Constructor<ChatResource.Meta> =
        this.constructorRef ?:
        ChatResource.Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      values[0],
      values[1],
      values[2],
      values[3],
      values[4],
      values[5],
      values[6],
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatResource.Meta?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.name("create_message")
    nullableStringAdapter.toJson(writer, value.createMessage)
    writer.name("archive")
    nullableStringAdapter.toJson(writer, value.archive)
    writer.name("unarchive")
    nullableStringAdapter.toJson(writer, value.unarchive)
    writer.name("mute")
    nullableStringAdapter.toJson(writer, value.mute)
    writer.name("unmute")
    nullableStringAdapter.toJson(writer, value.unmute)
    writer.name("linked_entity")
    nullableStringAdapter.toJson(writer, value.linkedEntity)
    writer.endObject()
  }
}
