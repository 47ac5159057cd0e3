/*
 * Describes an image file attached to an event as GraphQL input. The marshaller always writes
 * originalFileName and s3Path, then writes s3BucketKey, url and checksum only when their Input is
 * defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EventImageAttachmentInput(
  val originalFileName: String,
  val s3Path: String,
  val s3BucketKey: Input<String> = Input.absent(),
  val url: Input<String> = Input.absent(),
  val checksum: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("originalFileName", originalFileName)
    writer.writeString("s3Path", s3Path)
    // An absent Input leaves the key out of the request, unlike a defined Input that holds null.
    if (s3BucketKey.defined) {
      writer.writeString("s3BucketKey", s3BucketKey.value)
    }
    if (url.defined) {
      writer.writeString("url", url.value)
    }
    if (checksum.defined) {
      writer.writeString("checksum", checksum.value)
    }
  }
}
