/*
 * Holds up to three optional attachment inputs and writes them as a GraphQL input object. Each
 * field defaults to Input.absent(), and marshaller() writes only the defined ones, handing each to
 * that attachment's own marshaller.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AttachmentsInput(
  val imageAttachment: Input<ImageAttachmentInput> = Input.absent(),
  val videoAttachment: Input<VideoAttachmentInput> = Input.absent(),
  val documentAttachment: Input<DocumentAttachmentInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (imageAttachment.defined) {
      // A defined attachment whose value is null still reaches writeObject, with a null
      // marshaller. An absent one is skipped.
      writer.writeObject("imageAttachment", imageAttachment.value?.marshaller())
    }
    if (videoAttachment.defined) {
      writer.writeObject("videoAttachment", videoAttachment.value?.marshaller())
    }
    if (documentAttachment.defined) {
      writer.writeObject("documentAttachment", documentAttachment.value?.marshaller())
    }
  }
}
