/*
 * Input carrying a required NUXName and an optional contentId.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SetNUXStateCompleteInput(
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
