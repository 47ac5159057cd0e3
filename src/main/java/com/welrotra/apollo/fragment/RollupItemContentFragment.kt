/*
 * Converts a GraphQL fragment response for a rollup item's content into Kotlin objects, and writes
 * those objects back out. Reading starts at the top-level companion `invoke`. It reads
 * `__typename`, the `isScrimmed` boolean and four nullable objects. Each object is handed to its
 * wrapper type's `invoke`, which reads its own `__typename` and then a `Fragments` holder that
 * parses a named fragment. Writing mirrors this: each `marshaller` writes `__typename` and then
 * passes the same writer to the nested fragment. Each `RESPONSE_FIELDS` array is indexed by
 * position in both directions, so reads, writes and array order must stay aligned.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only `__typename` has a default, so callers must pass every other property explicitly, even when
 * the value is null.
 */
data class RollupItemContentFragment(
  val __typename: String = "RollupItemContent",
  val text: Text?,
  val subText: SubText?,
  val styledImage: StyledImage?,
  val isScrimmed: Boolean?,
  val action: Action?
) {
  /**
   * Fields are written in the same index order that `invoke` reads them, so each index names the
   * same field in both directions.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // When `text` is null, the safe call yields null, so `writeObject` receives null for the field
    // rather than the field being left out.
    writer.writeObject(RESPONSE_FIELDS[1], text?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], subText?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], styledImage?.marshaller())
    // `isScrimmed` is passed as a nullable Boolean, so an absent value is written as null.
    writer.writeBoolean(RESPONSE_FIELDS[4], isScrimmed)
    writer.writeObject(RESPONSE_FIELDS[5], action?.marshaller())
  }

  /**
   * Holds a `StyledText` object: it keeps its own `__typename` and takes all other content from
   * the `StyledTextFragment` inside `fragments`.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes onto the same writer, so its fields land in the same object as
      // `__typename` instead of in a child object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * The single `forFragment` entry only serves as the key passed to `readFragment`.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The `!!` makes a null result from `readFragment` throw `NullPointerException`, because
         * `styledTextFragment` is non-nullable.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) {
            StyledTextFragment(it)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      /**
       * Index 0 is used both by `invoke` and by `marshaller` for this object's `__typename`.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Text {
        // `__typename` is declared non-optional, and `!!` throws if the reader returns null for
        // it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so the fragment's fields are read at the same object level
        // as `__typename`.
        val fragments = reader.run { Fragments(reader) }
        return Text(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper { responseReader ->
        Text(responseReader)
      }
    }
  }

  /**
   * Has the same structure as `Text` and also wraps a `StyledTextFragment`, but is a separate type
   * so the two fields stay distinct.
   */
  data class SubText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in `Text.Fragments`, a null fragment result throws at `!!`.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) {
            StyledTextFragment(it)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SubText {
        // A missing `__typename` throws here, in the same way as for `Text`.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = reader.run { Fragments(reader) }
        return SubText(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SubText> = ResponseFieldMapper { responseReader ->
        SubText(responseReader)
      }
    }
  }

  /**
   * Wraps a `StyledImage` object whose content comes from `StyledImageFragment`; reading and
   * writing follow the same steps as `Text`.
   */
  data class StyledImage(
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
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from `readFragment` fails at `!!`, because `styledImageFragment` is
          // non-nullable.
          val styledImageFragment =
              reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) {
            StyledImageFragment(it)
          }!!
          return Fragments(
            styledImageFragment = styledImageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StyledImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = reader.run { Fragments(reader) }
        return StyledImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<StyledImage> = ResponseFieldMapper { responseReader ->
        StyledImage(responseReader)
      }
    }
  }

  /**
   * Wraps a `StandardAction` object whose content comes from `StandardActionFragment`; reading and
   * writing follow the same steps as the other wrappers.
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
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from `readFragment` fails at `!!`, because `standardActionFragment` is
          // non-nullable.
          val standardActionFragment =
              reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) {
            StandardActionFragment(it)
          }!!
          return Fragments(
            standardActionFragment = standardActionFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Action {
        // This wrapper's `__typename` is required in the same way as for the other wrappers.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = reader.run { Fragments(reader) }
        return Action(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Action> = ResponseFieldMapper { responseReader ->
        Action(responseReader)
      }
    }
  }

  companion object {
    /**
     * Positions are fixed: 0 is `__typename`, 1 to 3 are `text`, `subText` and `styledImage`, 4 is
     * `isScrimmed` and 5 is `action`. Only `__typename` is non-optional, which matches the
     * nullable Kotlin properties.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("text", "text", null, true, null),
      ResponseField.forObject("subText", "subText", null, true, null),
      ResponseField.forObject("styledImage", "styledImage", null, true, null),
      ResponseField.forBoolean("isScrimmed", "isScrimmed", null, true, null),
      ResponseField.forObject("action", "action", null, true, null)
    )

    /**
     * The GraphQL text of this fragment. Its spreads refer to three other fragments, so a document
     * using this text also needs their definitions to be valid GraphQL.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment RollupItemContentFragment on RollupItemContent {\n" +
        "  __typename\n" +
        "  text {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  subText {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  styledImage {\n" +
        "    __typename\n" +
        "    ...StyledImageFragment\n" +
        "  }\n" +
        "  isScrimmed\n" +
        "  action {\n" +
        "    __typename\n" +
        "    ...StandardActionFragment\n" +
        "  }\n" +
        "}"

    /**
     * Reads fields in array order and builds the instance. Only a missing `__typename` throws at
     * this level; every other field may come back null.
     */
    operator fun invoke(reader: ResponseReader): RollupItemContentFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda runs with a reader scoped to the nested object, and `Text(it)` reads that
      // object's `__typename` and fragment.
      val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) {
        Text(it)
      }
      val subText = reader.readObject<SubText>(RESPONSE_FIELDS[2]) {
        SubText(it)
      }
      val styledImage = reader.readObject<StyledImage>(RESPONSE_FIELDS[3]) {
        StyledImage(it)
      }
      // There is no `!!` here, so a missing `isScrimmed` stays null.
      val isScrimmed = reader.readBoolean(RESPONSE_FIELDS[4])
      // `action` is read last, at index 5, matching the order in `marshaller`.
      val action = reader.readObject<Action>(RESPONSE_FIELDS[5]) {
        Action(it)
      }
      return RollupItemContentFragment(
        __typename = __typename,
        text = text,
        subText = subText,
        styledImage = styledImage,
        isScrimmed = isScrimmed,
        action = action
      )
    }

    /**
     * Adapts `invoke` to the library's `ResponseFieldMapper` interface, so the fragment can be
     * parsed wherever a mapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<RollupItemContentFragment> =
        ResponseFieldMapper { responseReader ->
      RollupItemContentFragment(responseReader)
    }
  }
}
