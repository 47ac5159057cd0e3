/*
 * Converts the ModerationEventSummary GraphQL fragment between an Apollo response and immutable
 * Kotlin data classes, and writes those objects back out. Reading starts at the top-level invoke.
 * It reads __typename and three required sections from a ResponseReader and passes a nested reader
 * to each section's own invoke. The nesting continues down to wrapper types whose Fragments
 * classes hand off to shared fragment classes. Writing runs the other way: each marshaller writes
 * its own fields, then nests its children's marshallers. Every class keeps a private
 * RESPONSE_FIELDS array whose indices are used by both its invoke and its marshaller, so a reorder
 * must be applied to both.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Root of the tree. All three sections are non-null here, so a response that lacks any of them
 * fails while reading rather than producing a partial object.
 */
data class ModerationEventSummaryFragment(
  val __typename: String = "ModerationEventSummary",
  val topContent: TopContent,
  val bottomContent: BottomContent,
  val leftContent: LeftContent
) {
  /**
   * Returns a deferred writer. Nothing is written until Apollo calls the lambda with a
   * ResponseWriter, so the object can be built now and serialized later.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each child marshaller writes inside the nested object that writeObject opens for its
      // field, so topContent's own fields land under the topContent key, not beside __typename.
      writer.writeObject(RESPONSE_FIELDS[1], topContent.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], bottomContent.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], leftContent.marshaller())
    }
  }

  companion object {
    /**
     * Selection text for this fragment. It names StyledTextFragment, StyledButtonFragment,
     * StyledImageFragment, StandardActionFragment and StandardIconV2Fragment only as spreads, and
     * their definitions are not part of this string. A field added here is only parsed once a
     * matching RESPONSE_FIELDS entry and read call exist as well.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment ModerationEventSummaryFragment on ModerationEventSummary {\n" +
        "  __typename\n" + "  topContent {\n" + "    __typename\n" + "    text {\n" +
        "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n" + "  }\n" +
        "  bottomContent {\n" + "    __typename\n" + "    text {\n" + "      __typename\n" +
        "      ...StyledTextFragment\n" + "    }\n" + "    maxTextLength\n" +
        "    buttons {\n" + "      __typename\n" + "      ...StyledButtonFragment\n" +
        "    }\n" + "    note {\n" + "      __typename\n" +
        "      ...StyledTextFragment\n" + "    }\n" + "  }\n" + "  leftContent {\n" +
        "    __typename\n" + "    image {\n" + "      __typename\n" +
        "      ...StyledImageFragment\n" + "    }\n" + "    clickAction {\n" +
        "      __typename\n" + "      ...StandardActionFragment\n" + "    }\n" +
        "    icon {\n" + "      __typename\n" + "      ...StandardIconV2Fragment\n" +
        "    }\n" + "  }\n" + "}"

    /**
     * The fourth argument of each factory marks the field optional. All four are false here, which
     * matches the !! on each read in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("topContent", "topContent", null, false, null),
        ResponseField.forObject("bottomContent", "bottomContent", null, false, null),
        ResponseField.forObject("leftContent", "leftContent", null, false, null)
        )

    /**
     * Adapter for Apollo calls that take a ResponseFieldMapper. It only defers to invoke, so the
     * two always parse identically.
     */
    fun Mapper(): ResponseFieldMapper<ModerationEventSummaryFragment> {
        return ResponseFieldMapper { reader ->
          ModerationEventSummaryFragment.invoke(reader)}
        }

    /**
     * Reads the fields in index order. Each !! turns a null from the reader into a
     * NullPointerException, so a null typename or a missing section aborts the whole parse. Inside
     * each lambda, reader is shadowed by the child reader scoped to that object.
     */
    operator fun invoke(reader: ResponseReader): ModerationEventSummaryFragment {
      return ModerationEventSummaryFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        topContent = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          TopContent.invoke(reader)
        }!!,
        bottomContent = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
          BottomContent.invoke(reader)
        }!!,
        leftContent = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          LeftContent.invoke(reader)
        }!!
      )
    }
  }

  /**
   * Styled text for TopContent. Apart from __typename it has no fields of its own; its content
   * comes from the StyledTextFragment spread held in fragments.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller writes into this same writer rather than into a nested object.
        // The fragment's fields therefore sit beside __typename in one object, just as the spread
        // is inlined in the selection.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Text> {
        return ResponseFieldMapper { reader -> Text.invoke(reader)}
      }

      /**
       * Fragments.invoke gets the same reader, not a nested one, because the spread's fields
       * belong to the current object.
       */
      operator fun invoke(reader: ResponseReader): Text {
        return Text(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }

    /**
     * Holds the spread fragment parsed from the same response object as its enclosing Text.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * Writes the fragment into the parent's writer, with no wrapping field of its own.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> Fragments.invoke(reader)}
        }

        /**
         * readFragment hands the current reader to the lambda. If the reader yields null, the !!
         * throws, so a Text cannot be built without its StyledTextFragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                reader -> StyledTextFragment.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * Top section. text is nullable and its field is flagged optional, so a response with text set
   * to null gives text == null instead of an error.
   */
  data class TopContent(
    val __typename: String = "ModerationEventTopContent",
    val text: Text?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The safe call means a null text never throws here; writeObject receives null as the
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[1], text?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<TopContent> {
        return ResponseFieldMapper { reader -> TopContent.invoke(reader)}
      }

      /**
       * __typename still carries !! here. text has none because its field is optional.
       */
      operator fun invoke(reader: ResponseReader): TopContent {
        return TopContent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Text.invoke(reader) }
        )
      }
    }
  }

  /**
   * Same shape as Text, but a separate class used by BottomContent.text. Both delegate to
   * StyledTextFragment, yet editing one class leaves the other unchanged.
   */
  data class Text1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Text1> {
        return ResponseFieldMapper { reader -> Text1.invoke(reader)}
      }

      /**
       * Reads the same way as Text.invoke: the typename comes from index 0 and the fragment from
       * the same reader.
       */
      operator fun invoke(reader: ResponseReader): Text1 {
        return Text1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> Fragments.invoke(reader)}
        }

        /**
         * Same contract as Text.Fragments: it reads from the enclosing object's reader and throws
         * if the fragment comes back null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                reader -> StyledTextFragment.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * One entry of BottomContent.buttons, built from the StyledButtonFragment spread on the same
   * object.
   */
  data class Button(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Button> {
        return ResponseFieldMapper { reader -> Button.invoke(reader)}
      }

      /**
       * Called once per list element by BottomContent.invoke, each time with that element's own
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Button {
        return Button(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> Fragments.invoke(reader)}
        }

        /**
         * A null StyledButtonFragment throws here, which aborts the whole buttons list, not just
         * this one entry.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledButtonFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                reader -> StyledButtonFragment.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * Optional note in the bottom section. It has the same structure as Text and Text1 and is backed
   * by StyledTextFragment.
   */
  data class Note(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Note> {
        return ResponseFieldMapper { reader -> Note.invoke(reader)}
      }

      /**
       * Only reached when the note field is non-null; a null note never calls this.
       */
      operator fun invoke(reader: ResponseReader): Note {
        return Note(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> Fragments.invoke(reader)}
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                reader -> StyledTextFragment.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * Bottom section. text, maxTextLength and note may be null, but buttons is a non-null list of
   * non-null Button values. An empty list is valid.
   */
  data class BottomContent(
    val __typename: String = "ModerationEventBottomContent",
    val text: Text1?,
    val maxTextLength: Int?,
    val buttons: List<Button>,
    val note: Note?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], text?.marshaller())
        // The nullable Int is passed straight to writeInt; forInt at index 2 flags the field
        // optional.
        writer.writeInt(RESPONSE_FIELDS[2], maxTextLength)
        // The callback types values as nullable, hence the safe call, even though buttons itself
        // is never null. Each element writes its own object through its marshaller, keeping list
        // order.
        writer.writeList(RESPONSE_FIELDS[3], buttons) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[4], note?.marshaller())
      }
    }

    companion object {
      /**
       * Apart from __typename, index 3, the buttons list, is the only required field. This matches
       * the !! after readList.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, true, null),
          ResponseField.forInt("maxTextLength", "maxTextLength", null, true, null),
          ResponseField.forList("buttons", "buttons", null, false, null),
          ResponseField.forObject("note", "note", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<BottomContent> {
        return ResponseFieldMapper { reader -> BottomContent.invoke(reader)}
      }

      /**
       * Reads the five fields in index order. Only __typename and buttons can make this throw.
       */
      operator fun invoke(reader: ResponseReader): BottomContent {
        return BottomContent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Text1.invoke(reader) },
          maxTextLength = reader.readInt(RESPONSE_FIELDS[2]),
          buttons = reader.readList(RESPONSE_FIELDS[3]) { reader ->
              reader.readObject<Button> { reader -> Button.invoke(reader) } }!!.map {
              // Two checks run here. The !! before map throws if the list itself is null. Then
              // it!! throws on the first null element. For example, [A, null] fails on the second
              // item rather than dropping it, so the result never holds nulls.
              it!! },
          note = reader.readObject(RESPONSE_FIELDS[4]) { reader -> Note.invoke(reader) }
        )
      }
    }
  }

  /**
   * Required image of LeftContent, built from the StyledImageFragment spread.
   */
  data class Image(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Image> {
        return ResponseFieldMapper { reader -> Image.invoke(reader)}
      }

      operator fun invoke(reader: ResponseReader): Image {
        return Image(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledImageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> Fragments.invoke(reader)}
        }

        /**
         * If the reader gives no StyledImageFragment, the !! throws, and because image is
         * required, LeftContent fails too.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledImageFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                reader -> StyledImageFragment.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * Optional click target of LeftContent, built from the StandardActionFragment spread.
   */
  data class ClickAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<ClickAction> {
        return ResponseFieldMapper { reader -> ClickAction.invoke(reader)}
      }

      operator fun invoke(reader: ResponseReader): ClickAction {
        return ClickAction(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(standardActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> Fragments.invoke(reader)}
        }

        /**
         * The fragment is read from ClickAction's own reader, which readObject opened for the
         * clickAction field.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            standardActionFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                reader -> StandardActionFragment.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * Optional icon of LeftContent, built from the StandardIconV2Fragment spread.
   */
  data class Icon(
    val __typename: String = "StandardIconV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Icon> {
        return ResponseFieldMapper { reader -> Icon.invoke(reader)}
      }

      operator fun invoke(reader: ResponseReader): Icon {
        return Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }

    data class Fragments(
      val standardIconV2Fragment: StandardIconV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(standardIconV2Fragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> Fragments.invoke(reader)}
        }

        /**
         * A null StandardIconV2Fragment throws here even though icon itself may be null. Only a
         * null icon field skips this read.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            standardIconV2Fragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                reader -> StandardIconV2Fragment.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * Left section. image is required, while clickAction and icon may be null.
   */
  data class LeftContent(
    val __typename: String = "ModerationEventLeftContent",
    val image: Image,
    val clickAction: ClickAction?,
    val icon: Icon?
  ) {
    /**
     * Writes the fields in index order. A null clickAction or icon passes null to writeObject
     * instead of failing.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], image.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], clickAction?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("image", "image", null, false, null),
          ResponseField.forObject("clickAction", "clickAction", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<LeftContent> {
        return ResponseFieldMapper { reader -> LeftContent.invoke(reader)}
      }

      /**
       * Only image carries !!, matching its false optional flag. clickAction and icon are
       * optional, so a null response value comes through as null.
       */
      operator fun invoke(reader: ResponseReader): LeftContent {
        return LeftContent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          image = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Image.invoke(reader) }!!,
          clickAction = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
              ClickAction.invoke(reader) },
          icon = reader.readObject(RESPONSE_FIELDS[3]) { reader -> Icon.invoke(reader) }
        )
      }
    }
  }
}
