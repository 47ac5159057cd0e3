/*
 * Writes the mutation's single variable, input, as a nested object whose fields come from the
 * input's own marshaller. marshal declares IOException for Java callers.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class SubmitModerationChoiceMutationVariablesMarshaller(private val mutation: SubmitModerationChoiceMutation) :
    InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
