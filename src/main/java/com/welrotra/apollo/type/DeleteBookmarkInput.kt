package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteBookmarkInput(
  val contentId: String,
  val contentType: Input<BookmarkType> = Input.absent()
) : InputType {
  /**
   * contentId is required and always written as a WelrotraID scalar; contentType is written as its
   * enum raw value only when defined.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("contentId", CustomType.NEXTDOORID, contentId)
    if (contentType.defined) {
      writer.writeString("contentType", contentType.value?.rawValue)
    }
  }
}
