/*
 * Models the ChangeGroupMembershipAction GraphQL fragment and converts it both ways: invoke reads
 * six fields from a ResponseReader into this data class, and marshaller writes them back through a
 * writer. Both directions index the shared RESPONSE_FIELDS array, so each position there must
 * match the order of reads and writes. Enum fields travel as strings.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.ActionType
import com.welrotra.apollo.type.GroupMembershipActionType

data class ChangeGroupMembershipActionFragment(
  public val __typename: String = "ChangeGroupMembershipAction",
  public val standardActionType: ActionType,
  public val trackingEvent: String?,
  public val trackingMetadata: String?,
  public val userGroupSecureId: String,
  public val membershipAction: GroupMembershipActionType
) {
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Enums are written by rawValue, the string form that safeValueOf turns back into a constant
    // on read.
    writer.writeString(RESPONSE_FIELDS[1], standardActionType.rawValue)
    // trackingEvent and trackingMetadata may be null; their fields are declared optional, unlike
    // the other four.
    writer.writeString(RESPONSE_FIELDS[2], trackingEvent)
    writer.writeString(RESPONSE_FIELDS[3], trackingMetadata)
    writer.writeString(RESPONSE_FIELDS[4], userGroupSecureId)
    writer.writeString(RESPONSE_FIELDS[5], membershipAction.rawValue)
  }

  public companion object {
    /**
     * Order here defines the indices used by marshaller and invoke; the boolean argument marks
     * whether a field is optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("standardActionType", "standardActionType", null, false, null),
      ResponseField.forString("trackingEvent", "trackingEvent", null, true, null),
      ResponseField.forString("trackingMetadata", "trackingMetadata", null, true, null),
      ResponseField.forString("userGroupSecureId", "userGroupSecureId", null, false, null),
      ResponseField.forEnum("membershipAction", "membershipAction", null, false, null)
    )

    /**
     * GraphQL text of the fragment, with the leading pipe margins stripped by trimMargin.
     */
    public val FRAGMENT_DEFINITION: String = """
    |fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
    |  __typename
    |  standardActionType
    |  trackingEvent
    |  trackingMetadata
    |  userGroupSecureId
    |  membershipAction
    |}
    """.trimMargin()

    public operator fun invoke(reader: ResponseReader): ChangeGroupMembershipActionFragment =
        ChangeGroupMembershipActionFragment(
      reader.readString(RESPONSE_FIELDS[0])!!,
      ActionType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
      reader.readString(RESPONSE_FIELDS[2]),
      reader.readString(RESPONSE_FIELDS[3]),
      reader.readString(RESPONSE_FIELDS[4])!!,
      GroupMembershipActionType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
    )

    public fun Mapper(): ResponseFieldMapper<ChangeGroupMembershipActionFragment> =
        ResponseFieldMapper.invoke { responseReader ->
      invoke(responseReader)
    }
  }
}
