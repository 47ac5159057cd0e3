/*
 * Turns a moderation choice into GraphQL input fields, always writing the content and choice ids
 * and adding notes only when the caller supplied them.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SubmitModerationChoiceInput(
  val contentId: String,
  val choiceId: String,
  val notes: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    // The content id goes through the custom scalar writer rather than writeString, so its
    // encoding follows that scalar's registered adapter.
    it.writeCustom("contentId", CustomType.NEXTDOORID, contentId)
    it.writeString("choiceId", choiceId)
    // An absent notes value leaves the key out of the request entirely, while a defined one is
    // written with whatever value it holds.
    if (notes.defined) {
      it.writeString("notes", notes.value)
    }
  }
}
