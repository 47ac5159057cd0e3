/*
 * Moshi adapter that reads and writes BusinessAddress as a JSON object with the names city and
 * street. fromJson collects the known fields and records which ones appeared in a bitmask. It then
 * builds the object through the data class's defaults constructor, which it looks up once and
 * caches. toJson always writes both names.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city", "street")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<BusinessAddress>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BusinessAddress").append(')') }

  override fun fromJson(reader: JsonReader): BusinessAddress {
    var constructorRef: Constructor<BusinessAddress>? = this.constructorRef
    var result: BusinessAddress?
    var mask0 = -1
    var city: String? = null
    var street: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 or 1 for a listed name; -1 means an unknown name, which is skipped together with
      // its value.
      when (reader.selectName(options)) {
        0 -> {
          // city
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // street
          street = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflection runs only while nothing is cached. Because the field is @Volatile, other threads
    // see the stored constructor, and a race merely repeats the lookup.
    if (constructorRef == null) {
      constructorRef = BusinessAddress::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    result = constructorRef.newInstance(
        city,
        street,
        mask0,
        null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: BusinessAddress?) {
    // Null values are rejected here; wrapping this adapter with nullSafe() handles null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.endObject()
  }
}
