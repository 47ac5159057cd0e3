/*
 * Carries one optional feature flag for the digest feed and writes it as a boolean only when it is
 * defined.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DigestFeedSupportedFeatures(
  val isRedesignEnabled: Input<Boolean?> = Input.absent()
) : InputType {
  @Suppress("UNCHECKED_CAST")
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (isRedesignEnabled.defined) {
      // The cast only restates the declared type, Boolean?, so it cannot fail.
      writer.writeBoolean("isRedesignEnabled", isRedesignEnabled.value as Boolean?)
    }
  }
}
