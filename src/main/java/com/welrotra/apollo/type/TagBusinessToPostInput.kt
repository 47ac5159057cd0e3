/*
 * Builds the GraphQL input object for tagging a business on a post, with the same fields as
 * TagBusinessToCommentInput except commentId. postId is always written; each optional field is
 * written only when its Input is defined, and is otherwise omitted.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class TagBusinessToPostInput(
    val postId: String,
    val businessId: Input<String?> = Input.absent(),
    val pageId: Input<String?> = Input.absent(),
    val initSource: Input<TagInitSource?> = Input.absent(),
    val shareComment: Input<Boolean?> = Input.absent(),
    val autoShare: Input<Boolean?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
    if (businessId.defined) {
      writer.writeCustom("businessId", CustomType.NEXTDOORID, businessId.value)
    }
    if (pageId.defined) {
      writer.writeCustom("pageId", CustomType.NEXTDOORID, pageId.value)
    }
    // initSource goes out as its enum rawValue through writeString, not as a custom scalar.
    if (initSource.defined) {
      writer.writeString("initSource", initSource.value?.rawValue)
    }
    if (shareComment.defined) {
      writer.writeBoolean("shareComment", shareComment.value)
    }
    if (autoShare.defined) {
      writer.writeBoolean("autoShare", autoShare.value)
    }
  }
}
