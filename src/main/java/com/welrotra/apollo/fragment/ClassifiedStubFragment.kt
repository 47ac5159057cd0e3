/*
 * Maps the Classified fragment between an Apollo response and a Kotlin value. invoke reads
 * __typename and then id by position in RESPONSE_FIELDS, and Mapper wraps invoke so Apollo can
 * call it. marshaller writes the same two fields back in the same order, so both sides must keep
 * the array's indices in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class ClassifiedStubFragment(
  val __typename: String = "Classified",
  val id: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment ClassifiedStubFragment on Classified {\n" +
        "  __typename\n" +
        "  id\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
    )

    operator fun invoke(reader: ResponseReader): ClassifiedStubFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Both reads use !!, so a missing or null __typename or id throws NullPointerException
      // instead of building a partial object.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      return ClassifiedStubFragment(
        __typename = __typename,
        id = id
      )
    }

    fun Mapper(): ResponseFieldMapper<ClassifiedStubFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
