/*
 * Writes the mutation's input as a single nested object under the "input" key, using the
 * marshaller that the input itself supplies.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ClearModerationChoiceMutationInputMarshaller(
    private val mutation: ClearModerationChoiceMutation
) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
