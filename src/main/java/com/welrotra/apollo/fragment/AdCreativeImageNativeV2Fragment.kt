/*
 * Converts a GraphQL fragment response for an image-based native ad creative into immutable Kotlin
 * data classes, and converts those classes back, using the Apollo reader and writer API. Reading
 * enters through the companion invoke (or Mapper), which pulls twelve fields in RESPONSE_FIELDS
 * order and hands each nested object to a wrapper class. Each wrapper reads its own __typename and
 * then lets its Fragments class read a reused fragment type from that same object. Writing runs
 * the same path in reverse through the marshaller functions. The field arrays are addressed by
 * position, so the read side, the write side and FRAGMENT_DEFINITION must keep one field order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.AdCreativeFormatType

/**
 * Every property is non-null, and the companion invoke enforces this with !! on each read, so a
 * response that lacks any of the twelve fields fails with a NullPointerException instead of
 * yielding a partial object. The __typename default matters only when the class is built by hand,
 * because invoke always passes the value read from the response.
 */
data class AdCreativeImageNativeV2Fragment(
  val __typename: String = "AdCreativeImageNativeV2",
  val creativeFormatType: AdCreativeFormatType,
  val sponsorName: SponsorName,
  val sponsorLogo: SponsorLogo,
  val clickThroughUrl: ClickThroughUrl,
  val bodyCopy: BodyCopy,
  val callToAction: CallToAction,
  val canvasImage: CanvasImage,
  val headline: Headline,
  val offerText: OfferText,
  val impressionEvent: ImpressionEvent,
  val viewableImpressionEvent: ViewableImpressionEvent
) {
  /**
   * Returns a marshaller that writes each field at the same RESPONSE_FIELDS position invoke reads
   * it from, so index 1 is creativeFormatType and index 11 is viewableImpressionEvent on both
   * sides. Nested objects are written by delegating to each wrapper's own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, which mirrors invoke: invoke reads a string
        // and converts it with AdCreativeFormatType.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[1], creativeFormatType.rawValue)
        // writeObject opens a nested object under the sponsorName key and lets the wrapper's
        // marshaller fill in that object's __typename and fragment fields.
        writer.writeObject(RESPONSE_FIELDS[2], sponsorName.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], sponsorLogo.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], clickThroughUrl.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], bodyCopy.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], callToAction.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], canvasImage.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], headline.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], offerText.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], impressionEvent.marshaller())
        writer.writeObject(RESPONSE_FIELDS[11], viewableImpressionEvent.marshaller())
      }

  /**
   * Wraps the sponsorName object, keeping that object's __typename and grouping the reused
   * fragment data under Fragments. BodyCopy, Headline and OfferText repeat this exact shape with a
   * StyledTextFragment inside.
   */
  data class SponsorName(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then runs the fragment marshaller on the same writer, so the
     * fragment's fields sit beside __typename in one object rather than in another nested level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // marshal is called directly here rather than through writeObject, which is what keeps
          // the fragment's fields at the current level.
          fragments.marshaller().marshal(writer)
        }

    /**
     * Groups the fragment types spread into this selection. Here there is just one,
     * StyledTextFragment, and it is required.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * writeFragment hands the current writer to the fragment's own marshaller, which writes that
       * fragment's fields into the object already being written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(styledTextFragment.marshaller())
          }

      companion object {
        /**
         * A single fragment entry, which the reader uses when it reads the fragment from the
         * current object.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Adapts invoke to Apollo's ResponseFieldMapper interface, so these fragments can be read
         * wherever a mapper object is expected. Each call returns a new mapper that simply
         * forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        /**
         * Reads the fragment from the reader the parent wrapper is already using, so the
         * fragment's fields come from the same response object as the parent's __typename.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda parameter named reader shadows the outer one, and StyledTextFragment's
          // invoke reads from whatever reader readFragment supplies.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          // The !! turns a null fragment result into a NullPointerException, because the data
          // class does not accept a missing fragment.
          return Fragments(styledTextFragment = styledTextFragment!!)
        }
      }
    }

    companion object {
      /**
       * Index 0 holds the nested object's own __typename, which both invoke and marshaller
       * address.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Wraps invoke in a mapper, in the same way as the top-level Mapper.
       */
      fun Mapper(): ResponseFieldMapper<SponsorName> = ResponseFieldMapper { SponsorName(it) }

      /**
       * The order matters: __typename is read first, and then Fragments.invoke reads the fragment
       * through the same reader. For an object such as {"__typename":"StyledText", ...} this
       * produces SponsorName("StyledText", Fragments(StyledTextFragment(...))).
       */
      operator fun invoke(reader: ResponseReader): SponsorName {
        // A null or absent __typename throws here through !!, before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke is called explicitly through the companion, so it receives this same
        // reader rather than a reader for a deeper object.
        val fragments = Fragments.invoke(reader)
        return SponsorName(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Has the same wrapper shape as SponsorName, but its Fragments holds a StyledImageFragment.
   * CanvasImage is built the same way.
   */
  data class SponsorLogo(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // As in the other wrappers, the fragment is written into the object that already holds
          // __typename.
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment(reader)
          }
          return Fragments(styledImageFragment = styledImageFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SponsorLogo> = ResponseFieldMapper { SponsorLogo(it) }

      operator fun invoke(reader: ResponseReader): SponsorLogo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SponsorLogo(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the clickThroughUrl object, whose fragment data comes from LinkActionFragment. Reading
   * and writing follow the same order as in the other wrappers.
   */
  data class ClickThroughUrl(
    val __typename: String = "LinkAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val linkActionFragment: LinkActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(linkActionFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val linkActionFragment = reader.readFragment<LinkActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            LinkActionFragment(reader)
          }
          // A missing link fragment fails here even though this wrapper's __typename has already
          // been read successfully.
          return Fragments(linkActionFragment = linkActionFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ClickThroughUrl> = ResponseFieldMapper { ClickThroughUrl(it) }

      operator fun invoke(reader: ResponseReader): ClickThroughUrl {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ClickThroughUrl(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps bodyCopy with a StyledTextFragment and has the same shape as SponsorName. The two are
   * separate types, so a SponsorName value cannot be passed where a BodyCopy is expected.
   */
  data class BodyCopy(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          return Fragments(styledTextFragment = styledTextFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BodyCopy> = ResponseFieldMapper { BodyCopy(it) }

      operator fun invoke(reader: ResponseReader): BodyCopy {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BodyCopy(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps callToAction, whose fragment is StyledButtonFragment; no other wrapper in this class
   * uses that fragment type.
   */
  data class CallToAction(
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
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }
          return Fragments(styledButtonFragment = styledButtonFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CallToAction> = ResponseFieldMapper { CallToAction(it) }

      operator fun invoke(reader: ResponseReader): CallToAction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return CallToAction(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps canvasImage with a StyledImageFragment, the same inner type that SponsorLogo uses.
   */
  data class CanvasImage(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment(reader)
          }
          return Fragments(styledImageFragment = styledImageFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CanvasImage> = ResponseFieldMapper { CanvasImage(it) }

      operator fun invoke(reader: ResponseReader): CanvasImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return CanvasImage(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps headline with a StyledTextFragment and reads and writes it in the same order as
   * SponsorName.
   */
  data class Headline(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          return Fragments(styledTextFragment = styledTextFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Headline> = ResponseFieldMapper { Headline(it) }

      operator fun invoke(reader: ResponseReader): Headline {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Headline(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps offerText with a StyledTextFragment. Four of the ten wrappers in this class use that
   * fragment type.
   */
  data class OfferText(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          return Fragments(styledTextFragment = styledTextFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<OfferText> = ResponseFieldMapper { OfferText(it) }

      operator fun invoke(reader: ResponseReader): OfferText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return OfferText(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps impressionEvent, whose fragment is TrackEventFragment.
   */
  data class ImpressionEvent(
    val __typename: String = "TrackEvent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val trackEventFragment: TrackEventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(trackEventFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val trackEventFragment = reader.readFragment<TrackEventFragment>(RESPONSE_FIELDS[0]) { reader ->
            TrackEventFragment(reader)
          }
          return Fragments(trackEventFragment = trackEventFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ImpressionEvent> = ResponseFieldMapper { ImpressionEvent(it) }

      operator fun invoke(reader: ResponseReader): ImpressionEvent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ImpressionEvent(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps viewableImpressionEvent. Its __typename default differs from ImpressionEvent's, and its
   * fragment is ViewEventFragment.
   */
  data class ViewableImpressionEvent(
    val __typename: String = "ViewEvent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val viewEventFragment: ViewEventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(viewEventFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val viewEventFragment = reader.readFragment<ViewEventFragment>(RESPONSE_FIELDS[0]) { reader ->
            ViewEventFragment(reader)
          }
          // This is the inner read for the last of the twelve top-level fields; as with the
          // others, the fragment must be present or the !! throws.
          return Fragments(viewEventFragment = viewEventFragment!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ViewableImpressionEvent> = ResponseFieldMapper { ViewableImpressionEvent(it) }

      operator fun invoke(reader: ResponseReader): ViewableImpressionEvent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ViewableImpressionEvent(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Field positions are the contract here: invoke and marshaller both address fields by these
     * indices. Every entry passes false as the optional flag, which matches the non-null
     * properties. Index 1 is declared with forEnum, and the enum travels as a string through
     * readString and writeString. If a field were inserted at index 2, sponsorName would move to
     * index 3, and any side left unchanged would read or write sponsorLogo's entry in
     * sponsorName's place.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("creativeFormatType", "creativeFormatType", null, false, null),
      ResponseField.forObject("sponsorName", "sponsorName", null, false, null),
      ResponseField.forObject("sponsorLogo", "sponsorLogo", null, false, null),
      ResponseField.forObject("clickThroughUrl", "clickThroughUrl", null, false, null),
      ResponseField.forObject("bodyCopy", "bodyCopy", null, false, null),
      ResponseField.forObject("callToAction", "callToAction", null, false, null),
      ResponseField.forObject("canvasImage", "canvasImage", null, false, null),
      ResponseField.forObject("headline", "headline", null, false, null),
      ResponseField.forObject("offerText", "offerText", null, false, null),
      ResponseField.forObject("impressionEvent", "impressionEvent", null, false, null),
      ResponseField.forObject("viewableImpressionEvent", "viewableImpressionEvent", null, false, null)
    )

    /**
     * Holds the GraphQL text of this fragment, with its selection order matching RESPONSE_FIELDS.
     * Every nested selection asks for __typename before its spread, which matches each wrapper
     * reading __typename first and its fragment second.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment AdCreativeImageNativeV2Fragment on AdCreativeImageNativeV2 {\n  __typename\n  creativeFormatType\n  sponsorName {\n    __typename\n    ...StyledTextFragment\n  }\n  sponsorLogo {\n    __typename\n    ...StyledImageFragment\n  }\n  clickThroughUrl {\n    __typename\n    ...LinkActionFragment\n  }\n  bodyCopy {\n    __typename\n    ...StyledTextFragment\n  }\n  callToAction {\n    __typename\n    ...StyledButtonFragment\n  }\n  canvasImage {\n    __typename\n    ...StyledImageFragment\n  }\n  headline {\n    __typename\n    ...StyledTextFragment\n  }\n  offerText {\n    __typename\n    ...StyledTextFragment\n  }\n  impressionEvent {\n    __typename\n    ...TrackEventFragment\n  }\n  viewableImpressionEvent {\n    __typename\n    ...ViewEventFragment\n  }\n}"

    /**
     * Entry point for Apollo code that expects a mapper object; it only forwards to invoke.
     */
    fun Mapper(): ResponseFieldMapper<AdCreativeImageNativeV2Fragment> = ResponseFieldMapper { AdCreativeImageNativeV2Fragment(it) }

    /**
     * Reads the fields strictly in index order from 0 to 11 and builds the data class only after
     * all of them succeed. The first null it meets throws, and no partial object is returned.
     */
    operator fun invoke(reader: ResponseReader): AdCreativeImageNativeV2Fragment {
      // The top-level __typename is required in the same way as the nested ones.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The string is read first and then converted. The converted enum is what gets stored, so
      // its rawValue is what marshaller writes back.
      val creativeFormatType = reader.readString(RESPONSE_FIELDS[1])!!.let { AdCreativeFormatType.safeValueOf(it) }
      // readObject descends into the nested object and passes a reader for it to the wrapper's
      // invoke. The lambda's reader parameter shadows the outer one, so the wrapper reads only
      // that nested object.
      val sponsorName = reader.readObject<SponsorName>(RESPONSE_FIELDS[2]) { reader ->
        SponsorName(reader)
      }!!
      val sponsorLogo = reader.readObject<SponsorLogo>(RESPONSE_FIELDS[3]) { reader ->
        SponsorLogo(reader)
      }!!
      val clickThroughUrl = reader.readObject<ClickThroughUrl>(RESPONSE_FIELDS[4]) { reader ->
        ClickThroughUrl(reader)
      }!!
      val bodyCopy = reader.readObject<BodyCopy>(RESPONSE_FIELDS[5]) { reader ->
        BodyCopy(reader)
      }!!
      val callToAction = reader.readObject<CallToAction>(RESPONSE_FIELDS[6]) { reader ->
        CallToAction(reader)
      }!!
      val canvasImage = reader.readObject<CanvasImage>(RESPONSE_FIELDS[7]) { reader ->
        CanvasImage(reader)
      }!!
      val headline = reader.readObject<Headline>(RESPONSE_FIELDS[8]) { reader ->
        Headline(reader)
      }!!
      val offerText = reader.readObject<OfferText>(RESPONSE_FIELDS[9]) { reader ->
        OfferText(reader)
      }!!
      val impressionEvent = reader.readObject<ImpressionEvent>(RESPONSE_FIELDS[10]) { reader ->
        ImpressionEvent(reader)
      }!!
      // Index 11 is the last read; viewableImpressionEvent is required like every other field.
      val viewableImpressionEvent = reader.readObject<ViewableImpressionEvent>(RESPONSE_FIELDS[11]) { reader ->
        ViewableImpressionEvent(reader)
      }!!
      // Named arguments bind each value to its property whatever the parameter order, so
      // reordering the constructor cannot silently swap fields of the same type, such as the four
      // StyledText wrappers.
      return AdCreativeImageNativeV2Fragment(
        __typename = __typename,
        creativeFormatType = creativeFormatType,
        sponsorName = sponsorName,
        sponsorLogo = sponsorLogo,
        clickThroughUrl = clickThroughUrl,
        bodyCopy = bodyCopy,
        callToAction = callToAction,
        canvasImage = canvasImage,
        headline = headline,
        offerText = offerText,
        impressionEvent = impressionEvent,
        viewableImpressionEvent = viewableImpressionEvent
      )
    }
  }
}
