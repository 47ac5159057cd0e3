/*
 * Maps a GraphQL Attachment fragment to a Kotlin data class and back. The companion's invoke reads
 * four string fields from a ResponseReader, Mapper wraps it for the Apollo parser, and marshaller
 * writes the same fields out. Reads and writes both index the shared RESPONSE_FIELDS array by
 * position, so its order must stay in step with them and with FRAGMENT_DEFINITION.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class AttachmentFragment(
  val __typename: String = "Attachment",
  val resourceId: String,
  val url: String,
  val type: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], resourceId)
      writer.writeString(RESPONSE_FIELDS[2], url)
      writer.writeString(RESPONSE_FIELDS[3], type)
    }
  }

  companion object {
    /**
     * Position in this array is the only link between each read or write and its field, and all
     * four are declared non-nullable by the false argument.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("resourceId", "resourceId", null, false, null),
      ResponseField.forString("url", "url", null, false, null),
      ResponseField.forString("type", "type", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment AttachmentFragment on Attachment {\n" +
        "  __typename\n" +
        "  resourceId\n" +
        "  url\n" +
        "  type\n" +
        "}"

    operator fun invoke(reader: ResponseReader): AttachmentFragment {
      // A null from the reader fails here with a NullPointerException rather than building a
      // partial object; the same holds for the three reads below.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val resourceId = reader.readString(RESPONSE_FIELDS[1])!!
      val url = reader.readString(RESPONSE_FIELDS[2])!!
      val type = reader.readString(RESPONSE_FIELDS[3])!!
      return AttachmentFragment(
        __typename = __typename,
        resourceId = resourceId,
        url = url,
        type = type
      )
    }

    fun Mapper(): ResponseFieldMapper<AttachmentFragment> {
      return ResponseFieldMapper { responseReader ->
        AttachmentFragment.invoke(responseReader)
      }
    }
  }
}
