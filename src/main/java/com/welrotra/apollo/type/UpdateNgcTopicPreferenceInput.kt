/*
 * Builds GraphQL input from two required enums, each sent as its raw string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateNgcTopicPreferenceInput(
  val topicType: NgcTopicType,
  val subscriptionState: NgcSubscriptionState
) : InputType {
  /**
   * Both keys are always written since neither field can be absent.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("topicType", topicType.rawValue)
    writer.writeString("subscriptionState", subscriptionState.rawValue)
  }
}
