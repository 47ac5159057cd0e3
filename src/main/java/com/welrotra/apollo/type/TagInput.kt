/*
 * Holds one tag over a span of text as a GraphQL input object, and writes its fields in order
 * through a marshaller.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class TagInput(
  val type: TagType,
  val entityId: String,
  val displayName: Input<String> = Input.absent(),
  val startIndex: Int,
  val endIndex: Int,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("type", type.rawValue)
    writer.writeCustom("entityId", CustomType.NEXTDOORID, entityId)
    // displayName defaults to Input.absent(), so it is left out of the request unless a caller
    // supplies it.
    if (displayName.defined) {
      writer.writeString("displayName", displayName.value)
    }
    writer.writeInt("startIndex", startIndex)
    writer.writeInt("endIndex", endIndex)
  }
}
