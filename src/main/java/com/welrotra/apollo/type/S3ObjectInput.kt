/*
 * Carries a stored object's bucket key, path and checksum as a GraphQL input, written as three
 * required string fields in that order.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class S3ObjectInput(
  val s3BucketKey: String,
  val s3Path: String,
  val checksum: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      writer.writeString("s3BucketKey", s3BucketKey)
      writer.writeString("s3Path", s3Path)
      writer.writeString("checksum", checksum)
    }
  }
}
