/*
 * Holds the input for updating a user's block status as a GraphQL input object. Its marshaller
 * writes both fields every time, with restricteeId written through the NEXTDOORID custom scalar
 * mapping.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class UpdateUserBlockStatusInput(
  val restricteeId: String,
  val block: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("restricteeId", CustomType.NEXTDOORID, restricteeId)
      writer.writeBoolean("block", block)
    }
  }
}
