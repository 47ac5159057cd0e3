/*
 * Holds the data of the WelcomeMessageFragment GraphQL fragment and converts it to and from a
 * response. The marshaller and invoke both reach RESPONSE_FIELDS by position, so reordering the
 * array without updating them mixes up the fields. Every field is non-nullable, and id goes
 * through a custom scalar type instead of a plain string.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class WelcomeMessageFragment(
  val __typename: String = "WelcomeMessage",
  val id: String,
  val subject: String,
  val body: String,
  val autofill: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // writeCustom takes a CustomTypeField, so the entry is cast; the cast holds because index 1 is
    // built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], subject)
    writer.writeString(RESPONSE_FIELDS[3], body)
    writer.writeBoolean(RESPONSE_FIELDS[4], autofill)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
      ResponseField.forString("subject", "subject", null, false, null),
      ResponseField.forString("body", "body", null, false, null),
      ResponseField.forBoolean("autofill", "autofill", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment WelcomeMessageFragment on WelcomeMessage {\n" +
        "  __typename\n" +
        "  id\n" +
        "  subject\n" +
        "  body\n" +
        "  autofill\n" +
        "}"

    /**
     * Returns a mapper that hands each reader to invoke, for callers that need a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<WelcomeMessageFragment> = ResponseFieldMapper { responseReader
        ->
      WelcomeMessageFragment(responseReader)
    }

    operator fun invoke(reader: ResponseReader): WelcomeMessageFragment {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      // The custom id is read as a String, and a null value throws through !!.
      val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)!!
      val subject: String = reader.readString(RESPONSE_FIELDS[2])!!
      val body: String = reader.readString(RESPONSE_FIELDS[3])!!
      // readBoolean returns a nullable Boolean, so !! enforces the non-null flag declared at index
      // 4.
      val autofill: Boolean = reader.readBoolean(RESPONSE_FIELDS[4])!!
      return WelcomeMessageFragment(
        __typename = __typename,
        id = id,
        subject = subject,
        body = body,
        autofill = autofill
      )
    }
  }
}
