/*
 * Reads and writes the GraphQL fragment for a post edit suggestion error. The companion invoke
 * reads __typename and editReason as required strings. It then hands the same reader to Fragments,
 * which reads the nested MutationErrorFragment under the listed type conditions. marshaller writes
 * the two strings in the same order and then calls the nested fragment's writer.
 * FRAGMENT_DEFINITION holds the query text that these field lists mirror, and Mapper wraps invoke
 * for APIs that take a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PostEditSuggestionErrorFragment(
  public val __typename: String = "PostEditSuggestionError",
  public val editReason: String,
  public val fragments: PostEditSuggestionErrorFragment.Fragments
) {
  public fun marshaller(): ResponseFieldMarshaller {
    val _writer = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], editReason)
      // The nested fragment writes into the same writer, so its fields sit beside __typename and
      // editReason rather than under a sub-object.
      fragments.marshaller().marshal(writer)
    }
    return _writer
  }

  data class Fragments(
    public val mutationErrorFragment: MutationErrorFragment?
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      val _writer = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(mutationErrorFragment?.marshaller())
      }
      return _writer
    }

    public companion object {
      /**
       * The fragment is keyed on __typename, and the condition lists the four error types that can
       * carry MutationErrorFragment.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("CreateCommentError", "CreatePostError",
                  "EditSuggestionError", "PostEditSuggestionError"))))
          )

      public fun Mapper(): ResponseFieldMapper<Fragments> {
        val _mapper = ResponseFieldMapper.invoke<Fragments> { reader ->
          Fragments(reader)
        }
        return _mapper
      }

      public operator fun invoke(reader: ResponseReader): Fragments {
        val mutationErrorFragment = reader.readFragment<MutationErrorFragment>(RESPONSE_FIELDS[0]) {
             reader->
          MutationErrorFragment(reader)
        }
        return Fragments(mutationErrorFragment)
      }
    }
  }

  public companion object {
    public val FRAGMENT_DEFINITION: String =
        "fragment PostEditSuggestionErrorFragment on PostEditSuggestionError {\n" +
        "  __typename\n" +
        "  ...MutationErrorFragment\n" +
        "  editReason\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("editReason", "editReason", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

    public fun Mapper(): ResponseFieldMapper<PostEditSuggestionErrorFragment> {
      val _mapper = ResponseFieldMapper.invoke<PostEditSuggestionErrorFragment> { reader ->
        PostEditSuggestionErrorFragment(reader)
      }
      return _mapper
    }

    public operator fun invoke(reader: ResponseReader): PostEditSuggestionErrorFragment {
      // Both fields are declared non-optional, so a missing or null value throws here instead of
      // building a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val editReason = reader.readString(RESPONSE_FIELDS[1])!!
      // Fragments reuses this reader because spread fragment fields come back at the same level as
      // the parent's own fields.
      val fragments = PostEditSuggestionErrorFragment.Fragments(reader)
      return PostEditSuggestionErrorFragment(__typename = __typename, editReason = editReason,
          fragments = fragments)
    }
  }
}
