/*
 * Converts `BulkJoinChannelsParams` to and from JSON with the keys is_new_user,
 * subscribe_channel_ids and unsubscribe_channel_ids. `fromJson` stores each value in a nullable
 * local and throws if a key carries an explicit JSON null. Once the object ends, it throws a
 * missing-property error for any key that was never seen, so all three keys are required. A single
 * `List<Long>` adapter serves both id lists. `toJson` writes the three keys in fixed order and
 * rejects a null value.
 */
package com.welrotra.channels.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BulkJoinChannelsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<BulkJoinChannelsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_new_user",
      "subscribe_channel_ids", "unsubscribe_channel_ids")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNewUser")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "subscribeChannelIds")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BulkJoinChannelsParams").append(')')
  }

  override fun fromJson(reader: JsonReader): BulkJoinChannelsParams {
    // Null in these locals means only "not yet read", because explicit JSON nulls throw before
    // they can be stored.
    var isNewUser: Boolean? = null
    var subscribeChannelIds: List<Long>? = null
    var unsubscribeChannelIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isNewUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewUser",
              "is_new_user", reader)
        }
        1 -> {
          subscribeChannelIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subscribeChannelIds", "subscribe_channel_ids", reader)
        }
        2 -> {
          // If a key appears twice, the later value overwrites the earlier one.
          unsubscribeChannelIds = listOfLongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("unsubscribeChannelIds", "unsubscribe_channel_ids", reader)
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when several keys are missing, the error names
    // is_new_user first.
    return BulkJoinChannelsParams(
        isNewUser = isNewUser ?: throw Util.missingProperty("isNewUser", "is_new_user", reader),
        subscribeChannelIds = subscribeChannelIds ?: throw
        Util.missingProperty("subscribeChannelIds", "subscribe_channel_ids", reader),
        unsubscribeChannelIds = unsubscribeChannelIds ?: throw
        Util.missingProperty("unsubscribeChannelIds", "unsubscribe_channel_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BulkJoinChannelsParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_new_user")
    booleanAdapter.toJson(writer, value.isNewUser)
    writer.name("subscribe_channel_ids")
    listOfLongAdapter.toJson(writer, value.subscribeChannelIds)
    writer.name("unsubscribe_channel_ids")
    listOfLongAdapter.toJson(writer, value.unsubscribeChannelIds)
    writer.endObject()
  }
}
