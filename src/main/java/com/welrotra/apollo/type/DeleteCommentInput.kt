package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteCommentInput(
  val commentId: String
) : InputType {
  /**
   * The required id is always written as a WelrotraID scalar.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("commentId", CustomType.NEXTDOORID, commentId)
  }
}
