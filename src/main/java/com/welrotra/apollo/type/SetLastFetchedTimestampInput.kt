/*
 * Input whose only field, userId, is optional.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SetLastFetchedTimestampInput(
  val userId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      if (userId.defined) {
        writer.writeCustom("userId", CustomType.NEXTDOORID, userId.value)
      }
    }
  }
}
