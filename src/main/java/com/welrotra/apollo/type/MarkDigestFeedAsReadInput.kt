/*
 * Builds the GraphQL input for marking a digest feed as read, writing each optional field only
 * when defined so that absent fields are left out entirely.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MarkDigestFeedAsReadInput(
  val date: Input<Any> = Input.absent(),
  val supportedFeatures: Input<DigestFeedSupportedFeatures> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (date.defined) {
      writer.writeCustom("date", CustomType.ISO8601LOCALDATE, date.value)
    }
    if (supportedFeatures.defined) {
      // A defined null reaches writeObject as null instead of being skipped.
      writer.writeObject("supportedFeatures", supportedFeatures.value?.marshaller())
    }
  }
}
