/*
 * Builds the GraphQL input object for tagging a business on a comment. The marshaller writes
 * postId and commentId as NEXTDOORID custom scalars, then writes each optional field only when its
 * Input is defined. An absent field is left out of the object entirely, while a defined null is
 * passed to the writer as null.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class TagBusinessToCommentInput(
    val postId: String,
    val commentId: String,
    val businessId: Input<String?> = Input.absent(),
    val pageId: Input<String?> = Input.absent(),
    val initSource: Input<TagInitSource?> = Input.absent(),
    val shareComment: Input<Boolean?> = Input.absent(),
    val autoShare: Input<Boolean?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
    writer.writeCustom("commentId", CustomType.NEXTDOORID, commentId)
    if (businessId.defined) {
      writer.writeCustom("businessId", CustomType.NEXTDOORID, businessId.value)
    }
    if (pageId.defined) {
      writer.writeCustom("pageId", CustomType.NEXTDOORID, pageId.value)
    }
    // The enum is sent as its rawValue string, so a defined but null initSource is written as a
    // null string.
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
