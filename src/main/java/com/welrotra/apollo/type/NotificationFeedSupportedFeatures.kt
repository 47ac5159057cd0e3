/*
 * Describes optional notification feed capabilities; isSectionsEnabled defaults to absent, so the
 * field is left out entirely unless the caller defines it.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NotificationFeedSupportedFeatures(
  val isSectionsEnabled: Input<Boolean> = Input.absent()
) : InputType {
  override fun marshaller() = InputFieldMarshaller {
    if (isSectionsEnabled.defined) {
        it.writeBoolean("isSectionsEnabled", isSectionsEnabled.value)
      }
  }
}
