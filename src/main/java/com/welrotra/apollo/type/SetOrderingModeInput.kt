package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * An input for setting the ordering mode.
 */
data class SetOrderingModeInput(
  /**
   * The name of the ordering mode to set
   */
  val name: String
) : InputType {
  /**
   * Always writes name: it is required, so there is no absent case to skip.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("name", name)
  }
}
