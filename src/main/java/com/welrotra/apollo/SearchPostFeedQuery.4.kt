package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment
import com.welrotra.apollo.fragment.StyledImageFragment

class SearchPostFeedQuery : Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables> {

  /**
   * Holds a StyledImage as a fragment; __typename defaults to "StyledImage" when built in code
   * rather than read.
   */
  data class BodyImage(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment's fields into the same writer, so the output is one
     * flat object, as invoke reads it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }


    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledImageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes an absent fragment throw NullPointerException instead of leaving
          // styledImageFragment null.
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            StyledImageFragment(fragmentReader)
          }!!
          return Fragments(styledImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BodyImage {
        // __typename is declared non-optional, so a missing value throws here rather than falling
        // back to the default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the fragment sees this object's fields, not a
        // nested object.
        val fragments = Fragments(reader)
        return BodyImage(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<BodyImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ActionButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }


    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes an absent fragment throw NullPointerException instead of leaving
          // styledButtonFragment null.
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            StyledButtonFragment(fragmentReader)
          }!!
          return Fragments(styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ActionButton {
        // A missing __typename throws rather than taking the "StyledButton" default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return ActionButton(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<ActionButton> = ResponseFieldMapper { invoke(it) }
    }
  }

}
