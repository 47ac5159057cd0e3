/*
 * Converts Footer to and from a JSON object with a single content key that holds the footer's
 * Text, read and written through a nullable Text adapter from Moshi. On read, the key's presence
 * is recorded in bit 0 of a mask that is passed to Kotlin's default-argument constructor, which is
 * found once by reflection and cached.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Footer with the JSON keys of its @Json names; unknown keys are skipped and absent
 * ones take the constructor's defaults.
 */
public class FooterJsonAdapter(moshi: Moshi) : JsonAdapter<Footer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(), "footerText")

  @Volatile
  private var constructorRef: Constructor<Footer>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Footer").append(')') }

  public override fun fromJson(reader: JsonReader): Footer {
    var footerText: Text? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          footerText = nullableTextAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Footer> = this.constructorRef
        ?: Footer::class.java.getDeclaredConstructor(Text::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With no content key, the mask stays -1 and footerText takes Footer's default; with
    // "content": null, the bit is cleared and footerText is null.
    return localConstructor.newInstance(footerText, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: Footer?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableTextAdapter.toJson(writer, value.footerText)
    writer.endObject()
  }
}
