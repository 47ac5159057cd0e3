/*
 * Describes a video attachment as a GraphQL input object. The marshaller nests the required
 * S3ObjectInput file by delegating to that object's own marshaller, then writes originalFileName.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class VideoAttachmentInput(
  val file: S3ObjectInput,
  val originalFileName: String,
  val dimensions: Input<VideoDimensionsInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeObject("file", file.marshaller())
      writer.writeString("originalFileName", originalFileName)
      // dimensions is written only when defined. A defined Input holding null passes a null
      // marshaller, which writes an explicit null for the field.
      if (dimensions.defined) {
        writer.writeObject("dimensions", dimensions.value?.marshaller())
      }
    }
  }
}
