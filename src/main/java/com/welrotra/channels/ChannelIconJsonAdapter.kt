/*
 * Reads and writes a ChannelIcon as a JSON object with the keys name, base_64 and url_png_large.
 * fromJson collects the three strings and records in a bitmask which keys appeared. It passes that
 * mask to a reflectively found constructor, cached in constructorRef, so absent keys take the
 * class defaults. toJson writes the three keys in fixed order.
 */
package com.welrotra.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ChannelIconJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "base_64",
      "url_png_large")

  /**
   * One nullable adapter serves all three fields, so an explicit JSON null is accepted rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var `constructorRef`: Constructor<ChannelIcon>? = null

  public override fun toString(): String = StringBuilder(33).apply {
      append("GeneratedJsonAdapter(").append("ChannelIcon").append(')')
    }.toString()

  public override fun fromJson(reader: JsonReader): ChannelIcon {
    var name: String? = null
    var base64: String? = null
    var urlPngLarge: String? = null
    // Bits 0x1, 0x2 and 0x4 stand for name, base64 and urlPngLarge. For an input of only a null
    // name, mask becomes -1 and 0x1.inv(). name then gets the explicit null while the other two
    // keep their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          base64 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          urlPngLarge = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.endObject()
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The parameter types must match the constructor's three strings plus the mask and the
      // marker, or the lookup fails.
      constructorRef = ChannelIcon::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(name, base64, urlPngLarge, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ChannelIcon?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    this.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    this.name("base_64")
    nullableStringAdapter.toJson(writer, value_.base64)
    this.name("url_png_large")
    nullableStringAdapter.toJson(writer, value_.urlPngLarge)
    endObject()
  }
}
