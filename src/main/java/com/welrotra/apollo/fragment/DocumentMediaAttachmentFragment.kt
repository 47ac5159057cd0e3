/*
 * Converts a DocumentMediaAttachment GraphQL fragment between response data and a Kotlin value.
 * invoke reads four strings from a ResponseReader by their position in RESPONSE_FIELDS, Mapper
 * wraps invoke for Apollo's parser, and marshaller writes the same fields back in the same order.
 * FRAGMENT_DEFINITION carries the matching selection text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class DocumentMediaAttachmentFragment(
  val __typename: String = "DocumentMediaAttachment",
  val resourceId: String,
  val title: String,
  val url: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], resourceId)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], url)
    }
  }

  companion object {
    /**
     * marshaller and invoke both use this index order, with element 0 as __typename, so inserting
     * a field shifts every index below.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("resourceId", "resourceId", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null))

    val FRAGMENT_DEFINITION: String = """
                |fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {
                |  __typename
                |  resourceId
                |  title
                |  url
                |}
                """.trimMargin()

    fun Mapper(): ResponseFieldMapper<DocumentMediaAttachmentFragment> = ResponseFieldMapper.invoke {
      DocumentMediaAttachmentFragment.invoke(it)
    }

    operator fun invoke(reader: ResponseReader): DocumentMediaAttachmentFragment {
      // Each read is forced non-null with !!, so a missing or null field throws a
      // NullPointerException instead of producing a partial object.
      return DocumentMediaAttachmentFragment(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!)
    }
  }
}
