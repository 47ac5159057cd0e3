/*
 * Converts a RollupItemImageCard GraphQL fragment from a response reader into Kotlin data objects,
 * and writes those objects back out through a marshaller. The top-level companion's invoke reads
 * ten fields in the order of its RESPONSE_FIELDS array and passes each object field to the invoke
 * of a nested class. Each nested class reads its own __typename and then lets its Fragments class
 * read a shared fragment from the same reader. marshaller() walks the same tree in the same index
 * order, so the field arrays, the reads and the writes must stay aligned. Only __typename and
 * postReaction are required; the other eight fields may be null.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one parsed card. postReaction is non-null because its field entry is non-optional and
 * invoke asserts it with !!, while the other eight properties stay null when the reader returns
 * null for them. The __typename default only applies when a card is built by hand, because invoke
 * always passes the value it read.
 */
data class RollupItemImageCardFragment(
  val __typename: String = "RollupItemImageCard",
  val postReaction: PostReaction,
  val topContent: TopContent?,
  val bottomContent: BottomContent?,
  val imageCardBackgroundColor: ImageCardBackgroundColor?,
  val backgroundImage: BackgroundImage?,
  val cardDeepLink: String?,
  val ctaButton: CtaButton?,
  val topLeftContent: TopLeftContent?,
  val topRightContent: TopRightContent?
) {
  /**
   * Builds a marshaller that writes each property under the RESPONSE_FIELDS entry with the same
   * index used to read it. For a null optional child, the ?. call hands null to writeObject
   * instead of a nested marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // postReaction is non-null, so its marshaller is always passed. Its field entry pairs the
      // response name postReaction with the schema field item, which matches the alias in
      // FRAGMENT_DEFINITION.
      writer.writeObject(RESPONSE_FIELDS[1], postReaction.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], topContent?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], bottomContent?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], imageCardBackgroundColor?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], backgroundImage?.marshaller())
      // cardDeepLink, at index 6, is the only scalar besides __typename, so it is written with
      // writeString rather than writeObject and may be null.
      writer.writeString(RESPONSE_FIELDS[6], cardDeepLink)
      writer.writeObject(RESPONSE_FIELDS[7], ctaButton?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], topLeftContent?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], topRightContent?.marshaller())
    }
  }

  /**
   * Wraps the aliased item object: its __typename plus a Fragments holder. Unlike every sibling
   * wrapper, this holder keeps its embedded fragment nullable.
   */
  data class PostReaction(
    val __typename: String = "FeedItem",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the Fragments marshaller write into the same writer.
     * This puts the fragment's fields on this object rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * The fragment field below carries a type condition on FeedItemPost, so rollupFeedItemFragment
     * is typed nullable and is read without the !! that the other Fragments classes apply.
     */
    data class Fragments(
      val rollupFeedItemFragment: RollupFeedItemFragment?
    ) {
      /**
       * When no RollupFeedItemFragment was read, the ?. call yields null and that null is passed
       * to writeFragment unchanged.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(rollupFeedItemFragment?.marshaller())
        }
      }

      companion object {
        /**
         * The single entry is named __typename and limits the spread to the FeedItemPost type
         * through the condition list.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemPost"))))
        )

        /**
         * Adapts invoke to the library's ResponseFieldMapper interface so a mapper object can be
         * handed around. It adds no logic of its own, and the same holds for every other Mapper in
         * this file.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads from the reader passed to invoke, not from a child reader, because the
          // fragment's fields sit on the same object as __typename.
          val rollupFeedItemFragment = reader.readFragment<RollupFeedItemFragment>(RESPONSE_FIELDS[0]) {
              reader -> RollupFeedItemFragment(reader) }
          return Fragments(
            rollupFeedItemFragment = rollupFeedItemFragment
          )
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read and written. It is a non-optional string field, which matches the !!
       * in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PostReaction> = ResponseFieldMapper.invoke {
        PostReaction(it)
      }

      operator fun invoke(reader: ResponseReader): PostReaction {
        // !! throws NullPointerException when the reader returns null for __typename, which aborts
        // the parse of the whole card.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads after __typename and from this same reader, so the spread fragment sees
        // the object that holds __typename.
        val fragments = Fragments.invoke(reader)
        return PostReaction(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Same shape as BottomContent, TopLeftContent and TopRightContent: a __typename plus a required
   * RollupItemContentFragment read from the same object.
   */
  data class TopContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(rollupItemContentFragment.marshaller())
        }
      }

      companion object {
        /**
         * No type condition is given here, so the spread is not limited by a type list, unlike the
         * one in PostReaction.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) {
              // !! turns a null fragment into NullPointerException. So even though topContent
              // itself is optional, a topContent object that yields no RollupItemContentFragment
              // fails the parse of the enclosing card.
              reader -> RollupItemContentFragment(reader) }!!
          return Fragments(
            rollupItemContentFragment = rollupItemContentFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TopContent> = ResponseFieldMapper.invoke {
        TopContent(it)
      }

      operator fun invoke(reader: ResponseReader): TopContent {
        // The same required __typename read as the other wrappers; the nested Fragments invoke
        // must run after it on the same reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TopContent(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Mirrors TopContent for the bottomContent field, including the !! on its
   * RollupItemContentFragment.
   */
  data class BottomContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(rollupItemContentFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) {
              // As in TopContent, a null result here throws instead of leaving bottomContent null.
              reader -> RollupItemContentFragment(reader) }!!
          return Fragments(
            rollupItemContentFragment = rollupItemContentFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BottomContent> = ResponseFieldMapper.invoke {
        BottomContent(it)
      }

      operator fun invoke(reader: ResponseReader): BottomContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BottomContent(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the optional imageCardBackgroundColor object, whose content is a required
   * StandardColorFragment.
   */
  data class ImageCardBackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(standardColorFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) {
              // A present colour object without a readable StandardColorFragment fails with
              // NullPointerException at this !!.
              reader -> StandardColorFragment(reader) }!!
          return Fragments(
            standardColorFragment = standardColorFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ImageCardBackgroundColor> = ResponseFieldMapper.invoke {
        ImageCardBackgroundColor(it)
      }

      operator fun invoke(reader: ResponseReader): ImageCardBackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ImageCardBackgroundColor(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the optional backgroundImage object, whose content is a required ImageFragment.
   */
  data class BackgroundImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(imageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) {
              // A present image object without a readable ImageFragment throws here rather than
              // yielding a null backgroundImage.
              reader -> ImageFragment(reader) }!!
          return Fragments(
            imageFragment = imageFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BackgroundImage> = ResponseFieldMapper.invoke {
        BackgroundImage(it)
      }

      operator fun invoke(reader: ResponseReader): BackgroundImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BackgroundImage(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the optional ctaButton object, whose content is a required StyledButtonFragment.
   */
  data class CtaButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) {
              // As with the other non-feed wrappers, !! makes a missing StyledButtonFragment fatal
              // to the whole card.
              reader -> StyledButtonFragment(reader) }!!
          return Fragments(
            styledButtonFragment = styledButtonFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CtaButton> = ResponseFieldMapper.invoke {
        CtaButton(it)
      }

      operator fun invoke(reader: ResponseReader): CtaButton {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return CtaButton(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Mirrors TopContent for the topLeftContent field.
   */
  data class TopLeftContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(rollupItemContentFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) {
              // A present topLeftContent object that yields no RollupItemContentFragment throws
              // NullPointerException here.
              reader -> RollupItemContentFragment(reader) }!!
          return Fragments(
            rollupItemContentFragment = rollupItemContentFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TopLeftContent> = ResponseFieldMapper.invoke {
        TopLeftContent(it)
      }

      operator fun invoke(reader: ResponseReader): TopLeftContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TopLeftContent(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Mirrors TopContent for the topRightContent field. Four wrappers share this structure, so a
   * change to how RollupItemContentFragment is read should be made in all four.
   */
  data class TopRightContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(rollupItemContentFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) {
              // A present topRightContent object that yields no RollupItemContentFragment throws
              // NullPointerException here.
              reader -> RollupItemContentFragment(reader) }!!
          return Fragments(
            rollupItemContentFragment = rollupItemContentFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TopRightContent> = ResponseFieldMapper.invoke {
        TopRightContent(it)
      }

      operator fun invoke(reader: ResponseReader): TopRightContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TopRightContent(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Index order here fixes both the read order in invoke and the write order in marshaller: 0
     * __typename, 1 postReaction, 2 topContent, 3 bottomContent, 4 imageCardBackgroundColor, 5
     * backgroundImage, 6 cardDeepLink, 7 ctaButton, 8 topLeftContent, 9 topRightContent. The
     * fourth argument marks optionality. Only entries 0 and 1 pass false, which matches the two !!
     * reads in invoke.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("postReaction", "item", null, false, null),
      ResponseField.forObject("topContent", "topContent", null, true, null),
      ResponseField.forObject("bottomContent", "bottomContent", null, true, null),
      ResponseField.forObject("imageCardBackgroundColor", "imageCardBackgroundColor", null, true,
          null),
      ResponseField.forObject("backgroundImage", "backgroundImage", null, true, null),
      ResponseField.forString("cardDeepLink", "cardDeepLink", null, true, null),
      ResponseField.forObject("ctaButton", "ctaButton", null, true, null),
      ResponseField.forObject("topLeftContent", "topLeftContent", null, true, null),
      ResponseField.forObject("topRightContent", "topRightContent", null, true, null)
    )

    /**
     * GraphQL text for this fragment. Each sub-selection requests __typename and spreads one named
     * fragment that a nested class parses. Editing a field here needs matching changes to
     * RESPONSE_FIELDS, invoke, marshaller and the properties. The text spreads five distinct named
     * fragments but does not contain their bodies.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment RollupItemImageCardFragment on RollupItemImageCard {\n" +
        "  __typename\n" +
        "  postReaction: item {\n" +
        "    __typename\n" +
        "    ...RollupFeedItemFragment\n" +
        "  }\n" +
        "  topContent {\n" +
        "    __typename\n" +
        "    ...RollupItemContentFragment\n" +
        "  }\n" +
        "  bottomContent {\n" +
        "    __typename\n" +
        "    ...RollupItemContentFragment\n" +
        "  }\n" +
        "  imageCardBackgroundColor {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "  backgroundImage {\n" +
        "    __typename\n" +
        "    ...ImageFragment\n" +
        "  }\n" +
        "  cardDeepLink\n" +
        "  ctaButton {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  topLeftContent {\n" +
        "    __typename\n" +
        "    ...RollupItemContentFragment\n" +
        "  }\n" +
        "  topRightContent {\n" +
        "    __typename\n" +
        "    ...RollupItemContentFragment\n" +
        "  }\n" +
        "}"

    /**
     * Top-level entry point for use as a ResponseFieldMapper. It delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<RollupItemImageCardFragment> = ResponseFieldMapper.invoke {
      RollupItemImageCardFragment(it)
    }

    operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment {
      // Must come first and must be non-null; a null value throws NullPointerException before any
      // other field is read.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readObject hands a nested reader to the lambda, and the trailing !! makes a null item fail
      // the whole parse.
      val postReaction = reader.readObject<PostReaction>(RESPONSE_FIELDS[1]) { reader ->
        PostReaction(reader)
      }!!
      // No !! here, so a null result from readObject leaves topContent null. A non-null object can
      // still throw inside TopContent's Fragments.
      val topContent = reader.readObject<TopContent>(RESPONSE_FIELDS[2]) { reader ->
        TopContent(reader)
      }
      val bottomContent = reader.readObject<BottomContent>(RESPONSE_FIELDS[3]) { reader ->
        BottomContent(reader)
      }
      // Same optional pattern. For example, a response whose imageCardBackgroundColor is null
      // gives a card with a null property, and marshaller later writes null at index 4.
      val imageCardBackgroundColor =
          reader.readObject<ImageCardBackgroundColor>(RESPONSE_FIELDS[4]) { reader ->
        ImageCardBackgroundColor(reader)
      }
      val backgroundImage = reader.readObject<BackgroundImage>(RESPONSE_FIELDS[5]) { reader ->
        BackgroundImage(reader)
      }
      // Read as a plain nullable string with no nested class, so null passes straight into the
      // card.
      val cardDeepLink = reader.readString(RESPONSE_FIELDS[6])
      // Optional button object. A null from the reader skips the CtaButton constructor path
      // entirely.
      val ctaButton = reader.readObject<CtaButton>(RESPONSE_FIELDS[7]) { reader ->
        CtaButton(reader)
      }
      // Optional, with the same RollupItemContentFragment requirement as topContent when the
      // object is present.
      val topLeftContent = reader.readObject<TopLeftContent>(RESPONSE_FIELDS[8]) { reader ->
        TopLeftContent(reader)
      }
      // The last of the ten reads. Its index 9 must keep matching the last RESPONSE_FIELDS entry
      // and the last write in marshaller.
      val topRightContent = reader.readObject<TopRightContent>(RESPONSE_FIELDS[9]) { reader ->
        TopRightContent(reader)
      }
      // Passes each value by name, so changing the order of properties cannot swap fields
      // silently, but the read order above must still follow the array.
      return RollupItemImageCardFragment(
        __typename = __typename,
        postReaction = postReaction,
        topContent = topContent,
        bottomContent = bottomContent,
        imageCardBackgroundColor = imageCardBackgroundColor,
        backgroundImage = backgroundImage,
        cardDeepLink = cardDeepLink,
        ctaButton = ctaButton,
        topLeftContent = topLeftContent,
        topRightContent = topRightContent
      )
    }
  }
}
