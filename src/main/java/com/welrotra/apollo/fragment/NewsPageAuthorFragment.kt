/*
 * Reads and writes the result of a GraphQL fragment for a news page author, using Apollo's
 * ResponseReader and ResponseWriter. The companion invoke reads fields by their position in
 * RESPONSE_FIELDS, reads the nested page object through Page, and then reads the spread author
 * fragment through Fragments. Each marshaller writes the same fields back in the same order. Page
 * works the same way, with its own required fragment. Indexes into RESPONSE_FIELDS are shared by
 * reading and writing, so reordering that array changes both.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("unused")
data class NewsPageAuthorFragment(
  val __typename: String = "NewsPageAuthor",
  val supporterCount: Int?,
  val page: Page,
  val isNgcAuthor: Boolean,
  val fragments: Fragments
) {
  /**
   * Writes the scalar fields and the nested page first, then the spread fragment last.
   * supporterCount may be written as null because its field is declared nullable.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], supporterCount)
    writer.writeObject(RESPONSE_FIELDS[2], page.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[3], isNgcAuthor)
    fragments.marshaller().marshal(writer)
  }

  data class Fragments(
    val authorCommonFragment: AuthorCommonFragment?
  ) {
    /**
     * When authorCommonFragment is null, null is passed to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeFragment(authorCommonFragment?.marshaller())
    }

    companion object {
      /**
       * The type condition lists six type names. The fragment applies only when the response's
       * __typename is one of them, which is why authorCommonFragment is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment(
        "__typename", "__typename", listOf(
        ResponseField.Condition.typeCondition(arrayOf(
              "AnonymizedAuthor",
              "CityAgencyAuthor",
              "NewsPageAuthor",
              "PageAuthor",
              "SystemAuthor",
              "UserAuthor"
            ))
      ))
      )

      operator fun invoke(reader: ResponseReader): Fragments = Fragments(
        authorCommonFragment = reader.readFragment<AuthorCommonFragment>(RESPONSE_FIELDS[0]) { reader ->
                  AuthorCommonFragment.invoke(reader)
                }
      )

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Page(
    val __typename: String = "Page",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pageFragment: PageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(pageFragment.marshaller())
      }

      companion object {
        /**
         * This field has no type condition, so the fragment is always read for a page.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! turns a missing PageFragment into a NullPointerException instead of a null field.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          pageFragment = reader.readFragment<PageFragment>(RESPONSE_FIELDS[0]) { reader ->
                  PageFragment.invoke(reader)
                }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from this same reader, not from a nested field, because the fragment's
       * fields sit beside __typename.
       */
      operator fun invoke(reader: ResponseReader): Page = Page(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = reader.run { Fragments.invoke(reader) }
      )

      fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Only supporterCount is marked nullable (true). The other fields are required, matching the
     * !! reads in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("supporterCount", "supporterCount", null, true, null),
      ResponseField.forObject("page", "page", null, false, null),
      ResponseField.forBoolean("isNgcAuthor", "isNgcAuthor", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * trimMargin strips everything up to and including each leading "|", leaving the plain
     * fragment text.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment NewsPageAuthorFragment on NewsPageAuthor {
        |  __typename
        |  ...AuthorCommonFragment
        |  supporterCount
        |  page {
        |    __typename
        |    ...PageFragment
        |  }
        |  isNgcAuthor
        |}
        """.trimMargin()

    /**
     * A missing __typename, page or isNgcAuthor throws a NullPointerException through !!. A
     * missing supporterCount simply stays null.
     */
    operator fun invoke(reader: ResponseReader): NewsPageAuthorFragment = NewsPageAuthorFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      supporterCount = reader.readInt(RESPONSE_FIELDS[1]),
      page = reader.readObject<Page>(RESPONSE_FIELDS[2]) { reader ->
            Page.invoke(reader)
          }!!,
      isNgcAuthor = reader.readBoolean(RESPONSE_FIELDS[3])!!,
      fragments = reader.run { Fragments.invoke(reader) }
    )

    /**
     * Wraps invoke so the parser can be passed wherever Apollo expects a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<NewsPageAuthorFragment> = ResponseFieldMapper { invoke(it) }
  }
}
