/*
 * Holds the four fields of a PromoTrackingData GraphQL fragment and converts them to and from
 * Apollo response data. invoke reads each field through a ResponseReader using the RESPONSE_FIELDS
 * descriptors, and marshaller writes the same fields back with the same descriptors. Mapper wraps
 * invoke so it can be passed wherever a ResponseFieldMapper is expected. Both ID fields are
 * declared with the LEGACYINTID custom type but are held as plain strings.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class PromoTrackingDataFragment(
  val __typename: String = "PromoTrackingData",
  val campaignIdV2: String,
  val impressionTicket: String,
  val legacyPromoIdV2: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast depends on index 1 being a forCustomType entry, so reordering RESPONSE_FIELDS
      // would make it throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, campaignIdV2)
      writer.writeString(RESPONSE_FIELDS[2], impressionTicket)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyPromoIdV2)
    }
  }

  companion object {
    /**
     * Both invoke and marshaller look fields up by index here, so their positions must stay in
     * step with both methods.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("campaignIdV2", "campaignIdV2", null, false, CustomType.LEGACYINTID,
          null),
      ResponseField.forString("impressionTicket", "impressionTicket", null, false, null),
      ResponseField.forCustomType("legacyPromoIdV2", "legacyPromoIdV2", null, false, CustomType.LEGACYINTID,
          null)
    )

    val FRAGMENT_DEFINITION: String = """fragment PromoTrackingDataFragment on PromoTrackingData {
      |  __typename
      |  campaignIdV2
      |  impressionTicket
      |  legacyPromoIdV2
      |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<PromoTrackingDataFragment> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    /**
     * Any field the reader returns as null throws NullPointerException through !!, because every
     * field is marked non-nullable.
     */
    operator fun invoke(reader: ResponseReader): PromoTrackingDataFragment {
      return PromoTrackingDataFragment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      )
    }
  }
}
