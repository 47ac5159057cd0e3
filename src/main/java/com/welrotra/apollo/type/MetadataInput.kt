/*
 * Turns optional post metadata into a GraphQL input object for Apollo. Each property is an Input
 * wrapper, and marshaller() returns a lambda that the Apollo writer runs later, writing only the
 * fields whose Input is defined. List fields are written through a ListWriter that marshals each
 * element with its own marshaller. The nested card is written through its marshaller and the enum
 * through its rawValue. A field left at Input.absent() is left out entirely, while a defined field
 * that holds null passes null to the writer.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class MetadataInput(
  val links: Input<List<SmartLinkInput>> = Input.absent(),
  val tags: Input<List<TagInput>> = Input.absent(),
  val hashtags: Input<List<HashtagInput>> = Input.absent(),
  val ctaCard: Input<CtaCardInput> = Input.absent(),
  val interestsCrossPostScope: Input<InterestsCrossPostScope> = Input.absent(),
  val isIntroPost: Input<Boolean> = Input.absent(),
  val geoTags: Input<List<GeoTagInput>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      if (links.defined) {
        // forEach writes elements in list order, so the server receives them in the order the
        // caller supplied.
        writer.writeList("links", links.value?.let { listItems ->
          InputFieldWriter.ListWriter { listItemWriter ->
            listItems.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        })
      }
      if (tags.defined) {
        writer.writeList("tags", tags.value?.let { listItems ->
          InputFieldWriter.ListWriter { listItemWriter ->
            listItems.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        })
      }
      if (hashtags.defined) {
        writer.writeList("hashtags", hashtags.value?.let { listItems ->
          InputFieldWriter.ListWriter { listItemWriter ->
            listItems.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        })
      }
      if (ctaCard.defined) {
        writer.writeObject("ctaCard", ctaCard.value?.marshaller())
      }
      if (interestsCrossPostScope.defined) {
        writer.writeString("interestsCrossPostScope", interestsCrossPostScope.value?.rawValue)
      }
      if (isIntroPost.defined) {
        writer.writeBoolean("isIntroPost", isIntroPost.value)
      }
      if (geoTags.defined) {
        writer.writeList("geoTags", geoTags.value?.let { listItems ->
          InputFieldWriter.ListWriter { listItemWriter ->
            listItems.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        })
      }
    }
  }
}
