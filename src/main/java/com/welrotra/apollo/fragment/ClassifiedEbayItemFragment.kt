/*
 * Maps a GraphQL fragment describing a classified listing, with its nested listing, discount,
 * amount, price and distance objects, onto Kotlin data classes and back. Each class pairs a
 * private RESPONSE_FIELDS array with a companion invoke that reads a ResponseReader into an
 * instance, and with a marshaller that writes the instance back field by field. Nested objects are
 * handled by recursion: a parent's invoke hands a sub-reader to the child companion's invoke, and
 * a parent's marshaller embeds the child's marshaller. For each class, the reader and the writer
 * reach a field through the same array index, so the array, invoke and marshaller must change
 * together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Top-level result of the fragment; every property except fsfCategory is non-null, matching the
 * optional flags in the companion's RESPONSE_FIELDS. The __typename default only applies when code
 * builds an instance directly, because invoke always passes the value it read.
 */
data class ClassifiedEbayItemFragment(
  val __typename: String = "ClassifiedEbayItem",
  val contentType: Int,
  val userZipCode: String,
  val objectTrackingID: String,
  val requestID: String,
  val fsfCategory: String?,
  val ebayListing: EbayListing
) {
  /**
   * Companion.run makes the companion the receiver, so RESPONSE_FIELDS here means this class's
   * array and not one of the same-named arrays in the nested companions. Writes follow array
   * order, e.g. index 5 is fsfCategory, written even when null, and index 6 nests the listing's
   * own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = Companion.run {
    ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@ClassifiedEbayItemFragment.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this@ClassifiedEbayItemFragment.contentType)
      it.writeString(RESPONSE_FIELDS[2], this@ClassifiedEbayItemFragment.userZipCode)
      it.writeString(RESPONSE_FIELDS[3], this@ClassifiedEbayItemFragment.objectTrackingID)
      it.writeString(RESPONSE_FIELDS[4], this@ClassifiedEbayItemFragment.requestID)
      it.writeString(RESPONSE_FIELDS[5], this@ClassifiedEbayItemFragment.fsfCategory)
      it.writeObject(RESPONSE_FIELDS[6], this@ClassifiedEbayItemFragment.ebayListing.marshaller())
    }
  }

  /**
   * Listing body of the fragment, where condition and discount are the only nullable properties;
   * both lists are non-null and hold non-null strings.
   */
  data class EbayListing(
    val __typename: String = "ClassifiedEbayListingItem",
    val id: String,
    val additionalImageUrls: List<String>,
    val categories: List<String>,
    val condition: String?,
    val country: String,
    val discount: Discount?,
    val distance: Distance,
    val ebayUrl: String,
    val imageUrl: String,
    val price: String,
    val sellerUsername: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = Companion.run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@EbayListing.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@EbayListing.id)
        // The list writer passes the items back as a nullable list, so the safe call only guards
        // the callback signature; each URL is then written as a plain string item.
        it.writeList(RESPONSE_FIELDS[2], this@EbayListing.additionalImageUrls) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        it.writeList(RESPONSE_FIELDS[3], this@EbayListing.categories) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        it.writeString(RESPONSE_FIELDS[4], this@EbayListing.condition)
        it.writeString(RESPONSE_FIELDS[5], this@EbayListing.country)
        // A null discount leads to writing a null object, while distance below is required and
        // always has a marshaller.
        it.writeObject(RESPONSE_FIELDS[6], this@EbayListing.discount?.marshaller())
        it.writeObject(RESPONSE_FIELDS[7], this@EbayListing.distance.marshaller())
        it.writeString(RESPONSE_FIELDS[8], this@EbayListing.ebayUrl)
        it.writeString(RESPONSE_FIELDS[9], this@EbayListing.imageUrl)
        it.writeString(RESPONSE_FIELDS[10], this@EbayListing.price)
        it.writeString(RESPONSE_FIELDS[11], this@EbayListing.sellerUsername)
        it.writeString(RESPONSE_FIELDS[12], this@EbayListing.title)
      }
    }

    companion object {
      /**
       * Thirteen entries, in the same order as the constructor properties; the fourth argument is
       * true only for condition and discount, the two nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.run {
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("id", "id", null, false, null),
            ResponseField.forList("additionalImageUrls", "additionalImageUrls", null, false, null),
            ResponseField.forList("categories", "categories", null, false, null),
            ResponseField.forString("condition", "condition", null, true, null),
            ResponseField.forString("country", "country", null, false, null),
            ResponseField.forObject("discount", "discount", null, true, null),
            ResponseField.forObject("distance", "distance", null, false, null),
            ResponseField.forString("ebayUrl", "ebayUrl", null, false, null),
            ResponseField.forString("imageUrl", "imageUrl", null, false, null),
            ResponseField.forString("price", "price", null, false, null),
            ResponseField.forString("sellerUsername", "sellerUsername", null, false, null),
            ResponseField.forString("title", "title", null, false, null))
      }

      /**
       * Reads every field, and each !! turns a missing required value into a NullPointerException
       * instead of a partly filled object.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): EbayListing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        // Each element is read as a nullable string; the !! after readList rejects a null list,
        // and map { it!! } rejects a null element, so ["a", null] fails on its second item.
        val additionalImageUrls = reader.readList(RESPONSE_FIELDS[2]) {
          it.readString()
        }!!.map { it!! }
        val categories = reader.readList(RESPONSE_FIELDS[3]) {
          it.readString()
        }!!.map { it!! }
        val condition = reader.readString(RESPONSE_FIELDS[4])
        val country = reader.readString(RESPONSE_FIELDS[5])!!
        // No !! here, so a null discount in the response becomes a null property, whereas the
        // distance read below throws.
        val discount = reader.readObject<Discount>(RESPONSE_FIELDS[6]) {
          Discount.Companion.invoke(it)
        }
        val distance = reader.readObject<Distance>(RESPONSE_FIELDS[7]) {
          Distance.Companion.invoke(it)
        }!!
        val ebayUrl = reader.readString(RESPONSE_FIELDS[8])!!
        val imageUrl = reader.readString(RESPONSE_FIELDS[9])!!
        val price = reader.readString(RESPONSE_FIELDS[10])!!
        val sellerUsername = reader.readString(RESPONSE_FIELDS[11])!!
        val title = reader.readString(RESPONSE_FIELDS[12])!!
        // Builds the listing from the locals using named arguments, so the __typename read from
        // the response replaces the constructor default.
        return ClassifiedEbayItemFragment.EbayListing(__typename = __typename, id = id,
            additionalImageUrls = additionalImageUrls, categories = categories, condition =
            condition, country = country, discount = discount, distance = distance, ebayUrl =
            ebayUrl, imageUrl = imageUrl, price = price, sellerUsername = sellerUsername, title =
            title)
      }

      /**
       * Wraps invoke in a ResponseFieldMapper so callers that expect the mapper interface can
       * parse a listing.
       */
      fun Mapper(): ResponseFieldMapper<EbayListing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Discount on a listing: the converted amount, the original price and the percentage, all
   * required whenever a discount is present.
   */
  data class Discount(
    val __typename: String = "ClassifiedEbayListingDiscount",
    val amount: Amount,
    val originalPrice: OriginalPrice,
    val percentage: String
  ) {
    /**
     * Both nested objects are required, so their marshallers are called without null checks.
     */
    fun marshaller(): ResponseFieldMarshaller = Companion.run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Discount.__typename)
        it.writeObject(RESPONSE_FIELDS[1], this@Discount.amount.marshaller())
        it.writeObject(RESPONSE_FIELDS[2], this@Discount.originalPrice.marshaller())
        it.writeString(RESPONSE_FIELDS[3], this@Discount.percentage)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.run {
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("amount", "amount", null, false, null),
            ResponseField.forObject("originalPrice", "originalPrice", null, false, null),
            ResponseField.forString("percentage", "percentage", null, false, null))
      }

      /**
       * Reads the typename, two required nested objects through their own companions, and the
       * percentage string, throwing if any of them is null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Discount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readObject<Amount>(RESPONSE_FIELDS[1]) {
          Amount.Companion.invoke(it)
        }!!
        val originalPrice = reader.readObject<OriginalPrice>(RESPONSE_FIELDS[2]) {
          OriginalPrice.Companion.invoke(it)
        }!!
        val percentage = reader.readString(RESPONSE_FIELDS[3])!!
        return ClassifiedEbayItemFragment.Discount(__typename = __typename, amount = amount,
            originalPrice = originalPrice, percentage = percentage)
      }

      fun Mapper(): ResponseFieldMapper<Discount> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Price amount in which only the two convertedFrom fields may be null; value and currency stay
   * strings and are never parsed as numbers.
   */
  data class Amount(
    val __typename: String = "ClassifiedEbayConvertedAmount",
    val convertedFromAmount: String?,
    val convertedFromCurrency: String?,
    val currency: String,
    val value: String
  ) {
    /**
     * The nullable convertedFrom fields are written as they are, so a null in the object becomes a
     * null field in the output.
     */
    fun marshaller(): ResponseFieldMarshaller = Companion.run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Amount.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@Amount.convertedFromAmount)
        it.writeString(RESPONSE_FIELDS[2], this@Amount.convertedFromCurrency)
        it.writeString(RESPONSE_FIELDS[3], this@Amount.currency)
        it.writeString(RESPONSE_FIELDS[4], this@Amount.value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.run {
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("convertedFromAmount", "convertedFromAmount", null, true, null),
            ResponseField.forString("convertedFromCurrency", "convertedFromCurrency", null, true, null),
            ResponseField.forString("currency", "currency", null, false, null),
            ResponseField.forString("value", "value", null, false, null))
      }

      /**
       * Only indices 1 and 2 skip the !!, matching the two entries declared optional in the array
       * above.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Amount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val convertedFromAmount = reader.readString(RESPONSE_FIELDS[1])
        val convertedFromCurrency = reader.readString(RESPONSE_FIELDS[2])
        val currency = reader.readString(RESPONSE_FIELDS[3])!!
        val value = reader.readString(RESPONSE_FIELDS[4])!!
        return ClassifiedEbayItemFragment.Amount(__typename = __typename, convertedFromAmount =
            convertedFromAmount, convertedFromCurrency = convertedFromCurrency, currency =
            currency, value = value)
      }

      fun Mapper(): ResponseFieldMapper<Amount> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Original price before the discount, with a required currency and value.
   */
  data class OriginalPrice(
    val __typename: String = "ClassifiedEbayPrice",
    val currency: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = Companion.run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@OriginalPrice.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@OriginalPrice.currency)
        it.writeString(RESPONSE_FIELDS[2], this@OriginalPrice.value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.run {
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("currency", "currency", null, false, null),
            ResponseField.forString("value", "value", null, false, null))
      }

      /**
       * All three fields are required; a null in any of them throws before the object is built.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): OriginalPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val currency = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])!!
        return ClassifiedEbayItemFragment.OriginalPrice(__typename = __typename, currency =
            currency, value = value)
      }

      fun Mapper(): ResponseFieldMapper<OriginalPrice> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Distance to the listing, with a preformatted text, a unit string and a value, all kept as
   * strings.
   */
  data class Distance(
    val __typename: String = "ClassifiedEbayListingDistance",
    val formattedDistance: String,
    val units: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = Companion.run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Distance.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@Distance.formattedDistance)
        it.writeString(RESPONSE_FIELDS[2], this@Distance.units)
        it.writeString(RESPONSE_FIELDS[3], this@Distance.value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.run {
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("formattedDistance", "formattedDistance", null, false, null),
            ResponseField.forString("units", "units", null, false, null),
            ResponseField.forString("value", "value", null, false, null))
      }

      /**
       * Reads the four required distance strings in array order and fails on the first null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Distance {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val formattedDistance = reader.readString(RESPONSE_FIELDS[1])!!
        val units = reader.readString(RESPONSE_FIELDS[2])!!
        val value = reader.readString(RESPONSE_FIELDS[3])!!
        return ClassifiedEbayItemFragment.Distance(__typename = __typename, formattedDistance =
            formattedDistance, units = units, value = value)
      }

      fun Mapper(): ResponseFieldMapper<Distance> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Index 1 is the only Int field in the file, read with readInt; index 5 is the only optional
     * entry, and index 6 is the nested listing.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.run {
      arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("contentType", "contentType", null,
          false, null),
          ResponseField.forString("userZipCode", "userZipCode", null,
          false, null),
          ResponseField.forString("objectTrackingID",
          "objectTrackingID", null, false, null),
          ResponseField.forString("requestID", "requestID", null,
          false, null),
          ResponseField.forString("fsfCategory", "fsfCategory", null,
          true, null),
          ResponseField.forObject("ebayListing", "ebayListing", null,
          false, null))
    }

    /**
     * GraphQL text of the fragment. Its selections mirror the RESPONSE_FIELDS arrays of all six
     * classes, so adding or dropping a field here needs a matching array entry, invoke read and
     * marshaller write. trimIndent removes the indentation shared by the lines.
     */
    val FRAGMENT_DEFINITION: kotlin.String = """
      fragment ClassifiedEbayItemFragment on ClassifiedEbayItem {
        __typename
        contentType
        userZipCode
        objectTrackingID
        requestID
        fsfCategory
        ebayListing {
          __typename
          id
          additionalImageUrls
          categories
          condition
          country
          discount {
            __typename
            amount {
              __typename
              convertedFromAmount
              convertedFromCurrency
              currency
              value
            }
            originalPrice {
              __typename
              currency
              value
            }
            percentage
          }
          distance {
            __typename
            formattedDistance
            units
            value
          }
          ebayUrl
          imageUrl
          price
          sellerUsername
          title
        }
      }
    """.trimIndent()

    /**
     * Entry point for parsing the whole fragment: reads the top-level scalars, then hands the
     * ebayListing sub-reader to EbayListing.invoke, which in turn parses discount and distance.
     */
    operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        ClassifiedEbayItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val contentType = reader.readInt(RESPONSE_FIELDS[1])!!
      val userZipCode = reader.readString(RESPONSE_FIELDS[2])!!
      val objectTrackingID = reader.readString(RESPONSE_FIELDS[3])!!
      val requestID = reader.readString(RESPONSE_FIELDS[4])!!
      // fsfCategory is the only top-level field read without !!, so a null value is kept.
      val fsfCategory = reader.readString(RESPONSE_FIELDS[5])
      // The !! makes a null ebayListing throw, even though the nested read would build the object
      // whenever data is present.
      val ebayListing = reader.readObject<EbayListing>(RESPONSE_FIELDS[6]) {
        EbayListing.Companion.invoke(it)
      }!!
      return ClassifiedEbayItemFragment(__typename = __typename, contentType = contentType,
          userZipCode = userZipCode, objectTrackingID = objectTrackingID, requestID = requestID,
          fsfCategory = fsfCategory, ebayListing = ebayListing)
    }

    /**
     * Exposes the top-level invoke as a ResponseFieldMapper, so fragment parsing can go through
     * the mapper interface.
     */
    fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<ClassifiedEbayItemFragment>
        = ResponseFieldMapper { invoke(it) }
  }
}
