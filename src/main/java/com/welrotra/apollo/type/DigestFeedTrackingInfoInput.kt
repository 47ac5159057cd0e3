/*
 * Wraps a required init source and always writes it as the enum's raw string value.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DigestFeedTrackingInfoInput(
  val initSource: DigestFeedInitSource
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("initSource", initSource.rawValue)
  }
}
