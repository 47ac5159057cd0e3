/*
 * Converts Icon to and from a JSON object with five keys, reusing one ColorModel adapter for both
 * colors and one boxed Int adapter for width and height. fromJson reads keys in any order, skips
 * unknown ones, and lets a later duplicate key overwrite an earlier one. It then calls Icon's
 * default-arguments constructor with a mask naming the absent keys; that constructor is cached in
 * constructorRef after the first reflective lookup. toJson writes all five keys in declaration
 * order.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StandardIcon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background_color", "color",
      "variant", "width", "height")

  private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
      moshi.adapter(ColorModel::class.java, emptySet(), "backgroundColor")

  private val nullableStandardIconAdapter: JsonAdapter<StandardIcon?> =
      moshi.adapter(StandardIcon::class.java, emptySet(), "variant")

  /**
   * javaObjectType selects java.lang.Integer, so this adapter accepts a JSON null and yields a
   * nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  @Volatile
  private var constructorRef: Constructor<Icon>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Icon").append(')') }

  public override fun fromJson(reader: JsonReader): Icon {
    var backgroundColor: ColorModel? = null
    var color: ColorModel? = null
    var variant: StandardIcon? = null
    var width: Int? = null
    var height: Int? = null
    // Bits 0 to 4 stand for background_color, color, variant, width and height. For {"width":24}
    // the mask ends as 0xfffffff7, so width is 24, color becomes ColorModel.WHITE100, and the
    // other three stay null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          backgroundColor = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit "color": null still clears bit 1, so color ends up null instead of taking
          // the WHITE100 default.
          color = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          variant = nullableStandardIconAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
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
    val localConstructor: Constructor<Icon> = this.constructorRef
        ?: Icon::class.java.getDeclaredConstructor(ColorModel::class.java,
        ColorModel::class.java, StandardIcon::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order: the five fields, the mask, then null for
    // the DefaultConstructorMarker slot. The lookup must name boxed Integer for width and height
    // and primitive int for the mask to match that constructor.
    return localConstructor.newInstance(backgroundColor, color, variant, width, height, mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value: Icon?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("background_color")
    nullableColorModelAdapter.toJson(writer, value.backgroundColor)
    writer.name("color")
    nullableColorModelAdapter.toJson(writer, value.color)
    writer.name("variant")
    nullableStandardIconAdapter.toJson(writer, value.variant)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
