/*
 * Converts a GraphQL Post fragment between Apollo response readers and writers and Kotlin data
 * classes. Each class reads through its companion invoke operator, which pulls its own fields from
 * the reader and hands the same reader to the nested Fragments holder for the spread fragment.
 * Writing mirrors this in each marshaller: the class writes __typename and any nested object, then
 * the fragment's fields go into the same writer rather than under a separate key. Fields are
 * looked up by position in each RESPONSE_FIELDS array, so changing that order breaks reading and
 * writing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class PostFragment(
  val __typename: String = "Post",
  val repostInfo: RepostInfo?,
  val fragments: Fragments
) {
  /**
   * Writes the fields in the order invoke reads them. A Post without a repost gives writeObject a
   * null marshaller for repostInfo.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], repostInfo?.marshaller())
      // The embedded fragment writes its fields at this object's level, not as a nested object.
      fragments.marshaller().marshal(writer)
    }
  }

  data class RepostInfo(
    val __typename: String = "RepostInfo",
    val fragments: Fragments
  ) {
    /**
     * Uses the same write order as the outer marshaller: __typename first, then the fields of the
     * spread RepostInfoFragment.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val repostInfoFragment: RepostInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(repostInfoFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a null fragment result throw NullPointerException instead of building
         * Fragments without a RepostInfoFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val repostInfoFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            RepostInfoFragment(reader)
          }!!
          return Fragments(
              repostInfoFragment = repostInfoFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            PostFragment.RepostInfo.Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RepostInfo {
        // The field is declared non-optional (fourth argument false), and !! throws if the reader
        // still returns null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the fragment fields from this same reader, so they come from the repostInfo object
        // itself.
        val fragments = PostFragment.RepostInfo.Fragments(reader)
        return RepostInfo(
            __typename = __typename,
            fragments = fragments)
      }

      /**
       * Wraps invoke so Apollo APIs that expect a ResponseFieldMapper can build a RepostInfo.
       */
      fun Mapper(): ResponseFieldMapper<RepostInfo> {
        return ResponseFieldMapper { reader ->
          PostFragment.RepostInfo(reader)
        }
      }
    }
  }

  data class Fragments(
    val postWithoutRepostFragment: PostWithoutRepostFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeFragment(postWithoutRepostFragment.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // As in RepostInfo.Fragments, the !! fails on a null fragment rather than leaving the
        // required field empty.
        val postWithoutRepostFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
          PostWithoutRepostFragment(reader)
        }!!
        return Fragments(
            postWithoutRepostFragment = postWithoutRepostFragment)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> {
        return ResponseFieldMapper { reader ->
          PostFragment.Fragments(reader)
        }
      }
    }
  }

  companion object {
    /**
     * GraphQL text for this fragment, with PostWithoutRepostFragment and RepostInfoFragment pulled
     * in by spread.
     */
    val FRAGMENT_DEFINITION: String = "fragment PostFragment on Post {\n" +
        "  __typename\n" +
        "  ...PostWithoutRepostFragment\n" +
        "  repostInfo {\n" +
        "    __typename\n" +
        "    ...RepostInfoFragment\n" +
        "  }\n" +
        "}"

    /**
     * Entry 1 is declared optional (fourth argument true), which lets repostInfo be absent from a
     * response.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("repostInfo", "repostInfo", null, true, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): PostFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // There is no !! here, so a missing repostInfo stays null and the marshaller later writes it
      // back as null.
      val repostInfo = reader.readObject<RepostInfo>(RESPONSE_FIELDS[1]) { reader ->
        PostFragment.RepostInfo(reader)
      }
      // Reads after __typename and repostInfo, so the PostWithoutRepostFragment fields come from
      // the top-level Post object.
      val fragments = PostFragment.Fragments(reader)
      return PostFragment(
          __typename = __typename,
          repostInfo = repostInfo,
          fragments = fragments)
    }

    /**
     * Exposes invoke as a ResponseFieldMapper for callers that map whole PostFragment responses.
     */
    fun Mapper(): ResponseFieldMapper<PostFragment> {
      return ResponseFieldMapper { reader ->
        PostFragment(reader)
      }
    }
  }
}
