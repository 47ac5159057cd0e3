/*
 * Converts a video autoplay option fragment between a GraphQL response and a data class. invoke
 * reads __typename, name and displayName in RESPONSE_FIELDS order, and marshaller writes them back
 * in that same order. FRAGMENT_DEFINITION holds those fields as query text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class VideoAutoplayOptionFragment(
  val __typename: String = "VideoAutoplayOption",
  val name: String,
  val displayName: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name)
    writer.writeString(RESPONSE_FIELDS[2], displayName)
  }

  companion object {
    /**
     * Position matters here: indexes 0 to 2 are shared by marshaller and invoke, so reordering
     * this array changes which value goes into which field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("displayName", "displayName", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment VideoAutoplayOptionFragment on VideoAutoplayOption {\n" +
        "  __typename\n" +
        "  name\n" +
        "  displayName\n" +
        "}"

    operator fun invoke(reader: ResponseReader): VideoAutoplayOptionFragment {
      // Each read ends in !!, so a null for any of the three non-null fields throws a
      // NullPointerException.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val name = reader.readString(RESPONSE_FIELDS[1])!!
      val displayName = reader.readString(RESPONSE_FIELDS[2])!!
      return VideoAutoplayOptionFragment(
        __typename = __typename,
        name = name,
        displayName = displayName
      )
    }

    fun Mapper(): ResponseFieldMapper<VideoAutoplayOptionFragment> =
        ResponseFieldMapper { VideoAutoplayOptionFragment(it) }
  }
}
