/*
 * Converts a GraphQL fragment holding a type name and an id between an Apollo response and a data
 * class. Mapper reads through invoke, and marshaller writes back. Both index RESPONSE_FIELDS by
 * position, so index 1 must remain the custom-typed id in both.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class SourceGroupFragment(
  val __typename: String = "SourceGroup",
  val id: String
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeCustom needs a CustomTypeField. The cast holds only while index 1 is the descriptor
      // built by forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
        )

        val FRAGMENT_DEFINITION: String =
                "fragment SourceGroupFragment on SourceGroup {\n"  +
                        "  __typename\n"  +
                        "  id\n"  +
                        "}"

        operator fun invoke(reader: ResponseReader): SourceGroupFragment =
          SourceGroupFragment(
                  reader.readString(RESPONSE_FIELDS[0])!!,
                  reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          )

        fun Mapper(): ResponseFieldMapper<SourceGroupFragment> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }
}
