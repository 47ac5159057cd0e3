/*
 * Maps a GraphQL LinkAction fragment to and from a Kotlin value. The companion's invoke builds an
 * instance from a ResponseReader, and marshaller writes it back through a ResponseWriter. Both go
 * through the shared RESPONSE_FIELDS array by index. FRAGMENT_DEFINITION holds the matching query
 * text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.LinkActionType

data class LinkActionFragment(
  val __typename: String = "LinkAction",
  val linkActionType: LinkActionType,
  val newWindow: Boolean,
  val url: String,
  val urlPath: String,
  val trackingEvent: String?,
  val trackingMetadata: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its rawValue string, which is the form invoke reads back through
    // LinkActionType.safeValueOf.
    writer.writeString(RESPONSE_FIELDS[1], linkActionType.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[2], newWindow)
    writer.writeString(RESPONSE_FIELDS[3], url)
    writer.writeString(RESPONSE_FIELDS[4], urlPath)
    writer.writeString(RESPONSE_FIELDS[5], trackingEvent)
    writer.writeString(RESPONSE_FIELDS[6], trackingMetadata)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = "fragment LinkActionFragment on LinkAction {\n" +
        "  __typename\n" +
        "  linkActionType\n" +
        "  newWindow\n" +
        "  url\n" +
        "  urlPath\n" +
        "  trackingEvent\n" +
        "  trackingMetadata\n" +
        "}"

    /**
     * Indices 0 to 6 are shared by marshaller and invoke, so inserting or reordering an entry
     * changes the meaning of every later index in both. The fourth argument marks a field
     * optional, and only trackingEvent and trackingMetadata pass true.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("linkActionType", "linkActionType", null, false, null),
        ResponseField.forBoolean("newWindow", "newWindow", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("urlPath", "urlPath", null, false, null),
        ResponseField.forString("trackingEvent", "trackingEvent", null, true, null),
        ResponseField.forString("trackingMetadata", "trackingMetadata", null, true, null)
        )

    /**
     * Each !! throws NullPointerException when the reader returns null for a required field, so
     * one missing value fails the whole parse instead of yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): LinkActionFragment {
      return LinkActionFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          linkActionType = reader.readString(RESPONSE_FIELDS[1])!!.let { LinkActionType.safeValueOf(it) },
          newWindow = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          url = reader.readString(RESPONSE_FIELDS[3])!!,
          urlPath = reader.readString(RESPONSE_FIELDS[4])!!,
          trackingEvent = reader.readString(RESPONSE_FIELDS[5]),
          trackingMetadata = reader.readString(RESPONSE_FIELDS[6])
      )
    }

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can parse this fragment.
     */
    fun Mapper(): ResponseFieldMapper<LinkActionFragment> = ResponseFieldMapper { reader -> LinkActionFragment.invoke(reader) }
  }
}
