/*
 * Holds a latitude and longitude in degrees and writes both as doubles. GeoLocationSearchArgs
 * nests it as its reference point.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class GeoPointInput(
  val latDegrees: Double,
  val lonDegrees: Double,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeDouble("latDegrees", latDegrees)
    writer.writeDouble("lonDegrees", lonDegrees)
  }
}
