/*
 * Carries an image's pixel width and height as a GraphQL input object.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ImageDimensionsInput(
    val widthPx: Int,
    val heightPx: Int
) : InputType {
  /**
   * Both fields are required, so each is always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeInt("widthPx", widthPx)
    it.writeInt("heightPx", heightPx)
  }
}
