package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EventLocationInput(
  /**
   *  GeoPoint of the event location.
   */
  val geoPoint: Input<GeoPointInput> = Input.absent(),
  /**
   *  Main address of the event.
   */
  val address: String,
  /**
   *  Name or Type of Location
   */
  val locationName: String
) : InputType {
  /**
   * address and locationName are always written. geoPoint is left out unless defined.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (geoPoint.defined) {
      // A defined null geoPoint is written as an explicit null object.
      writer.writeObject("geoPoint", geoPoint.value?.marshaller())
    }
    writer.writeString("address", address)
    writer.writeString("locationName", locationName)
  }
}
