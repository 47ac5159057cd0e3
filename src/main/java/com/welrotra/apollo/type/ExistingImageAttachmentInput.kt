package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * A reference to an image that has already been uploaded.
 */
data class ExistingImageAttachmentInput(
  /**
   * The resourceId for the given image.
   */
  val resourceId: String,
  /**
   * The URL of the attachment.
   */
  val url: Input<String> = Input.absent(),
  /**
   * The width of the image.
   */
  val width: Input<Int> = Input.absent(),
  /**
   * The height of the image.
   */
  val height: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // resourceId is non-null and always written.
      writer.writeString("resourceId", resourceId)
      // Each optional field is written only when defined. An absent value omits the key, while a
      // defined null writes an explicit null, so the server can tell them apart.
      if (url.defined) {
        writer.writeString("url", url.value as String?)
      }
      if (width.defined) {
        writer.writeInt("width", width.value as Int?)
      }
      if (height.defined) {
        writer.writeInt("height", height.value as Int?)
      }
    }
  }
}
