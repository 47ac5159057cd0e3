/*
 * Models the smallest Event fragment, with only a type name and an id, and moves it both ways
 * through Apollo's response API. Reading goes through the companion invoke, which Mapper wraps,
 * and writing goes through marshaller. Both look fields up in RESPONSE_FIELDS by position, so slot
 * 0 must stay __typename and slot 1 the id field.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class EventStubFragment(
  val __typename: String = "Event",
  val id: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment EventStubFragment on Event {
        |  __typename
        |  id
        |}
    """.trimMargin()

    fun Mapper(): ResponseFieldMapper<EventStubFragment> = ResponseFieldMapper {
      invoke(it) }

    /**
     * Order is load-bearing, since invoke and marshaller both use indices 0 and 1; the id is a
     * non-null custom scalar of type CustomType.NEXTDOORID, carried here as a String.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
        null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null))

    operator fun invoke(reader: ResponseReader): EventStubFragment {
      // Both fields are declared non-optional, so !! throws if the response lacks either one.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      return EventStubFragment(
          __typename, id
      )
    }
  }
}
