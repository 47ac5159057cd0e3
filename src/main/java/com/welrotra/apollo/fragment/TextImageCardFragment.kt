/*
 * Converts the GraphQL fragment on RollupItemTextImageCard between Apollo response readers and
 * writers and an immutable model. Reading starts at the outer companion's invoke. It pulls the
 * outer fields in RESPONSE_FIELDS order and passes each nested object's reader to StyledText,
 * BackgroundColor, BackgroundImage or Action. Each of those reads its own __typename and then
 * builds a Fragments holder from the same reader, delegating to a separate fragment type. Writing
 * follows the same path through the marshaller methods, each indexing its own companion's
 * RESPONSE_FIELDS array, so the field order there and in the read and write code must stay
 * aligned.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds one parsed card. Only styledText is required; backgroundColor, backgroundImage and action
 * are null whenever the reader returns null for them.
 */
data class TextImageCardFragment(
  val __typename: String = "RollupItemTextImageCard",
  val styledText: StyledText,
  val backgroundColor: BackgroundColor?,
  val backgroundImage: BackgroundImage?,
  val action: Action?
) {
  /**
   * Writes the five outer fields using the same indices as RESPONSE_FIELDS in the companion.
   * Swapping an index would pair a value with another field's name and nullability.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], styledText.marshaller())
    // For a null optional child, the safe call passes a null marshaller to writeObject for that
    // field instead of skipping the call.
    writer.writeObject(RESPONSE_FIELDS[2], backgroundColor?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], backgroundImage?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], action?.marshaller())
  }

  /**
   * Wraps the styledText object: its own __typename plus the fields that StyledTextFragment
   * contributes, which are held in Fragments rather than copied here.
   */
  data class StyledText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are marshalled into the same writer, so they sit inside this object
      // next to __typename rather than under a separate key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the fragments spread into StyledText; there is exactly one, and it is required.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment hands this object's reader to StyledTextFragment. The !! turns a null
          // result from the reader into a NullPointerException, which aborts the whole card read.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) {
            StyledTextFragment(it)
          }!!
          return Fragments(styledTextFragment)
        }

        /**
         * Wraps invoke as a ResponseFieldMapper, for callers that take a mapper rather than a
         * reader.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }

    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then passes the same reader to Fragments, because the
       * fragment's fields belong to this object rather than to a nested one. A null __typename
       * throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): StyledText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return StyledText(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<StyledText> = ResponseFieldMapper { invoke(it) }
    }

  }

  /**
   * Follows the same layout as StyledText, with StandardColorFragment as its single required
   * fragment. A missing fragment therefore throws during the read, even though backgroundColor
   * itself is optional.
   */
  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) {
            StandardColorFragment(it)
          }!!
          return Fragments(standardColorFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }

    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BackgroundColor(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundColor> = ResponseFieldMapper { invoke(it) }
    }

  }

  /**
   * Follows the same pattern for the background image, delegating to StyledImageFragment.
   */
  data class BackgroundImage(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) {
            StyledImageFragment(it)
          }!!
          return Fragments(styledImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }

    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BackgroundImage(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundImage> = ResponseFieldMapper { invoke(it) }
    }

  }

  /**
   * Follows the same pattern for the action, delegating to StandardActionFragment.
   */
  data class Action(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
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
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) {
            StandardActionFragment(it)
          }!!
          return Fragments(standardActionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }

    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Action {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Action(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Action> = ResponseFieldMapper { invoke(it) }
    }

  }

  companion object {
    /**
     * invoke and marshaller share this index order: 0 is __typename, 1 is styledText (not
     * nullable), and 2 to 4 are the optional objects (nullable flag true).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("styledText", "styledText", null, false, null),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, null),
      ResponseField.forObject("backgroundImage", "backgroundImage", null, true, null),
      ResponseField.forObject("action", "action", null, true, null)
    )

    /**
     * GraphQL text of this fragment. trimMargin strips each line's leading whitespace up to and
     * including the bar, so nested selections keep their relative indent; for example, '      |
     * __typename' becomes '  __typename'.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment TextImageCardFragment on RollupItemTextImageCard {
      |  __typename
      |  styledText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}""".trimMargin()

    /**
     * Parses one card by reading the fields in index order and handing each nested reader to that
     * child's own invoke.
     */
    operator fun invoke(reader: ResponseReader): TextImageCardFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // styledText is required, so a null object here throws NullPointerException through !! and
      // the card is not built.
      val styledText = reader.readObject<StyledText>(RESPONSE_FIELDS[1]) {
        StyledText(it)
      }!!
      // Optional children take the reader's result without a check, so a null here yields a card
      // with that property null.
      val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[2]) {
        BackgroundColor(it)
      }
      val backgroundImage = reader.readObject<BackgroundImage>(RESPONSE_FIELDS[3]) {
        BackgroundImage(it)
      }
      val action = reader.readObject<Action>(RESPONSE_FIELDS[4]) {
        Action(it)
      }
      // Passes the values positionally, in the same order as the constructor's parameters.
      return TextImageCardFragment(__typename, styledText, backgroundColor, backgroundImage, action)
    }

    fun Mapper(): ResponseFieldMapper<TextImageCardFragment> = ResponseFieldMapper { invoke(it) }
  }

}
