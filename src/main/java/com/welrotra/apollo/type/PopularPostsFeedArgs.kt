/*
 * Popular posts feed arguments as a GraphQL input, where each field is written only when its Input
 * is defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PopularPostsFeedArgs(
  val pageSize: Input<Int> = Input.optional(20),
  val nextPage: Input<String> = Input.absent(),
  val feedRequestId: Input<String> = Input.absent(),
  val pinnedPostId: Input<String> = Input.absent(),
  val topic: Input<PopularPostsFeedTopic> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (pageSize.defined) {
      // pageSize defaults to Input.optional(20), which counts as defined, so 20 is sent unless the
      // caller passes Input.absent().
      writer.writeInt("pageSize", pageSize.value)
    }
    if (nextPage.defined) {
      writer.writeString("nextPage", nextPage.value)
    }
    if (feedRequestId.defined) {
      writer.writeString("feedRequestId", feedRequestId.value)
    }
    if (pinnedPostId.defined) {
      writer.writeCustom("pinnedPostId", CustomType.NEXTDOORID, pinnedPostId.value)
    }
    if (topic.defined) {
      // Sends the enum's raw string, and a defined null topic writes null.
      writer.writeString("topic", topic.value?.rawValue)
    }
  }
}
