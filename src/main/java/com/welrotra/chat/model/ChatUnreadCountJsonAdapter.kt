/*
 * Moshi adapter for ChatUnreadCount. It reads the single count field, skips any other keys, and
 * writes the count back as an object with one key.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatUnreadCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatUnreadCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  override fun toString(): String = "GeneratedJsonAdapter(ChatUnreadCount)"

  override fun fromJson(reader: JsonReader): ChatUnreadCount {
    // Stays 0 when the key is absent, which matches the class default.
    var count = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for count throws instead of falling back to 0.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatUnreadCount(count = count)
  }

  override fun toJson(writer: JsonWriter, value: ChatUnreadCount?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
