/*
 * Input with the same fields and writing rules as the complete variant: a required NUXName and an
 * optional contentId.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SetNUXStateSeenInput(
  val name: NUXName,
  val contentId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      writer.writeString("name", name.rawValue)
      if (contentId.defined) {
        writer.writeString("contentId", contentId.value)
      }
    }
  }
}
