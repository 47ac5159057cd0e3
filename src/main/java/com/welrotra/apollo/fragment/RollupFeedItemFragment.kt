/*
 * Turns a GraphQL fragment response for a feed post into nested immutable values, and writes those
 * values back out. Each level (the fragment, Post, ReactionSummaries, Summary) has a companion
 * invoke that reads its fields from a ResponseReader and hands nested objects and lists to child
 * readers. marshaller walks the same tree down to a ResponseWriter. The reading and writing code
 * share each RESPONSE_FIELDS index, so reordering an array changes both sides. Only
 * legacyUserReactionId may be null; every other read is asserted with !!, so a missing value
 * throws NullPointerException.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class RollupFeedItemFragment(
  val __typename: String = "FeedItemPost",
  val post: Post
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The nested write recurses through Post's marshaller, which in turn calls ReactionSummaries
      // and then each Summary.
      writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
  }

  data class Post(
    val __typename: String = "Post",
    val reactionSummaries: ReactionSummaries
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) {
          ReactionSummaries(it)
        }!!
        return Post(__typename = __typename, reactionSummaries = reactionSummaries)
      }

      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ReactionSummaries(
    val __typename: String = "ReactionSummaries",
    val summaries: List<Summary>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each summary is written as an object through its own marshaller; an empty list produces
        // a list with no items.
        writer.writeList(RESPONSE_FIELDS[1], summaries) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ReactionSummaries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! after readList throws when the list is absent, and map { it!! } throws on any
        // null element. For example, a list of [A, null] fails instead of dropping the null.
        val summaries = reader.readList<Summary>(RESPONSE_FIELDS[1]) {
          it.readObject<Summary> { reader ->
            Summary(reader)
          }
        }!!.map { it!! }
        return ReactionSummaries(__typename = __typename, summaries = summaries)
      }

      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("summaries", "summaries", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Summary(
    val __typename: String = "ReactionSummary",
    val legacyUserReactionId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because the array is typed as ResponseField; index 1 was built with
        // forCustomType, so the cast holds. A null id is written as is because the field is
        // declared nullable.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyUserReactionId)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Summary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! here because this is the only field declared nullable, so a missing id
        // becomes null.
        val legacyUserReactionId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        return Summary(__typename = __typename, legacyUserReactionId = legacyUserReactionId)
      }

      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyUserReactionId", "legacyUserReactionId", null, true, CustomType.LEGACYINTID, null)
      )

      fun Mapper(): ResponseFieldMapper<Summary> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The selection set mirrors the nesting that the RESPONSE_FIELDS arrays read: __typename at
     * every level, post, reactionSummaries, summaries and legacyUserReactionId.
     */
    val FRAGMENT_DEFINITION: String = "fragment RollupFeedItemFragment on FeedItemPost {\n  __typename\n  post {\n    __typename\n    reactionSummaries {\n      __typename\n      summaries {\n        __typename\n        legacyUserReactionId\n      }\n    }\n  }\n}"

    operator fun invoke(reader: ResponseReader): RollupFeedItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val post = reader.readObject<Post>(RESPONSE_FIELDS[1]) {
        Post(it)
      }!!
      return RollupFeedItemFragment(__typename = __typename, post = post)
    }

    private val RESPONSE_FIELDS = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forObject("post", "post", null, false, null)
    )

    /**
     * Wraps invoke in a ResponseFieldMapper so callers that expect a mapper can parse this
     * fragment.
     */
    fun Mapper(): ResponseFieldMapper<RollupFeedItemFragment> = ResponseFieldMapper { invoke(it) }
  }
}
