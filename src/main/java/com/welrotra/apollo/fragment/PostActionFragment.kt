/*
 * Converts a GraphQL PostAction fragment between Apollo's response reader and writer and immutable
 * Kotlin data classes. Reading starts at the outer companion invoke, which reads each field in
 * turn and descends into DisabledReason, Text and ClickAction. The Fragments wrappers of Text and
 * ClickAction hand off to the StyledTextFragment and StandardActionFragment parsers. Writing
 * mirrors this path: each marshaller writes the same fields, chosen by the same RESPONSE_FIELDS
 * indexes, and nested objects supply their own marshaller. In every class, the order of the
 * private RESPONSE_FIELDS array must match both its invoke and its marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * One parsed PostAction. disabledReason and clickAction are nullable to match the optional flag
 * (true) on their response fields, and the other fields are required.
 */
data class PostActionFragment(
  val __typename: String = "PostAction",
  val disabledReason: DisabledReason?,
  val isEnabled: Boolean,
  val isVisible: Boolean,
  val clickAction: ClickAction?
) {
  /**
   * Writes indexes 0 to 4 in order. A null disabledReason or clickAction gives writeObject a null
   * marshaller, so that field is written as null rather than as a nested object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      
      writer.writeString(RESPONSE_FIELDS[0], this@PostActionFragment.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@PostActionFragment.disabledReason?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[2], this@PostActionFragment.isEnabled)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@PostActionFragment.isVisible)
        writer.writeObject(RESPONSE_FIELDS[4], this@PostActionFragment.clickAction?.marshaller())
      
  }

  data class DisabledReason(
    val __typename: String = "PostActionDisabledReason",
    val text: Text
  ) {
    /**
     * Writes __typename, then text as a nested object. text is non-null, so its marshaller is
     * always called.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], this@DisabledReason.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@DisabledReason.text.marshaller())
      
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("text", "text", null, false, null)
      )

      /**
       * Both reads use !!, so a response that lacks __typename or text throws NullPointerException
       * rather than building a partial DisabledReason.
       */
      operator fun invoke(reader: ResponseReader): DisabledReason {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
            Text.invoke(reader)
        }!!

        return DisabledReason(__typename, text)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for Apollo APIs that take a mapper object rather
       * than a function.
       */
      fun Mapper(): ResponseFieldMapper<DisabledReason> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], this@Text.__typename)
      // The fragment is written into the same writer, not as a nested object, so the
      // StyledTextFragment fields sit beside __typename on this level.
      this@Text.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * Marshals only the spread fragment, because the enclosing Text has already written
       * __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
          writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes parsing fail when the fragment reader returns null, so Fragments always
          // holds a StyledTextFragment.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!

          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Text {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, not a nested one, because the spread fragment's fields
        // belong to this same object.
        val fragments = Fragments.invoke(reader)

        return Text(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class ClickAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], this@ClickAction.__typename)
      // Same as in Text: the StandardActionFragment fields are written flat beside __typename.
      this@ClickAction.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
          writer.writeFragment(standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardActionFragment.invoke(reader)
          }!!

          return Fragments(standardActionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ClickAction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the spread StandardActionFragment from this same reader after __typename.
        val fragments = Fragments.invoke(reader)

        return ClickAction(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<ClickAction> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * The indexes are fixed as 0 for __typename, 1 for disabledReason (optional), 2 for isEnabled,
     * 3 for isVisible and 4 for clickAction (optional). Reordering this array means updating both
     * marshaller and invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("disabledReason", "disabledReason", null, true, null),
      ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
      ResponseField.forBoolean("isVisible", "isVisible", null, false, null),
      ResponseField.forObject("clickAction", "clickAction", null, true, null)
    )

    /**
     * GraphQL text of the fragment. Changing a selection here means changing RESPONSE_FIELDS, the
     * nested classes and invoke to match.
     */
    val FRAGMENT_DEFINITION: String = "fragment PostActionFragment on PostAction {\n  __typename\n  disabledReason {\n    __typename\n    text {\n      __typename\n      ...StyledTextFragment\n    }\n  }\n  isEnabled\n  isVisible\n  clickAction {\n    __typename\n    ...StandardActionFragment\n  }\n}"

    /**
     * The two object reads have no !!, so an absent disabledReason or clickAction becomes null.
     * For example, a response with isEnabled false and disabledReason null yields
     * PostActionFragment("PostAction", null, false, ...).
     */
    operator fun invoke(reader: ResponseReader): PostActionFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val disabledReason = reader.readObject<DisabledReason>(RESPONSE_FIELDS[1]) { reader ->
          DisabledReason.invoke(reader)
      }
      // Both booleans are required, and a missing value throws here instead of defaulting to
      // false.
      val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
      val isVisible = reader.readBoolean(RESPONSE_FIELDS[3])!!
      val clickAction = reader.readObject<ClickAction>(RESPONSE_FIELDS[4]) { reader ->
          ClickAction.invoke(reader)
      }

      return PostActionFragment(__typename, disabledReason, isEnabled, isVisible, clickAction)
    }

    fun Mapper(): ResponseFieldMapper<PostActionFragment> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
