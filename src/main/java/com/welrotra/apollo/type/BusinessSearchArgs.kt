/*
 * Holds business search arguments and writes them as GraphQL input variables. The query and
 * requestId fields are written unconditionally. Each optional field is written only when its Input
 * is defined, so absent ones are left out of the variables.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input type for business search
 */
data class BusinessSearchArgs(
  val query: String,
  val requestId: String,
  /**
   * Optional
   */
  val clientContextId: Input<String> = Input.absent(),
  /**
   * Optional
   */
  val searchSessionId: Input<String> = Input.absent(),
  /**
   * Optional
   */
  val cursor: Input<String> = Input.absent(),
  /**
   * Optional
   */
  val enableSpellCorrection: Input<Boolean> = Input.optional(true)
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("query", query)
    writer.writeString("requestId", requestId)
    if (clientContextId.defined) {
      writer.writeString("clientContextId", clientContextId.value)
    }
    if (searchSessionId.defined) {
      writer.writeString("searchSessionId", searchSessionId.value)
    }
    if (cursor.defined) {
      writer.writeString("cursor", cursor.value)
    }
    // This defaults to a defined true, so unlike the other optional fields it is sent unless the
    // caller passes Input.absent().
    if (enableSpellCorrection.defined) {
      writer.writeBoolean("enableSpellCorrection", enableSpellCorrection.value)
    }
  }
}
