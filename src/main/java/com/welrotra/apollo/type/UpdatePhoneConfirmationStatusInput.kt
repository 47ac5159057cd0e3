/*
 * Pairs a confirmation action with its phone data as top-level input.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdatePhoneConfirmationStatusInput(
  val action: UpdatePhoneConfirmationStatusAction,
  val data: UpdatePhoneConfirmationStatusData
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("action", action.rawValue)
    // Nests data through its own marshaller, which drops absent fields.
    writer.writeObject("data", data.marshaller())
  }
}
