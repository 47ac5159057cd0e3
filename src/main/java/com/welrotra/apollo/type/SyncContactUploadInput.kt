/*
 * Builds the input for syncing one device contact, writing its three required fields every time.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SyncContactUploadInput(
  val deviceId: String,
  val localContactId: String,
  val contactPoints: kotlin.collections.List<ContactPointInput>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("deviceId", deviceId)
    it.writeString("localContactId", localContactId)
    // Each contact point writes itself through its own marshaller as a nested object, in list
    // order; an empty list is sent as an empty array.
    it.writeList("contactPoints") { listItemWriter ->
      contactPoints.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }
}
