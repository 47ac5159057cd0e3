/*
 * Carries up to six optional attachment inputs, new or existing, for an edit and turns them into
 * GraphQL input fields. Each property defaults to absent, and the marshaller writes only the ones
 * whose Input is defined. Omitted properties never appear in the output. A property that is
 * defined but null is still written, with a null marshaller.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditAttachmentsInput(
  val imageAttachment: Input<ImageAttachmentInput> = Input.absent(),
  val videoAttachment: Input<VideoAttachmentInput> = Input.absent(),
  val documentAttachment: Input<DocumentAttachmentInput> = Input.absent(),
  val existingImageAttachment: Input<ExistingImageAttachmentInput> = Input.absent(),
  val existingVideoAttachment: Input<ExistingVideoAttachmentInput> = Input.absent(),
  val existingDocumentAttachment: Input<ExistingDocumentAttachmentInput> = Input.absent()
) : InputType {
  /**
   * The six checks are independent, so any mix of fields can be written, including none. An
   * instance with every field absent writes no fields.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (imageAttachment.defined) {
      writer.writeObject("imageAttachment", imageAttachment.value?.marshaller())
    }
    if (videoAttachment.defined) {
      writer.writeObject("videoAttachment", videoAttachment.value?.marshaller())
    }
    if (documentAttachment.defined) {
      writer.writeObject("documentAttachment", documentAttachment.value?.marshaller())
    }
    if (existingImageAttachment.defined) {
      writer.writeObject("existingImageAttachment", existingImageAttachment.value?.marshaller())
    }
    if (existingVideoAttachment.defined) {
      writer.writeObject("existingVideoAttachment", existingVideoAttachment.value?.marshaller())
    }
    if (existingDocumentAttachment.defined) {
      writer.writeObject("existingDocumentAttachment",
          existingDocumentAttachment.value?.marshaller())
    }
  }
}
