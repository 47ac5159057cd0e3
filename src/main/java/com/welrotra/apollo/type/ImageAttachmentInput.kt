/*
 * Serializes an image attachment. The file object is always written through its own marshaller.
 * The optional name, dimensions, width and height are added only when defined, in declaration
 * order.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ImageAttachmentInput(
  val file: S3ObjectInput,
  val originalFileName: Input<String> = Input.absent(),
  val dimensions: Input<ImageDimensionsInput> = Input.absent(),
  val width: Input<Int> = Input.absent(),
  val height: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller({
    writer ->
    writer.writeObject("file", file.marshaller())
    if (originalFileName.defined) {
      writer.writeString("originalFileName", originalFileName.value)
    }
    if (dimensions.defined) {
      // A defined but null dimensions value passes null to writeObject rather than omitting the
      // field.
      writer.writeObject("dimensions", dimensions.value?.marshaller())
    }
    // Width and height are written independently of dimensions, so a caller may send either form
    // or both.
    if (width.defined) {
      writer.writeInt("width", width.value)
    }
    if (height.defined) {
      writer.writeInt("height", height.value)
    }
  })
}
