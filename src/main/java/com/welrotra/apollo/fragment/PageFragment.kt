/*
 * Maps a GraphQL fragment on the Page type to and from a Kotlin value with three required fields.
 * The companion's RESPONSE_FIELDS array is shared by the marshaller, which writes the fields out,
 * and by invoke, which reads them back, so both rely on the same index order. Mapper hands reading
 * to invoke, and FRAGMENT_DEFINITION holds the matching fragment text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class PageFragment(
  val __typename: String = "Page",
  val legacyId: String,
  val name: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PageFragment.__typename)
    // The cast is needed because the array is typed as plain ResponseField, and only a
    // CustomTypeField carries the scalar type used to encode legacyId.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PageFragment.legacyId)
    writer.writeString(RESPONSE_FIELDS[2], this@PageFragment.name)
  }

  companion object {
    fun Mapper(): ResponseFieldMapper<PageFragment> = ResponseFieldMapper { responseReader ->
      PageFragment(responseReader)
    }

    /**
     * Index order here is what the marshaller and invoke use: 0 is __typename, 1 is legacyId and 2
     * is name. Reordering the array without changing both users would pair values with the wrong
     * fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        responseName = "__typename",
        fieldName = "__typename",
        arguments = null,
        optional = false,
        conditions = null
      ),
      ResponseField.forCustomType(
        responseName = "legacyId",
        fieldName = "legacyId",
        arguments = null,
        optional = false,
        conditions = null,
        scalarType = CustomType.LEGACYINTID
      ),
      ResponseField.forString(
        responseName = "name",
        fieldName = "name",
        arguments = null,
        optional = false,
        conditions = null
      )
    )

    val FRAGMENT_DEFINITION: String = """fragment PageFragment on Page {
      |  __typename
      |  legacyId
      |  name
      |}""".trimMargin()
    /**
     * Each read ends with !!, so a missing or null value for any of the three fields throws a
     * NullPointerException instead of producing a fragment.
     */
    operator fun invoke(reader: ResponseReader): PageFragment = PageFragment(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[2])!!
    )
  }
}
