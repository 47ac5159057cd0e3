package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * GraphQL input for an experiment exposure event. experimentName: The name of the experiment.
 * experimentRevisionName: The revision name of the experiment. treatmentGroupName: The name of the
 * experiment treatment group. exposureTimestamp: The time the experiment was exposed to the user, written
 * as an ISO-8601 zoned date-time and left out when absent.
 */
data class LaunchControlExposureEventInput(
    val experimentName: String,
    val experimentRevisionName: String,
    val treatmentGroupName: String,
    val exposureTimestamp: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("experimentName", experimentName)
    it.writeString("experimentRevisionName", experimentRevisionName)
    it.writeString("treatmentGroupName", treatmentGroupName)
    // Only a defined timestamp is written; an absent one leaves the field out of the payload.
    if (exposureTimestamp.defined) {
      // Written through the custom scalar adapter for ISO-8601 zoned date-times, not as a plain
      // string.
      it.writeCustom("exposureTimestamp", CustomType.ISO8601ZONEDDATETIME, exposureTimestamp.value)
    }
  }
}
