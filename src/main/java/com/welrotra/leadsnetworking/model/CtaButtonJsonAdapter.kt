/*
 * Converts a CtaButton to and from a JSON object keyed "type", "text", "link" and
 * "on_click_actions", with one Moshi adapter per value. Reading fills locals and a bitmask of the
 * keys seen, then calls a cached defaults-aware constructor so that missing keys keep the data
 * class defaults. Writing always emits all four keys in a fixed order. Unlike the other fields,
 * "type" may be absent but may not be null.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaButton>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("type", "text", "link", "on_click_actions")

  /**
   * This adapter is not nullable, so a JSON null for "type" has no valid result, and fromJson
   * throws in that case.
   */
  private val buttonStyleTypeModelAdapter: JsonAdapter<ButtonStyleTypeModel> =
    moshi.adapter(ButtonStyleTypeModel::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableLinkAdapter: JsonAdapter<Link?> =
    moshi.adapter(Link::class.java, emptySet(), "link")

  private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
    moshi.adapter(OnClickAction::class.java, emptySet(), "onClickAction")

  @Volatile
  private var constructorRef: Constructor<CtaButton>? = null

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("CtaButton").append(')') }

  override fun fromJson(reader: JsonReader): CtaButton {
    var type: ButtonStyleTypeModel? = null
    var text: String? = null
    var link: Link? = null
    var onClickAction: OnClickAction? = null
    // Bits 0 to 3 track type, text, link and onClickAction. Example: {"text":"Go"} gives -1 and
    // not 2, so bits 0, 2 and 3 stay set, and the constructor supplies type BRAND with a null link
    // and a null onClickAction.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here, while a missing key falls back to BRAND, so the two
          // cases behave differently.
          type = buttonStyleTypeModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          link = nullableLinkAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          onClickAction = nullableOnClickActionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unrecognised keys and their values are discarded, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup is cached and reused; the Integer.TYPE and marker parameters match Kotlin's
    // defaults constructor, which receives mask0 and null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CtaButton> = this.constructorRef ?:
        CtaButton::class.java.getDeclaredConstructor(ButtonStyleTypeModel::class.java,
        String::class.java, Link::class.java, OnClickAction::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      type,
      text,
      link,
      onClickAction,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: CtaButton?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    buttonStyleTypeModelAdapter.toJson(writer, value.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value.link)
    // The JSON key is "on_click_actions" while the property is onClickAction, matching the @Json
    // name on CtaButton.
    writer.name("on_click_actions")
    nullableOnClickActionAdapter.toJson(writer, value.onClickAction)
    writer.endObject()
  }
}
