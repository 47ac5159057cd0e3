/*
 * Builds the GraphQL input for a neighbor search. query and requestId are always written, while
 * each optional field is written only when its Input wrapper is defined, so absent fields are left
 * out rather than sent as null.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NeighborSearchArgs(
  val query: String,
  val requestId: String,
  val clientContextId: Input<String> = Input.absent(),
  val searchSessionId: Input<String> = Input.absent(),
  val cursor: Input<String> = Input.absent(),
  val enableSpellCorrection: Input<Boolean> = Input.optional(true)
) : InputType {
  override fun marshaller() = InputFieldMarshaller {
    it.writeString("query", query)
    it.writeString("requestId", requestId)
    if (clientContextId.defined) {
        it.writeString("clientContextId", clientContextId.value)
      }
    if (searchSessionId.defined) {
        it.writeString("searchSessionId", searchSessionId.value)
      }
    if (cursor.defined) {
        it.writeString("cursor", cursor.value)
      }
    // Defaults to Input.optional(true), so spell correction is sent as true unless the caller
    // passes Input.absent() to omit the field.
    if (enableSpellCorrection.defined) {
        it.writeBoolean("enableSpellCorrection", enableSpellCorrection.value)
      }
  }
}
