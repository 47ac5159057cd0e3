/*
 * Reads and writes a page author record: __typename, an optional supporter count, an optional
 * nested page, and an AuthorCommonFragment parsed from the same object's fields. The companion
 * invoke reads the plain fields and lets Page.invoke handle the nested object, which pulls a
 * PageFragment through its own Fragments holder. It then passes the same reader to
 * Fragments.invoke. marshaller writes in the same sequence, and positions in RESPONSE_FIELDS tie
 * the two together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * fragments is non-null, unlike supporterCount and page, so parsing fails outright if the author
 * fragment cannot be read.
 */
data class PageAuthorFragment(
  val __typename: String = "PageAuthor",
  val supporterCount: Int?,
  val page: Page?,
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PageAuthorFragment.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@PageAuthorFragment.supporterCount)
    writer.writeObject(RESPONSE_FIELDS[2], this@PageAuthorFragment.page?.marshaller())
    // AuthorCommonFragment's fields go into the same writer as supporterCount and page, not under
    // a nested key.
    this@PageAuthorFragment.fragments.marshaller().marshal(writer)
  }

  data class Fragments(
    val authorCommonFragment: AuthorCommonFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeFragment(this@Fragments.authorCommonFragment.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // A null result throws through !!, which also aborts the enclosing PageAuthorFragment
        // parse.
        val authorCommonFragment = reader.readFragment<AuthorCommonFragment>(RESPONSE_FIELDS[0]) { reader ->
            AuthorCommonFragment.invoke(reader)
        }!!
        return Fragments(authorCommonFragment = authorCommonFragment)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it) }
    }
  }

  /**
   * Nested page object; both its __typename and its PageFragment come from the object that
   * readObject scopes the reader to.
   */
  data class Page(
    val __typename: String = "Page",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Page.__typename)
      this@Page.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pageFragment: PageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.pageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val pageFragment = reader.readFragment<PageFragment>(RESPONSE_FIELDS[0]) { reader ->
              PageFragment.invoke(reader)
          }!!
          return Fragments(pageFragment = pageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Page {
        // RESPONSE_FIELDS here is Page's own one-entry array, so index 0 is the required
        // __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Page(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper.invoke {
          Page.invoke(it) }
    }
  }

  companion object {
    /**
     * Index 1 is supporterCount and index 2 is page. Both are optional, so a null count reads as
     * null, not 0.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("supporterCount", "supporterCount", null, true, null),
        ResponseField.forObject("page", "page", null, true, null)
    )

    /**
     * The selection lists ...AuthorCommonFragment before supporterCount, while invoke reads the
     * fragment last. Every field here must be matched by a RESPONSE_FIELDS entry or a nested
     * holder.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment PageAuthorFragment on PageAuthor {
    |  __typename
    |  ...AuthorCommonFragment
    |  supporterCount
    |  page {
    |    __typename
    |    ...PageFragment
    |  }
    |}
    """.trimMargin()

    /**
     * Example: supporterCount 12 with page null yields supporterCount = 12 and page = null, and
     * the author fragment is still required.
     */
    operator fun invoke(reader: ResponseReader): PageAuthorFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val supporterCount = reader.readInt(RESPONSE_FIELDS[1])
      val page = reader.readObject<Page>(RESPONSE_FIELDS[2]) { reader ->
                Page.invoke(reader) }
      // Uses the outer reader, not a nested one, because the fragment's fields sit on this same
      // object.
      val fragments = Fragments.invoke(reader)
      return PageAuthorFragment(
        __typename = __typename,
        supporterCount = supporterCount,
        page = page,
        fragments = fragments
      )
    }

    /**
     * Stateless adapter over invoke for callers that expect a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<PageAuthorFragment> = ResponseFieldMapper.invoke {
        PageAuthorFragment.invoke(it) }
  }
}
