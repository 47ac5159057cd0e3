/*
 * Maps a ClassifiedEbayListing to and from a JSON object with snake_case keys. fromJson matches
 * each key against options, passes the value to a child adapter that Moshi resolved when this
 * adapter was built, and records in mask0 which keys it saw. It then calls the class's
 * defaults-taking constructor, which is looked up by reflection once and cached. toJson writes all
 * seven keys back in a fixed order, with price and distance written as nested objects by their own
 * adapters.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassifiedEbayListingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClassifiedEbayListing>() {
  /**
   * selectName returns the index of the matched key in this list, so this order must match the
   * branch numbers in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ebay_url", "image_url", "title",
      "seller_username", "additional_image_urls", "price", "distance")

  /**
   * One String adapter serves all four string keys; the last argument only names the property in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ebayUrl")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "additional_image_urls")

  private val classifiedEbayListingPriceAdapter: JsonAdapter<ClassifiedEbayListingPrice> =
      moshi.adapter(ClassifiedEbayListingPrice::class.java, emptySet(), "price")

  private val classifiedEbayListingDistanceAdapter: JsonAdapter<ClassifiedEbayListingDistance> =
      moshi.adapter(ClassifiedEbayListingDistance::class.java, emptySet(), "distance")

  /**
   * Filled on the first fromJson call and reused after that; volatile so other threads see the
   * stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ClassifiedEbayListing>? = null

  /**
   * Capacity 43 is the exact length: 21 characters of prefix, 21 of the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClassifiedEbayListing").append(')')
    }

  override fun fromJson(reader: JsonReader): ClassifiedEbayListing {
    var ebayUrl: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var sellerUsername: String? = null
    var additionalImageUrls: List<String>? = null
    var price: ClassifiedEbayListingPrice? = null
    var distance: ClassifiedEbayListingDistance? = null

    // All bits start set, and each key read clears its own bit, from ebay_url at bit 0 up to
    // distance at 0x40. Any bit still set tells the synthetic constructor to use that parameter's
    // default. With only ebay_url and price present, mask0 ends as -1 and ~1 and ~0x20 = -34.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required string fails here instead of falling back to a
          // default.
          ebayUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ebayUrl",
              "ebay_url", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          sellerUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller_username", "seller_username",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // A JSON null is kept as null and still clears the bit, so it replaces any default list.
          additionalImageUrls = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          price = classifiedEbayListingPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          distance = classifiedEbayListingDistanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance",
            reader)
          mask0 = mask0 and 0x40.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave its value as the
          // next token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Kotlin's defaults constructor takes the seven properties, then the Int mask, then a marker
    // parameter that is passed as null.
    val localConstructor: Constructor<ClassifiedEbayListing> = this.constructorRef ?:
        ClassifiedEbayListing::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, List::class.java,
            ClassifiedEbayListingPrice::class.java, ClassifiedEbayListingDistance::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        ebayUrl,
        imageUrl,
        title,
        sellerUsername,
        additionalImageUrls,
        price,
        distance,
        mask0,
        null
    )
  }

  /**
   * Null values are rejected rather than written, and the message points to nullSafe() for
   * nullable use.
   */
  override fun toJson(writer: JsonWriter, value: ClassifiedEbayListing?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ebay_url")
    stringAdapter.toJson(writer, value.ebayUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("seller_username")
    stringAdapter.toJson(writer, value.seller_username)
    writer.name("additional_image_urls")
    nullableListOfStringAdapter.toJson(writer, value.additional_image_urls)
    writer.name("price")
    classifiedEbayListingPriceAdapter.toJson(writer, value.price)
    writer.name("distance")
    classifiedEbayListingDistanceAdapter.toJson(writer, value.distance)
    writer.endObject()
  }
}
