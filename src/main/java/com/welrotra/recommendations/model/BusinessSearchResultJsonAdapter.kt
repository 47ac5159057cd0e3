/*
 * Converts between one business search hit as a JSON object and BusinessSearchResult, matching
 * snake_case keys to properties. fromJson accepts keys in any order and hands each value to an
 * adapter taken from the Moshi instance. It then builds the result through a reflective
 * constructor that also takes a bitmask of which optional keys were absent. toJson writes the six
 * keys back in a fixed order. The cached constructor is the only state shared between calls.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [BusinessSearchResult] with Moshi.
 */
public class BusinessSearchResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessSearchResult>() {
  /**
   * Each name's position here is the index selectName returns and the when branches in fromJson
   * match, so reordering names means renumbering branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("business_name", "business_address",
      "page_id", "business_address_full", "data_source", "id")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "businessName")
  private val businessAddressAdapter: JsonAdapter<BusinessAddress> =
      moshi.adapter(BusinessAddress::class.java, emptySet(), "businessAddress")
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "pageId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The constructor lookup runs once and is cached; volatile makes the cached value visible across
   * threads, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessSearchResult>? = null

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("BusinessSearchResult").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BusinessSearchResult {
    reader.beginObject()
    var businessName: String? = null
    var businessAddress: BusinessAddress? = null
    var pageId: Long? = null
    var businessAddressFull: String? = null
    var dataSource: Long? = null
    var id: String? = null
    // All bits start set, and each optional key read clears its bit. Set bits tell the constructor
    // which parameters take their declared defaults. Bit positions follow parameter positions:
    // page_id is parameter 2 (0x4), data_source 4 (0x10), id 5 (0x20).
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName",
              "business_name", reader)
        }
        1 -> {
          businessAddress = businessAddressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("businessAddress", "business_address", reader)
        }
        2 -> {
          pageId = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null overrides the default
          // while an absent key keeps it.
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          businessAddressFull = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("businessAddressFull", "business_address_full", reader)
        }
        4 -> {
          dataSource = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<BusinessSearchResult> = this.constructorRef ?:
        BusinessSearchResult::class.java.getDeclaredConstructor(String::class.java,
        BusinessAddress::class.java, Long::class.javaObjectType, String::class.java,
        Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A required key that never appeared throws here. Example: a body with only business_name,
    // business_address and business_address_full leaves mask at -1, so all three optional fields
    // take defaults; adding "page_id": 7 gives mask -5 and pageId 7.
    return localConstructor.newInstance(businessName ?: throw Util.missingProperty("businessName",
        "business_name", reader), businessAddress ?: throw Util.missingProperty("businessAddress",
        "business_address", reader), pageId,
        businessAddressFull ?: throw Util.missingProperty("businessAddressFull",
        "business_address_full", reader), dataSource, id, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: BusinessSearchResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("business_name")
    stringAdapter.toJson(writer, value.businessName)
    writer.name("business_address")
    businessAddressAdapter.toJson(writer, value.businessAddress)
    writer.name("page_id")
    nullableLongAdapter.toJson(writer, value.pageId)
    writer.name("business_address_full")
    stringAdapter.toJson(writer, value.businessAddressFull)
    writer.name("data_source")
    nullableLongAdapter.toJson(writer, value.dataSource)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
