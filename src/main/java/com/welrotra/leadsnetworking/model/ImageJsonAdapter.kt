/*
 * Turns a JSON object into an Image and back again. fromJson walks the object's keys with
 * selectName and hands each known value to a field adapter taken from Moshi. Each key it reads
 * clears one bit in a mask, and unknown keys are skipped. It then builds the Image through the
 * defaults constructor, which is looked up once and kept in constructorRef. toJson writes both
 * keys in a fixed order.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  /**
   * The index of each name here is what selectName returns, so background_color gives 0 and url
   * gives 1, matching the when branches; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_color", "url")

  private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
      moshi.adapter(ColorModel::class.java, emptySet(), "backgroundColor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Volatile lets a constructor stored by one thread be seen by others; if two threads race, both
   * just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  override fun fromJson(reader: JsonReader): Image {
    var backgroundColor: ColorModel? = null
    var url: String? = null
    // All bits start set, and a set bit makes the constructor use that parameter's default. JSON
    // with only url gives -1 and 0xfffffffd = 0xfffffffd, so bit 0 stays set and backgroundColor
    // falls back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          backgroundColor = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cached defaults constructor; the mask marks which arguments were present.
    val localConstructor: Constructor<Image> = this.constructorRef ?: Image::class.java.getDeclaredConstructor(
        ColorModel::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the parameter order above, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
        backgroundColor,
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Image?) {
    if (value == null) {
      // A null Image is rejected here rather than written as JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_color")
    nullableColorModelAdapter.toJson(writer, value.backgroundColor)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
