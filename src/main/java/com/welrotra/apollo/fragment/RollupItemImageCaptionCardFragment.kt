/*
 * Turns one card object from a GraphQL response into immutable Kotlin values, and writes those
 * values back out. Reading starts at the outer companion invoke, which reads the card's __typename
 * and then eight optional child objects, each by its index in RESPONSE_FIELDS. Each child's own
 * invoke reads its __typename and then passes the same reader to its Fragments holder, which
 * builds exactly one fragment type. Writing mirrors this: each marshaller() writes __typename and
 * then hands the writer to the child or fragment marshaller. Every read and write picks a field by
 * array position, so the RESPONSE_FIELDS order and the indices used in invoke and marshaller must
 * stay in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each child property is nullable, matching the optional flag given to its field in
 * RESPONSE_FIELDS. The __typename default applies only to instances built directly, because invoke
 * always passes the value it read. The deprecated captionBackgroundImage is still read and written
 * like the other children.
 */
data class RollupItemImageCaptionCardFragment(
  val __typename: String = "RollupItemImageCaptionCard",
  val actionCaptionCard: ActionCaptionCard?,
  val captionBackgroundColor: CaptionBackgroundColor?,
  @Deprecated(
    message = "Do not use this field"
  )
  val captionBackgroundImage: CaptionBackgroundImage?,
  val captionContent: CaptionContent?,
  val ctaButton: CtaButton?,
  val backgroundColor: BackgroundColor?,
  val backgroundImage: BackgroundImage?,
  val topContent: TopContent?
) {
  /**
   * Writes fields in the same index order that invoke reads them. For an absent child, the safe
   * call passes null instead of a marshaller, so that field is written as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // RESPONSE_FIELDS[1] pairs the response name actionCaptionCard with the schema field action,
      // so the alias is also carried on write.
      writer.writeObject(RESPONSE_FIELDS[1], this.actionCaptionCard?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this.captionBackgroundColor?.marshaller())
      // This field is written despite the deprecation, so a value that was read survives a read
      // and write round trip.
      writer.writeObject(RESPONSE_FIELDS[3], this.captionBackgroundImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this.captionContent?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this.ctaButton?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this.backgroundColor?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this.backgroundImage?.marshaller())
      // The final index, 8, must stay the last entry of RESPONSE_FIELDS; adding a field means
      // extending the array, invoke and this block together.
      writer.writeObject(RESPONSE_FIELDS[8], this.topContent?.marshaller())
    }


  /**
   * Holds the aliased action object: its __typename plus a StandardActionFragment whose fields sit
   * in the same response object, not in a nested one.
   */
  data class ActionCaptionCard(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write into this same writer, mirroring how invoke
     * reads both from one reader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // marshal(writer) runs the fragment holder's marshaller at once, in the current object,
        // rather than opening a new child object.
        this.fragments.marshaller().marshal(writer)
      }


    /**
     * Wraps the single required fragment so the parent can read and write it as one unit.
     */
    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      /**
       * writeFragment receives the fragment's own marshaller, so that fragment decides which
       * fields it writes.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.standardActionFragment.marshaller())
        }


      companion object {
        /**
         * One entry, with response and field name __typename and no conditions attached.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds the fragment from a reader still positioned on the action object. The !! turns a
         * null result into a NullPointerException, which propagates out through
         * ActionCaptionCard.invoke and the card's invoke.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda's reader parameter shadows the outer one; the fragment's constructor reads
          // its fields through it.
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardActionFragment(reader)
          }!!
          
          return Fragments(
            standardActionFragment = standardActionFragment
          )
        }

        /**
         * Adapts invoke to the ResponseFieldMapper interface for callers that expect a mapper;
         * each call returns a new mapper object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> ActionCaptionCard.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      /**
       * Index 0 declares __typename as a required string: the optional flag is false and no
       * arguments or conditions are given.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then gives the same reader to Fragments so the fragment's fields
       * come from this object's level. For example, an object whose __typename is StandardAction
       * yields ActionCaptionCard(__typename = "StandardAction", fragments = Fragments(...)).
       */
      operator fun invoke(reader: ResponseReader): ActionCaptionCard {
        // The !! throws a NullPointerException if the reader returns null for this required field.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // This is a plain call rather than readObject, because the fragment is not a separate
        // child field.
        val fragments = ActionCaptionCard.Fragments.Companion.invoke(reader)
        
        return ActionCaptionCard(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Used where a ResponseFieldMapper is required, and is otherwise equivalent to calling
       * invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<ActionCaptionCard> {
        return ResponseFieldMapper { reader -> ActionCaptionCard.invoke(reader) }
      }
    }
  }


  /**
   * Follows the same read and write pattern as ActionCaptionCard, carrying a StandardColorFragment
   * for the caption background. BackgroundColor below repeats this shape with its own private
   * arrays, so a change here does not affect it.
   */
  data class CaptionBackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename before the fragment, in the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }


    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.standardColorFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a caption color without this fragment fails the whole card read with a
          // NullPointerException.
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardColorFragment(reader)
          }!!
          
          return Fragments(
            standardColorFragment = standardColorFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> CaptionBackgroundColor.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename from the shared reader, then builds the fragment holder from that same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): CaptionBackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = CaptionBackgroundColor.Fragments.Companion.invoke(reader)
        
        return CaptionBackgroundColor(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CaptionBackgroundColor> {
        return ResponseFieldMapper { reader -> CaptionBackgroundColor.invoke(reader) }
      }
    }
  }


  /**
   * Follows the same pattern with an ImageFragment. The parent property is deprecated, but this
   * class still reads and writes its data normally.
   */
  data class CaptionBackgroundImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    /**
     * The card's marshaller calls this only when captionBackgroundImage is non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }


    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.imageFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment comes from the same object level as __typename; a null result raises a
          // NullPointerException through the !!.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          
          return Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> CaptionBackgroundImage.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The result becomes the card's captionBackgroundImage only when the card-level readObject
       * for RESPONSE_FIELDS[3] produced an object.
       */
      operator fun invoke(reader: ResponseReader): CaptionBackgroundImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = CaptionBackgroundImage.Fragments.Companion.invoke(reader)
        
        return CaptionBackgroundImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CaptionBackgroundImage> {
        return ResponseFieldMapper { reader -> CaptionBackgroundImage.invoke(reader) }
      }
    }
  }


  /**
   * Follows the same pattern wrapping RollupItemContentFragment. TopContent below has the
   * identical shape and fragment type but separate arrays.
   */
  data class CaptionContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }


    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      /**
       * Delegates all of the content's fields to the fragment's marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.rollupItemContentFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing fragment makes the !! throw, so the card read fails instead of returning a
          // partial value.
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) { reader ->
            RollupItemContentFragment(reader)
          }!!
          
          return Fragments(
            rollupItemContentFragment = rollupItemContentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> CaptionContent.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then the fragment from one reader, in that order.
       */
      operator fun invoke(reader: ResponseReader): CaptionContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = CaptionContent.Fragments.Companion.invoke(reader)
        
        return CaptionContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CaptionContent> {
        return ResponseFieldMapper { reader -> CaptionContent.invoke(reader) }
      }
    }
  }


  /**
   * Follows the same pattern wrapping StyledButtonFragment for the ctaButton property.
   */
  data class CtaButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }


    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.styledButtonFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader yields no StyledButtonFragment for this object.
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }!!
          
          return Fragments(
            styledButtonFragment = styledButtonFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> CtaButton.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reached only from the card's invoke, via readObject on RESPONSE_FIELDS[5].
       */
      operator fun invoke(reader: ResponseReader): CtaButton {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = CtaButton.Fragments.Companion.invoke(reader)
        
        return CtaButton(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CtaButton> {
        return ResponseFieldMapper { reader -> CtaButton.invoke(reader) }
      }
    }
  }


  /**
   * Has the same shape as CaptionBackgroundColor, with the same StandardColorFragment type, but
   * stored under the card's backgroundColor field at index 6.
   */
  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }


    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.standardColorFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment here throws a NullPointerException through the !!.
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardColorFragment(reader)
          }!!
          
          return Fragments(
            standardColorFragment = standardColorFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> BackgroundColor.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The __typename read here replaces the StandardColor default declared on the property.
       */
      operator fun invoke(reader: ResponseReader): BackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = BackgroundColor.Fragments.Companion.invoke(reader)
        
        return BackgroundColor(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundColor> {
        return ResponseFieldMapper { reader -> BackgroundColor.invoke(reader) }
      }
    }
  }


  /**
   * Has the same shape as CaptionBackgroundImage but is not deprecated; it is read from and
   * written to index 7.
   */
  data class BackgroundImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }


    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.imageFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing ImageFragment makes the !! throw for this object.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          
          return Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> BackgroundImage.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundImage {
        // A null __typename makes the !! throw before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = BackgroundImage.Fragments.Companion.invoke(reader)
        
        return BackgroundImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundImage> {
        return ResponseFieldMapper { reader -> BackgroundImage.invoke(reader) }
      }
    }
  }


  /**
   * Has the same shape as CaptionContent, filled from the card's topContent field at index 8.
   */
  data class TopContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }


    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.rollupItemContentFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing RollupItemContentFragment makes the !! throw, ending the whole card read.
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) { reader ->
            RollupItemContentFragment(reader)
          }!!
          
          return Fragments(
            rollupItemContentFragment = rollupItemContentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> TopContent.Fragments.Companion.invoke(reader) }
        }

      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TopContent {
        // Reads __typename first, matching the order in which the marshaller writes it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = TopContent.Fragments.Companion.invoke(reader)
        
        return TopContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Returns a new mapper each call that delegates to TopContent.invoke.
       */
      fun Mapper(): ResponseFieldMapper<TopContent> {
        return ResponseFieldMapper { reader -> TopContent.invoke(reader) }
      }
    }
  }


  /**
   * Holds the card's field table, its query text, and the entry points that build a card from a
   * reader.
   */
  companion object {
    /**
     * Lists nine fields in the order that invoke and marshaller index them. Each forObject call
     * gives the response name, the schema field name, no arguments, optional = true and no
     * conditions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("actionCaptionCard", "action", null, true, null),
      ResponseField.forObject("captionBackgroundColor", "captionBackgroundColor", null, true, null),
      ResponseField.forObject("captionBackgroundImage", "captionBackgroundImage", null, true, null),
      ResponseField.forObject("captionContent", "captionContent", null, true, null),
      ResponseField.forObject("ctaButton", "ctaButton", null, true, null),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, null),
      ResponseField.forObject("backgroundImage", "backgroundImage", null, true, null),
      ResponseField.forObject("topContent", "topContent", null, true, null)
    )

    /**
     * Holds the query text. It selects __typename and one fragment spread for each child, and its
     * alias actionCaptionCard: action is mirrored by RESPONSE_FIELDS[1]. Changing a selection here
     * needs matching changes to RESPONSE_FIELDS, the nested classes, invoke and marshaller.
     */
    val FRAGMENT_DEFINITION: String = "fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {\n" +
        "  __typename\n" +
        "  actionCaptionCard: action {\n" +
        "    __typename\n" +
        "    ...StandardActionFragment\n" +
        "  }\n" +
        "  captionBackgroundColor {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "  captionBackgroundImage {\n" +
        "    __typename\n" +
        "    ...ImageFragment\n" +
        "  }\n" +
        "  captionContent {\n" +
        "    __typename\n" +
        "    ...RollupItemContentFragment\n" +
        "  }\n" +
        "  ctaButton {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  backgroundColor {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "  backgroundImage {\n" +
        "    __typename\n" +
        "    ...ImageFragment\n" +
        "  }\n" +
        "  topContent {\n" +
        "    __typename\n" +
        "    ...RollupItemContentFragment\n" +
        "  }\n" +
        "}"

    /**
     * Main entry point. It reads the fields strictly in array order and hands each object's reader
     * to the matching child invoke. Only __typename is forced non-null; every child may come back
     * null and is stored as null.
     */
    operator fun invoke(reader: ResponseReader): RollupItemImageCaptionCardFragment {
      // The !! throws a NullPointerException when the card has no __typename, before any child is
      // read.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda runs only for a present object and gets a reader scoped to the action object.
      // The result is null when readObject returns null.
      val actionCaptionCard = reader.readObject<ActionCaptionCard>(RESPONSE_FIELDS[1]) { reader -> ActionCaptionCard.invoke(reader) }
      val captionBackgroundColor = reader.readObject<CaptionBackgroundColor>(RESPONSE_FIELDS[2]) { reader -> CaptionBackgroundColor.invoke(reader) }
      val captionBackgroundImage = reader.readObject<CaptionBackgroundImage>(RESPONSE_FIELDS[3]) { reader -> CaptionBackgroundImage.invoke(reader) }
      val captionContent = reader.readObject<CaptionContent>(RESPONSE_FIELDS[4]) { reader -> CaptionContent.invoke(reader) }
      val ctaButton = reader.readObject<CtaButton>(RESPONSE_FIELDS[5]) { reader -> CtaButton.invoke(reader) }
      val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[6]) { reader -> BackgroundColor.invoke(reader) }
      val backgroundImage = reader.readObject<BackgroundImage>(RESPONSE_FIELDS[7]) { reader -> BackgroundImage.invoke(reader) }
      // topContent is the last field read, matching its last position in RESPONSE_FIELDS.
      val topContent = reader.readObject<TopContent>(RESPONSE_FIELDS[8]) { reader -> TopContent.invoke(reader) }
      
      // Passes every value by name, so reordering constructor parameters would not change which
      // value lands in which property.
      return RollupItemImageCaptionCardFragment(
        __typename = __typename,
        actionCaptionCard = actionCaptionCard,
        captionBackgroundColor = captionBackgroundColor,
        captionBackgroundImage = captionBackgroundImage,
        captionContent = captionContent,
        ctaButton = ctaButton,
        backgroundColor = backgroundColor,
        backgroundImage = backgroundImage,
        topContent = topContent
      )
    }

    /**
     * Wraps invoke for callers that expect a ResponseFieldMapper; each call returns a new mapper
     * object.
     */
    fun Mapper(): ResponseFieldMapper<RollupItemImageCaptionCardFragment> {
      return ResponseFieldMapper { reader -> RollupItemImageCaptionCardFragment.invoke(reader) }
    }
  }
}
