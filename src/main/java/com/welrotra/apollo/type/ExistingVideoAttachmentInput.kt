package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Representation of a video that is already uploaded
 */
data class ExistingVideoAttachmentInput(
  /**
   * The resourceId for the given video
   */
  val resourceId: String,
  /**
   * The URL of the attachment.
   */
  val url: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // resourceId is non-null and always written.
      writer.writeString("resourceId", resourceId)
      // An absent url omits the key entirely, while a defined null writes an explicit null.
      if (url.defined) {
        writer.writeString("url", url.value as String?)
      }
    }
  }
}
