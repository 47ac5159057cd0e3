/*
 * Holds the response models for a GraphQL search of the post feed: the query text sent to the
 * server and the nested types that parse results and write them back out. Each model's companion
 * invoke(reader) reads fields by position in its RESPONSE_FIELDS array, and marshaller() writes
 * them in that same order, so the two must change together. ExternalLink and Title1 read their
 * __typename, then pass the same reader to a nested Fragments holder that builds the shared
 * fragment model. PageInfo carries paging state on its own, while OPERATION_NAME and
 * QUERY_DOCUMENT identify the request.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.fragment.StyledButtonFragment
import com.welrotra.apollo.fragment.StyledTextFragment

/**
 * Query whose raw and wrapped data types are both Data, using the generic Operation.Variables
 * type.
 */
class SearchPostFeedQuery : Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables>  {

  /**
   * Button-shaped result. The StyledButton default for __typename applies only to direct
   * construction, because invoke always uses the value read from the response.
   */
  data class  ExternalLink(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@ExternalLink.__typename)
      // Fragment fields are written after __typename, matching the order in which invoke reads
      // them.
      this@ExternalLink.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The !! throws NullPointerException if __typename is null. Fragments then reads from the
       * same reader, so both parts come from one response object.
       */
      operator fun invoke(reader: ResponseReader): ExternalLink {
        return ExternalLink(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<ExternalLink> = ResponseFieldMapper.invoke { reader ->
        ExternalLink(reader)
      }
    }

    /**
     * Holds the StyledButtonFragment parsed from the same response object as its parent
     * ExternalLink.
     */
    data class  Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeFragment(this@Fragments.styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment is keyed on the __typename field. A null result fails at !! instead of
         * producing a holder with no fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledButtonFragment(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Paging state. hasNextPage is declared non-null, and endCursor is declared nullable by the true
   * flag in RESPONSE_FIELDS[2].
   */
  data class  PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfo.hasNextPage)
      // endCursor may be null here, so an absent cursor is written back as null.
      writer.writeString(RESPONSE_FIELDS[2], this@PageInfo.endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * Indices 0 to 2 must line up with the writes in marshaller(). Only the non-null fields use
       * !!, so a missing endCursor stays null instead of throwing.
       */
      operator fun invoke(reader: ResponseReader): PageInfo {
        return PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { reader ->
        PageInfo(reader)
      }
    }
  }

  /**
   * Follows the same pattern as ExternalLink, but for StyledText results, and delegates to its own
   * Fragments holder.
   */
  data class  Title1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@Title1.__typename)
      // Writes __typename first, then the fragment, mirroring the read order in invoke.
      this@Title1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Title1 {
        return Title1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Title1> = ResponseFieldMapper.invoke { reader ->
        Title1(reader)
      }
    }

    data class  Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the StyledTextFragment keyed on __typename. The !! throws if it comes back null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Name reported for this operation. It matches the query name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchPostFeed"
    }

    /**
     * Full request text. The fragment definitions come first, then the query spreads both
     * StyledText and StyledButton on searchPostFeed. The backslash before each $ stops Kotlin from
     * treating $query as a string template.
     */
    val QUERY_DOCUMENT: String = "fragment StyledText on StyledText {\n" +
        "  __typename\n" +
        "  text {\n" +
        "    __typename\n" +
        "    ... StyledTextPart\n" +
        "  }\n" +
        "}\n" +
        "fragment StyledButton on StyledButton {\n" +
        "  __typename\n" +
        "  text\n" +
        "  url\n" +
        "  type\n" +
        "}\n" +
        "fragment StyledTextPart on StyledTextPart {\n" +
        "  color\n" +
        "  style\n" +
        "  text\n" +
        "  isBold\n" +
        "  isItalic\n" +
        "  isStrikethrough\n" +
        "  isUnderline\n" +
        "}\n" +
        "query SearchPostFeed(\$query: String!) {\n" +
        "  searchPostFeed(query: \$query) {\n" +
        "    __typename\n" +
        "    ... StyledText\n" +
        "    ... StyledButton\n" +
        "  }\n" +
        "}"
  }
}
