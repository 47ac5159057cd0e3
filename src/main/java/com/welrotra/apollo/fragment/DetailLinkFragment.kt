/*
 * Holds one DetailLink GraphQL fragment's four string fields and moves them through Apollo's
 * response readers and writers. The marshaller and the companion's reader both address fields by
 * position in RESPONSE_FIELDS, so that array's order ties the two directions together. Mapper
 * hands the reading path to Apollo.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class DetailLinkFragment(
  val __typename: String = "DetailLink",
  val title: String?,
  val href: String,
  val type: String
) {
  /**
   * Writes each field at the same index invoke reads it from, so a written value reads back equal.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], href)
        writer.writeString(RESPONSE_FIELDS[3], type)
      }

  companion object {
    /**
     * The fourth argument marks which fields may be null; here only title is.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("href", "href", null, false, null),
      ResponseField.forString("type", "type", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment DetailLinkFragment on DetailLink {
        |  __typename
        |  title
        |  href
        |  type
        |}
      """.trimMargin()

    operator fun invoke(reader: ResponseReader): DetailLinkFragment {
      // The !! throws a NullPointerException if the response leaves a non-nullable field null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val title = reader.readString(RESPONSE_FIELDS[1])
      val href = reader.readString(RESPONSE_FIELDS[2])!!
      val type = reader.readString(RESPONSE_FIELDS[3])!!
      return DetailLinkFragment(__typename, title, href, type)
    }

    /**
     * Returns a mapper that calls invoke for each response.
     */
    fun Mapper(): ResponseFieldMapper<DetailLinkFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
