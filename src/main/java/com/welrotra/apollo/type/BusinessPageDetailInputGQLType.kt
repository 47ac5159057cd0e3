/*
 * Carries the required details of a business page as GraphQL input, and writes all three fields
 * every time.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BusinessPageDetailInputGQLType(
  val name: String,
  val gaiaBusinessId: String,
  val hideAddress: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("name", name)
    // Sent as the NEXTDOORID custom scalar rather than as a plain string.
    writer.writeCustom("gaiaBusinessId", CustomType.NEXTDOORID, gaiaBusinessId)
    writer.writeBoolean("hideAddress", hideAddress)
  }
}
