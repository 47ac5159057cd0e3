/*
 * Input object holding one post id, serialized as the custom scalar CustomType.NEXTDOORID rather
 * than as a plain string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RemoveInterestFromPostInput(
  val postId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
  }
}
