/*
 * Carries the fields for creating a direct recommendation and writes them as a GraphQL input
 * object. comment and initSource are required and always written. The other three are written only
 * when defined, so absent ones are left out.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BusinessCreateDirectRecommendationInput(
  val businessId: Input<String> = Input.absent(),
  val comment: String,
  val shareWithOwner: Input<Boolean> = Input.absent(),
  val initSource: TagInitSource,
  val privacyPolicyVersion: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (businessId.defined) {
      // businessId is written through the custom scalar CustomType.NEXTDOORID, so its wire form
      // depends on the adapter registered for that type.
      writer.writeCustom("businessId", CustomType.NEXTDOORID, businessId.value)
    }
    writer.writeString("comment", comment)
    if (shareWithOwner.defined) {
      writer.writeBoolean("shareWithOwner", shareWithOwner.value)
    }
    // The enum is sent as its rawValue string.
    writer.writeString("initSource", initSource.rawValue)
    if (privacyPolicyVersion.defined) {
      writer.writeString("privacyPolicyVersion", privacyPolicyVersion.value)
    }
  }
}
