/*
 * Turns an event update into a GraphQL input object. The marshaller always writes the plain fields
 * and writes each Input-wrapped field only when it is defined, so a caller can either leave a
 * field untouched or send a value for it. IDs and times go through custom scalar types, enums go
 * through their raw values, and nested objects go through their own marshallers.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateEventInput(
  val id: kotlin.String,
  val title: kotlin.String,
  val location: EventLocationInput,
  val announceToNeighbors: kotlin.Boolean,
  val category: Input<EventCategory> = Input.absent(),
  val description: Input<kotlin.String> = Input.absent(),
  val startTime: kotlin.String,
  val endTime: Input<kotlin.String> = Input.absent(),
  val groupId: Input<kotlin.String> = Input.absent(),
  val neighborhoodId: Input<kotlin.String> = Input.absent(),
  val audienceType: Input<AudienceType> = Input.absent(),
  val nearbySelectiveHoods: kotlin.collections.List<kotlin.String>,
  val isPublic: kotlin.Boolean,
  val stockPhoto: Input<EventStockPhoto> = Input.absent(),
  val imageS3Paths: Input<EventImageAttachmentInput> = Input.absent(),
  val shouldUpdateAuthor: Input<kotlin.Boolean> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    // id, groupId, neighborhoodId and each nearby hood ID are written as the NEXTDOORID custom
    // scalar, not as plain strings.
    it.writeCustom("id", CustomType.NEXTDOORID, id)
    it.writeString("title", title)
    it.writeObject("location", location.marshaller())
    it.writeBoolean("announceToNeighbors", announceToNeighbors)
    if (category.defined) {
      // Enum inputs send their rawValue; a defined input holding null sends a null string.
      it.writeString("category", category.value?.rawValue)
    }
    if (description.defined) {
      it.writeString("description", description.value)
    }
    // startTime is required and always written; endTime is written only when defined, and both use
    // the zoned date-time scalar.
    it.writeCustom("startTime", CustomType.ISO8601ZONEDDATETIME, startTime)
    if (endTime.defined) {
      it.writeCustom("endTime", CustomType.ISO8601ZONEDDATETIME, endTime.value)
    }
    if (groupId.defined) {
      it.writeCustom("groupId", CustomType.NEXTDOORID, groupId.value)
    }
    if (neighborhoodId.defined) {
      it.writeCustom("neighborhoodId", CustomType.NEXTDOORID, neighborhoodId.value)
    }
    if (audienceType.defined) {
      it.writeString("audienceType", audienceType.value?.rawValue)
    }
    // The list is always written, so an empty list sends an empty array and the field is not left
    // out.
    it.writeList("nearbySelectiveHoods") { listItemWriter ->
            nearbySelectiveHoods.forEach { hoodId ->
              listItemWriter.writeCustom(CustomType.NEXTDOORID, hoodId)
            }
          }
    it.writeBoolean("isPublic", isPublic)
    if (stockPhoto.defined) {
      it.writeString("stockPhoto", stockPhoto.value?.rawValue)
    }
    if (imageS3Paths.defined) {
      it.writeObject("imageS3Paths", imageS3Paths.value?.marshaller())
    }
    if (shouldUpdateAuthor.defined) {
      it.writeBoolean("shouldUpdateAuthor", shouldUpdateAuthor.value)
    }
  }
}
