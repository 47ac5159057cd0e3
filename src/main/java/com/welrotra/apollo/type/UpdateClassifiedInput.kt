/*
 * Serializes a classified update. classifiedId and version are written every time, and every other
 * field only when its Input is defined, so the object carries just the fields the caller set.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class UpdateClassifiedInput(
    val classifiedId: String,
    val title: Input<String> = Input.absent(),
    val description: Input<String> = Input.absent(),
    val topicId: Input<String> = Input.absent(),
    val price: Input<String> = Input.absent(),
    val isBestOffer: Input<Boolean> = Input.absent(),
    val photos: Input<List<UpdateClassifiedPhotoInput>> = Input.absent(),
    val nonprofitId: Input<String> = Input.absent(),
    val donationAmount: Input<String> = Input.absent(),
    val donationPercentage: Input<Int> = Input.absent(),
    val audienceType: Input<ClassifiedAudienceType> = Input.absent(),
    val version: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("classifiedId", CustomType.NEXTDOORID, classifiedId)
    if (title.defined) {
      writer.writeString("title", title.value)
    }
    if (description.defined) {
      writer.writeString("description", description.value)
    }
    if (topicId.defined) {
      writer.writeCustom("topicId", CustomType.NEXTDOORID, topicId.value)
    }
    if (price.defined) {
      writer.writeString("price", price.value)
    }
    if (isBestOffer.defined) {
      writer.writeBoolean("isBestOffer", isBestOffer.value)
    }
    // Each photo is written as a nested object by its own marshaller, in list order. A defined but
    // null photos value writes null instead of a list.
    if (photos.defined) {
      writer.writeList("photos", photos.value?.let { value ->
        InputFieldWriter.ListWriter {
          value.forEach { listItem ->
            it.writeObject(listItem.marshaller())
          }
        }
      })
    }
    if (nonprofitId.defined) {
      writer.writeCustom("nonprofitId", CustomType.NEXTDOORID, nonprofitId.value)
    }
    if (donationAmount.defined) {
      writer.writeString("donationAmount", donationAmount.value)
    }
    if (donationPercentage.defined) {
      writer.writeInt("donationPercentage", donationPercentage.value)
    }
    if (audienceType.defined) {
      // audienceType is sent as its rawValue, and a defined null is written as null.
      writer.writeString("audienceType", audienceType.value?.rawValue)
    }
    // version has no Input wrapper, so it is written every time. For example,
    // UpdateClassifiedInput("id", version = 3) yields only classifiedId and version.
    writer.writeInt("version", version)
  }
}
