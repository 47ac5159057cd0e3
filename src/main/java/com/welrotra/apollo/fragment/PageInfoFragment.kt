/*
 * Maps a GraphQL fragment on the PageInfo type, which carries paging data, to and from a Kotlin
 * value. Writing goes through the marshaller and reading goes through invoke, which Mapper wraps.
 * Both index into the shared RESPONSE_FIELDS array, so its order ties each value to its field. The
 * optional entries in that array match the nullable properties. FRAGMENT_DEFINITION holds the
 * matching fragment text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PageInfoFragment(
  val __typename: String = "PageInfo",
  val totalCount: Int?,
  val startCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val endCursor: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PageInfoFragment.__typename)
    // totalCount, startCursor and endCursor are nullable, and they are passed to the writer as
    // they are, null included.
    writer.writeInt(RESPONSE_FIELDS[1], this@PageInfoFragment.totalCount)
    writer.writeString(RESPONSE_FIELDS[2],
        this@PageInfoFragment.startCursor)
    // The two boolean flags are non-null properties, so a value is always written for them.
    writer.writeBoolean(RESPONSE_FIELDS[3], this@PageInfoFragment.hasNextPage)
    writer.writeBoolean(RESPONSE_FIELDS[4],
        this@PageInfoFragment.hasPreviousPage)
    writer.writeString(RESPONSE_FIELDS[5], this@PageInfoFragment.endCursor)
  }

  companion object {
    fun Mapper(): ResponseFieldMapper<PageInfoFragment> =
        ResponseFieldMapper { responseReader ->
      PageInfoFragment(responseReader)
    }

    /**
     * Six entries, indexed 0 to 5. Entries 1, 2 and 5 are marked optional, and they line up with
     * the three nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        responseName = "__typename",
        fieldName = "__typename",
        arguments = null,
        optional = false,
        conditions = null
      ),
      ResponseField.forInt(
        responseName = "totalCount",
        fieldName = "totalCount",
        arguments = null,
        optional = true,
        conditions = null
      ),
      ResponseField.forString(
        responseName = "startCursor",
        fieldName = "startCursor",
        arguments = null,
        optional = true,
        conditions = null
      ),
      ResponseField.forBoolean(
        responseName = "hasNextPage",
        fieldName = "hasNextPage",
        arguments = null,
        optional = false,
        conditions = null
      ),
      ResponseField.forBoolean(
        responseName = "hasPreviousPage",
        fieldName = "hasPreviousPage",
        arguments = null,
        optional = false,
        conditions = null
      ),
      ResponseField.forString(
        responseName = "endCursor",
        fieldName = "endCursor",
        arguments = null,
        optional = true,
        conditions = null
      )
    )

    /**
     * trimMargin removes each line's indentation up to and including the leading '|', so the
     * stored text starts at the left margin.
     */
    val FRAGMENT_DEFINITION: String = """fragment PageInfoFragment on PageInfo {
      |  __typename
      |  totalCount
      |  startCursor
      |  hasNextPage
      |  hasPreviousPage
      |  endCursor
      |}""".trimMargin()
    /**
     * Only indices 0, 3 and 4 are forced with !!, so a null there throws. The three optional
     * fields are passed through as null when absent. For example, a response with endCursor null
     * and hasNextPage false still builds a fragment.
     */
    operator fun invoke(reader: ResponseReader): PageInfoFragment =
        PageInfoFragment(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readInt(RESPONSE_FIELDS[1]),
      reader.readString(RESPONSE_FIELDS[2]),
      reader.readBoolean(RESPONSE_FIELDS[3])!!,
      reader.readBoolean(RESPONSE_FIELDS[4])!!,
      reader.readString(RESPONSE_FIELDS[5])
    )
  }
}
