/*
 * Converts a GraphQL real-estate listing fragment between Apollo's response reader and writer and
 * Kotlin data classes. Each class's companion holds a RESPONSE_FIELDS array. Its invoke(reader)
 * reads fields by index into a new instance, and marshaller() writes them back through the same
 * indices, so array order, read order and write order must stay aligned. The top-level class nests
 * Photo, which reaches an ImageFragment through Fragments, and OpenHouseInterval, which holds
 * LowerBound and UpperBound objects. Required values are forced with !!, so a missing one raises a
 * NullPointerException while reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Only price and nextOpenHouseText may be null, matching the fields flagged nullable in
 * RESPONSE_FIELDS. Both lists and their elements are non-null.
 */
data class RealEstateListingFragment(
  val __typename: String = "RealEstateListingsPromoListing",
  val listingId: String,
  val price: String?,
  val fullAddress: String,
  val photos: List<Photo>,
  val nextOpenHouseText: String?,
  val openHouseIntervals: List<OpenHouseInterval>
) {
  /**
   * Writes each property under the RESPONSE_FIELDS entry it was read from. List elements write
   * themselves through their own marshaller().
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RealEstateListingFragment.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@RealEstateListingFragment.listingId)
      // The cast works only while index 2 is the entry built with forCustomType. The decimal price
      // is handed over as a String, or as null.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@RealEstateListingFragment.price)
      writer.writeString(RESPONSE_FIELDS[3], this@RealEstateListingFragment.fullAddress)
      // Each photo is written as an object through its own marshaller. Since photos is non-null,
      // the null branch is not taken for this property.
      writer.writeList(RESPONSE_FIELDS[4], this@RealEstateListingFragment.photos, { value, listItemWriter ->
          if (value != null) { value.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      })
      writer.writeString(RESPONSE_FIELDS[5], this@RealEstateListingFragment.nextOpenHouseText)
      writer.writeList(RESPONSE_FIELDS[6], this@RealEstateListingFragment.openHouseIntervals, { value, listItemWriter ->
          if (value != null) { value.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      })
    }
  }

  data class Photo(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Photo.__typename)
        // Fragment data is written with the same writer right after __typename, mirroring how
        // invoke reads Fragments from the same reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(this@Fragments.imageFragment.marshaller())
        }
      }

      companion object {
        /**
         * readFragment is given this single entry to obtain the ImageFragment data for the photo.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }

        /**
         * Reads ImageFragment from the reader it is passed. The !! turns an absent fragment into a
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            imageFragment = this.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) {
              ImageFragment.invoke(it)
            }!!
          )
        }
      }

    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke {
        Photo.invoke(it)
      }

      /**
       * Reads __typename first, then passes this same reader to Fragments, so the image fields
       * come from the same photo object rather than a nested one.
       */
      operator fun invoke(reader: ResponseReader): Photo = reader.run {
        Photo(
          __typename = this.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(this)
        )
      }
    }
  }

  /**
   * The instant is kept as epoch milliseconds inside a String, and nothing here parses it to a
   * number.
   */
  data class LowerBound(
    val __typename: String = "Instant",
    val epochMillis: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LowerBound.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@LowerBound.epochMillis)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("epochMillis", "epochMillis", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<LowerBound> = ResponseFieldMapper.invoke {
        LowerBound.invoke(it)
      }

      /**
       * Both fields are required, so a null from the reader fails at !!.
       */
      operator fun invoke(reader: ResponseReader): LowerBound = reader.run {
        LowerBound(
          __typename = this.readString(RESPONSE_FIELDS[0])!!,
          epochMillis = this.readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Same shape and rules as LowerBound, but it is written and read under the upperBound field of
   * an interval.
   */
  data class UpperBound(
    val __typename: String = "Instant",
    val epochMillis: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@UpperBound.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@UpperBound.epochMillis)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("epochMillis", "epochMillis", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<UpperBound> = ResponseFieldMapper.invoke {
        UpperBound.invoke(it)
      }

      operator fun invoke(reader: ResponseReader): UpperBound = reader.run {
        UpperBound(
          __typename = this.readString(RESPONSE_FIELDS[0])!!,
          epochMillis = this.readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Pairs two instants read from the lowerBound and upperBound objects. Nothing here checks that
   * the lower bound comes first.
   */
  data class OpenHouseInterval(
    val __typename: String = "InstantInterval",
    val lowerBound: LowerBound,
    val upperBound: UpperBound
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@OpenHouseInterval.__typename)
        // Each bound is written as a nested object through its own marshaller, using
        // RESPONSE_FIELDS indices 1 and 2 as invoke does.
        writer.writeObject(RESPONSE_FIELDS[1], this@OpenHouseInterval.lowerBound.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@OpenHouseInterval.upperBound.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lowerBound", "lowerBound", null, false, null),
        ResponseField.forObject("upperBound", "upperBound", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<OpenHouseInterval> = ResponseFieldMapper.invoke {
        OpenHouseInterval.invoke(it)
      }

      /**
       * Each bound is read as a nested object by its own invoke. A null bound throws at !!.
       */
      operator fun invoke(reader: ResponseReader): OpenHouseInterval = reader.run {
        OpenHouseInterval(
          __typename = this.readString(RESPONSE_FIELDS[0])!!,
          lowerBound = this.readObject<LowerBound>(RESPONSE_FIELDS[1]) {
          LowerBound.invoke(it)
        }!!,
          upperBound = this.readObject<UpperBound>(RESPONSE_FIELDS[2]) {
          UpperBound.invoke(it)
        }!!
        )
      }
    }
  }

  companion object {
    /**
     * trimMargin strips everything up to and including each leading | so the text keeps only the
     * GraphQL layout. Its selections match the classes and the RESPONSE_FIELDS arrays in this
     * file.
     */
    val FRAGMENT_DEFINITION: String = """
            |fragment RealEstateListingFragment on RealEstateListingsPromoListing {
            |  __typename
            |  listingId
            |  price
            |  fullAddress
            |  photos {
            |    __typename
            |    ...ImageFragment
            |  }
            |  nextOpenHouseText
            |  openHouseIntervals {
            |    __typename
            |    lowerBound {
            |      __typename
            |      epochMillis
            |    }
            |    upperBound {
            |      __typename
            |      epochMillis
            |    }
            |  }
            |}""".trimMargin()

    /**
     * Both invoke and marshaller rely on this index order. The boolean argument marks nullability,
     * and it is true only for price and nextOpenHouseText.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("listingId", "listingId", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("fullAddress", "fullAddress", null, false, null),
        ResponseField.forList("photos", "photos", null, false, null),
        ResponseField.forString("nextOpenHouseText", "nextOpenHouseText", null, true, null),
        ResponseField.forList("openHouseIntervals", "openHouseIntervals", null, false, null)
    )

    /**
     * Wraps invoke so a response can be mapped into this type through the ResponseFieldMapper
     * interface.
     */
    fun Mapper(): ResponseFieldMapper<RealEstateListingFragment> = ResponseFieldMapper.invoke {
      RealEstateListingFragment.invoke(it)
    }

    /**
     * Fields are read in array order. For example, a photos list with two entries yields two Photo
     * objects, while a null list or a null entry throws at !!. A null price or nextOpenHouseText
     * is kept as null.
     */
    operator fun invoke(reader: ResponseReader): RealEstateListingFragment = reader.run {
      RealEstateListingFragment(
        __typename = this.readString(RESPONSE_FIELDS[0])!!,
        listingId = this.readString(RESPONSE_FIELDS[1])!!,
        price = this.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
        fullAddress = this.readString(RESPONSE_FIELDS[3])!!,
        photos = this.readList<Photo>(RESPONSE_FIELDS[4]) { reader: ResponseReader.ListItemReader ->
        reader.readObject<Photo> {
      // Each list item is read as an object and handed to Photo.invoke, which in turn reads its
      // image fragment.
      Photo.invoke(it)
    }
    }!!.map { it!! },
        nextOpenHouseText = this.readString(RESPONSE_FIELDS[5]),
        openHouseIntervals = this.readList<OpenHouseInterval>(RESPONSE_FIELDS[6]) { reader: ResponseReader.ListItemReader ->
        reader.readObject<OpenHouseInterval> {
      // Each interval is built by OpenHouseInterval.invoke, which reads both of its bounds.
      OpenHouseInterval.invoke(it)
    }
    }!!.map { it!! }
      )
    }

  }

}
