/*
 * Converts the EditSuggestionError GraphQL fragment between Apollo response data and a Kotlin
 * value. The companion's invoke reads __typename and editReason as required strings, then
 * Fragments reads the nested MutationErrorFragment from the same reader. marshaller writes these
 * fields back in the same order. Each Mapper wraps its invoke as a ResponseFieldMapper for Apollo.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class EditSuggestionErrorFragment(
  val __typename: String = "EditSuggestionError",
  val editReason: String,
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], editReason)
      // The nested fragment's fields are written after the two scalar fields, the same order
      // invoke reads them.
      fragments.marshaller().marshal(writer)
    }

  data class Fragments(
    val mutationErrorFragment: MutationErrorFragment?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(mutationErrorFragment?.marshaller())
      }

    companion object {
      /**
       * The type condition lists four error typenames, which limits the response types the nested
       * MutationErrorFragment is read for.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(types = arrayOf("CreateCommentError", "CreatePostError", "EditSuggestionError", "PostEditSuggestionError"))))
      )

      operator fun invoke(reader: ResponseReader): Fragments {

        val mutationErrorFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MutationErrorFragment(reader)
        }
        return Fragments(
          mutationErrorFragment = mutationErrorFragment
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
    }
  }

  companion object {
    operator fun invoke(reader: ResponseReader): EditSuggestionErrorFragment {
      // The !! throws NullPointerException if either field is missing, since both fields are
      // declared non-nullable.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val editReason = reader.readString(RESPONSE_FIELDS[1])!!
      val fragments = Fragments(reader)
      return EditSuggestionErrorFragment(
        __typename = __typename,
        editReason = editReason,
        fragments = fragments
      )
    }

    fun Mapper(): ResponseFieldMapper<EditSuggestionErrorFragment> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }

    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("editReason", "editReason", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * This query text spreads MutationErrorFragment, whose fields Fragments reads through its own
     * field array.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment EditSuggestionErrorFragment on EditSuggestionError {
    |  __typename
    |  ...MutationErrorFragment
    |  editReason
    |}""".trimMargin()
  }
}
