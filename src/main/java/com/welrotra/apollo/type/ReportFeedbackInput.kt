/*
 * Serializes a feedback report: body and isTesting are always written, while attachments and
 * productArea appear only when defined. Each attachment is serialized by its own marshaller, so
 * nested objects are written recursively.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class ReportFeedbackInput(
  val body: String,
  val attachments: Input<List<AttachmentsInput>> = Input.absent(),
  val productArea: Input<String> = Input.absent(),
  val isTesting: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("body", body)
    if (attachments.defined) {
      // If attachments is defined but holds null, let returns null and the field is written as
      // null rather than as a list.
      writer.writeList("attachments", attachments.value?.let { value_attachments ->
        InputFieldWriter.ListWriter { listItemWriter ->
          for (item_attachments in value_attachments) {
            listItemWriter.writeObject(item_attachments.marshaller())
          }
        }
      })
    }
    if (productArea.defined) {
      writer.writeString("productArea", productArea.value)
    }
      writer.writeBoolean("isTesting", isTesting)
  }
}
