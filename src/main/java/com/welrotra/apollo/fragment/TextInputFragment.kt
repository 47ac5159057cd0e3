/*
 * Converts a TextInput GraphQL fragment between response data and a Kotlin value, reading and
 * writing six fields in the order given by RESPEONSE_FIELDS. invoke builds an instance from a
 * ResponseReader and marshaller emits the same fields, while Mapper exposes invoke to Apollo.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.TextInputType

data class TextInputFragment(
  val __typename: String = "TextInput",
  val type: TextInputType,
  val name: String,
  val value: String?,
  val enabled: Boolean,
  val showPreview: Boolean,
) {
  fun marshaller() = ResponseFieldMarshaller {
    it.writeString(RESPEONSE_FIELDS[0], __typename)
    // The enum is written as its rawValue string, which is the same string invoke later passes to
    // safeValueOf.
    it.writeString(RESPEONSE_FIELDS[1], type.rawValue)
    it.writeString(RESPEONSE_FIELDS[2], name)
    // value is the only field declared nullable (index 3), so writing null here is allowed.
    it.writeString(RESPEONSE_FIELDS[3], value)
    it.writeBoolean(RESPEONSE_FIELDS[4], enabled)
    it.writeBoolean(RESPEONSE_FIELDS[5], showPreview)
  }

  companion object {
    private val RESPEONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null), ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, true, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null),
        ResponseField.forBoolean("showPreview", "showPreview", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    fragment TextInputFragment on TextInput {
      __typename
      type
      name
      value
      enabled
      showPreview
    }
  """.trimIndent()

    fun Mapper(): ResponseFieldMapper<TextInputFragment> {
      return ResponseFieldMapper { invoke(it) }
    }

    operator fun invoke(reader: ResponseReader):
        TextInputFragment {
      return TextInputFragment(reader.readString(RESPEONSE_FIELDS[0])!!,
          TextInputType.safeValueOf(reader.readString(RESPEONSE_FIELDS[1])!!),
          reader.readString(RESPEONSE_FIELDS[2])!!,
          reader.readString(RESPEONSE_FIELDS[3]),
          reader.readBoolean(RESPEONSE_FIELDS[4])!!,
          reader.readBoolean(RESPEONSE_FIELDS[5])!!)
    }
  }
}
