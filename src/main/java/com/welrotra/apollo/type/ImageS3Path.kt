/*
 * Describes an uploaded image by its S3 path, bucket key and original file name as a GraphQL input
 * object.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ImageS3Path(
    val s3Path: String,
    val s3BucketKey: String,
    val originalFileName: String
) : InputType {
  /**
   * All three strings are non-null and always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("s3Path", s3Path)
    it.writeString("s3BucketKey", s3BucketKey)
    it.writeString("originalFileName", originalFileName)
  }
}
