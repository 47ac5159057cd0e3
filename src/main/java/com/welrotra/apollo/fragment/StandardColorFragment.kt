/*
 * Converts a GraphQL fragment describing a color, given as an enum name plus a fallback hex
 * string, between Apollo responses and a data class. invoke reads the three fields in
 * RESPONSE_FIELDS order, and marshaller writes them back in that same order. The array, the
 * constructor and FRAGMENT_DEFINITION must therefore list the fields consistently.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.StandardColorName

data class StandardColorFragment(
  val __typename: String = "StandardColor",
  val colorName: StandardColorName,
  val fallbackColorHEX: String
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes out as its rawValue string, the same form that invoke passes to safeValueOf
      // when reading.
      writer.writeString(RESPONSE_FIELDS[1], colorName.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], fallbackColorHEX)
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("colorName", "colorName", null, false, null),
                ResponseField.forString("fallbackColorHEX", "fallbackColorHEX", null, false, null)
        )

        val FRAGMENT_DEFINITION: String =
                "fragment StandardColorFragment on StandardColor {\n"  +
                        "  __typename\n"  +
                        "  colorName\n"  +
                        "  fallbackColorHEX\n"  +
                        "}"

        operator fun invoke(reader: ResponseReader): StandardColorFragment =
          StandardColorFragment(
                  reader.readString(RESPONSE_FIELDS[0])!!,
                  StandardColorName.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                  reader.readString(RESPONSE_FIELDS[2])!!
          )

        fun Mapper(): ResponseFieldMapper<StandardColorFragment> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }
}
