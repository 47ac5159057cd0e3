/*
 * Holds the TrackEventFragment GraphQL fragment and converts it to and from an Apollo response.
 * invoke reads fields through a ResponseReader by index into RESPONSE_FIELDS, and marshaller
 * writes them in that same index order. Both depend on the array order staying matched to their
 * indexes. The type field travels as a plain string and is turned back into EventType when read.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.EventType

data class TrackEventFragment(
  val __typename: String = "TrackEvent",
  val type: EventType,
  val name: String,
  val analyticsPayload: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The enum goes out as its rawValue string, which is the form that invoke reads back and
    // passes to EventType.safeValueOf.
    writer.writeString(RESPONSE_FIELDS[1], this.type.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], this.name)
    // This can write null, since analyticsPayload is the only field whose ResponseField is built
    // with nullable set to true.
    writer.writeString(RESPONSE_FIELDS[3], this.analyticsPayload)
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
        false, null), ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null))

    val FRAGMENT_DEFINITION: String = "fragment TrackEventFragment on TrackEvent {\n" +
        "  __typename\n" +
        "  type\n" +
        "  name\n" +
        "  analyticsPayload\n" +
        "}"

    operator fun invoke(reader: ResponseReader): TrackEventFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The string is unwrapped with !! before safeValueOf sees it, so a missing type throws here
      // and never reaches the enum lookup.
      val type = EventType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val analyticsPayload = reader.readString(RESPONSE_FIELDS[3])
      return TrackEventFragment(__typename, type, name, analyticsPayload)
    }

    fun Mapper(): ResponseFieldMapper<TrackEventFragment> =
        ResponseFieldMapper<TrackEventFragment> { responseReader ->
      invoke(responseReader)
    }
  }
}
