/*
 * Input object with two required fields, both always written: a share id as the custom scalar
 * CustomType.NEXTDOORID, and the undo flag.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RemovePopularPostInput(
  val shareId: String,
  val undo: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("shareId", CustomType.NEXTDOORID, shareId)
    writer.writeBoolean("undo", undo)
  }
}
