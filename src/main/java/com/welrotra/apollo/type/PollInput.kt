/*
 * A GraphQL poll input in which question and optionList are always sent, while description and
 * geomId are sent only when defined, so absent ones are left out.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PollInput(
  val question: String,
  val description: Input<String> = Input.absent(),
  val optionList: List<String>,
  val geomId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("question", question)
    if (description.defined) {
      writer.writeString("description", description.value)
    }
    // Options are written as string items in list order, and an empty list sends an empty
    // optionList.
    writer.writeList("optionList") { listItemWriter -> optionList.forEach { listItemWriter.writeString(it) } }
    if (geomId.defined) {
      writer.writeCustom("geomId", CustomType.NEXTDOORID, geomId.value)
    }
  }
}
