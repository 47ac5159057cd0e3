/*
 * Converts two nested objects of a post-feed search response between Apollo response readers and
 * marshallers: a styled content wrapper that holds text, image or button content, and a styled
 * badge. Each object reads its __typename string first and then passes the same reader to its
 * Fragments companion, which reads the fragment data. Marshalling writes in the same order,
 * typename then fragments. Each Mapper wraps the matching invoke so the object can be used as a
 * ResponseFieldMapper, and the outer companion exposes the query document and operation name
 * through getter functions.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment
import com.welrotra.apollo.fragment.StyledButtonFragment
import com.welrotra.apollo.fragment.StyledImageFragment
import com.welrotra.apollo.fragment.StyledTextFragment

class SearchPostFeedQuery : Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables> {

  /**
   * The typename defaults to "StyledContentWrapper", but a parsed instance keeps whatever string
   * the response carried.
   */
  data class Detail(
    val __typename: String = "StyledContentWrapper",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      operator fun invoke(reader: ResponseReader): Detail {
        // The !! makes a missing or null typename throw instead of producing a Detail.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Detail(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Detail> = ResponseFieldMapper.invoke { Detail(it) }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment?,
      val styledImageFragment: StyledImageFragment?,
      val styledButtonFragment: StyledButtonFragment?
    ) {
      /**
       * A fragment that was not read is passed on as a null marshaller, so only the fragment that
       * matched during reading is written from a non-null source.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment?.marshaller())
        writer.writeFragment(styledImageFragment?.marshaller())
        writer.writeFragment(styledButtonFragment?.marshaller())
      }

      companion object {
        /**
         * Each entry has a type condition, so a fragment is read only when the response typename
         * matches. For example, typename "StyledImage" leaves only styledImageFragment non-null
         * and the other two null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("StyledText")))),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("StyledImage")))),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("StyledButton")))))

        /**
         * The reads index RESPONSE_FIELDS as 0, 1, 2. Reordering the array would pair a type
         * condition with the wrong fragment constructor.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[1]) { reader ->
            StyledImageFragment(reader)
          }
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[2]) { reader ->
            StyledButtonFragment(reader)
          }
          return Fragments(styledTextFragment, styledImageFragment, styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  data class Badge(
    val __typename: String = "StyledBadgeV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      /**
       * This reads the same way as Detail.invoke: the typename is required, and then the fragment
       * data comes from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Badge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Badge(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper.invoke { Badge(it) }
    }

    /**
     * Unlike Detail.Fragments, the single badge fragment here is not nullable.
     */
    data class Fragments(
      val styledBadgeV2Fragment: StyledBadgeV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledBadgeV2Fragment.marshaller())
      }

      companion object {
        /**
         * No condition is attached, so the badge fragment is read whatever the typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns an absent badge fragment into an exception rather than a Badge with no
          // data.
          val styledBadgeV2Fragment = reader.readFragment<StyledBadgeV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledBadgeV2Fragment(reader)
          }!!
          return Fragments(styledBadgeV2Fragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  companion object {
    /**
     * Returns the shared query text unchanged.
     */
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }
}
