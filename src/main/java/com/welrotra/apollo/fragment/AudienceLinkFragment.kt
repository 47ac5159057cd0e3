/*
 * Maps a GraphQL AudienceLink fragment to a Kotlin data class and back, through a companion invoke
 * that reads from a ResponseReader, a Mapper that wraps invoke, and a marshaller that writes the
 * fields out. Both directions index the shared RESPONSE_FIELDS array by position. Unlike the other
 * fields, legacyId is nullable and travels as a custom scalar, while type is an enum carried as
 * its raw string.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.AudienceLinkType
import com.welrotra.apollo.type.CustomType

data class AudienceLinkFragment(
  val __typename: String = "AudienceLink",
  val legacyId: String?,
  /**
   * The location to link to; can be a URL
   */
  val href: String,
  /**
   * The text to display to the user as a link
   */
  val title: String,
  /**
   * Enumerable that describes the type of link
   */
  val type: AudienceLinkType
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // legacyId takes the custom-type path declared with CustomType.LEGACYINTID, and its value
      // may be null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[2], href)
      writer.writeString(RESPONSE_FIELDS[3], title)
      // The enum is written as its rawValue string, the inverse of the safeValueOf lookup in
      // invoke.
      writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.LEGACYINTID,
          null),
      ResponseField.forString("href", "href", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment AudienceLinkFragment on AudienceLink {\n" +
        "  __typename\n" +
        "  legacyId\n" +
        "  href\n" +
        "  title\n" +
        "  type\n" +
        "}"

    operator fun invoke(reader: ResponseReader): AudienceLinkFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // There is no !! here because legacyId is the one field declared nullable, through the true
      // argument in RESPONSE_FIELDS, so a missing value stays null.
      val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
      val href = reader.readString(RESPONSE_FIELDS[2])!!
      val title = reader.readString(RESPONSE_FIELDS[3])!!
      // type is read as a plain string and turned into an AudienceLinkType by safeValueOf below.
      val type = reader.readString(RESPONSE_FIELDS[4])!!
      return AudienceLinkFragment(
        __typename = __typename,
        legacyId = legacyId,
        href = href,
        title = title,
        type = AudienceLinkType.safeValueOf(type)
      )
    }

    fun Mapper(): ResponseFieldMapper<AudienceLinkFragment> {
      return ResponseFieldMapper { responseReader ->
        AudienceLinkFragment.invoke(responseReader)
      }
    }
  }
}
