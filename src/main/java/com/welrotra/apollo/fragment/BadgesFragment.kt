/*
 * Holds the five fields of a GraphQL Badges fragment and converts them to and from Apollo's
 * response format. The companion's RESPONSE_FIELDS array is shared by reading and writing, so each
 * array index ties one property to its field descriptor. Reading runs through invoke or Mapper
 * with a ResponseReader, and writing runs through marshaller with a ResponseWriter, both in the
 * same field order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class BadgesFragment (
  val __typename : String = "Badges",
  val foundingMember : Boolean?,
  val lead : Boolean?,
  val inviteCount : Int?,
  val agency : Boolean?
) {
  companion object {
    val FRAGMENT_DEFINITION: String = "fragment BadgesFragment on Badges {\n" +
        "  __typename\n" +
        "  foundingMember\n" +
        "  lead\n" +
        "  inviteCount\n" +
        "  agency\n" +
        "}"

    /**
     * The fourth argument marks the field as optional, and only __typename is required, which
     * matches the one non-null property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("foundingMember", "foundingMember", null, true, null),
      ResponseField.forBoolean("lead", "lead", null, true, null),
      ResponseField.forInt("inviteCount", "inviteCount", null, true, null),
      ResponseField.forBoolean("agency", "agency", null, true, null)
      )

    fun Mapper(): ResponseFieldMapper<BadgesFragment> {
        // Wraps invoke so callers that expect a mapper object can use it.
        return ResponseFieldMapper { invoke(it) }
    }

    /**
     * Because of the !! on __typename, a response without that value throws NullPointerException,
     * while the four optional fields just stay null.
     */
    operator fun invoke(reader: ResponseReader): BadgesFragment {
        return BadgesFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          foundingMember = reader.readBoolean(RESPONSE_FIELDS[1]),
          lead = reader.readBoolean(RESPONSE_FIELDS[2]),
          inviteCount = reader.readInt(RESPONSE_FIELDS[3]),
          agency = reader.readBoolean(RESPONSE_FIELDS[4])
        )
    }
  }

  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], foundingMember)
      writer.writeBoolean(RESPONSE_FIELDS[2], lead)
      writer.writeInt(RESPONSE_FIELDS[3], inviteCount)
      writer.writeBoolean(RESPONSE_FIELDS[4], agency)
    }
  }
}
