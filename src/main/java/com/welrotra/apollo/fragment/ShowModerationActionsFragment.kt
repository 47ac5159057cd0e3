/*
 * Holds the type name and moderation flag of a UserProfile fragment and converts them to and from
 * Apollo responses. The companion's RESPONSE_FIELDS array drives both directions: invoke reads and
 * marshaller writes by index, so index 0 must stay the string __typename and index 1 the boolean
 * showModerationActions.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default type name only applies when constructing by hand; invoke always passes the value
 * read from the response.
 */
data class ShowModerationActionsFragment(
  val __typename: String = "UserProfile",
  val showModerationActions: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], this@ShowModerationActionsFragment.__typename)
    it.writeBoolean(RESPONSE_FIELDS[1], this@ShowModerationActionsFragment.showModerationActions)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("showModerationActions", "showModerationActions", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        """
        |fragment ShowModerationActionsFragment on UserProfile {
        |  __typename
        |  showModerationActions
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<ShowModerationActionsFragment> =
        ResponseFieldMapper{ShowModerationActionsFragment.invoke(it)}

    /**
     * The flag is declared non-optional; readBoolean returns a nullable value, so the !! makes
     * this throw NullPointerException when the field is absent or null.
     */
    operator fun invoke(reader: ResponseReader): ShowModerationActionsFragment =
        ShowModerationActionsFragment(reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readBoolean(RESPONSE_FIELDS[1])!!)
  }
}
