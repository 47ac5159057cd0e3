/*
 * Maps a JSON object with business_name, business_address, data_source and id to a
 * GooglePlacesBusinessSearchResult and back. Three delegate adapters come from the Moshi instance:
 * one for String, which the name and the id share, one for BusinessAddress and one for Long.
 * fromJson gathers the fields into nullable locals while it scans keys in any order, then requires
 * all four before it builds the result. toJson always writes the four keys in one fixed order.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [GooglePlacesBusinessSearchResult] JSON adapter.
 */
public class GooglePlacesBusinessSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePlacesBusinessSearchResult>() {
  /**
   * The order of names here fixes the indices matched in fromJson: business_name is 0,
   * business_address is 1, data_source is 2 and id is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("business_name",
      "business_address", "data_source", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "businessName")

  private val businessAddressAdapter: JsonAdapter<BusinessAddress> =
      moshi.adapter(BusinessAddress::class.java, emptySet(), "businessAddress")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "dataSource")

  /**
   * The capacity 54 is the exact length of the label: 21 characters of prefix, 32 of the type name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GooglePlacesBusinessSearchResult").append(')') }

  public override fun fromJson(reader: JsonReader): GooglePlacesBusinessSearchResult {
    var businessName: String? = null
    var businessAddress: BusinessAddress? = null
    var dataSource: Long? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. A key that
      // is present with a null value throws at once, naming both the Kotlin property and the JSON
      // key.
      when (reader.selectName(options)) {
        0 -> {
          businessName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("businessName", "business_name", reader)
        }
        1 -> {
          businessAddress = businessAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("businessAddress", "business_address", reader)
        }
        2 -> {
          dataSource = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSource",
              "data_source", reader)
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty, checked in constructor order. For an object that
    // holds only business_name and id, the businessAddress check is the first to fail.
    return GooglePlacesBusinessSearchResult(
        businessName = businessName ?: throw Util.missingProperty("businessName",
            "business_name", reader),
        businessAddress = businessAddress ?: throw Util.missingProperty("businessAddress",
            "business_address", reader),
        dataSource = dataSource ?: throw Util.missingProperty("dataSource", "data_source", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GooglePlacesBusinessSearchResult?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("business_name")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("business_address")
    businessAddressAdapter.toJson(writer, value_.businessAddress)
    writer.name("data_source")
    longAdapter.toJson(writer, value_.dataSource)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
