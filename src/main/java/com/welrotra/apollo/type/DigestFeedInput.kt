/*
 * Builds the GraphQL input object for a digest feed request, writing each of its four optional
 * fields only when its Input is defined; nested inputs hand off to their own marshallers.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DigestFeedInput(
  val date: Input<Any?> = Input.absent(),
  val pinnedId: Input<String?> = Input.absent(),
  val trackingInfo: Input<DigestFeedTrackingInfoInput?> = Input.absent(),
  val supportedFeatures: Input<DigestFeedSupportedFeatures?> = Input.absent()
) : InputType {
  @Suppress("UNCHECKED_CAST")
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (date.defined) {
      writer.writeCustom("date", CustomType.ISO8601LOCALDATE, date.value)
    }
    if (pinnedId.defined) {
      writer.writeCustom("pinnedId", CustomType.NEXTDOORID, pinnedId.value)
    }
    if (trackingInfo.defined) {
      // A null value yields a null marshaller instead of calling into the nested type.
      writer.writeObject("trackingInfo", trackingInfo.value?.marshaller())
    }
    if (supportedFeatures.defined) {
      writer.writeObject("supportedFeatures", supportedFeatures.value?.marshaller())
    }
  }
}
