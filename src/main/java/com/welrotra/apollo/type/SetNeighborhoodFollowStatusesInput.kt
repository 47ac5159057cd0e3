/*
 * Input wrapping a list of neighborhood follow statuses, written as one list field.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SetNeighborhoodFollowStatusesInput(
  val neighborhoodFollowStatuses: List<NeighborhoodFollowStatusInput>
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      writer.writeList("neighborhoodFollowStatuses") { listItemWriter ->
        neighborhoodFollowStatuses.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }
}
