/*
 * Reads and writes Text as a JSON object with the keys text, font_size, color and hyperlinks,
 * delegating each value to an adapter obtained from the given Moshi instance. fromJson tracks in a
 * bit mask which keys appeared and builds Text through its default-arguments constructor. Keys
 * that are missing therefore take the defaults declared in Text. toJson always writes all four
 * keys in the same order.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Text>() {
  private val options = JsonReader.Options.of("text", "font_size", "color", "hyperlinks")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

  private val nullableFontTypeAdapter = moshi.adapter<FontType?>(FontType::class.java, emptySet(),
      "fontType")

  private val nullableColorModelAdapter = moshi.adapter<ColorModel?>(ColorModel::class.java,
      emptySet(), "color")

  private val nullableListOfHyperLinkAdapter =
      moshi.adapter<List<HyperLink>?>(Types.newParameterizedType(List::class.java, HyperLink::class.java),
      emptySet(), "hyperLinks")

  @Volatile
  private var constructorRef: Constructor<Text>? = null

  override fun fromJson(reader: JsonReader): Text {
    // Worked case: {"text":"Hi","color":null} clears bits 0 and 2, giving -6. Bits 1 and 3 stay
    // set, so fontType and hyperLinks take their defaults while color keeps the explicit null.
    var mask0 = -1
    reader.beginObject()
    var text: String? = null
    var fontType: FontType? = null
    var color: ColorModel? = null
    var hyperLinks: List<HyperLink>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for text throws a JsonDataException, whereas leaving the key out
          // yields the default declared in Text.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          fontType = nullableFontTypeAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          color = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          hyperLinks = nullableListOfHyperLinkAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // The parameter list must match Text's four properties in declaration order, followed by the
    // Int mask and the marker. The lookup result is cached in constructorRef.
    val localConstructor = constructorRef ?: Text::class.java.getDeclaredConstructor(
        String::class.java,
        FontType::class.java,
        ColorModel::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return localConstructor.newInstance(text, fontType, color, hyperLinks, mask0, null)
  }

  /**
   * Throws on a null Text rather than writing null; wrap the adapter with nullSafe() to allow
   * null.
   */
  override fun toJson(writer: JsonWriter, value: Text?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("font_size")
    nullableFontTypeAdapter.toJson(writer, value.fontType)
    writer.name("color")
    nullableColorModelAdapter.toJson(writer, value.color)
    writer.name("hyperlinks")
    nullableListOfHyperLinkAdapter.toJson(writer, value.hyperLinks)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Text").append(')') }
}
