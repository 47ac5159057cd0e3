/*
 * Converts between JSON and SocialTokenResponse. fromJson reads the single "social_id" key and
 * skips all others. A bit mask tells the data class's defaults-aware constructor whether to keep
 * the parsed string or use the default. That constructor is looked up by reflection once and
 * cached in a volatile field.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("social_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "socialId")

  @Volatile
  private var constructorRef: Constructor<SocialTokenResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SocialTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): SocialTokenResponse {
    var socialId: String? = null
    // Bit 0 stands for socialId. If it is still set when the constructor runs, the default is
    // used, so an empty object yields the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here instead of falling back to the default, which applies
          // only when the key is missing.
          socialId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialId", "social_id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<SocialTokenResponse> = this.constructorRef ?: SocialTokenResponse::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor looked up above: the string, the mask, then null for the
    // marker parameter.
    return localConstructor.newInstance(
        socialId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("social_id")
    stringAdapter.toJson(writer, value.socialId)
    writer.endObject()
  }
}
