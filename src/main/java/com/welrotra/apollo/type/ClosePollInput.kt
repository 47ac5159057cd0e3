/*
 * Input that carries the poll ID for the ClosePoll mutation.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input for ClosePoll mutation.
 */
data class ClosePollInput(
  /**
   * ID of poll
   */
  val pollId: String
) : InputType {
  /**
   * pollId is required, so it is always written, as the NEXTDOORID custom scalar rather than as a
   * plain string.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("pollId", CustomType.NEXTDOORID, pollId)
  }
}
