/*
 * Converts a GraphQL promo object, which holds real-estate listings and optional sponsorship data,
 * between Apollo's response reader and writer and Kotlin data classes. Reading starts at the
 * companion invoke(reader). It reads fields in RESPONSE_FIELDS order, builds each list item with
 * Listing and the nested object with SponsorshipInfo, and each of those reads __typename and then
 * passes the same reader to its Fragments wrapper. Writing follows the same path in reverse
 * through marshaller(). Reads and writes find their field definitions by index in each
 * RESPONSE_FIELDS array, so an array and its index calls must change together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * Non-null constructor properties match the fields marked non-nullable in RESPONSE_FIELDS, while
 * campaignId, impressionTicket and sponsorshipInfo are the nullable ones.
 */
data class RealEstateListingsPromoFragment(
  val __typename: String = "RealEstateListingsPromo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val title: String,
  val ctaText: String,
  val listings: List<Listing>,
  val sponsorshipInfo: SponsorshipInfo?
) {
  /**
   * Writes each field at the same index the companion invoke reads it from, so one shared array
   * keeps reading and writing paired.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast compiles to a runtime check that holds because index 1 is built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
    writer.writeString(RESPONSE_FIELDS[2], campaignId)
    writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
    writer.writeString(RESPONSE_FIELDS[4], title)
    writer.writeString(RESPONSE_FIELDS[5], ctaText)
    // Each listing is written as a list item through its own marshaller, so listing fields nest
    // under the listings entry.
    writer.writeList(RESPONSE_FIELDS[6], listings) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    // When sponsorshipInfo is null, null is passed in place of a marshaller for this nullable
    // field.
    writer.writeObject(RESPONSE_FIELDS[7], sponsorshipInfo?.marshaller())
  }

  /**
   * Holds one listing, with its __typename read separately from the fragment data that follows it.
   */
  data class Listing(
    val __typename: String = "RealEstateListingsPromoListing",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment data goes into the same writer as __typename, not under a new field.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val realEstateListingFragment: RealEstateListingFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(realEstateListingFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a missing fragment into a NullPointerException rather than a Listing with
          // no data.
          val realEstateListingFragment = reader.readFragment<RealEstateListingFragment>(RESPONSE_FIELDS[0]) { RealEstateListingFragment(it) }!!

          return Fragments(
          realEstateListingFragment = realEstateListingFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      /**
       * Both entries are identical, and only index 0 is used by invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Listing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the fragment's fields come from the same
        // response object as __typename.
        val fragments = reader.run {
          val fragments = Fragments(reader)
          fragments
        }

        return Listing(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Same structure as Listing, wrapping SponsorshipInfoFragment in place of
   * RealEstateListingFragment.
   */
  data class SponsorshipInfo(
    val __typename: String = "RealEstateSponsorshipInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val sponsorshipInfoFragment: SponsorshipInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sponsorshipInfoFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a missing fragment into a NullPointerException.
          val sponsorshipInfoFragment = reader.readFragment<SponsorshipInfoFragment>(RESPONSE_FIELDS[0]) { SponsorshipInfoFragment(it) }!!

          return Fragments(
          sponsorshipInfoFragment = sponsorshipInfoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SponsorshipInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = reader.run {
          val fragments = Fragments(reader)
          fragments
        }

        return SponsorshipInfo(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SponsorshipInfo> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * The fourth argument of each entry is the nullable flag, which is true only for campaignId,
     * impressionTicket and sponsorshipInfo, matching the nullable constructor properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false, CustomType.LEGACYINTID, null),
      ResponseField.forString("campaignId", "campaignId", null, true, null),
      ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("ctaText", "ctaText", null, false, null),
      ResponseField.forList("listings", "listings", null, false, null),
      ResponseField.forObject("sponsorshipInfo", "sponsorshipInfo", null, true, null)
    )

    /**
     * trimMargin removes each line's leading whitespace up to and including the | margin, which
     * leaves the GraphQL fragment text that these fields mirror.
     */
    val FRAGMENT_DEFINITION: String =
      """
      |fragment RealEstateListingsPromoFragment on RealEstateListingsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  title
      |  ctaText
      |  listings {
      |    __typename
      |    ...RealEstateListingFragment
      |  }
      |  sponsorshipInfo {
      |    __typename
      |    ...SponsorshipInfoFragment
      |  }
      |}
      """.trimMargin()


    operator fun invoke(reader: ResponseReader): RealEstateListingsPromoFragment {
      // Each !! on a required field throws a NullPointerException if the response lacks the value,
      // so parsing fails as a whole.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val campaignId = reader.readString(RESPONSE_FIELDS[2])
      val impressionTicket = reader.readString(RESPONSE_FIELDS[3])
      val title = reader.readString(RESPONSE_FIELDS[4])!!
      val ctaText = reader.readString(RESPONSE_FIELDS[5])!!
      // Both the list and each of its elements must be non-null: with three listings where the
      // second is null, map { it!! } throws and no object is built.
      val listings = reader.readList<Listing>(RESPONSE_FIELDS[6]) { reader ->
        reader.readObject<Listing> { reader -> Listing(reader) }
      }!!.map { it!! }
      // A null response value leaves sponsorshipInfo null and skips SponsorshipInfo.
      val sponsorshipInfo = reader.readObject<SponsorshipInfo>(RESPONSE_FIELDS[7]) { SponsorshipInfo(reader = it) }

      return RealEstateListingsPromoFragment(
        __typename = __typename,
        legacyPromoId = legacyPromoId,
        campaignId = campaignId,
        impressionTicket = impressionTicket,
        title = title,
        ctaText = ctaText,
        listings = listings,
        sponsorshipInfo = sponsorshipInfo
      )
    }

    /**
     * Wraps invoke so it can be passed wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<RealEstateListingsPromoFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
