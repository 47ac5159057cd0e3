/*
 * Wraps the supported-features input as a nested object named "supportedFeatures", reusing that
 * type's own marshaller for its fields.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NotificationFeedArgs(
  val supportedFeatures: NotificationFeedSupportedFeatures
) : InputType {
  override fun marshaller() = InputFieldMarshaller {
    it.writeObject("supportedFeatures", supportedFeatures.marshaller())
  }
}
