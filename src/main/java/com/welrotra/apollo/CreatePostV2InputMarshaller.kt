/*
 * Writes the mutation's variables into Apollo's InputFieldWriter: input as a nested object through
 * its own marshaller, timeZone and commentsMode as strings, and pinnedCommentId as a custom
 * scalar.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welrotra.apollo.type.CustomType

class CreatePostV2InputMarshaller(
  private val mutation: CreatePostV2Mutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
    writer.writeString("timeZone", mutation.timeZone)
    // The enum is sent as its raw string value.
    writer.writeString("commentsMode", mutation.commentsMode.rawValue)
    // Only sent when the optional input was explicitly set
    if (mutation.pinnedCommentId.defined) {
      writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, mutation.pinnedCommentId.value)
    }
  }
}
