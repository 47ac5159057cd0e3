/*
 * Carries a location search query, an optional reference point and cursor paging arguments, and
 * writes them as GraphQL input. Only query is mandatory; every other field is emitted only when
 * its Input is defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class GeoLocationSearchArgs(
  val query: String,
  val referencePoint: Input<GeoPointInput?> = Input.absent(),
  val first: Input<Int?> = Input.absent(),
  val last: Input<Int?> = Input.absent(),
  val before: Input<String?> = Input.absent(),
  val after: Input<String?> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeString("query", query)
    if (referencePoint.defined) {
      // A defined Input holding null gives a null marshaller here, so a null object is passed to
      // the writer, unlike an absent Input, which omits the key.
      writer.writeObject("referencePoint", referencePoint.value?.marshaller())
    }
    if (first.defined) {
      writer.writeInt("first", first.value)
    }
    if (last.defined) {
      writer.writeInt("last", last.value)
    }
    if (before.defined) {
      writer.writeString("before", before.value)
    }
    if (after.defined) {
      writer.writeString("after", after.value)
    }
  }
}
