/*
 * Maps the OffersPromoFragment GraphQL fragment between Apollo response readers and writers and
 * typed Kotlin objects. The fragment holds promo fields plus a list of offers, and each offer
 * carries an embedded OfferFragment. Reading runs through the companion invoke functions: top
 * level, then each Offer, then its Fragments, all reading the same response. Writing mirrors that
 * chain through the nested marshaller functions. Each level's RESPONSE_FIELDS array is indexed by
 * position, so reader, writer and array order must stay in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class OffersPromoFragment (
  val __typename: String = "OffersCarouselPromo",
  val legacyPromoId: String,
  val impressionTicket: String?,
  val campaignId: String?,
  val title: String,
  val ctaText: String,
  val offers: List<Offer>
) {
  /**
   * Writes the fields in the same index order used by the companion invoke, so a marshalled object
   * can be read back.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast works only because index 1 is built with forCustomType; reordering
          // RESPONSE_FIELDS would fail here at runtime.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
          writer.writeString(RESPONSE_FIELDS[2], impressionTicket)
          writer.writeString(RESPONSE_FIELDS[3], campaignId)
          writer.writeString(RESPONSE_FIELDS[4], title)
          writer.writeString(RESPONSE_FIELDS[5], ctaText)
          // A null list writes no items. Otherwise each Offer becomes a nested object through its
          // own marshaller.
          writer.writeList(RESPONSE_FIELDS[6], offers) { list, listItemWriter: ResponseWriter.ListItemWriter ->
            list?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
      }
  data class Offer (
    val __typename: String = "Offer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Delegates to the same writer rather than a nested object, so the OfferFragment fields
          // sit beside __typename in one offer object.
          fragments.marshaller().marshal(writer)
        }
    data class Fragments (
      val offerFragment: OfferFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(offerFragment.marshaller())
        }
      companion object {
          private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
          operator fun invoke(reader: ResponseReader): Fragments {
              // Throws a NullPointerException if the reader returns no OfferFragment for this
              // offer.
              val offerFragment = reader.readFragment<OfferFragment>(RESPONSE_FIELDS[0], { OfferFragment.invoke(it)})!!
              return Fragments(offerFragment)
          }
        fun Mapper(): ResponseFieldMapper<Fragments> =
                ResponseFieldMapper.invoke { Fragments.invoke(it) }
      }
    }
    companion object {
        private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        operator fun invoke(reader: ResponseReader): Offer {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Reads from the same reader as __typename, because the fragment's fields are inline
            // in the offer object.
            val fragments = Fragments.invoke(reader)
            return Offer(__typename, fragments)
        }
      fun Mapper(): ResponseFieldMapper<Offer> =
              ResponseFieldMapper.invoke { Offer.invoke(it) }
    }
  }
  companion object {
    /**
     * The query text of this fragment, which includes the nested OfferFragment spread.
     */
    val FRAGMENT_DEFINITION: String = """
      fragment OffersPromoFragment on OffersCarouselPromo {
        __typename
        legacyPromoId
        impressionTicket
        campaignId
        title
        ctaText
        offers {
          __typename
          ...OfferFragment
        }
      }
    """.trimIndent()
    /**
     * Only impressionTicket and campaignId are declared optional. These match the nullable
     * constructor parameters and the reads below that skip the non-null assertion.
     */
    private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false, CustomType.LEGACYINTID, null), ResponseField.forString("impressionTicket", "impressionTicket", null, true, null), ResponseField.forString("campaignId", "campaignId", null, true, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("ctaText", "ctaText", null, false, null), ResponseField.forList("offers", "offers", null, false, null))
    operator fun invoke(reader: ResponseReader): OffersPromoFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The LEGACYINTID custom scalar is read as a String.
            val legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val impressionTicket = reader.readString(RESPONSE_FIELDS[2])
            val campaignId = reader.readString(RESPONSE_FIELDS[3])
            val title = reader.readString(RESPONSE_FIELDS[4])!!
            val ctaText = reader.readString(RESPONSE_FIELDS[5])!!
            // Either a missing offers list or a null element throws a NullPointerException, so the
            // result never contains nulls.
            val offers = reader.readList<Offer>(RESPONSE_FIELDS[6]) { reader ->
              reader.readObject<Offer> { reader -> Offer.invoke(reader) }
            }!!.map { it!! }
            return OffersPromoFragment(__typename, legacyPromoId, impressionTicket, campaignId, title, ctaText, offers)
    }
        /**
         * Wraps invoke so that callers needing a ResponseFieldMapper can parse this fragment.
         */
        fun Mapper(): ResponseFieldMapper<OffersPromoFragment> =
                ResponseFieldMapper.invoke { OffersPromoFragment.invoke(it) }
  }
}
