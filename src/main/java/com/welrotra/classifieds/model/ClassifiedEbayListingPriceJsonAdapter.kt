/*
 * Reads and writes ClassifiedEbayListingPrice as a JSON object with the single key formatted.
 * fromJson records in mask0 whether that key appeared, then builds the object through the cached
 * defaults constructor, so a missing key yields the class default. toJson always writes the key.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassifiedEbayListingPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClassifiedEbayListingPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formatted")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formatted")

  @Volatile
  private var constructorRef: Constructor<ClassifiedEbayListingPrice>? = null

  /**
   * 48 = 21 for the prefix + 26 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ClassifiedEbayListingPrice").append(')')
    }

  override fun fromJson(reader: JsonReader): ClassifiedEbayListingPrice {
    var formatted: String? = null
    // Bit 0 stays set only if formatted is absent, and then the constructor uses the declared
    // default. If the key is present, mask0 becomes -1 and ~1 = -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formatted",
              "formatted", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val localConstructor: Constructor<ClassifiedEbayListingPrice> = this.constructorRef ?:
        ClassifiedEbayListingPrice::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        formatted,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ClassifiedEbayListingPrice?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted")
    stringAdapter.toJson(writer, value.formatted)
    writer.endObject()
  }
}
