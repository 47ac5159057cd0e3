/*
 * Converts the ModerationErrorSummary fragment of a GraphQL response to a data class holding its
 * type name and error string, and back. invoke reads both fields by their RESPONSE_FIELDS index,
 * Mapper wraps invoke, and marshaller writes the same two fields in the same order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ModerationErrorSummaryFragment(
  val __typename: String = "ModerationErrorSummary",
  val errorString: String
) {
  /**
   * The write order mirrors invoke, index 0 and then index 1.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], errorString)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment ModerationErrorSummaryFragment on ModerationErrorSummary {
        |  __typename
        |  errorString
        |}""".trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("errorString", "errorString", null, false, null)
    )

    /**
     * If the reader returns null for either field, the !! throws NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): ModerationErrorSummaryFragment =
        ModerationErrorSummaryFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      errorString = reader.readString(RESPONSE_FIELDS[1])!!
    )

    fun Mapper(): ResponseFieldMapper<ModerationErrorSummaryFragment> = ResponseFieldMapper {
        ModerationErrorSummaryFragment(it) }
  }
}
