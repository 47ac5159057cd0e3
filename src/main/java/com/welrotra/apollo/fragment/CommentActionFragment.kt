/*
 * Converts a GraphQL CommentAction fragment between Apollo response readers and writers. Reading
 * starts at the outer invoke(reader), which reads __typename and two required booleans and then
 * reads the optional disabledReason and clickAction objects; each of those reads its own
 * __typename and hands off to a nested fragment type. Writing goes the other way through
 * marshaller(), where each level writes fields by index into its own RESPONSE_FIELDS array. Reads,
 * writes and array entries must therefore stay aligned by index. FRAGMENT_DEFINITION holds the
 * query text these fields follow.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class CommentActionFragment(
  val __typename: String = "CommentAction",
  val isEnabled: Boolean,
  val isVisible: Boolean,
  val disabledReason: DisabledReason?,
  val clickAction: ClickAction?
) {
  /**
   * Writes fields 0 to 4 in index order. The two nullable objects are passed through as null, so a
   * missing disabledReason or clickAction writes a null object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], isEnabled)
    writer.writeBoolean(RESPONSE_FIELDS[2], isVisible)
    writer.writeObject(RESPONSE_FIELDS[3], disabledReason?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], clickAction?.marshaller())
  }

  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into this same writer rather than as a nested object, so
      // StyledTextFragment's fields sit at the same level as __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * Holds a single fragment entry. invoke reads it with readFragment and forces the result
         * with !!, so a null fragment result throws NullPointerException.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      /**
       * Reads the required __typename first, where !! throws if it is null. It then builds
       * Fragments from the same reader, which matches how the marshaller writes fragment fields at
       * this level.
       */
      operator fun invoke(reader: ResponseReader): Text =
        Text(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
        )
    }
  }

  data class DisabledReason(
    val __typename: String = "CommentActionDisabledReason",
    val text: Text
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], text.marshaller())
    }

    companion object {
      /**
       * text is declared non-nullable (false), matching the non-null text property. invoke
       * therefore forces the readObject result with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("text", "text", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<DisabledReason> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): DisabledReason =
        DisabledReason(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject(RESPONSE_FIELDS[1]) { reader ->
            Text.invoke(reader)
          }!!
        )
    }
  }

  data class ClickAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Same flattening as in Text, here with StandardActionFragment's fields.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              StandardActionFragment.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ClickAction> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      /**
       * Follows the same order as Text: a required __typename, then fragment fields read from the
       * same reader.
       */
      operator fun invoke(reader: ResponseReader): ClickAction =
        ClickAction(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
        )
    }
  }

  companion object {
    /**
     * trimMargin drops everything up to and including each leading bar. For example, a line of "
     * |  __typename" becomes "  __typename", which keeps the query's own indentation.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment CommentActionFragment on CommentAction {
  |  __typename
  |  isEnabled
  |  isVisible
  |  disabledReason {
  |    __typename
  |    text {
  |      __typename
  |      ...StyledTextFragment
  |    }
  |  }
  |  clickAction {
  |    __typename
  |    ...StandardActionFragment
  |  }
  |}""".trimMargin()

    /**
     * Only disabledReason and clickAction are marked nullable (true), matching the nullable
     * constructor parameters. The other three are read with !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
      ResponseField.forBoolean("isVisible", "isVisible", null, false, null),
      ResponseField.forObject("disabledReason", "disabledReason", null, true, null),
      ResponseField.forObject("clickAction", "clickAction", null, true, null)
    )

    /**
     * Wraps invoke so that callers expecting a ResponseFieldMapper get the same parsing as the
     * operator function.
     */
    fun Mapper(): ResponseFieldMapper<CommentActionFragment> = ResponseFieldMapper.invoke { reader
        ->
      invoke(reader)
    }

    /**
     * Arguments follow the constructor order, which is also the index order. Fields 3 and 4 are
     * not forced with !!, so a null from readObject becomes a null property.
     */
    operator fun invoke(reader: ResponseReader): CommentActionFragment =
      CommentActionFragment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readBoolean(RESPONSE_FIELDS[1])!!,
        reader.readBoolean(RESPONSE_FIELDS[2])!!,
        reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          DisabledReason.invoke(reader)
        },
        reader.readObject(RESPONSE_FIELDS[4]) { reader ->
          ClickAction.invoke(reader)
        }
      )
  }
}
