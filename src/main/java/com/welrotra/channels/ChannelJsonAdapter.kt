/*
 * Converts `Channel` objects to and from JSON objects with snake_case keys, handing each field to
 * a per-type adapter that is taken from the `Moshi` instance once, at construction. `fromJson`
 * reads keys in any order and skips unknown ones. It records which of the nine keys appeared by
 * clearing one bit per key in a mask. It then builds the result through a reflectively found
 * `Channel` constructor that takes that mask and a marker argument. That constructor is looked up
 * on first use and cached in a volatile field shared by all later calls. `toJson` writes all nine
 * keys in one fixed order.
 */
package com.welrotra.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
  /**
   * The position of each name here is the index `selectName` returns below, from "id" at 0 to
   * "color_end" at 8, so reordering this list changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "categories",
      "icon", "icon_base_64", "subscriber_count", "is_subscribed", "color_start", "color_end")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfChannelCategoryAdapter: JsonAdapter<List<ChannelCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelCategory::class.java),
      emptySet(), "categories")

  private val nullableChannelIconAdapter: JsonAdapter<ChannelIcon?> =
      moshi.adapter(ChannelIcon::class.java, emptySet(), "icon")

  /**
   * This one adapter serves three keys: icon_base_64, color_start and color_end.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconBase64")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "subscriberCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSubscribed")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads racing
   * on first use may both look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Channel>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Channel").append(')')
  }

  override fun fromJson(reader: JsonReader): Channel {
    // The three primitive-backed locals start at zero values so the reflective call can always
    // receive a non-null argument, even when their key never appears.
    var id: Long? = 0L
    var name: String? = null
    var categories: List<ChannelCategory>? = null
    var icon: ChannelIcon? = null
    var iconBase64: String? = null
    var subscriberCount: Int? = 0
    var isSubscribed: Boolean? = false
    var colorStart: String? = null
    var colorEnd: String? = null
    // The mask starts with all bits set, and each key read clears its own bit: id clears bit 0 and
    // color_end clears bit 8. For example, JSON holding only id and name leaves 0xfffffffc, which
    // is -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field throws here, while an absent key is allowed
          // and simply leaves its mask bit set.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          categories = listOfChannelCategoryAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("categories", "categories", reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          // Nullable fields accept JSON null and still clear their bit, so an explicit null is
          // recorded differently from a missing key.
          icon = nullableChannelIconAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          iconBase64 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
          subscriberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subscriberCount", "subscriber_count", reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        6 -> {
          isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscribed",
              "is_subscribed", reader)
          mask0 = mask0 and (0xffffffbf).toInt()
        }
        7 -> {
          colorStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffff7f).toInt()
        }
        8 -> {
          colorEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffeff).toInt()
        }
      }
    }
    reader.endObject()
    // The volatile field is read once into a local so that the null check and the use see the same
    // value.
    var localConstructor: Constructor<Channel>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter types must match the declared constructor exactly: the nine properties in
      // order, then an `Int` mask and the marker class. Any mismatch makes
      // `getDeclaredConstructor` throw `NoSuchMethodException`.
      localConstructor = Channel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, List::class.java, ChannelIcon::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
    }
    // The trailing null fills the marker parameter, and the mask tells the constructor which
    // arguments were never read.
    return localConstructor.newInstance(id, name, categories, icon, iconBase64, subscriberCount,
        isSubscribed, colorStart, colorEnd, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Channel?) {
    // A null value is rejected rather than written as JSON null; callers that need nulls must use
    // the `nullSafe()` wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("categories")
    listOfChannelCategoryAdapter.toJson(writer, value.categories)
    writer.name("icon")
    nullableChannelIconAdapter.toJson(writer, value.icon)
    writer.name("icon_base_64")
    nullableStringAdapter.toJson(writer, value.iconBase64)
    writer.name("subscriber_count")
    intAdapter.toJson(writer, value.subscriberCount)
    writer.name("is_subscribed")
    booleanAdapter.toJson(writer, value.isSubscribed)
    writer.name("color_start")
    nullableStringAdapter.toJson(writer, value.colorStart)
    writer.name("color_end")
    nullableStringAdapter.toJson(writer, value.colorEnd)
    writer.endObject()
  }
}
