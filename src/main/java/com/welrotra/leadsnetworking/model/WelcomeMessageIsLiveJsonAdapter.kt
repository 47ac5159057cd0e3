/*
 * Reads and writes WelcomeMessageIsLive as a JSON object with the single key is_live. fromJson
 * uses a bit mask to record whether that key appeared. It then passes the value and the mask to
 * the Kotlin default-arguments constructor, which is found by reflection and cached. As a result,
 * a missing key takes the class default.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomeMessageIsLiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelcomeMessageIsLive>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("is_live")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isLive")

  @Volatile
  private var constructorRef: Constructor<WelcomeMessageIsLive>? = null

  override fun fromJson(reader: JsonReader): WelcomeMessageIsLive {
    // Placeholder only: if is_live is missing, bit 0 of mask0 stays set and the constructor
    // substitutes the default true.
    var isLive: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "is_live",
              reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<WelcomeMessageIsLive> = this.constructorRef ?:
       WelcomeMessageIsLive::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: {} leaves mask0 at -1, giving isLive = true; {"is_live":false} clears bit 0, giving
    // false.
    return localConstructor.newInstance(isLive, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: WelcomeMessageIsLive?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_live")
    booleanAdapter.toJson(writer, value.isLive)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("WelcomeMessageIsLive").append(')')
  }
}
