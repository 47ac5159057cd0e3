/*
 * Reads and writes ResidenceModel as a JSON object with nine keys. fromJson stores each key in a
 * local and clears one bit of mask0 for every key it sees. It then calls ResidenceModel's Kotlin
 * default-arguments constructor through reflection, so absent keys take the data class defaults
 * instead of null. The reflective constructor is looked up once and cached in constructorRef.
 * toJson writes all nine keys in a fixed order.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResidenceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResidenceModel>() {
  /**
   * The index of each name decides its mask bit: index i clears bit 2^i. This list must stay
   * aligned with the constants in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "city", "route", "state",
      "address", "unit_number", "centroid", "short_address_no_unit", "short_address")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * centroid is the only non-nullable property, so a JSON null for it is rejected rather than
   * passed on.
   */
  private val centroidModelAdapter: JsonAdapter<CentroidModel> = moshi.adapter(CentroidModel::class.java,
      emptySet(), "centroid")

  @Volatile
  private var constructorRef: Constructor<ResidenceModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ResidenceModel").append(')') }

  override fun fromJson(reader: JsonReader): ResidenceModel {
    var id: Long? = null
    var city: String? = null
    var route: String? = null
    var state: String? = null
    var address: String? = null
    var unitNumber: String? = null
    var centroid: CentroidModel? = null
    var shortAddressNoUnit: String? = null
    var shortAddress: String? = null
    // Starting at -1 sets every bit, which means every parameter uses its default. For example,
    // JSON holding only city and centroid gives -1 and ~2 and ~64 = -67, so only those two
    // arguments are taken as passed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so the passed null is used
          // instead of the default; for these nullable fields, both are null.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          route = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          unitNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          centroid = centroidModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("centroid", "centroid", reader)
          // When the centroid key is absent, bit 64 stays set and null is passed, so the
          // constructor substitutes the default CentroidModel().
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          shortAddressNoUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          shortAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the nine property types followed by an Int mask and the marker type, which
    // together select the default-arguments constructor.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<ResidenceModel> = this.constructorRef ?:
        ResidenceModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, CentroidModel::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Each bit still set in mask0 makes the constructor ignore its argument and use the property
    // default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        city,
        route,
        state,
        address,
        unitNumber,
        centroid,
        shortAddressNoUnit,
        shortAddress,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ResidenceModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as options. Nullable properties that are null may be
    // dropped by the writer unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value.route)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("unit_number")
    nullableStringAdapter.toJson(writer, value.unitNumber)
    writer.name("centroid")
    // centroid is never null, so an object is always written here.
    centroidModelAdapter.toJson(writer, value.centroid)
    writer.name("short_address_no_unit")
    nullableStringAdapter.toJson(writer, value.shortAddressNoUnit)
    writer.name("short_address")
    nullableStringAdapter.toJson(writer, value.shortAddress)
    writer.endObject()
  }
}
