/*
 * Wraps one required string as a GraphQL input object. The marshaller writes
 * selectedAutoplayOption unconditionally under that field name, so it is always present in the
 * request.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class UpdateVideoAutoplayPreferenceInput(
  val selectedAutoplayOption: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("selectedAutoplayOption", selectedAutoplayOption)
    }
  }
}
