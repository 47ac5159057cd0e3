/*
 * Models a GraphQL fragment on a Comment that keeps only the comment's id and its post's id, each
 * with its __typename. The companion's invoke builds an instance by reading fields from a
 * ResponseReader in the order of RESPONSE_FIELDS. It hands the nested post object to Post.invoke.
 * marshaller writes the same fields back through a ResponseWriter, and Post repeats this read and
 * write pattern with its own field array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class CommentStubFragment(
  val __typename: String = "Comment",
  val id: String,
  val post: Post
) {
  /**
   * Fields are written in the same index order the reader uses. The id write casts its slot to
   * CustomTypeField, so that slot must stay a forCustomType entry or the cast throws
   * ClassCastException.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], this@CommentStubFragment.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@CommentStubFragment.id)
    // The nested object is written by passing Post's own marshaller rather than writing its fields
    // here.
    writer.writeObject(RESPONSE_FIELDS[2], this@CommentStubFragment.post.marshaller())
  }

  data class Post(
    val __typename: String = "Post",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@Post.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Post.id)
    }

    companion object {
      /**
       * Inside Post, the unqualified RESPONSE_FIELDS resolves to this two-entry array, not the
       * outer three-entry one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
      )

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return Post(
          __typename = __typename,
          id = id
        )
      }
    }
  }

  companion object {
    /**
     * This is the fragment's GraphQL text; its selections must stay in step with both
     * RESPONSE_FIELDS arrays.
     */
    val FRAGMENT_DEFINITION: String = "fragment CommentStubFragment on Comment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  post {\n" +
        "    __typename\n" +
        "    id\n" +
        "  }\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
      ResponseField.forObject("post", "post", null, false, null)
    )

    fun Mapper(): ResponseFieldMapper<CommentStubFragment> = ResponseFieldMapper { responseReader
        ->
      invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): CommentStubFragment {
      // Every field is declared non-nullable, so each `!!` turns a missing or null value into a
      // NullPointerException.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // readObject gives the lambda a reader positioned on the post object, and Post.invoke builds
      // the nested value from it.
      val post = reader.readObject<Post>(RESPONSE_FIELDS[2]) { reader ->
        Post.invoke(reader)
      }!!

      return CommentStubFragment(
        __typename = __typename,
        id = id,
        post = post
      )
    }
  }
}
