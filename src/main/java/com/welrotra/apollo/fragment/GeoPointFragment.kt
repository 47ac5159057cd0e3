/*
 * Holds a GeoPoint fragment's type name and latitude and longitude in degrees, and converts it to
 * and from Apollo responses. The companion's invoke reads the fields, Mapper wraps that reading as
 * a mapper, and marshaller writes the fields back.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GeoPointFragment(
    val __typename: String = "GeoPoint",
    val latDegrees: Double,
    val lonDegrees: Double
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeDouble(RESPONSE_FIELDS[1], this.latDegrees)
    writer.writeDouble(RESPONSE_FIELDS[2], this.lonDegrees)
  }

  companion object {
    /**
     * Both marshaller and invoke index this array by position, so reordering entries would pair
     * values with the wrong field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forDouble("latDegrees", "latDegrees", null, false, null),
      ResponseField.forDouble("lonDegrees", "lonDegrees", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment GeoPointFragment on GeoPoint {\n" +
        "  __typename\n" +
        "  latDegrees\n" +
        "  lonDegrees\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<GeoPointFragment> = ResponseFieldMapper { responseReader ->
      GeoPointFragment.invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): GeoPointFragment {
      // Each !! throws if the reader yields null, so a response missing any of these fields fails
      // here.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val latDegrees = reader.readDouble(RESPONSE_FIELDS[1])!!
      val lonDegrees = reader.readDouble(RESPONSE_FIELDS[2])!!

      return GeoPointFragment(
        __typename = __typename,
        latDegrees = latDegrees,
        lonDegrees = lonDegrees
      )
    }
  }
}
