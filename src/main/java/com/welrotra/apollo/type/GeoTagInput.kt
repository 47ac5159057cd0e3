/*
 * Builds the input for a geo tag, which may carry a new location, an existing tag id, both or
 * neither. Each part is written only when it is defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class GeoTagInput(
  val newGeoLocation: Input<CreateGeoLocationInput> = Input.absent(),
  val existingGeoTagId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller({
    writer ->
    if (newGeoLocation.defined) {
      // The new location is written through its own marshaller. A defined but null value passes
      // null to writeObject instead of skipping the field.
      writer.writeObject("newGeoLocation", newGeoLocation.value?.marshaller())
    }
    if (existingGeoTagId.defined) {
      // The id is written as a custom scalar rather than a plain string.
      writer.writeCustom("existingGeoTagId", CustomType.NEXTDOORID, existingGeoTagId.value)
    }
  })
}
