/*
 * Holds the data of the ViewEventFragment GraphQL fragment and converts it to and from a response.
 * The marshaller writes each property through the RESPONSE_FIELDS entry at the same index that
 * invoke reads it from. Because of that, the array order, both methods and FRAGMENT_DEFINITION
 * must stay in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ViewEventFragment(
  val __typename: String = "ViewEvent",
  val name: String,
  val analyticsPayload: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name)
    writer.writeString(RESPONSE_FIELDS[2], analyticsPayload)
  }

  companion object {
    /**
     * Index 2 is the only field marked nullable, which matches the nullable analyticsPayload
     * property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment ViewEventFragment on ViewEvent {\n" +
        "  __typename\n" +
        "  name\n" +
        "  analyticsPayload\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<ViewEventFragment> = ResponseFieldMapper { responseReader ->
      ViewEventFragment(responseReader)
    }

    operator fun invoke(reader: ResponseReader): ViewEventFragment {
      // Non-optional fields use !!, so a null from the reader throws rather than building a
      // partial object.
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      val name: String = reader.readString(RESPONSE_FIELDS[1])!!
      val analyticsPayload: String? = reader.readString(RESPONSE_FIELDS[2])
      return ViewEventFragment(
        __typename = __typename,
        name = name,
        analyticsPayload = analyticsPayload
      )
    }
  }
}
