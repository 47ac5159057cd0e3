/*
 * Builds the GraphQL input for creating an event and writes it through Apollo's
 * InputFieldMarshaller when a mutation sends its variables. Plain-typed fields are always written.
 * Each Input-wrapped field is written only when it is defined, so an absent value is left out of
 * the payload, while a defined null is sent as null. The location and image inputs are written as
 * nested objects by their own marshallers.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateEventInput(
  val title: String,
  val location: EventLocationInput,
  val announceToNeighbors: Boolean,
  val category: Input<EventCategory> = Input.absent(),
  val description: Input<String> = Input.absent(),
  val startTime: String,
  val endTime: Input<String> = Input.absent(),
  val groupId: Input<String> = Input.absent(),
  val neighborhoodId: Input<String> = Input.absent(),
  val audienceType: Input<AudienceType> = Input.absent(),
  val nearbySelectiveHoods: List<String>,
  val isPublic: Boolean,
  val stockPhoto: Input<EventStockPhoto> = Input.absent(),
  val imageS3Paths: Input<EventImageAttachmentInput> = Input.absent(),
  val shouldUpdateAuthor: Input<Boolean> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("title", title)
    writer.writeObject("location", location.marshaller())
    writer.writeBoolean("announceToNeighbors", announceToNeighbors)
    if (category.defined) {
      // Enum fields are sent as their rawValue string, and a defined but null enum is written as
      // null.
      writer.writeString("category", category.value?.rawValue)
    }
    if (description.defined) {
      writer.writeString("description", description.value)
    }
    // Time and id fields use writeCustom with their CustomType, so the adapter the client
    // registers for that scalar converts the String.
    writer.writeCustom("startTime", CustomType.ISO8601ZONEDDATETIME, startTime)
    if (endTime.defined) {
      writer.writeCustom("endTime", CustomType.ISO8601ZONEDDATETIME, endTime.value)
    }
    if (groupId.defined) {
      writer.writeCustom("groupId", CustomType.NEXTDOORID, groupId.value)
    }
    if (neighborhoodId.defined) {
      writer.writeCustom("neighborhoodId", CustomType.NEXTDOORID, neighborhoodId.value)
    }
    if (audienceType.defined) {
      writer.writeString("audienceType", audienceType.value?.rawValue)
    }
    // The list is always written, even when empty, and each entry is tagged with the id custom
    // type.
    writer.writeList("nearbySelectiveHoods") { listItemWriter ->
      for (nearbySelectiveHoodsItem in nearbySelectiveHoods) {
        listItemWriter.writeCustom(CustomType.NEXTDOORID, nearbySelectiveHoodsItem)
      }
    }
    writer.writeBoolean("isPublic", isPublic)
    if (stockPhoto.defined) {
      writer.writeString("stockPhoto", stockPhoto.value?.rawValue)
    }
    if (imageS3Paths.defined) {
      // A defined null here writes null, because the safe call skips the nested marshaller.
      writer.writeObject("imageS3Paths", imageS3Paths.value?.marshaller())
    }
    if (shouldUpdateAuthor.defined) {
      writer.writeBoolean("shouldUpdateAuthor", shouldUpdateAuthor.value)
    }
  }
}
