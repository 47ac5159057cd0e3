/*
 * Reads and writes GenericSuccess as a JSON object with the keys notification and next_page,
 * handing each value to a nullable adapter taken from the Moshi instance. fromJson records in a
 * bitmask which keys appeared and passes it to GenericSuccess's default-arguments constructor,
 * which is looked up by reflection once and then cached. As a result, missing keys take whatever
 * defaults GenericSuccess declares, while an explicit JSON null stays null. toJson writes both
 * keys in that fixed order.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GenericSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<GenericSuccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification", "next_page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notification")

  private val nullableItemIdAdapter: JsonAdapter<ItemId?> = moshi.adapter(ItemId::class.java,
      emptySet(), "nextPage")

  @Volatile
  private var constructorRef: Constructor<GenericSuccess>? = null

  /**
   * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 of the class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GenericSuccess").append(')') }

  public override fun fromJson(reader: JsonReader): GenericSuccess {
    var notification: String? = null
    var nextPage: ItemId? = null
    // Every bit starts set, meaning use the default, and reading a key clears its bit; with only
    // next_page present the mask ends as 0xfffffffd, bit 0 stays set, and notification gets its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextPage = nullableItemIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic default constructor applies defaults for fields absent from the JSON.
    val localConstructor: Constructor<GenericSuccess> = this.constructorRef
        ?: GenericSuccess::class.java.getDeclaredConstructor(String::class.java,
        ItemId::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(notification, nextPage, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: GenericSuccess?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("notification")
    nullableStringAdapter.toJson(writer, value.notification)
    writer.name("next_page")
    nullableItemIdAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }
}
