/*
 * Builds the feed query arguments, writing only the fields whose Input is defined, so absent ones
 * are left out of the request entirely rather than sent as null.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ContentFromHoodFeedArgs(
  val pageSize: Input<Int> = Input.optional(20),
  val nextPage: Input<String> = Input.absent(),
  val feedRequestId: Input<String> = Input.absent(),
  val supportedFeatures: Input<SupportedFeatures> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (pageSize.defined) {
      // pageSize defaults to a defined 20, so it is sent unless the caller passes Input.absent().
      writer.writeInt("pageSize", pageSize.value)
    }
    if (nextPage.defined) {
      writer.writeString("nextPage", nextPage.value)
    }
    if (feedRequestId.defined) {
      writer.writeString("feedRequestId", feedRequestId.value)
    }
    if (supportedFeatures.defined) {
      writer.writeObject("supportedFeatures", supportedFeatures.value?.marshaller())
    }
  }
}
