/*
 * Holds the arguments for a group membership change and writes them as GraphQL input fields.
 * secureId and the action's raw string are always sent, and each optional field is sent only when
 * its Input is defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ChangeUserGroupMembershipInput(
  val secureId: String,
  val membershipChangeAction: GroupMembershipActionType,
  val pageSource: Input<String> = Input.absent(),
  val inviteSource: Input<String> = Input.absent(),
  val position: Input<Int> = Input.absent(),
  val inviteCode: Input<String> = Input.absent(),
  val trackingId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("secureId", secureId)
    writer.writeString("membershipChangeAction", membershipChangeAction.rawValue)
    // An absent Input writes nothing, so the field is left out entirely. A defined Input whose
    // value is null is still written, as null.
    if (pageSource.defined) {
      writer.writeString("pageSource", pageSource.value)
    }
    if (inviteSource.defined) {
      writer.writeString("inviteSource", inviteSource.value)
    }
    if (position.defined) {
      writer.writeInt("position", position.value)
    }
    if (inviteCode.defined) {
      writer.writeString("inviteCode", inviteCode.value)
    }
    if (trackingId.defined) {
      writer.writeString("trackingId", trackingId.value)
    }
  }
}
