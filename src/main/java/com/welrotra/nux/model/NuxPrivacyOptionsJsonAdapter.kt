/*
 * Converts NuxPrivacyOptions to and from a JSON object with the keys full_address and
 * abbreviated_address. fromJson records which keys appeared in a bitmask. It then builds the
 * object through Kotlin's default-argument constructor, found by reflection once and cached in
 * constructorRef. toJson always writes both keys.
 */
package com.welrotra.nux.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [NuxPrivacyOptions]
 */
@Suppress("detekt")
class NuxPrivacyOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<NuxPrivacyOptions>() {
  /**
   * selectName returns each name's index here, so 0 and 1 in fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_address",
      "abbreviated_address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "fullAddress")

  @Volatile
  private var constructorRef: Constructor<NuxPrivacyOptions>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NuxPrivacyOptions").append(')')
  }

  override fun fromJson(reader: JsonReader): NuxPrivacyOptions {
      var fullAddress: String? = null
      var abbreviatedAddress: String? = null
      // All bits start set and each key read clears its bit; a set bit makes the constructor use
      // that parameter's default. With only full_address, mask is -1 and 1.inv(), which is -2, so
      // abbreviatedAddress takes its default.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  fullAddress = nullableStringAdapter.fromJson(reader)
                  mask = mask and (1.inv())
              }
              1 -> {
                  abbreviatedAddress = nullableStringAdapter.fromJson(reader)
                  mask = mask and (2.inv())
              }
              -1 -> {
                  // Unknown keys are skipped with their values.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      val localConstructor: Constructor<NuxPrivacyOptions> = this.constructorRef ?:
          NuxPrivacyOptions::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(fullAddress, abbreviatedAddress, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: NuxPrivacyOptions?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_address")
    nullableStringAdapter.toJson(writer, value.fullAddress)
    writer.name("abbreviated_address")
    nullableStringAdapter.toJson(writer, value.abbreviatedAddress)
    writer.endObject()
  }
}
