/*
 * Carries five optional string fields and serializes them as a GraphQL input object; the
 * marshaller checks each field's defined flag, so absent fields are left out of the request
 * instead of being sent.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CtaCardInput(
  val clickUrl: Input<String> = Input.absent(),
  val imageUrl: Input<String> = Input.absent(),
  val largeImageUrl: Input<String> = Input.absent(),
  val cta: Input<String> = Input.absent(),
  val body: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clickUrl.defined) {
      // A defined field whose value is null is still written, so the key goes out as an explicit
      // null rather than being left out.
      writer.writeString("clickUrl", clickUrl.value)
    }
    if (imageUrl.defined) {
      writer.writeString("imageUrl", imageUrl.value)
    }
    if (largeImageUrl.defined) {
      writer.writeString("largeImageUrl", largeImageUrl.value)
    }
    if (cta.defined) {
      writer.writeString("cta", cta.value)
    }
    if (body.defined) {
      writer.writeString("body", body.value)
    }
  }
}
