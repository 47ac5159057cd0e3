/*
 * Converts a TaggedInterest GraphQL fragment between response data and a Kotlin value. invoke
 * reads the three fields listed in RESPONSE_FIELDS through a ResponseReader, and marshaller writes
 * them back in the same order using the same descriptors. Mapper wraps invoke so Apollo can build
 * the fragment from a reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class TaggedInterestFragment(
  val __typename: String = "TaggedInterest",
  val legacyTaggedInterestId: String,
  val name: String
) {
  fun marshaller() = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // writeCustom needs a CustomTypeField, and index 1 is the one built with forCustomType, so
    // this cast holds only while the array order stays as it is.
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyTaggedInterestId)
    it.writeString(RESPONSE_FIELDS[2], name)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> =
      arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null, false, null),
        ResponseField.forCustomType(
          "legacyTaggedInterestId", "legacyTaggedInterestId", null, false, CustomType.LEGACYSTRINGID, null),
        ResponseField.forString(
          "name", "name", null, false, null))

    val FRAGMENT_DEFINITION: String = """
      fragment TaggedInterestFragment on TaggedInterest {
        __typename
        legacyTaggedInterestId
        name
      }
    """.trimIndent()

    fun Mapper(): ResponseFieldMapper<TaggedInterestFragment> {
      return ResponseFieldMapper { invoke(it) }
    }

    operator fun invoke(reader: ResponseReader):
        TaggedInterestFragment {
      // Each !! throws if a field declared non-nullable is missing. Because the arguments are
      // positional, __typename comes from the response rather than from its default value.
      return TaggedInterestFragment(reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readString(RESPONSE_FIELDS[2])!!)
    }
  }
}
