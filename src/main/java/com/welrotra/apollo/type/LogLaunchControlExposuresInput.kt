/*
 * Serializes launch-control exposure events into a GraphQL input object with a single list field,
 * exposureEvents, writing each event through its own marshaller in list order.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class LogLaunchControlExposuresInput(
  val exposureEvents: List<LaunchControlExposureEventInput>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeList("exposureEvents") { listItemWriter: InputFieldWriter.ListItemWriter ->
      exposureEvents.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
    }
  }
}
