/*
 * Converts PostSubscriptionStatus to and from a JSON object with the keys "post_id" and
 * "subscription_status", and hands each value to an adapter taken from the given Moshi instance.
 * Reading accepts the keys in any order and skips unknown keys, but it throws on a null value or a
 * missing key.
 */
package com.welrotra.newsfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostSubscriptionStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostSubscriptionStatus>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "post_id",
      "subscription_status"
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "postId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "subscriptionStatus")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PostSubscriptionStatus").append(')')
    }

  public override fun fromJson(reader: JsonReader): PostSubscriptionStatus {
    var postId: Long? = null
    var subscriptionStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> postId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("postId", "post_id", reader)

        1 -> subscriptionStatus = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subscriptionStatus", "subscription_status", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object has been consumed.
    return PostSubscriptionStatus(
        postId = postId ?: throw Util.missingProperty("postId", "post_id", reader),
        subscriptionStatus = subscriptionStatus ?: throw
            Util.missingProperty("subscriptionStatus", "subscription_status", reader)
    )
  }

  /**
   * Both keys are always written in fixed order.
   */
  public override fun toJson(writer: JsonWriter, value: PostSubscriptionStatus?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_id")
    longAdapter.toJson(writer, value.postId)
    writer.name("subscription_status")
    intAdapter.toJson(writer, value.subscriptionStatus)
    writer.endObject()
  }
}
