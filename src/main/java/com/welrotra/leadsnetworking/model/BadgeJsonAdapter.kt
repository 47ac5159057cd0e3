/*
 * Converts Badge to and from a JSON object with the keys color and value, reading each through a
 * nullable adapter obtained from Moshi. Reading records in a bitmask which keys appeared and
 * passes the mask to Kotlin's default-argument constructor, which is found once by reflection and
 * then cached.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Badge with the JSON keys of its @Json names; unknown keys are skipped and absent
 * ones take the constructor's defaults.
 */
public class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "value")

  private val nullableColorModelAdapter: JsonAdapter<ColorModel?> = moshi.adapter(ColorModel::class.java, emptySet(), "color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Badge>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Badge").append(')') }

  public override fun fromJson(reader: JsonReader): Badge {
    var color: ColorModel? = null
    var value: String? = null
    // All bits start set, meaning every parameter uses its default, and each key that is seen
    // clears its bit. For {"value":"new"} only bit 1 is cleared, giving -3, so color keeps its
    // default while value is "new". An explicit "color": null also clears bit 0, so color becomes
    // null instead of taking the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          color = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Badge> = this.constructorRef
        ?: Badge::class.java.getDeclaredConstructor(ColorModel::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(color, value, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: Badge?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableColorModelAdapter.toJson(writer, value.color)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
