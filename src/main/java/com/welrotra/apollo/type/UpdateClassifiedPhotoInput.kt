/*
 * Serializes an optional image path and URL as the GraphQL input for updating a classified photo.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateClassifiedPhotoInput(
  val imageS3Path: Input<ImageS3Path> = Input.absent(),
  val url: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    // An absent value leaves its key out; a defined value is written even when it is null.
    if (imageS3Path.defined) {
      it.writeObject("imageS3Path", imageS3Path.value?.marshaller())
    }
    if (url.defined) {
      it.writeString("url", url.value)
    }
  }
}
