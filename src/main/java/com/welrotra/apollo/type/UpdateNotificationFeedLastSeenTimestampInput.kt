/*
 * Holds an optional zoned date-time string as GraphQL input.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateNotificationFeedLastSeenTimestampInput(
  val dateTime: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (dateTime.defined) {
      writer.writeCustom("dateTime", CustomType.ISO8601ZONEDDATETIME, dateTime.value)
    }
  }
}
