/*
 * Packs a welcome message's subject, body and autofill flag into a GraphQL input object, writing
 * two string fields and one boolean field in declaration order.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class WelcomeMessageScreenStateInput(
  val subject: String,
  val body: String,
  val autofill: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("subject", subject)
    writer.writeString("body", body)
    writer.writeBoolean("autofill", autofill)
  }
}
