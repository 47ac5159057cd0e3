/*
 * Writes the input for creating a geo location. The search-result token is written only when
 * defined, while the required geo point is always written as a nested object through its own
 * marshaller.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateGeoLocationInput(
  val geoLocationSearchResultToken: Input<String> = Input.absent(),
  val geoPoint: GeoPointInput
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (geoLocationSearchResultToken.defined) {
      writer.writeString("geoLocationSearchResultToken", geoLocationSearchResultToken.value)
    }
    writer.writeObject("geoPoint", geoPoint.marshaller())
  }
}
