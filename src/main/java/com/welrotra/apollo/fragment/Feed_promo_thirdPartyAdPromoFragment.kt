/*
 * Holds the fields of a GraphQL fragment on ThirdPartyAdPromo and converts them to and from Apollo
 * response data. Reading goes through the companion's invoke, which Mapper wraps, and writing goes
 * through marshaller. Both address fields by position in RESPONSE_FIELDS, so each index used must
 * match the array order. FRAGMENT_DEFINITION is the query text selecting the same four fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PromoType

data class Feed_promo_thirdPartyAdPromoFragment(
        val id: String,
        val promoType: PromoType,
        val intendedSlot: Int,
        val __typename: String = "ThirdPartyAdPromo"
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[1], promoType.rawValue)
            writer.writeInt(RESPONSE_FIELDS[2], intendedSlot)
            writer.writeString(RESPONSE_FIELDS[3], __typename)
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """fragment feed_promo_thirdPartyAdPromoFragment on ThirdPartyAdPromo {
  |  id
  |  promoType
  |  intendedSlot
  |  __typename
  |}""".trimMargin()

        /**
         * The order is id, promoType, intendedSlot, __typename, so reordering means updating every
         * index in invoke and marshaller.
         */
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID,
                        null),
                ResponseField.forEnum("promoType", "promoType", null, false, null),
                ResponseField.forInt("intendedSlot", "intendedSlot", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): Feed_promo_thirdPartyAdPromoFragment = reader.run {
            // Every field is declared non-null, so !! throws a NullPointerException when the
            // response lacks a value.
            val id = readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!
            // The enum arrives as a string that safeValueOf maps to PromoType, and marshaller
            // writes it back through rawValue.
            val promoType = PromoType.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
            val intendedSlot = readInt(RESPONSE_FIELDS[2])!!
            val __typename = readString(RESPONSE_FIELDS[3])!!
            Feed_promo_thirdPartyAdPromoFragment(
                    id = id,
                    promoType = promoType,
                    intendedSlot = intendedSlot,
                    __typename = __typename
            )
        }

        fun Mapper(): ResponseFieldMapper<Feed_promo_thirdPartyAdPromoFragment> {
            return ResponseFieldMapper.invoke { invoke(it) }
        }
    }
}
