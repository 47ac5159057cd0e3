/*
 * Carries one required boolean as GraphQL input.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateHideDistributedContentInput(
  val hideDistributedContent: Boolean
) : InputType {
  /**
   * The key is always written because a plain Boolean field, unlike an Input wrapper, has no
   * absent state.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeBoolean("hideDistributedContent", hideDistributedContent)
  }
}
