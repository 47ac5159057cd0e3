/*
 * Holds the two fields of a ShareClassifiedAction fragment and converts them to and from Apollo
 * responses. The companion's RESPONSE_FIELDS array is the shared field list: invoke reads and
 * marshaller writes by index, so index 0 must stay __typename and index 1 url, matching the
 * constructor order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default type name only applies when constructing by hand; invoke always passes the value
 * read from the response.
 */
data class ShareClassifiedActionFragment(
  val __typename: String = "ShareClassifiedAction",
  val url: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], this@ShareClassifiedActionFragment.__typename)
    it.writeString(RESPONSE_FIELDS[1], this@ShareClassifiedActionFragment.url)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("url", "url", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        """
        |fragment ShareClassifiedActionFragment on ShareClassifiedAction {
        |  __typename
        |  url
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<ShareClassifiedActionFragment> =
        ResponseFieldMapper{ShareClassifiedActionFragment.invoke(it)}

    /**
     * Both fields are declared non-optional, so the !! makes this throw NullPointerException if
     * the reader yields null for either.
     */
    operator fun invoke(reader: ResponseReader): ShareClassifiedActionFragment =
        ShareClassifiedActionFragment(reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!)
  }
}
