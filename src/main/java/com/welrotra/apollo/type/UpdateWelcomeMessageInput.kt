/*
 * Builds a GraphQL input object with five fields, each wrapped in Input, and the marshaller writes
 * a field only when its Input is defined. Fields left at Input.absent() are omitted from the
 * request entirely rather than sent as null.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class UpdateWelcomeMessageInput(
  val status: Input<WelcomeMessageStatus> = Input.absent(),
  val salutation: Input<String> = Input.absent(),
  val subject: Input<String> = Input.absent(),
  val body: Input<String> = Input.absent(),
  val autofill: Input<Boolean> = Input.optional(true)
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (status.defined) {
        // Writes the enum's rawValue string. If status is defined but holds null, an explicit null
        // is written.
        writer.writeString("status", status.value?.rawValue)
      }
      if (salutation.defined) {
        writer.writeString("salutation", salutation.value)
      }
      if (subject.defined) {
        writer.writeString("subject", subject.value)
      }
      if (body.defined) {
        writer.writeString("body", body.value)
      }
      if (autofill.defined) {
        writer.writeBoolean("autofill", autofill.value)
      }
    }
  }
}
