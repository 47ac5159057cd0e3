/*
 * Builds the input for editing a comment: a required comment id plus an optional body, metadata,
 * new attachments and attachment edits. Each list entry, including EditAttachmentsInput items, is
 * written by its own marshaller.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditCommentInput(
  val commentId: String,
  val body: Input<String> = Input.absent(),
  val metadata: Input<MetadataInput> = Input.absent(),
  val attachments: Input<List<AttachmentsInput>> = Input.absent(),
  val editAttachments: Input<List<EditAttachmentsInput>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("commentId", CustomType.NEXTDOORID, commentId)
    if (body.defined) {
      writer.writeString("body", body.value)
    }
    if (metadata.defined) {
      writer.writeObject("metadata", metadata.value?.marshaller())
    }
    if (attachments.defined) {
      // A list that is defined but null makes let return null, so no ListWriter is created. An
      // empty list gives a ListWriter that writes no items.
      writer.writeList("attachments", attachments.value?.let { _value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          _value.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      })
    }
    if (editAttachments.defined) {
      writer.writeList("editAttachments", editAttachments.value?.let { _value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          _value.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      })
    }
  }
}
