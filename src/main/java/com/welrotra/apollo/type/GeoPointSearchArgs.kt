/*
 * Serializes geo-point search arguments as a GraphQL input object. The point is always written.
 * The paging fields first, last, before and after are written only when their Input wrapper is
 * defined, so absent ones never appear in the request.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class GeoPointSearchArgs(
  val point: GeoPointInput,
  val first: Input<Int> = Input.absent(),
  val last: Input<Int> = Input.absent(),
  val before: Input<String> = Input.absent(),
  val after: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller({
    writer ->
    writer.writeObject("point", point.marshaller())
    // Only Input.absent() skips a field here, and each of the four optional fields is checked
    // separately.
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
  })
}
