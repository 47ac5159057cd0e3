/*
 * Describes a bookmark to create: contentId is required and always written as a custom scalar,
 * while contentType is written only when defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateBookmarkInput(
  val contentId: String,
  val contentType: Input<BookmarkType> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("contentId", CustomType.NEXTDOORID, contentId)
    if (contentType.defined) {
      // A defined but null contentType passes null here rather than being skipped.
      writer.writeString("contentType", contentType.value?.rawValue)
    }
  }
}
