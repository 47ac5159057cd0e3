/*
 * Converts HyperLink to and from a JSON object with the keys substring and on_click_actions.
 * fromJson fills local variables key by key and skips unknown keys. It then builds the object
 * through HyperLink's default-arguments constructor, which is looked up by reflection on first use
 * and kept in constructorRef. A bitmask tells that constructor which keys were absent, so a
 * missing substring becomes its default, while a present one must not be null.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HyperLinkJsonAdapter(moshi: Moshi) : JsonAdapter<HyperLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("substring", "on_click_actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "substring")

  private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
      moshi.adapter(OnClickAction::class.java, emptySet(), "onClickAction")

  /**
   * Volatile, so a constructor found by one thread is seen by the others; concurrent first calls
   * may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HyperLink>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HyperLink").append(')') }

  public override fun fromJson(reader: JsonReader): HyperLink {
    var substring: String? = null
    var onClickAction: OnClickAction? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          substring = stringAdapter.fromJson(reader)
          // The substring adapter is non-nullable, so an explicit JSON null stops decoding with a
          // JsonDataException naming the field instead of storing null.
          if (substring == null) {
            throw Util.unexpectedNull("substring", "substring", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          onClickAction = nullableOnClickActionAdapter.fromJson(reader)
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
    val localConstructor: Constructor<HyperLink> = this.constructorRef
        ?: HyperLink::class.java.getDeclaredConstructor(String::class.java,
        OnClickAction::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter, which only tells this
    // constructor apart from the primary one.
    return localConstructor.newInstance(substring, onClickAction, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: HyperLink?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("substring")
    stringAdapter.toJson(writer, value.substring)
    writer.name("on_click_actions")
    nullableOnClickActionAdapter.toJson(writer, value.onClickAction)
    writer.endObject()
  }
}
