/*
 * Holds the input for creating a comment on a post and turns it into GraphQL variables through a
 * marshaller. Required fields are always written, while each optional field is written only when
 * its Input is defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CreateCommentInput(
  val body: String,
  val metadata: MetadataInput,
  val postId: String,
  val parentCommentId: Input<String> = Input.absent(),
  val attachments: Input<List<AttachmentsInput>> = Input.absent(),
  val editCheck: Input<Boolean> = Input.optional(false),
  val reminderVersion: Input<Int> = Input.absent(),
  val businessId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("body", body)
    // The nested metadata object is serialized by its own marshaller.
    writer.writeObject("metadata", metadata.marshaller())
    // Ids are written as a custom scalar type, not as plain strings.
    writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
    if (parentCommentId.defined) {
      writer.writeCustom("parentCommentId", CustomType.NEXTDOORID, parentCommentId.value)
    }
    if (attachments.defined) {
      // A defined but null list passes null to the writer. Otherwise each attachment is written in
      // order by its own marshaller.
      writer.writeList("attachments", attachments.value?.let { list ->
        InputFieldWriter.ListWriter { listItemWriter ->
          list.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
          }
        }
      })
    }
    // editCheck defaults to a defined false, so it is sent unless the caller passes
    // Input.absent().
    if (editCheck.defined) {
      writer.writeBoolean("editCheck", editCheck.value)
    }
    if (reminderVersion.defined) {
      writer.writeInt("reminderVersion", reminderVersion.value)
    }
    if (businessId.defined) {
      writer.writeCustom("businessId", CustomType.NEXTDOORID, businessId.value)
    }
  }
}
