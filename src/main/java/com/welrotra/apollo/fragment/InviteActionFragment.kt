/*
 * Converts a GraphQL InviteAction object between an Apollo response and an immutable value made of
 * its action type, body text and invitee text. invoke reads the fields through a ResponseReader by
 * the indices of the shared RESPONSE_FIELDS array. Mapper wraps invoke as a ResponseFieldMapper,
 * and marshaller writes the values back through the same indices. FRAGMENT_DEFINITION holds the
 * query selection of these four fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.InviteActionType

/**
 * InviteAction Action to show an invite state action
 */
data class InviteActionFragment(
  val __typename: String = "InviteAction",
  /**
   * The type of invite action
   */
  val inviteActionType: InviteActionType,
  val inviteBody: String,
  val inviteeInformation: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its rawValue string, the same form invoke reads back and converts.
    writer.writeString(RESPONSE_FIELDS[1], inviteActionType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], inviteBody)
    writer.writeString(RESPONSE_FIELDS[3], inviteeInformation)
  }

  companion object {
    /**
     * Indices run __typename 0, inviteActionType 1, inviteBody 2, inviteeInformation 3. Reading
     * and writing both depend on this order.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("inviteActionType", "inviteActionType", null, false, null),
        ResponseField.forString("inviteBody", "inviteBody", null, false, null),
        ResponseField.forString("inviteeInformation", "inviteeInformation", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment InviteActionFragment on InviteAction {
      |  __typename
      |  inviteActionType
      |  inviteBody
      |  inviteeInformation
      |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): InviteActionFragment = with(reader) {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The !! first throws if the type field is null. The raw string is then turned into an
      // InviteActionType by safeValueOf.
      val inviteActionType = InviteActionType.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
      val inviteBody = readString(RESPONSE_FIELDS[2])!!
      val inviteeInformation = readString(RESPONSE_FIELDS[3])!!
      InviteActionFragment(
          __typename = __typename,
          inviteActionType = inviteActionType,
          inviteBody = inviteBody,
          inviteeInformation = inviteeInformation
      )
    }

    /**
     * Gives Apollo a parser that builds this fragment from the reader it is passed, through
     * invoke.
     */
    fun Mapper(): ResponseFieldMapper<InviteActionFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
