/*
 * Names a poll and one of its options for a GraphQL vote input; both IDs are written as the
 * generated custom scalar type rather than plain strings.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class VotePollInput(
  val pollId: String,
  val pollOptionId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("pollId", CustomType.NEXTDOORID, pollId)
    writer.writeCustom("pollOptionId", CustomType.NEXTDOORID, pollOptionId)
  }
}
