/*
 * Converts OfferExpiringStatus to and from a JSON object with snake_case keys. fromJson keeps each
 * known value in a local and clears one mask bit per key it reads. It then builds the object
 * through the class's default-arguments constructor, which it finds by reflection once and caches
 * in constructorRef. toJson writes all three keys in a fixed order, including null values.
 */
package com.welrotra.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferExpiringStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OfferExpiringStatus>() {
  private val options = JsonReader.Options.of("expiring_soon", "expiration_date", "is_expired")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expiringSoon")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expirationDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isExpired")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; if two threads
   * race, each looks it up and the result is the same.
   */
  @Volatile
  private var constructorRef: Constructor<OfferExpiringStatus>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OfferExpiringStatus)"

  override fun fromJson(reader: JsonReader): OfferExpiringStatus {
    var localExpiringSoon: String? = null
    var localExpirationDate: Long? = null
    var localIsExpired: Boolean? = false
    // All bits set means every parameter takes its default; if only expiration_date is read, bit 1
    // is cleared and mask0 becomes -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localExpiringSoon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          localExpirationDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // A JSON null for is_expired throws here instead of falling back to false.
          localIsExpired = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isExpired", "is_expired", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask tells the synthetic constructor which parameters fall back to their defaults
    val localConstructor = this.constructorRef ?: OfferExpiringStatus::class.java.getDeclaredConstructor(
        String::class.java,
        Long::class.javaObjectType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and each parameter whose mask bit is still set
    // gets its declared default.
    return localConstructor.newInstance(
        localExpiringSoon,
        localExpirationDate,
        localIsExpired,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: OfferExpiringStatus?) {
    if (value == null) {
      // The adapter itself rejects null, so nullable values need nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiring_soon")
    nullableStringAdapter.toJson(writer, value.expiringSoon)
    writer.name("expiration_date")
    nullableLongAdapter.toJson(writer, value.expirationDate)
    writer.name("is_expired")
    booleanAdapter.toJson(writer, value.isExpired)
    writer.endObject()
  }
}
