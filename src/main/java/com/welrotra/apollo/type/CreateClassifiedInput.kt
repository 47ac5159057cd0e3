/*
 * Turns the fields for creating a classified into GraphQL input through Apollo's marshaller.
 * Required fields are always written, while each Input-wrapped field is written only when defined,
 * so a field left at its Input.absent() default is left out of the request.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Fields to create a new classified.
 */
data class CreateClassifiedInput(
        val audienceType: ClassifiedAudienceType,
        val audienceIds: Input<List<Int>> = Input.absent(),
        val currency: String,
        val title: String,
        val description: String,
        val topicId: String,
        val nonprofitId: Input<String> = Input.absent(),
        val donationAmount: Input<String> = Input.absent(),
        val donationPercentage: Input<Int> = Input.absent(),
        val price: Input<String> = Input.absent(),
        /** Indicate if the poster is open to best offers on the price or not. */
        val isBestOffer: Input<Boolean> = Input.absent(),
        val imageS3Paths: Input<List<ImageS3Path>> = Input.absent()
) : InputType {
  /**
   * Keys are string literals, so renaming a property does not change the key that is sent.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("audienceType", audienceType.rawValue)
    if (audienceIds.defined) {
      // When audienceIds is defined but holds null, for example from Input.fromNullable(null), the
      // let is skipped and null reaches writeList in place of a list writer.
      writer.writeList("audienceIds", audienceIds.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter ->
        for (item in value) {
          listItemWriter.writeInt(item)
        }
      } })
    }
    writer.writeString("currency", currency)
    writer.writeString("title", title)
    writer.writeString("description", description)
    // The adapter registered for CustomType.NEXTDOORID decides how this String is encoded.
    writer.writeCustom("topicId", CustomType.NEXTDOORID, topicId)
    if (nonprofitId.defined) {
      writer.writeCustom("nonprofitId", CustomType.NEXTDOORID, nonprofitId.value)
    }
    if (donationAmount.defined) {
      writer.writeString("donationAmount", donationAmount.value)
    }
    if (donationPercentage.defined) {
      writer.writeInt("donationPercentage", donationPercentage.value)
    }
    if (price.defined) {
      writer.writeString("price", price.value)
    }
    if (isBestOffer.defined) {
      writer.writeBoolean("isBestOffer", isBestOffer.value)
    }
    if (imageS3Paths.defined) {
      writer.writeList("imageS3Paths", imageS3Paths.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter ->
        for (item in value) {
          // Each ImageS3Path brings its own marshaller, which writes its fields inside this list
          // entry.
          listItemWriter.writeObject(item.marshaller())
        }
      } })
    }
  }
}
