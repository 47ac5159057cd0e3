/*
 * Carries the optional SmartLink fields to a GraphQL request. Each field defaults to absent, and
 * the marshaller writes a field only when it was set, so unset fields never reach the server.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The allowed fields for a SmartLink.
 */
data class SmartLinkInput(
  val title: Input<String?> = Input.absent(),
  val description: Input<String?> = Input.absent(),
  val display_url: Input<String?> = Input.absent(),
  val url: Input<String?> = Input.absent(),
  val image_key: Input<String?> = Input.absent()
) : InputType {
  /**
   * Each check follows one rule: a field set to null is still defined and is written as null,
   * while an absent field is left out of the payload.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (title.defined) {
      writer.writeString("title", title.value as String?)
    }
    if (description.defined) {
      writer.writeString("description", description.value as String?)
    }
    if (display_url.defined) {
      writer.writeString("display_url", display_url.value as String?)
    }
    if (url.defined) {
      writer.writeString("url", url.value as String?)
    }
    if (image_key.defined) {
      writer.writeString("image_key", image_key.value as String?)
    }
  }
}
