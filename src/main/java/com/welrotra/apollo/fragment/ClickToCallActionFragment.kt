/*
 * Converts a ClickToCallAction GraphQL fragment between Apollo's response reader and writer and a
 * data class. The marshaller and the companion invoke both index RESPONSE_FIELDS by position, so
 * its entries must keep the same order as the reads and writes. Mapper wraps invoke as a
 * ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ClickToCallActionFragment(
  val __typename: String = "ClickToCallAction",
  val imageUrl: String?,
  val phoneNumber: String,
  val description: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], imageUrl)
    writer.writeString(RESPONSE_FIELDS[2], phoneNumber)
    writer.writeString(RESPONSE_FIELDS[3], description)
  }

  companion object {
    /**
     * The fourth argument marks a field optional: true only for imageUrl and description, matching
     * the nullable constructor parameters.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, false, null),
        ResponseField.forString("description", "description", null, true, null)
    )

    /**
     * The !! throws if __typename or phoneNumber reads as null, since those fields are required.
     */
    operator fun invoke(reader: ResponseReader): ClickToCallActionFragment = ClickToCallActionFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        imageUrl = reader.readString(RESPONSE_FIELDS[1]),
        phoneNumber = reader.readString(RESPONSE_FIELDS[2])!!,
        description = reader.readString(RESPONSE_FIELDS[3])
    )

    fun Mapper(): ResponseFieldMapper<ClickToCallActionFragment> = ResponseFieldMapper {
      ClickToCallActionFragment(it)
    }

    /**
     * The query text selects the same four fields as RESPONSE_FIELDS, in the same order.
     */
    val FRAGMENT_DEFINITION: String = "fragment ClickToCallActionFragment on ClickToCallAction {\n" +
        "  __typename\n" +
        "  imageUrl\n" +
        "  phoneNumber\n" +
        "  description\n" +
        "}"
  }
}
