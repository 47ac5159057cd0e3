/*
 * Converts `ChannelListResponse` to and from a JSON object whose only recognised key is
 * "channels", and each element is parsed by the `Channel` adapter that `Moshi` supplies. Reading
 * skips unknown keys and throws if "channels" is null or absent. Writing emits just that key and
 * rejects a null value.
 */
package com.welrotra.channels.repository

import com.welrotra.channels.Channel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChannelListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channels")

  private val listOfChannelAdapter: JsonAdapter<List<Channel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(),
      "channels")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChannelListResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ChannelListResponse {
    // This stays null unless the key is read, and that lets the check after the loop report a
    // missing "channels" key.
    var channels: List<Channel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          channels = listOfChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels",
              "channels", reader)
        }
      }
    }
    reader.endObject()
    // An empty JSON array is accepted and yields an empty list; only absence or null fails.
    return ChannelListResponse(
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChannelListResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    listOfChannelAdapter.toJson(writer, value.channels)
    writer.endObject()
  }
}
