/*
 * Serializes the input for untagging a business from a post, writing postId every time and each
 * optional field only when its Input is defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UntagBusinessFromPostInput(
    val postId: String,
    val businessId: Input<String> = Input.absent(),
    val pageId: Input<String> = Input.absent(),
    val initSource: Input<UntagInitSource> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
    // Absent inputs are omitted, while a defined input holding null is still written as null.
    if (businessId.defined) {
      writer.writeCustom("businessId", CustomType.NEXTDOORID, businessId.value)
    }
    if (pageId.defined) {
      writer.writeCustom("pageId", CustomType.NEXTDOORID, pageId.value)
    }
    if (initSource.defined) {
      // The enum is sent as its rawValue string.
      writer.writeString("initSource", initSource.value?.rawValue)
    }
  }
}
