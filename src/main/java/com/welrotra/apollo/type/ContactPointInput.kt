/*
 * Serializes one contact point as a GraphQL input object, always writing all three fields because
 * none of them is wrapped in Input.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ContactPointInput(
  val contactPointData: String,
  val contactPointType: ContactPointType,
  val lastUpdateTime: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeString("contactPointData", contactPointData)
    // Sends the enum's rawValue string, not the Kotlin constant itself.
    writer.writeString("contactPointType", contactPointType.rawValue)
    writer.writeCustom("lastUpdateTime", CustomType.ISO8601ZONEDDATETIME, lastUpdateTime)
  }
}
