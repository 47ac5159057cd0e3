/*
 * Maps a GraphQL Instant object between an Apollo response and an immutable value that holds the
 * epoch time as a millisecond string and a fractional seconds count. The companion's
 * RESPONSE_FIELDS array is shared by reading and writing, so invoke and marshaller must use the
 * same indices. Mapper hands invoke to Apollo's parsers, and FRAGMENT_DEFINITION holds the query
 * text that selects the same three fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Instant is the class representing an instant in time.
 */
data class InstantFragment(
  val __typename: String = "Instant",
  val epochMillis: String,
  val epochSeconds: Double
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], epochMillis)
    writer.writeDouble(RESPONSE_FIELDS[2], epochSeconds)
  }

  companion object {
    /**
     * Index 0 is __typename, 1 is epochMillis and 2 is epochSeconds. All three are declared
     * non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("epochMillis", "epochMillis", null, false, null),
        ResponseField.forDouble("epochSeconds", "epochSeconds", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment InstantFragment on Instant {
      |  __typename
      |  epochMillis
      |  epochSeconds
      |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): InstantFragment = with(reader) {
      // Each !! throws if the response carries null for that field, so a partial Instant cannot be
      // built.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val epochMillis = readString(RESPONSE_FIELDS[1])!!
      val epochSeconds = readDouble(RESPONSE_FIELDS[2])!!
      InstantFragment(
          __typename = __typename,
          epochMillis = epochMillis,
          epochSeconds = epochSeconds
      )
    }

    fun Mapper(): ResponseFieldMapper<InstantFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
