package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Clear a moderation choice on a content item
 */
data class ClearModerationChoiceInput(
  /**
   * Uniquely identifies a content item
   */
  val contentId: String
) : InputType {
  /**
   * contentId is non-null, so it is always written, through the NEXTDOORID custom scalar.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("contentId", CustomType.NEXTDOORID, contentId)
  }
}
