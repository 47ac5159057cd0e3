/*
 * Converts one GraphQL RollupItemListCard selection from an Apollo ResponseReader into a typed
 * Kotlin value, and writes it back through a ResponseWriter. The companion invoke reads the eight
 * top-level fields by index from RESPONSE_FIELDS and hands each nested object to that nested
 * type's invoke. marshaller writes the fields back in the same index order. Each nested type reads
 * its own __typename, then passes the very same reader to its Fragments holder, so the fragment's
 * fields come from that object and not from a child. FRAGMENT_DEFINITION is the query text whose
 * field names RESPONSE_FIELDS must match.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The __typename default applies only when the value is built by hand; invoke always passes the
 * string read from the response. The five object fields and cardDeepLink are nullable because
 * their RESPONSE_FIELDS entries are declared optional, while showCtaOnClick is not.
 */
data class RollupItemListCardFragment(
  val __typename: String = "RollupItemListCard",
  val topText: TopText?,
  val bottomText: BottomText?,
  val image: Image?,
  val topContent: TopContent?,
  val cardDeepLink: String?,
  val ctaButton: CtaButton?,
  val showCtaOnClick: Boolean
) {
  /**
   * Writes fields at the same indices, and in the same order, that invoke reads them, so
   * reordering RESPONSE_FIELDS means changing both methods together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // When topText is null, the safe call skips its marshaller and writes a null object, mirroring
    // readObject returning null when the response had null there.
    writer.writeObject(RESPONSE_FIELDS[1], topText?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], bottomText?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], image?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], topContent?.marshaller())
    writer.writeString(RESPONSE_FIELDS[5], cardDeepLink)
    writer.writeObject(RESPONSE_FIELDS[6], ctaButton?.marshaller())
    // Written as a plain Boolean, matching the non-null forBoolean entry at index 7.
    writer.writeBoolean(RESPONSE_FIELDS[7], showCtaOnClick)
  }

  /**
   * Wraps a StyledText object: the __typename stored on the object itself, plus a
   * StyledTextFragment that supplies the rest of its fields.
   */
  data class TopText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer and not into a nested object, so its fields sit
      // beside __typename in one object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one fragment spread selected on this object; BottomText, Image, TopContent and
     * CtaButton repeat this holder pattern with their own fragment types.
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

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment may return null, and the !! turns that into a NullPointerException. A
          // StyledText object whose fragment cannot be read therefore fails the whole parse
          // instead of producing a Fragments without text.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called with a reader already positioned on the topText object by the outer readObject; it
       * reads __typename first, then lets Fragments read from the same reader.
       */
      operator fun invoke(reader: ResponseReader): TopText = reader.run {
        // __typename is declared non-null, so a missing value throws here through !! instead of
        // building a TopText with no type.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        TopText(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface for callers that take a mapper instead
       * of calling invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<TopText> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as TopText, reading a second StyledText object from the bottomText field.
   */
  data class BottomText(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BottomText = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        BottomText(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BottomText> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as TopText, but the fragment holder carries an ImageFragment.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as TopText, with a RollupItemContentFragment as the fragment.
   */
  data class TopContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(rollupItemContentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val rollupItemContentFragment =
              readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) { reader ->
            RollupItemContentFragment(reader)
          }!!
          Fragments(
            rollupItemContentFragment = rollupItemContentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TopContent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        TopContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TopContent> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as TopText, with a StyledButtonFragment as the fragment; showCtaOnClick at the top
   * level is a separate required flag.
   */
  data class CtaButton(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledButtonFragment = readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) {
              reader ->
            StyledButtonFragment(reader)
          }!!
          Fragments(
            styledButtonFragment = styledButtonFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CtaButton = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        CtaButton(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CtaButton> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The GraphQL fragment text. Each field selected here has an entry in RESPONSE_FIELDS, and
     * each nested selection asks for __typename before its spread, which the nested types read at
     * their index 0.
     */
    val FRAGMENT_DEFINITION: String = "fragment RollupItemListCardFragment on RollupItemListCard {\n" +
        "  __typename\n" +
        "  topText {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  bottomText {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  image {\n" +
        "    __typename\n" +
        "    ...ImageFragment\n" +
        "  }\n" +
        "  topContent {\n" +
        "    __typename\n" +
        "    ...RollupItemContentFragment\n" +
        "  }\n" +
        "  cardDeepLink\n" +
        "  ctaButton {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  showCtaOnClick\n" +
        "}"

    /**
     * The index order here is the contract shared by invoke and marshaller: 0 __typename, 1 to 4
     * the objects, 5 cardDeepLink, 6 ctaButton, 7 showCtaOnClick. The fourth argument marks
     * whether null is allowed; it is true for every entry except __typename and showCtaOnClick.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("topText", "topText", null, true, null),
      ResponseField.forObject("bottomText", "bottomText", null, true, null),
      ResponseField.forObject("image", "image", null, true, null),
      ResponseField.forObject("topContent", "topContent", null, true, null),
      ResponseField.forString("cardDeepLink", "cardDeepLink", null, true, null),
      ResponseField.forObject("ctaButton", "ctaButton", null, true, null),
      ResponseField.forBoolean("showCtaOnClick", "showCtaOnClick", null, false, null)
    )

    /**
     * Reads the fields in index order and returns one immutable value; each nested object is
     * parsed at once by its own invoke as its readObject runs.
     */
    operator fun invoke(reader: ResponseReader): RollupItemListCardFragment = reader.run {
      // Required: a missing __typename throws through !!.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // readObject runs the lambda only for a present object, so a null topText in the response
      // leaves topText null; the same holds for bottomText, image, topContent and ctaButton.
      val topText = readObject<TopText>(RESPONSE_FIELDS[1]) { reader ->
        TopText(reader)
      }
      val bottomText = readObject<BottomText>(RESPONSE_FIELDS[2]) { reader ->
        BottomText(reader)
      }
      val image = readObject<Image>(RESPONSE_FIELDS[3]) { reader ->
        Image(reader)
      }
      val topContent = readObject<TopContent>(RESPONSE_FIELDS[4]) { reader ->
        TopContent(reader)
      }
      // No !! here since cardDeepLink is declared nullable; a missing link stays null.
      val cardDeepLink = readString(RESPONSE_FIELDS[5])
      val ctaButton = readObject<CtaButton>(RESPONSE_FIELDS[6]) { reader ->
        CtaButton(reader)
      }
      // Example: if the response has showCtaOnClick null, readBoolean returns null and !! throws,
      // while false is kept as false.
      val showCtaOnClick = readBoolean(RESPONSE_FIELDS[7])!!
      RollupItemListCardFragment(
        __typename = __typename,
        topText = topText,
        bottomText = bottomText,
        image = image,
        topContent = topContent,
        cardDeepLink = cardDeepLink,
        ctaButton = ctaButton,
        showCtaOnClick = showCtaOnClick
      )
    }

    /**
     * Gives the top-level mapper form of invoke, in the same way as the nested types' Mapper
     * functions.
     */
    fun Mapper(): ResponseFieldMapper<RollupItemListCardFragment> = ResponseFieldMapper { invoke(it)
      }
  }
}
