/*
 * Input naming a post and an interest, with both IDs written through the same custom scalar type
 * from CustomType.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SetInterestForPostInput(
  val postId: String,
  val interestId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
      writer.writeCustom("interestId", CustomType.NEXTDOORID, interestId)
    }
  }
}
