/*
 * Sends one required boolean, showModerationActions, as GraphQL input; it is always written
 * because the field cannot be absent.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateShowModerationActionsInput(
  val showModerationActions: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeBoolean("showModerationActions", showModerationActions)
  }
}
