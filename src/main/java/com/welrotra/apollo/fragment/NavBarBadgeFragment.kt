/*
 * Maps a GraphQL NavBadge selection to and from a Kotlin value, with reading and writing both
 * driven by the same three-entry field table, so both directions see the fields in one order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.NavBadgeType

data class NavBarBadgeFragment(
  val __typename: String = "NavBadge",
  val name: NavBadgeType,
  val displayBadge: Boolean
) {
  /**
   * Writes the fields in table order, sending the enum as its raw string so the reader can turn it
   * back into a NavBadgeType.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[2], displayBadge)
  }

  companion object {
    /**
     * Each read uses !!, so a null for any field throws NullPointerException rather than yielding
     * a partial object.
     */
    operator fun invoke(reader: ResponseReader): NavBarBadgeFragment = NavBarBadgeFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      name = NavBadgeType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
      displayBadge = reader.readBoolean(RESPONSE_FIELDS[2])!!
    )

    fun Mapper(): ResponseFieldMapper<NavBarBadgeFragment> = ResponseFieldMapper.invoke { reader:
        ResponseReader ->
          NavBarBadgeFragment.invoke(reader)
        }

    /**
     * Index positions here are shared by the reader and the marshaller; each field is declared
     * non-optional (false).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("name", "name", null, false, null),
      ResponseField.forBoolean("displayBadge", "displayBadge", null, false, null)
    )

    /**
     * trimMargin removes everything up to and including each leading "|".
     */
    val FRAGMENT_DEFINITION: String = """fragment NavBarBadgeFragment on NavBadge {
  |  __typename
  |  name
  |  displayBadge
  |}""".trimMargin()
  }
}
