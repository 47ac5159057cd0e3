/*
 * Builds the GraphQL input object for creating a post and serializes it through Apollo's input
 * marshaller. Each optional field is wrapped in Input, and marshaller() writes a field only when
 * it is defined. Absent fields are therefore left out of the request, while defined fields holding
 * null are sent as explicit nulls. postSource is the one plain required property, and nested
 * objects and lists hand off to their own marshallers.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The four boolean flags default to Input.optional(false), which counts as defined, so they are
 * sent as false unless the caller passes Input.absent(). All other Input fields default to absent
 * and are omitted.
 */
data class CreatePostInput(
  val groupId: Input<String> = Input.absent(),
  val neighborhoodId: Input<String> = Input.absent(),
  val distributedVersion: Input<String> = Input.absent(),
  val body: Input<String> = Input.absent(),
  val subject: Input<String> = Input.absent(),
  val postType: Input<PostType> = Input.absent(),
  val closedReplies: Input<Boolean> = Input.optional(false),
  val leads_group: Input<Boolean> = Input.optional(false),
  val postSource: PostSource,
  val category: Input<PostCategory> = Input.absent(),
  val metadata: Input<MetadataInput> = Input.absent(),
  val contentLengthWarning: Input<Boolean> = Input.optional(false),
  val nearbySelectiveHoods: Input<List<String>> = Input.absent(),
  val creationTimeUsec: Input<String> = Input.absent(),
  val attachments: Input<List<AttachmentsInput>> = Input.absent(),
  val editCheck: Input<Boolean> = Input.optional(false),
  val reminderVersion: Input<Int> = Input.absent(),
  val poll: Input<PollInput> = Input.absent(),
  val privacyPolicyVersion: Input<String> = Input.absent(),
  val repostItemId: Input<String> = Input.absent()
) : InputType {
  /**
   * Keys are written in declaration order, and each key is written at most once per call.
   */
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      if (groupId.defined) {
        // ID-typed fields use writeCustom with a custom scalar type, so the client's adapter for
        // that scalar encodes the value instead of it being written as a bare string.
        writer.writeCustom("groupId", com.welrotra.apollo.type.CustomType.NEXTDOORID, groupId.value)
      }
      if (neighborhoodId.defined) {
        writer.writeCustom("neighborhoodId", com.welrotra.apollo.type.CustomType.NEXTDOORID, neighborhoodId.value)
      }
      if (distributedVersion.defined) {
        writer.writeString("distributedVersion", distributedVersion.value)
      }
      if (body.defined) {
        writer.writeString("body", body.value)
      }
      if (subject.defined) {
        writer.writeString("subject", subject.value)
      }
      if (postType.defined) {
        // Enums are sent as their rawValue. A defined Input holding null gives a null rawValue,
        // which is written as an explicit null.
        writer.writeString("postType", postType.value?.rawValue)
      }
      if (closedReplies.defined) {
        writer.writeBoolean("closedReplies", closedReplies.value)
      }
      if (leads_group.defined) {
        writer.writeBoolean("leads_group", leads_group.value)
      }
      // There is no defined check because postSource is a non-null, non-Input property and so is
      // always present.
      writer.writeString("postSource", postSource.rawValue)
      if (category.defined) {
        writer.writeString("category", category.value?.rawValue)
      }
      if (metadata.defined) {
        // A defined but null metadata passes a null marshaller, which writes the field as null
        // rather than skipping it.
        writer.writeObject("metadata", metadata.value?.marshaller())
      }
      if (contentLengthWarning.defined) {
        writer.writeBoolean("contentLengthWarning", contentLengthWarning.value)
      }
      if (nearbySelectiveHoods.defined) {
        // A null list is written as null. Otherwise the ListWriter writes each element as the
        // custom ID scalar, in list order. The !! is reached only after the null check on the same
        // property.
        writer.writeList("nearbySelectiveHoods", if (nearbySelectiveHoods.value == null) null else InputFieldWriter.ListWriter { listItemWriter ->
          nearbySelectiveHoods.value!!.forEach { listItemWriter.writeCustom(com.welrotra.apollo.type.CustomType.NEXTDOORID, it) }
        })
      }
      if (creationTimeUsec.defined) {
        // The value is a String, but it is encoded through the date-time custom scalar adapter.
        writer.writeCustom("creationTimeUsec", com.welrotra.apollo.type.CustomType.ISO8601ZONEDDATETIME, creationTimeUsec.value)
      }
      if (attachments.defined) {
        // Each attachment is written as a nested object using its own marshaller(), in list order.
        writer.writeList("attachments", if (attachments.value == null) null else InputFieldWriter.ListWriter { listItemWriter ->
          attachments.value!!.forEach { listItemWriter.writeObject(it.marshaller()) }
        })
      }
      if (editCheck.defined) {
        writer.writeBoolean("editCheck", editCheck.value)
      }
      if (reminderVersion.defined) {
        writer.writeInt("reminderVersion", reminderVersion.value)
      }
      if (poll.defined) {
        writer.writeObject("poll", poll.value?.marshaller())
      }
      if (privacyPolicyVersion.defined) {
        writer.writeString("privacyPolicyVersion", privacyPolicyVersion.value)
      }
      if (repostItemId.defined) {
        writer.writeCustom("repostItemId", com.welrotra.apollo.type.CustomType.NEXTDOORID, repostItemId.value)
      }
    }
  }
}
