/*
 * Builds a paged-comments connection fragment from a GraphQL response and writes it back out. The
 * companion invoke reads each field through a ResponseReader and hands the nested pageInfo object
 * to PageInfo's own invoke. marshaller writes the same fields at the same positions. Reading and
 * writing are tied together only by each field's index in RESPONSE_FIELDS, and FRAGMENT_DEFINITION
 * holds the matching query text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.welrotra.apollo.type.PagedCommentsRenderMode

data class PagedCommentsConnectionFragment(
  val __typename: String = "PagedCommentsConnection",
  val afterCount: Int,
  val beforeCount: Int,
  val pageSizeAfter: Int,
  val pageSizeBefore: Int,
  val pageInfo: PageInfo,
  val renderMode: PagedCommentsRenderMode
) {
  /**
   * Each property is written at the index invoke reads it from, so the data round-trips through
   * the same field definitions.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], afterCount)
    writer.writeInt(RESPONSE_FIELDS[2], beforeCount)
    writer.writeInt(RESPONSE_FIELDS[3], pageSizeAfter)
    writer.writeInt(RESPONSE_FIELDS[4], pageSizeBefore)
    // The nested marshaller indexes PageInfo's own private RESPONSE_FIELDS, not the outer array.
    writer.writeObject(RESPONSE_FIELDS[5], pageInfo.marshaller())
    writer.writeString(RESPONSE_FIELDS[6], renderMode.rawValue)
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val totalCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // totalCount may be null, matching the nullable flag set to true in its field definition.
      writer.writeInt(RESPONSE_FIELDS[1], totalCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, true, null)
      )

      /**
       * Only __typename is forced non-null here, and totalCount passes through as read.
       */
      operator fun invoke(responseReader: com.apollographql.apollo.api.internal.ResponseReader):
          PageInfo = PageInfo(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        totalCount = responseReader.readInt(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Both marshaller and invoke index this array by position, so reordering entries means
     * updating both; for example, index 5 must stay pageInfo.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("afterCount", "afterCount", null, false, null),
      ResponseField.forInt("beforeCount", "beforeCount", null, false, null),
      ResponseField.forInt("pageSizeAfter", "pageSizeAfter", null, false, null),
      ResponseField.forInt("pageSizeBefore", "pageSizeBefore", null, false, null),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
      ResponseField.forEnum("renderMode", "renderMode", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment PagedCommentsConnectionFragment on PagedCommentsConnection {
    |  __typename
    |  afterCount
    |  beforeCount
    |  pageSizeAfter
    |  pageSizeBefore
    |  pageInfo {
    |    __typename
    |    totalCount
    |  }
    |  renderMode
    |}
    """.trimMargin()

    /**
     * Every field is declared non-nullable, so each read ends in !!, and a missing value throws
     * instead of producing a partial object.
     */
    operator fun invoke(responseReader: com.apollographql.apollo.api.internal.ResponseReader):
        PagedCommentsConnectionFragment = PagedCommentsConnectionFragment(
      __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
      afterCount = responseReader.readInt(RESPONSE_FIELDS[1])!!,
      beforeCount = responseReader.readInt(RESPONSE_FIELDS[2])!!,
      pageSizeAfter = responseReader.readInt(RESPONSE_FIELDS[3])!!,
      pageSizeBefore = responseReader.readInt(RESPONSE_FIELDS[4])!!,
      pageInfo = responseReader.readObject<PageInfo>(RESPONSE_FIELDS[5]) { reader ->
        PageInfo(reader)
      }!!,
      renderMode = responseReader.readString(RESPONSE_FIELDS[6])!!.let {
        // The enum travels as a plain string; marshaller writes renderMode.rawValue, and this line
        // turns the string back through safeValueOf.
        PagedCommentsRenderMode.safeValueOf(it)
      }
    )

    /**
     * This wraps invoke as a ResponseFieldMapper for callers that take a mapper instead of a
     * reader.
     */
    fun Mapper(): ResponseFieldMapper<PagedCommentsConnectionFragment> =
        ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
