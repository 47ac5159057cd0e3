/*
 * Holds the three fields of the ThirdPartyAdPromoFragment GraphQL fragment and converts them to
 * and from an Apollo response. The companion's invoke reads each field through a ResponseReader by
 * index into RESPONSE_FIELDS, and marshaller writes them back through that same array. Both sides
 * therefore depend on the index order typename, legacyPromoId, intendedSlot staying in step with
 * the array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class ThirdPartyAdPromoFragment(
  val __typename: String = "ThirdPartyAdPromo",
  val legacyPromoId: String,
  val intendedSlot: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The cast holds because index 1 is built with forCustomType, so legacyPromoId goes out as a
    // CustomType.LEGACYINTID scalar even though this class keeps it as a String.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.legacyPromoId)
    writer.writeInt(RESPONSE_FIELDS[2], this.intendedSlot)
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
        false, null), ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false,
        CustomType.LEGACYINTID, null), ResponseField.forInt("intendedSlot", "intendedSlot", null,
        false, null))

    val FRAGMENT_DEFINITION: String = "fragment ThirdPartyAdPromoFragment on ThirdPartyAdPromo {\n" +
        "  __typename\n" +
        "  legacyPromoId\n" +
        "  intendedSlot\n" +
        "}"

    operator fun invoke(reader: ResponseReader): ThirdPartyAdPromoFragment {
      // All three fields are declared non-nullable in RESPONSE_FIELDS, so each !! throws when the
      // response lacks that field instead of building a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val legacyPromoId =
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val intendedSlot = reader.readInt(RESPONSE_FIELDS[2])!!
      return ThirdPartyAdPromoFragment(__typename, legacyPromoId, intendedSlot)
    }

    fun Mapper(): ResponseFieldMapper<ThirdPartyAdPromoFragment> =
        ResponseFieldMapper<ThirdPartyAdPromoFragment> { responseReader ->
      invoke(responseReader)
    }
  }
}
