/*
 * Converts a MentionTag GraphQL fragment between an Apollo response and a Kotlin value.
 * RESPONSE_FIELDS lists six fields in a fixed order. invoke reads them by index to build the
 * object, and marshaller writes them back by the same indices, so the array, the reads and the
 * writes must stay in the same order. Mapper wraps invoke for Apollo's mapper interface, and
 * FRAGMENT_DEFINITION holds the query text that selects the same fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.MentionTagType

data class MentionTagFragment(
  val __typename: String = "MentionTag",
  val type: MentionTagType,
  val legacyEntityId: String,
  val displayName: String,
  val startIndex: Int,
  val endIndex: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@MentionTagFragment.__typename)
    // The enum goes out as its rawValue string and is read back through safeValueOf.
    writer.writeString(RESPONSE_FIELDS[1], this@MentionTagFragment.type.rawValue)
    // The cast is needed because writeCustom takes a CustomTypeField, and index 2 was built with
    // forCustomType for CustomType.LEGACYINTID.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
        this@MentionTagFragment.legacyEntityId)
    writer.writeString(RESPONSE_FIELDS[3], this@MentionTagFragment.displayName)
    writer.writeInt(RESPONSE_FIELDS[4], this@MentionTagFragment.startIndex)
    writer.writeInt(RESPONSE_FIELDS[5], this@MentionTagFragment.endIndex)
  }
  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forCustomType("legacyEntityId", "legacyEntityId", null, false,
        CustomType.LEGACYINTID, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forInt("startIndex", "startIndex", null, false, null),
        ResponseField.forInt("endIndex", "endIndex", null, false, null)
    )

    /**
     * trimMargin drops each line's leading whitespace and the '|' margin, leaving the fragment
     * text with its own indentation.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment MentionTagFragment on MentionTag {
        |  __typename
        |  type
        |  legacyEntityId
        |  displayName
        |  startIndex
        |  endIndex
        |}""".trimMargin()

    /**
     * Every field is declared non-null, so each read is forced with !!. A missing or null value
     * throws NullPointerException rather than yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): MentionTagFragment =
      MentionTagFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          type = MentionTagType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          legacyEntityId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField)!!,
          displayName = reader.readString(RESPONSE_FIELDS[3])!!,
          startIndex = reader.readInt(RESPONSE_FIELDS[4])!!,
          endIndex = reader.readInt(RESPONSE_FIELDS[5])!!
      )

    /**
     * The suppression silences the naming warning for a function that starts with a capital
     * letter.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<MentionTagFragment> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
