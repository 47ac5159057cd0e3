/*
 * Maps one GraphQL fragment on a moderation event summary between a server response and immutable
 * Kotlin data classes, and writes those objects back out. On reading, the companion `invoke` pulls
 * the root's `__typename`, then hands each nested object to its own class's `invoke`, down to the
 * shared text and image fragments. On writing, each `marshaller()` emits its fields and delegates
 * nested objects to their own marshallers, so both directions walk the same tree. Every class
 * indexes a private `RESPONSE_FIELDS` array by position, so that array's order has to match the
 * reads and writes.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root model: top and bottom content carry optional styled text, and left content carries a
 * required styled image; the default `__typename` only applies when the class is built by hand,
 * since `invoke` always passes the value it read.
 */
data class AddNoteModerationEventSummaryFragment(
  val __typename: String = "ModerationEventSummary",
  val topContent: TopContent,
  val bottomContent: BottomContent,
  val leftContent: LeftContent
) {
  /**
   * Writes fields in `RESPONSE_FIELDS` order, so index 0 is `__typename` and indices 1 to 3 are
   * the three content objects; each nested object is serialized by its own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeObject(RESPONSE_FIELDS[1], topContent.marshaller())
    it.writeObject(RESPONSE_FIELDS[2], bottomContent.marshaller())
    it.writeObject(RESPONSE_FIELDS[3], leftContent.marshaller())
  }

  /**
   * Styled text held by `TopContent`; its only payload is the spread `StyledTextNoActionFragment`.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written straight into this same writer rather than under a
      // nested key, so they sit beside `__typename` as they do in the response.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragments spread into this selection; here there is exactly one.
     */
    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextNoActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * Reads the spread fragment from the same reader as the parent object, and `!!` throws a
         * NullPointerException if the reader yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextNoActionFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            StyledTextNoActionFragment(it)
          }!!

          return Fragments(styledTextNoActionFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper { invoke(it) }

      /**
       * Only index 0 of `RESPONSE_FIELDS` is read here; the fragment data then comes from the same
       * reader through `Fragments`.
       */
      operator fun invoke(reader: ResponseReader): Text {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Text(__typename, fragments)
      }
    }
  }

  data class TopContent(
    val __typename: String = "ModerationEventTopContent",
    val text: Text?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // `text` is optional, so a null value passes a null marshaller and the field is written as
      // null.
      writer.writeObject(RESPONSE_FIELDS[1], text?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("text", "text", null, true, null)
      )

      /**
       * Wraps `invoke` so the reader can build a `TopContent` whenever it meets this object.
       */
      fun Mapper(): ResponseFieldMapper<TopContent> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): TopContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No `!!` here, because `text` is declared optional in `RESPONSE_FIELDS`, so a missing or
        // null object simply leaves `text` null.
        val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { Text(it) }
        return TopContent(__typename, text)
      }
    }
  }

  /**
   * Has the same shape and parsing as `Text`, but a separate class is used for the text inside
   * `BottomContent`.
   */
  data class Text1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextNoActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextNoActionFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            StyledTextNoActionFragment(it)
          }!!

          return Fragments(styledTextNoActionFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Text1> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Text1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Text1(__typename, fragments)
      }
    }
  }

  /**
   * Optional styled text plus an optional length limit; for example, a response with `text` null
   * and `maxTextLength` 280 yields `BottomContent(typename, null, 280)`.
   */
  data class BottomContent(
    val __typename: String = "ModerationEventBottomContent",
    val text: Text1?,
    val maxTextLength: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], text?.marshaller())
      // `maxTextLength` is nullable and written as is, so a null limit stays null on output.
      writer.writeInt(RESPONSE_FIELDS[2], maxTextLength)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("text", "text", null, true, null),
        ResponseField.forInt("maxTextLength", "maxTextLength", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BottomContent> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): BottomContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readObject<Text1>(RESPONSE_FIELDS[1]) { Text1(it) }
        // Read without `!!` because the field is declared optional; an absent value gives null
        // rather than an exception.
        val maxTextLength = reader.readInt(RESPONSE_FIELDS[2])
        return BottomContent(__typename, text, maxTextLength)
      }
    }
  }

  /**
   * Styled image held by `LeftContent`; its payload is the spread `StyledImageFragment`, read and
   * written the same way as the text fragments.
   */
  data class Image(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with text, a null fragment result fails at `!!` with a NullPointerException.
          val styledImageFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            StyledImageFragment(it)
          }!!

          return Fragments(styledImageFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image(__typename, fragments)
      }
    }
  }

  /**
   * Unlike the text holders, this image is required: its field is declared non-optional.
   */
  data class LeftContent(
    val __typename: String = "ModerationEventLeftContent",
    val image: Image
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], image.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("image", "image", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<LeftContent> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): LeftContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // `!!` makes a missing image fail the whole parse with a NullPointerException instead of
        // yielding a partial `LeftContent`.
        val image = reader.readObject<Image>(RESPONSE_FIELDS[1]) { Image(it) }!!
        return LeftContent(__typename, image)
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment; its selections mirror the fields the mappers read. It spreads
     * `StyledTextNoActionFragment` and `StyledImageFragment`, so under GraphQL rules a document
     * using it must also contain those fragment definitions.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {\n  " +
        "__typename\n" +
        "  topContent {\n" +
        "    __typename\n" +
        "    text {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "  }\n" +
        "  bottomContent {\n" +
        "    __typename\n" +
        "    text {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "    maxTextLength\n" +
        "  }\n" +
        "  leftContent {\n" +
        "    __typename\n" +
        "    image {\n" +
        "      __typename\n" +
        "      ...StyledImageFragment\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Positions 0 to 3 are used by both `marshaller()` and `invoke`; reordering entries here
     * without changing both would pair the wrong field with the wrong value.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("topContent", "topContent", null, false, null),
      ResponseField.forObject("bottomContent", "bottomContent", null, false, null),
      ResponseField.forObject("leftContent", "leftContent", null, false, null)
    )

    /**
     * Lets the response reader build the root model by calling `invoke` with its reader.
     */
    fun Mapper(): ResponseFieldMapper<AddNoteModerationEventSummaryFragment> = ResponseFieldMapper {
      invoke(it)
    }

    /**
     * Reads the type name, then the three content objects in field order; all four are required,
     * so any null among them throws a NullPointerException at its `!!`.
     */
    operator fun invoke(reader: ResponseReader): AddNoteModerationEventSummaryFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val topContent = reader.readObject<TopContent>(RESPONSE_FIELDS[1]) { TopContent(it) }!!
      val bottomContent = reader.readObject<BottomContent>(RESPONSE_FIELDS[2]) { BottomContent(it) }!!
      val leftContent = reader.readObject<LeftContent>(RESPONSE_FIELDS[3]) { LeftContent(it) }!!
      return AddNoteModerationEventSummaryFragment(__typename, topContent, bottomContent, leftContent)
    }
  }
}
