/*
 * Maps a styled-button GraphQL response object to a typed Kotlin value and writes it back out. On
 * the read path, invoke (or Mapper) reads the top-level fields in RESPONSE_FIELDS order. Each
 * state object (Unclicked, Loading, ActionComplete) is built by its own invoke, which reads
 * __typename and then hands the same reader to its Fragments holder to read
 * StyledButtonStateFragment. marshaller mirrors that path with the same descriptors. Reads and
 * writes address RESPONSE_FIELDS by position, so indices must stay in step with array order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only unclicked is required. loading, actionComplete and toggleable may be null, matching the
 * optional flags in RESPONSE_FIELDS.
 */
data class StyledButtonFragment(
  val __typename: String = "StyledButton",
  val unclicked: Unclicked,
  val loading: Loading?,
  val actionComplete: ActionComplete?,
  val toggleable: Boolean?
) {
  /**
   * Writes each field with the descriptor at the same index that invoke reads it from.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], unclicked.marshaller())
    // A null loading or actionComplete is passed to writeObject as null, so the optional field is
    // still written, just without a value.
    writer.writeObject(RESPONSE_FIELDS[2], loading?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], actionComplete?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[4], toggleable)
  }

  companion object {
    /**
     * The fourth argument of each descriptor is the optional flag. Only __typename and unclicked
     * are marked non-optional, which is why invoke applies !! to those two alone.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("unclicked", "unclicked", null, false, null),
      ResponseField.forObject("loading", "loading", null, true, null),
      ResponseField.forObject("actionComplete", "actionComplete", null, true, null),
      ResponseField.forBoolean("toggleable", "toggleable", null, true, null)
    )

    /**
     * Each state selection spreads StyledButtonStateFragment. That is why every nested state class
     * carries a Fragments holder rather than its own fields.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment StyledButtonFragment on StyledButton {\n  __typename\n  unclicked {\n    __typename\n    ...StyledButtonStateFragment\n  }\n  loading {\n    __typename\n    ...StyledButtonStateFragment\n  }\n  actionComplete {\n    __typename\n    ...StyledButtonStateFragment\n  }\n  toggleable\n}"

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can build this class.
     */
    fun Mapper(): ResponseFieldMapper<StyledButtonFragment> = ResponseFieldMapper { responseReader
        -> StyledButtonFragment(responseReader) }

    /**
     * A missing __typename or unclicked makes !! throw NullPointerException. Absent loading or
     * actionComplete simply stay null.
     */
    operator fun invoke(reader: ResponseReader): StyledButtonFragment = reader.run {
      StyledButtonFragment(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          unclicked = readObject<Unclicked>(RESPONSE_FIELDS[1]) { reader ->
            Unclicked(reader)
          }!!,
          loading = readObject<Loading>(RESPONSE_FIELDS[2]) { reader ->
            Loading(reader)
          },
          actionComplete = readObject<ActionComplete>(RESPONSE_FIELDS[3]) { reader ->
            ActionComplete(reader)
          },
          toggleable = readBoolean(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * Wraps the unclicked state. Its real content is the StyledButtonStateFragment held in
   * fragments.
   */
  data class Unclicked(
    val __typename: String = "StyledButtonState",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into this same writer, so its fields sit alongside __typename
      // instead of under a nested key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Unclicked> = ResponseFieldMapper { responseReader ->
          Unclicked(responseReader) }

      /**
       * Passes this same reader to Fragments, so the fragment's fields are read from the current
       * object rather than from a child object.
       */
      operator fun invoke(reader: ResponseReader): Unclicked = reader.run {
        Unclicked(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(this)
        )
      }
    }

    /**
     * Holds the spread StyledButtonStateFragment. It is built by Fragments.invoke from the
     * parent's reader.
     */
    data class Fragments(
      val styledButtonStateFragment: StyledButtonStateFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonStateFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments(responseReader) }

        /**
         * readFragment uses the forFragment descriptor keyed on __typename. !! turns a null result
         * into a NullPointerException, so this state is never built without its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              styledButtonStateFragment = readFragment<StyledButtonStateFragment>(RESPONSE_FIELDS[0])
                  { reader ->
                StyledButtonStateFragment(reader)
              }!!
              )
        }
      }
    }
  }

  /**
   * Same read and write structure as Unclicked. It is only built when the response carries a
   * non-null loading object.
   */
  data class Loading(
    val __typename: String = "StyledButtonState",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Unclicked, the fragment's fields are written flat into this object's writer.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Loading> = ResponseFieldMapper { responseReader -> Loading(responseReader) }

      /**
       * Reads __typename, then reuses the same reader for the fragment.
       */
      operator fun invoke(reader: ResponseReader): Loading = reader.run {
        Loading(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(this)
        )
      }
    }

    data class Fragments(
      val styledButtonStateFragment: StyledButtonStateFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonStateFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments(responseReader) }

        /**
         * A null fragment result throws here via !!, just as in Unclicked.Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              styledButtonStateFragment = readFragment<StyledButtonStateFragment>(RESPONSE_FIELDS[0])
                  { reader ->
                StyledButtonStateFragment(reader)
              }!!
              )
        }
      }
    }
  }

  /**
   * Same structure as Unclicked and Loading. It stays null in the parent when actionComplete is
   * absent from the response.
   */
  data class ActionComplete(
    val __typename: String = "StyledButtonState",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ActionComplete> = ResponseFieldMapper { responseReader
          -> ActionComplete(responseReader) }

      /**
       * Reads __typename first, then builds Fragments from this same reader.
       */
      operator fun invoke(reader: ResponseReader): ActionComplete = reader.run {
        ActionComplete(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(this)
        )
      }
    }

    data class Fragments(
      val styledButtonStateFragment: StyledButtonStateFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonStateFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments(responseReader) }

        /**
         * Reads StyledButtonStateFragment through the forFragment descriptor. The !! rejects a
         * missing fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              styledButtonStateFragment = readFragment<StyledButtonStateFragment>(RESPONSE_FIELDS[0])
                  { reader ->
                StyledButtonStateFragment(reader)
              }!!
              )
        }
      }
    }
  }
}
