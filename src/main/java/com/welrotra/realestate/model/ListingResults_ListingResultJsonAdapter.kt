/*
 * Reads and writes one listing, ListingResults.ListingResult, as JSON with snake_case keys through
 * Moshi. fromJson keeps one nullable local per field, fills them as keys match the option table,
 * and only after the whole object is consumed builds the result, throwing for any required field
 * never seen. Nested values go through delegate adapters taken from the same Moshi instance,
 * including the location adapter for "location". toJson emits the fields in option-table order,
 * handing null optional values to the nullable delegates.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListingResults_ListingResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingResults.ListingResult>() {
  /**
   * Order matters: selectName returns the index in this list, e.g. "location" is 5 and
   * "open_house_dates" is 10, and the when branches in fromJson rely on exactly these positions.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("full_address", "id", "interior_size", "listing_price", "listing_status",
      "location", "num_baths", "num_bedrooms", "photos", "sold_price", "open_house_dates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fullAddress")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * Int::class.javaObjectType asks for the boxed type so this delegate accepts JSON null for
   * optional counts and prices; results from intAdapter are instead null-checked in the branches
   * below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "interiorSize")

  private val listingLocationResultAdapter: JsonAdapter<ListingResults.ListingLocationResult> =
      moshi.adapter<ListingResults.ListingLocationResult>(ListingResults.ListingLocationResult::class.java,
      emptySet(), "location")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "numBaths")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "photos")

  /**
   * Decodes open_house_dates as a list of lists of boxed Long values; the length of each inner
   * list is not checked here.
   */
  private val listOfListOfLongAdapter: JsonAdapter<List<List<Long>>> =
      moshi.adapter<List<List<Long>>>(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Long::class.javaObjectType)), emptySet(),
      "openHouseDates")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ListingResults.ListingResult").append(')') }

  override fun fromJson(reader: JsonReader): ListingResults.ListingResult {
    var fullAddress: String? = null
    var id: Int? = null
    var interiorSize: Int? = null
    var listingPrice: Int? = null
    var listingStatus: Int? = null
    var location: ListingResults.ListingLocationResult? = null
    var numBaths: Double? = null
    var numBedrooms: Int? = null
    var photos: List<String>? = null
    var soldPrice: Int? = null
    var openHouseDates: List<List<Long>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The six required keys (full_address, id, listing_status, location, photos,
      // open_house_dates) throw on an explicit JSON null, while the five optional ones
      // (interior_size, listing_price, num_baths, num_bedrooms, sold_price) just store null.
      when (reader.selectName(options)) {
        0 -> fullAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullAddress",
            "full_address", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> interiorSize = nullableIntAdapter.fromJson(reader)
        3 -> listingPrice = nullableIntAdapter.fromJson(reader)
        4 -> listingStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingStatus",
            "listing_status", reader)
        5 -> location = listingLocationResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        6 -> numBaths = nullableDoubleAdapter.fromJson(reader)
        7 -> numBedrooms = nullableIntAdapter.fromJson(reader)
        8 -> photos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos",
            "photos", reader)
        9 -> soldPrice = nullableIntAdapter.fromJson(reader)
        10 -> openHouseDates = listOfListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openHouseDates",
            "open_house_dates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so
          // unrecognised keys pass without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here: an object without "photos" is read to its end, then
    // missingProperty throws naming both photos and its JSON key. Optional fields whose keys never
    // appeared become null.
    return ListingResults.ListingResult(
        fullAddress = fullAddress ?: throw Util.missingProperty("fullAddress", "full_address",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        interiorSize = interiorSize,
        listingPrice = listingPrice,
        listingStatus = listingStatus ?: throw Util.missingProperty("listingStatus",
            "listing_status", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        numBaths = numBaths,
        numBedrooms = numBedrooms,
        photos = photos ?: throw Util.missingProperty("photos", "photos", reader),
        soldPrice = soldPrice,
        openHouseDates = openHouseDates ?: throw Util.missingProperty("openHouseDates",
            "open_house_dates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ListingResults.ListingResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_address")
    stringAdapter.toJson(writer, value.fullAddress)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("interior_size")
    nullableIntAdapter.toJson(writer, value.interiorSize)
    writer.name("listing_price")
    nullableIntAdapter.toJson(writer, value.listingPrice)
    writer.name("listing_status")
    intAdapter.toJson(writer, value.listingStatus)
    writer.name("location")
    // The nested location is written by the location adapter as its own lat/lon object.
    listingLocationResultAdapter.toJson(writer, value.location)
    writer.name("num_baths")
    nullableDoubleAdapter.toJson(writer, value.numBaths)
    writer.name("num_bedrooms")
    nullableIntAdapter.toJson(writer, value.numBedrooms)
    writer.name("photos")
    listOfStringAdapter.toJson(writer, value.photos)
    writer.name("sold_price")
    nullableIntAdapter.toJson(writer, value.soldPrice)
    writer.name("open_house_dates")
    listOfListOfLongAdapter.toJson(writer, value.openHouseDates)
    writer.endObject()
  }
}
