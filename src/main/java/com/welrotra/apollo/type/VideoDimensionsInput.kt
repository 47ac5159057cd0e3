/*
 * Carries a video's width and height in pixels as a GraphQL input object, writing both as integer
 * fields under their property names.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class VideoDimensionsInput(
  val widthPx: Int,
  val heightPx: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("widthPx", widthPx)
    writer.writeInt("heightPx", heightPx)
  }
}
