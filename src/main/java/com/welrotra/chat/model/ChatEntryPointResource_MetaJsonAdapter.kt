/*
 * Converts ChatEntryPointResource.Meta to and from JSON with Moshi, and one nullable string
 * adapter serves all four link fields. fromJson matches keys by their index in the options list
 * and skips unknown keys along with their values. Each key it reads clears one bit of a mask, and
 * the mask and a null marker go to the default-argument constructor, which fills unseen fields
 * with their null defaults. toJson always writes all four keys, nulls included.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatEntryPointResource_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatEntryPointResource.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unread", "archived_chats",
      "inbox", "create_chat")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unread")

  @Volatile
  private var constructorRef: Constructor<ChatEntryPointResource.Meta>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ChatEntryPointResource.Meta").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatEntryPointResource.Meta {
    var unread: String? = null
    var archivedChats: String? = null
    var inbox: String? = null
    var createChat: String? = null
    // Bit i stands for option index i. Reading inbox, which is index 2, clears bit 2 through
    // 0xfffffffb, so {"inbox":"x"} ends with a mask of -5 and the other three fields take their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unread = nullableStringAdapter.fromJson(reader)
          // If a key appears twice, the later value overwrites the earlier one, and clearing the
          // same bit again changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          archivedChats = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          inbox = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createChat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types follow Meta's declaration order, then come the mask int and the marker
    // type. The arguments below must use the same order.
    val localConstructor: Constructor<ChatEntryPointResource.Meta> =
        this.constructorRef ?:
        ChatEntryPointResource.Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      unread,
      archivedChats,
      inbox,
      createChat,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatEntryPointResource.Meta?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unread")
    nullableStringAdapter.toJson(writer, value.unread)
    writer.name("archived_chats")
    nullableStringAdapter.toJson(writer, value.archivedChats)
    writer.name("inbox")
    nullableStringAdapter.toJson(writer, value.inbox)
    writer.name("create_chat")
    nullableStringAdapter.toJson(writer, value.createChat)
    writer.endObject()
  }
}
