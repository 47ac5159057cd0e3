/*
 * Serializes a reaction-removal request as GraphQL input, writing both ids as the same custom
 * scalar type.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RemoveReactionInput(
  val reactionId: String,
  val postShareId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("reactionId", CustomType.NEXTDOORID, reactionId)
    // An absent postShareId is left out of the output entirely, unlike a defined one holding null.
    if (postShareId.defined) {
      writer.writeCustom("postShareId", CustomType.NEXTDOORID, postShareId.value)
    }
  }
}
