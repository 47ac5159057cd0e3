/*
 * Builds the GraphQL input for editing a post. Only postId is required; every other field is an
 * Input that defaults to absent. The marshaller writes postId first, then writes each other field
 * only when its Input is defined, so unset fields are left out of the request rather than sent as
 * null. Metadata and attachment items are written through their own marshallers.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 *  Input for editing a post.
 */
data class EditPostInput(
  /**
   *  Id of the post to edit.
   */
  val postId: String,
  /**
   *  Post subject.
   */
  val subject: Input<String> = Input.absent(),
  /**
   *  Post text.
   */
  val body: Input<String> = Input.absent(),
  /**
   *  Metadata of the post.
   */
  val metadata: Input<MetadataInput> = Input.absent(),
  /**
   *  Category of the post.
   */
  val category: Input<PostCategory> = Input.absent(),
  val attachments: Input<List<AttachmentsInput>> = Input.absent(),
  val editAttachments: Input<List<EditAttachmentsInput>> = Input.absent(),
  /**
   *  Post markdown text.
   */
  val markdownBody: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
    if (subject.defined) {
      writer.writeString("subject", subject.value)
    }
    if (body.defined) {
      writer.writeString("body", body.value)
    }
    if (metadata.defined) {
      writer.writeObject("metadata", metadata.value?.marshaller())
    }
    if (category.defined) {
      // The enum is sent as its rawValue, and a defined Input that holds null writes null.
      writer.writeString("category", category.value?.rawValue)
    }
    if (attachments.defined) {
      // A null list skips the ListWriter and writes null; otherwise each item is written in order
      // through its own marshaller.
      writer.writeList("attachments", attachments.value?.let { items ->
        InputFieldWriter.ListWriter { listItemWriter ->
          items.forEach { listItemWriter.writeObject(it.marshaller()) }
        }})
    }
    if (editAttachments.defined) {
      writer.writeList("editAttachments", editAttachments.value?.let { items ->
        InputFieldWriter.ListWriter { listItemWriter ->
          items.forEach { listItemWriter.writeObject(it.marshaller()) }
        }})
    }
    if (markdownBody.defined) {
      writer.writeString("markdownBody", markdownBody.value)
    }
  }
}
