/*
 * Holds a NUXDismissAction fragment with its nuxName enum and converts it both ways through the
 * shared two-entry RESPONSE_FIELDS array: invoke reads it from a ResponseReader, and marshaller
 * writes it to a ResponseWriter.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.NUXName

data class NUXDismissActionFragment(
  val __typename: String = "NUXDismissAction",
  val nuxName: NUXName
) {
  fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
              writer.writeString(RESPONSE_FIELDS[0], this@NUXDismissActionFragment.__typename)
              // The enum goes out as its rawValue string, the same form that invoke reads back
              // through NUXName.safeValueOf.
              writer.writeString(RESPONSE_FIELDS[1], this@NUXDismissActionFragment.nuxName.rawValue)
          }
      }
  }

  companion object {
    /**
     * Index 1 is declared as an enum field, yet both directions move it as a plain string.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("nuxName", "nuxName", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment NUXDismissActionFragment on NUXDismissAction {
    |  __typename
    |  nuxName
    |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<NUXDismissActionFragment> {
      return ResponseFieldMapper {
          invoke(it)
      }
    }

    /**
     * Both reads end in !!, so a null typename or nuxName throws NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): NUXDismissActionFragment {
        val it = reader
        return NUXDismissActionFragment(
                __typename = it.readString(RESPONSE_FIELDS[0])!!,
                nuxName = it.readString(RESPONSE_FIELDS[1])!!.let { NUXName.safeValueOf(it) }
        )
    }
  }
}
