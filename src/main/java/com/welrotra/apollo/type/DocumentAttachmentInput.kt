/*
 * Describes an uploaded document whose two fields are both required and are always written.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DocumentAttachmentInput(
  val file: S3ObjectInput,
  val originalFileName: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeObject("file", file.marshaller())
    writer.writeString("originalFileName", originalFileName)
  }
}
