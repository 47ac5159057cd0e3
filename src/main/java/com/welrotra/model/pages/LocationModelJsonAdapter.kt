/*
 * Converts LocationModel to and from a JSON object with snake_case keys. One shared nullable
 * String adapter handles every string field, and a CentroidModel adapter handles the centroid.
 * fromJson collects whichever known keys appear and records in a bit mask which fields were seen.
 * It then passes the values and the mask to LocationModel's defaults-aware constructor, so unseen
 * fields get their declared defaults. toJson names all eight keys in a fixed order and leaves null
 * handling to the writer.
 */
package com.welrotra.model.pages

import com.welrotra.model.CentroidModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocationModelJsonAdapter(moshi: Moshi) : JsonAdapter<LocationModel>() {
  /**
   * The order of these names fixes the indices that selectName returns, so the when branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("short_address", "route", "zipcode",
      "state", "full_address", "street_number", "centroid", "city")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortAddress")

  private val nullableCentroidModelAdapter: JsonAdapter<CentroidModel?> =
      moshi.adapter(CentroidModel::class.java, emptySet(), "centroid")

  @Volatile
  private var constructorRef: Constructor<LocationModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LocationModel").append(')')
    }

  override fun fromJson(reader: JsonReader): LocationModel {
    var shortAddress: String? = null
    var route: String? = null
    var zipcode: String? = null
    var state: String? = null
    var fullAddress: String? = null
    var streetNumber: String? = null
    var centroid: CentroidModel? = null
    var city: String? = null
    // Every bit starts set, meaning "use the default", and bit n is cleared when option n is read;
    // reading only route and city leaves 0xffffff7d.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null also clears the bit, so the field is set to null instead of
          // defaulted; with these null defaults, the result is the same either way.
          shortAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          route = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fullAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          centroid = nullableCentroidModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<LocationModel>? = this.constructorRef
    // On the first call, the constructor is found by its signature: the eight fields in
    // declaration order, then the Int mask, then a marker type passed as null.
    return if (localConstructor == null) {
      // Constructor taking the defaults mask, looked up once and cached.
      this.constructorRef =
          LocationModel::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          CentroidModel::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      val result : LocationModel = this.constructorRef!!.newInstance(
              shortAddress,
              route,
              zipcode,
              state,
              fullAddress,
              streetNumber,
              centroid,
              city,
              mask0,
              null)
      result
    }
    else {
      // Later calls reuse the cached constructor with the same argument order, so any field added
      // to LocationModel must be added to both calls.
      val result : LocationModel = localConstructor.newInstance(
          shortAddress,
          route,
          zipcode,
          state,
          fullAddress,
          streetNumber,
          centroid,
          city,
          mask0,
          null
          )
      result
    }
  }

  override fun toJson(writer: JsonWriter, value: LocationModel?) {
    if (value == null) {
      // This adapter has no null form of its own, because fromJson always returns an object.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("short_address")
    // A null field goes through the writer's null value, so whether its key appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.shortAddress)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value.route)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value.zipcode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("full_address")
    nullableStringAdapter.toJson(writer, value.fullAddress)
    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.name("centroid")
    nullableCentroidModelAdapter.toJson(writer, value.centroid)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.endObject()
  }
}
