/*
 * Builds the input for muting or unmuting a post. postId is always written through the custom
 * scalar adapter, and mute defaults to a defined true.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MutePostInput(
  val postId: String,
  val mute: Input<Boolean> = Input.optional(true)
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      writer.writeCustom("postId", CustomType.NEXTDOORID, postId)
      // mute is skipped only when the caller passes Input.absent().
      if (mute.defined) {
        writer.writeBoolean("mute", mute.value)
      }
    }
  }
}
