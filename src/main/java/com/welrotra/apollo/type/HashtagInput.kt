/*
 * Writes a hashtag as a GraphQL input object holding its text, start index and length. All three
 * are required and always sent.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class HashtagInput(
  val text: String,
  val startIndex: Int,
  val length: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller({
    writer ->
    writer.writeString("text", text)
    writer.writeInt("startIndex", startIndex)
    writer.writeInt("length", length)
  })
}
