/*
 * Writes the query's recipientId into the request's input fields as an integer under the key
 * recipientId.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class WelcomeMessageToChatVariablesMarshaller(
  private val query: WelcomeMessageToChatQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("recipientId", query.recipientId)
  }
}
