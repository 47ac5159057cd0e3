/*
 * Holds one feed ordering mode, made of its GraphQL type name, its name and its display name, and
 * both parses it from a response and writes it back. Parsing through invoke and writing through
 * marshaller both index the shared RESPONSE_FIELDS array. Index 0, 1 and 2 must therefore mean the
 * same field in both. FRAGMENT_DEFINITION is the query text that selects these same three fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class FeedOrderingModeFragment(
  val __typename: String = "FeedOrderingMode",
  val name: String,
  val displayName: String
) {
  /**
   * Writes the fields in the same index order that invoke reads them.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], this@FeedOrderingModeFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@FeedOrderingModeFragment.name)
    writer.writeString(RESPONSE_FIELDS[2], this@FeedOrderingModeFragment.displayName)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment FeedOrderingModeFragment on FeedOrderingMode {
      |  __typename
      |  name
      |  displayName
      |}""".trimMargin()

    /**
     * Each field is built as a non-optional string, keyed by the same response and field name.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("displayName", "displayName", null, false, null)
    )

    /**
     * Wraps invoke for callers that take a ResponseFieldMapper rather than a function.
     */
    fun Mapper(): ResponseFieldMapper<FeedOrderingModeFragment> = ResponseFieldMapper {
      invoke(it)
    }

    operator fun invoke(reader: ResponseReader): FeedOrderingModeFragment {
      // A missing or null value makes the `!!` throw a NullPointerException, so no partial object
      // is ever built.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val name = reader.readString(RESPONSE_FIELDS[1])!!
      val displayName = reader.readString(RESPONSE_FIELDS[2])!!
      return FeedOrderingModeFragment(
        __typename = __typename,
        name = name,
        displayName = displayName
      )
    }
  }
}
