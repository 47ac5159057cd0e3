/*
 * Builds a GraphQL input object for post search: query and requestId are always written, and each
 * Input field is written only when defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PostSearchArgs(
  val query: String,
  val requestId: String,
  val clientContextId: Input<String> = Input.absent(),
  val searchSessionId: Input<String> = Input.absent(),
  val cursor: Input<String> = Input.absent(),
  val enableSpellCorrection: Input<Boolean> = Input.optional(true)
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("query", query)
    writer.writeString("requestId", requestId)
    // Input.absent() leaves the key out entirely, while a defined Input is written even if its
    // value is null.
    if (clientContextId.defined) {
      writer.writeString("clientContextId", clientContextId.value)
    }
    if (searchSessionId.defined) {
      writer.writeString("searchSessionId", searchSessionId.value)
    }
    if (cursor.defined) {
      writer.writeString("cursor", cursor.value)
    }
    // Because the default is optional(true), true is sent unless the caller passes Input.absent().
    if (enableSpellCorrection.defined) {
      writer.writeBoolean("enableSpellCorrection", enableSpellCorrection.value)
    }
  }
}
