/*
 * Builds the GraphQL input that sets the follow state for one neighborhood.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NeighborhoodFollowStatusInput(
  val neighborhoodId: String,
  val follow: Boolean
) : InputType {
  override fun marshaller() = InputFieldMarshaller {
    // Written as a custom scalar, so the id is encoded by the client's registered adapter for that
    // type.
    it.writeCustom("neighborhoodId", CustomType.NEXTDOORID, neighborhoodId)
    it.writeBoolean("follow", follow)
  }
}
