/*
 * A GraphQL input that carries one required post id, which the marshaller always writes as a
 * custom scalar rather than a plain string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PinUserGroupPostInput(val postId: String) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
  }
}
