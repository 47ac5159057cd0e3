/*
 * Holds a GraphQL MutationError fragment and converts it both ways: the companion invoke reads
 * five fields from a ResponseReader, and marshaller writes the same five to a ResponseWriter. Both
 * directions index the shared RESPONSE_FIELDS array, so positions 0 to 4 must keep the same field
 * order in each.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The __typename default applies only to direct construction; invoke always passes the value read
 * from the response.
 */
data class MutationErrorFragment(
  val __typename: String = "MutationError",
  val errorName: String,
  val message: String,
  val errorCode: Int,
  val retryable: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
              writer.writeString(RESPONSE_FIELDS[0], this@MutationErrorFragment.__typename)
              writer.writeString(RESPONSE_FIELDS[1], this@MutationErrorFragment.errorName)
              writer.writeString(RESPONSE_FIELDS[2], this@MutationErrorFragment.message)
              writer.writeInt(RESPONSE_FIELDS[3], this@MutationErrorFragment.errorCode)
              writer.writeBoolean(RESPONSE_FIELDS[4], this@MutationErrorFragment.retryable)
          }
      }
  }

  companion object {
    /**
     * Each field is declared non-null by the false argument, and this order fixes the indexes used
     * by marshal and invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("errorName", "errorName", null, false, null),
            ResponseField.forString("message", "message", null, false, null),
            ResponseField.forInt("errorCode", "errorCode", null, false, null),
            ResponseField.forBoolean("retryable", "retryable", null, false, null)
    )

    /**
     * trimMargin strips the leading spaces and bar from each line of this query text.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment MutationErrorFragment on MutationError {
    |  __typename
    |  errorName
    |  message
    |  errorCode
    |  retryable
    |}""".trimMargin()

    /**
     * Wraps invoke, so mapper callers share the same reading logic.
     */
    fun Mapper(): ResponseFieldMapper<MutationErrorFragment> {
      return ResponseFieldMapper {
          invoke(it)
      }
    }

    operator fun invoke(reader: ResponseReader): MutationErrorFragment {
        val it = reader
        // Each read ends in !!, so a missing or null field throws NullPointerException and no
        // partial object is built.
        return MutationErrorFragment(
                __typename = it.readString(RESPONSE_FIELDS[0])!!,
                errorName = it.readString(RESPONSE_FIELDS[1])!!,
                message = it.readString(RESPONSE_FIELDS[2])!!,
                errorCode = it.readInt(RESPONSE_FIELDS[3])!!,
                retryable = it.readBoolean(RESPONSE_FIELDS[4])!!
        )
    }
  }
}
