/*
 * Models a FeedItemPost response holding one Post, which carries a PostFragment, and converts it
 * in both directions. Reading runs top down: the outer invoke reads __typename and the post
 * object, Post.invoke reads its own __typename, then Fragments.invoke reads PostFragment from that
 * same reader. Marshalling mirrors this order, with each level writing its own fields before
 * delegating.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both properties are non-null; __typename defaults to the schema type name, so hand-built
 * instances only need post.
 */
data class FeedItemPostFragment(
  val __typename: String = "FeedItemPost",
  val post: Post
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@FeedItemPostFragment.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@FeedItemPostFragment.post.marshaller())
  }

  data class Post(
    val __typename: String = "Post",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Post.__typename)
      // Fragment fields go into the same writer as Post's own fields, not into a nested object,
      // matching how Fragments.invoke reads them.
      this@Post.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val postFragment: PostFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.postFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a missing PostFragment into a NullPointerException, so a Post lacking its
          // fragment data fails to parse.
          val postFragment = reader.readFragment<PostFragment>(RESPONSE_FIELDS[0]) { reader ->
              PostFragment.invoke(reader)
          }!!
          return Fragments(postFragment = postFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Given the same reader, not a nested one, because the fragment's fields sit on the Post
        // object itself.
        val fragments = Fragments.invoke(reader)
        return Post(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper.invoke {
          Post.invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("post", "post", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment FeedItemPostFragment on FeedItemPost {
    |  __typename
    |  post {
    |    __typename
    |    ...PostFragment
    |  }
    |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): FeedItemPostFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // A null post also fails here through !!, matching the non-null flag declared in
      // RESPONSE_FIELDS[1].
      val post = reader.readObject<Post>(RESPONSE_FIELDS[1]) { reader ->
                Post.invoke(reader) }!!
      return FeedItemPostFragment(
        __typename = __typename,
        post = post
      )
    }

    fun Mapper(): ResponseFieldMapper<FeedItemPostFragment> = ResponseFieldMapper.invoke {
        FeedItemPostFragment.invoke(it) }
  }
}
