/*
 * Maps the GraphQL fragment AdFragment on type Ad to a Kotlin data class and back. The companion
 * invoke reads each field from a ResponseReader, and marshaller writes the same fields to a
 * ResponseWriter. Both use the same RESPONSE_FIELDS array by index, so an entry's position must
 * match in both. The nested Creative reads its own __typename and then hands the same reader to
 * Fragments. Fragments fills in AdCreativeImageNativeV2Fragment only when the creative's type
 * matches that fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PromoType

// FragmentSpread AdFragment:
//   object: Ad
//   fragmentName: AdFragment
//   source: fragment AdFragment on Ad {
//  __typename
//  id
//  legacyPromoId
//  promoType
//  campaignId
//  impressionTicket
//  bid
//  creative {
//    __typename
//    ...AdCreativeImageNativeV2Fragment
//  }
//}

data class AdFragment(
  val __typename: String = "Ad",
  val id: String,
  val legacyPromoId: String,
  val promoType: PromoType,
  val campaignId: String?,
  val impressionTicket: String?,
  val bid: Double,
  val creative: Creative
) {
  /**
   * Holds the creative object's type name plus the fragment spread that was resolved on it.
   */
  data class Creative(
    val __typename: String = "AdCreative",
    val fragments: Fragments
  ) {
    data class Fragments(
      val adCreativeImageNativeV2Fragment: AdCreativeImageNativeV2Fragment?
    ) {
      companion object {
        /**
         * The type condition makes readFragment return the nested fragment only when the object's
         * __typename is AdCreativeImageNativeV2, and null for any other type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AdCreativeImageNativeV2"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          adCreativeImageNativeV2Fragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            AdCreativeImageNativeV2Fragment.invoke(reader)
          }
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return Fragments.invoke(reader)
            }
          }
        }
      }

      /**
       * When the fragment is absent, writeFragment receives a null marshaller, so nothing is
       * written for it.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(adCreativeImageNativeV2Fragment?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments gets the same reader, because the spread's fields sit directly on the creative
       * object, not under a child key. The !! throws if __typename is missing.
       */
      operator fun invoke(reader: ResponseReader): Creative = Creative(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Creative.Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Creative> {
        return object : ResponseFieldMapper<Creative> {
          override fun map(reader: ResponseReader): Creative {
            return Creative.invoke(reader)
          }
        }
      }
    }

    /**
     * Writes in the same order that invoke reads: the type name first, then the spread fragment's
     * fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }
  }

  companion object {
    /**
     * trimMargin strips the leading whitespace and the '|' margin, leaving the plain fragment
     * text.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment AdFragment on Ad {
        |  __typename
        |  id
        |  legacyPromoId
        |  promoType
        |  campaignId
        |  impressionTicket
        |  bid
        |  creative {
        |    __typename
        |    ...AdCreativeImageNativeV2Fragment
        |  }
        |}
        """.trimMargin()

    /**
     * The false or true argument marks whether a field is optional. Each false entry pairs with a
     * !! in invoke, so a missing value there throws. Only campaignId and impressionTicket may be
     * null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
      ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false, CustomType.LEGACYINTID, null),
      ResponseField.forEnum("promoType", "promoType", null, false, null),
      ResponseField.forString("campaignId", "campaignId", null, true, null),
      ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
      ResponseField.forDouble("bid", "bid", null, false, null),
      ResponseField.forObject("creative", "creative", null, false, null)
    )

    /**
     * id and legacyPromoId are custom scalars read as String. promoType arrives as a string and is
     * converted through PromoType.safeValueOf. creative is built by passing its nested reader to
     * Creative.invoke.
     */
    operator fun invoke(reader: ResponseReader): AdFragment = AdFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
      promoType = reader.readString(RESPONSE_FIELDS[3])!!.let { PromoType.safeValueOf(it) },
      campaignId = reader.readString(RESPONSE_FIELDS[4]),
      impressionTicket = reader.readString(RESPONSE_FIELDS[5]),
      bid = reader.readDouble(RESPONSE_FIELDS[6])!!,
      creative = reader.readObject<Creative>(RESPONSE_FIELDS[7]) { reader ->
        Creative.invoke(reader)
      }!!
    )

    /**
     * Wraps invoke so that Apollo APIs expecting a ResponseFieldMapper can build this fragment.
     */
    fun Mapper(): ResponseFieldMapper<AdFragment> {
      return object : ResponseFieldMapper<AdFragment> {
        override fun map(reader: ResponseReader): AdFragment {
          return AdFragment.invoke(reader)
        }
      }
    }
  }

  /**
   * Mirrors invoke field by field. promoType is written back as its rawValue string, and the
   * nullable strings are passed as they are, including null.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyPromoId)
      writer.writeString(RESPONSE_FIELDS[3], promoType.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], campaignId)
      writer.writeString(RESPONSE_FIELDS[5], impressionTicket)
      writer.writeDouble(RESPONSE_FIELDS[6], bid)
      // The nested creative is serialized by its own marshaller under the creative field.
      writer.writeObject(RESPONSE_FIELDS[7], creative.marshaller())
    }
  }
}
