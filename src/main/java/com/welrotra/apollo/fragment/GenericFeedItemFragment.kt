/*
 * Holds one GraphQL GenericFeedItem selection as immutable Kotlin data and converts it both ways
 * with the Apollo response API. Parsing starts at the companion invoke(reader). It reads the
 * top-level scalars and hands each nested object to the matching nested type's invoke. Each
 * single-fragment wrapper type then reads its __typename and lets its Fragments holder read a
 * shared fragment type from the same reader. Serializing runs the reverse path through
 * marshaller(), with each level writing its fields into the writer it is given. Every level keeps
 * a private RESPONSE_FIELDS array whose indexes must line up with the order used by both invoke
 * and marshaller, and FRAGMENT_DEFINITION carries the query text these arrays mirror.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The nullability of each property follows the optional flag of its entry in the companion
 * RESPONSE_FIELDS. Only __typename, legacyAnalyticsId and contentV1 are non-null, and invoke
 * enforces them with !!, so a response lacking any of them fails with a NullPointerException
 * instead of building a partial object. The __typename default applies only to direct
 * construction; invoke always passes the value read from the response.
 */
data class GenericFeedItemFragment(
  val __typename: String = "GenericFeedItem",
  val analyticsPayload: String?,
  val contentId: String?,
  val contentType: String?,
  val legacyAnalyticsId: String,
  val contentV1: ContentV1,
  val contentV2: ContentV2?,
  val promoTrackingData: PromoTrackingData?,
  val viewEvent: ViewEvent?,
  val feedItemMenu: FeedItemMenu?
) {
  /**
   * Writes the ten fields in the same index order that invoke reads them, so position i here and
   * in invoke both refer to RESPONSE_FIELDS[i]. Reordering one side without the other would pair
   * values with the wrong field descriptors.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], analyticsPayload)
    writer.writeString(RESPONSE_FIELDS[2], contentId)
    writer.writeString(RESPONSE_FIELDS[3], contentType)
    writer.writeString(RESPONSE_FIELDS[4], legacyAnalyticsId)
    writer.writeObject(RESPONSE_FIELDS[5], contentV1.marshaller())
    // For this and the next three nullable object fields, the safe call yields a null marshaller
    // when the property is null, and that null is what writeObject receives.
    writer.writeObject(RESPONSE_FIELDS[6], contentV2?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[7], promoTrackingData?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], viewEvent?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[9], feedItemMenu?.marshaller())
  }

  /**
   * Wraps a StyledText selection whose response object carries __typename plus the fields
   * StyledTextFragment selects, side by side in one object. This type stores the typename itself
   * and keeps the parsed fragment in its Fragments holder.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment's fields into the same writer, matching how invoke
     * reads both from one reader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Calls marshal directly on the current writer instead of writeObject, so the fragment
      // fields land beside __typename rather than under a nested key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one fragment spread selected on this object, so the wrapper can read and write the
     * spread without knowing its fields.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * Delegates to the fragment's own marshaller via writeFragment, so this holder writes no
       * field of its own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment descriptor keyed on __typename, which invoke passes to readFragment at
         * index 0.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        /**
         * Reads StyledTextFragment from the same reader the wrapper used, so its fields come from
         * the current response object. The !! means a null result from readFragment throws a
         * NullPointerException instead of yielding an empty holder.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        /**
         * Adapts invoke to the ResponseFieldMapper interface for callers that hold a mapper rather
         * than calling invoke directly.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      /**
       * Index 0 describes the required __typename string that invoke reads and marshaller writes;
       * its optional flag is false, which matches the non-null property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      /**
       * Reads __typename first, then builds Fragments from the same reader; the !! throws if the
       * response omits the typename.
       */
      operator fun invoke(reader: ResponseReader): Title =
        Title(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Same shape as Title and also selects StyledTextFragment. It is a separate class because it
   * backs ContentV1.subtitle, a different field of the selection.
   */
  data class Subtitle(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        /**
         * As in Title's holder, the fragment is read from the reader the enclosing Subtitle was
         * given, and !! rejects a null result.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Subtitle =
        Subtitle(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Subtitle> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps a StyledButton object and carries StyledButtonFragment instead of a text fragment.
   * Reading and writing follow the same typename-then-fragment order as Title.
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Parses the button fragment from the current object; a null from readFragment throws
          // here through !!.
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }!!
          return Fragments(styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): CtaButton =
        CtaButton(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<CtaButton> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps a StyledImage object with StyledImageFragment and fills the required
   * ContentV1.background field.
   */
  data class Background(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment(reader)
          }!!
          return Fragments(styledImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      /**
       * As in the other wrappers, __typename and the image fragment are read from one reader, so
       * both come from the same background object.
       */
      operator fun invoke(reader: ResponseReader): Background =
        Background(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * First content layout. Title, ctaButton and background are required and non-null, subtitle may
   * be null, and verticalSpacePoints is a required Int. Each object property uses its own wrapper
   * type, so parsing stays local to that field.
   */
  data class ContentV1(
    val __typename: String = "ContentV1",
    val title: Title,
    val subtitle: Subtitle?,
    val verticalSpacePoints: Int,
    val ctaButton: CtaButton,
    val background: Background
  ) {
    /**
     * Writes six fields in index order 0 to 5, matching invoke. Required children call
     * marshaller() directly, while subtitle goes through a safe call.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], title.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], subtitle?.marshaller())
      // verticalSpacePoints is a non-null Int here, so writeInt always receives a value for index
      // 3.
      writer.writeInt(RESPONSE_FIELDS[3], verticalSpacePoints)
      writer.writeObject(RESPONSE_FIELDS[4], ctaButton.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], background.marshaller())
    }

    companion object {
      /**
       * Six descriptors, where the fourth argument is the optional flag. It is true only for
       * subtitle at index 2, which is why subtitle is the one nullable property. For example,
       * index 4 is ctaButton with optional false, and invoke reads it with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("title", "title", null, false,
          null), ResponseField.forObject("subtitle", "subtitle", null, true, null),
          ResponseField.forInt("verticalSpacePoints", "verticalSpacePoints", null, false, null),
          ResponseField.forObject("ctaButton", "ctaButton", null, false, null),
          ResponseField.forObject("background", "background", null, false, null))

      /**
       * Builds ContentV1 in descriptor order. Each required read ends in !!, so a missing title,
       * ctaButton, background, typename or verticalSpacePoints throws a NullPointerException,
       * while subtitle is taken as returned, null included.
       */
      operator fun invoke(reader: ResponseReader): ContentV1 =
        ContentV1(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readObject<Title>(RESPONSE_FIELDS[1]) { reader ->
              Title(reader)
            }!!,
        subtitle = reader.readObject<Subtitle>(RESPONSE_FIELDS[2]) { reader ->
              Subtitle(reader)
            },
        verticalSpacePoints = reader.readInt(RESPONSE_FIELDS[3])!!,
        ctaButton = reader.readObject<CtaButton>(RESPONSE_FIELDS[4]) { reader ->
              CtaButton(reader)
            }!!,
        background = reader.readObject<Background>(RESPONSE_FIELDS[5]) { reader ->
              Background(reader)
            }!!)

      /**
       * Mapper entry point for parsing a ContentV1 object on its own through the
       * ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<ContentV1> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Identical in shape to Title but a distinct type that serves ContentV2.title, so the two
   * content layouts share no wrapper classes. Changing Title leaves this type untouched.
   */
  data class Title1(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      /**
       * Reads the typename and text fragment from the reader handed over by ContentV2's invoke.
       */
      operator fun invoke(reader: ResponseReader): Title1 =
        Title1(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Title1> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Subtitle counterpart for ContentV2, structured exactly like Subtitle.
   */
  data class Subtitle1(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Subtitle1 =
        Subtitle1(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Subtitle1> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Button wrapper for ContentV2.ctaButton, which is nullable there, unlike ContentV1's required
   * CtaButton.
   */
  data class CtaButton1(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }!!
          return Fragments(styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): CtaButton1 =
        CtaButton1(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<CtaButton1> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Image wrapper for ContentV2.background. The field it fills may be null, but once the object is
   * present, its typename and fragment are still required.
   */
  data class Background1(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment(reader)
          }!!
          return Fragments(styledImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Background1 =
        Background1(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Second content layout. Every nested object is nullable, verticalSpacePoints stays a required
   * Int, and borderless is a required Boolean that ContentV1 lacks.
   */
  data class ContentV2(
    val __typename: String = "ContentV2",
    val title: Title1?,
    val subtitle: Subtitle1?,
    val verticalSpacePoints: Int,
    val ctaButton: CtaButton1?,
    val background: Background1?,
    val borderless: Boolean
  ) {
    /**
     * Writes seven fields, indexes 0 to 6, in the same order invoke reads them; all four object
     * children pass through safe calls.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], title?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], subtitle?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[3], verticalSpacePoints)
      writer.writeObject(RESPONSE_FIELDS[4], ctaButton?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], background?.marshaller())
      // borderless is non-null, so index 6 is always written with a real Boolean.
      writer.writeBoolean(RESPONSE_FIELDS[6], borderless)
    }

    companion object {
      /**
       * Seven descriptors. The optional flag is true for title, subtitle, ctaButton and background
       * (indexes 1, 2, 4 and 5) and false for __typename, verticalSpacePoints and borderless,
       * matching the Kotlin nullability of the properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("title", "title", null, true,
          null), ResponseField.forObject("subtitle", "subtitle", null, true, null),
          ResponseField.forInt("verticalSpacePoints", "verticalSpacePoints", null, false, null),
          ResponseField.forObject("ctaButton", "ctaButton", null, true, null),
          ResponseField.forObject("background", "background", null, true, null),
          ResponseField.forBoolean("borderless", "borderless", null, false, null))

      /**
       * Only __typename, verticalSpacePoints and borderless are forced with !!; the four object
       * reads keep any null the reader returns.
       */
      operator fun invoke(reader: ResponseReader): ContentV2 =
        ContentV2(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readObject<Title1>(RESPONSE_FIELDS[1]) { reader ->
              Title1(reader)
            },
        subtitle = reader.readObject<Subtitle1>(RESPONSE_FIELDS[2]) { reader ->
              Subtitle1(reader)
            },
        verticalSpacePoints = reader.readInt(RESPONSE_FIELDS[3])!!,
        ctaButton = reader.readObject<CtaButton1>(RESPONSE_FIELDS[4]) { reader ->
              CtaButton1(reader)
            },
        background = reader.readObject<Background1>(RESPONSE_FIELDS[5]) { reader ->
              Background1(reader)
            },
        borderless = reader.readBoolean(RESPONSE_FIELDS[6])!!)

      fun Mapper(): ResponseFieldMapper<ContentV2> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps PromoTrackingData with its PromoTrackingDataFragment. The enclosing property is
   * nullable, but a present object must yield both a typename and a fragment.
   */
  data class PromoTrackingData(
    val __typename: String = "PromoTrackingData",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val promoTrackingDataFragment: PromoTrackingDataFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(promoTrackingDataFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Parses the tracking fragment from the current object and throws through !! if
          // readFragment returns null.
          val promoTrackingDataFragment =
              reader.readFragment<PromoTrackingDataFragment>(RESPONSE_FIELDS[0]) { reader ->
            PromoTrackingDataFragment(reader)
          }!!
          return Fragments(promoTrackingDataFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): PromoTrackingData =
        PromoTrackingData(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<PromoTrackingData> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps ViewEvent around ViewEventFragment, using the same typename-then-fragment layout as the
   * other wrappers.
   */
  data class ViewEvent(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The view-event fragment is read from the same reader, beside __typename, not from a
          // nested field.
          val viewEventFragment = reader.readFragment<ViewEventFragment>(RESPONSE_FIELDS[0]) { reader ->
            ViewEventFragment(reader)
          }!!
          return Fragments(viewEventFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): ViewEvent =
        ViewEvent(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<ViewEvent> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps FeedItemMenu around FeedItemMenuFragment and fills the nullable top-level feedItemMenu
   * property.
   */
  data class FeedItemMenu(
    val __typename: String = "FeedItemMenu",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val feedItemMenuFragment: FeedItemMenuFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(feedItemMenuFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws here, so a present feedItemMenu object always carries a
          // parsed FeedItemMenuFragment.
          val feedItemMenuFragment = reader.readFragment<FeedItemMenuFragment>(RESPONSE_FIELDS[0]) { reader ->
            FeedItemMenuFragment(reader)
          }!!
          return Fragments(feedItemMenuFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): FeedItemMenu =
        FeedItemMenu(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader))

      fun Mapper(): ResponseFieldMapper<FeedItemMenu> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Shared parsing entry points and the query text for the top-level type; none of them hold
   * per-instance state.
   */
  companion object {
    /**
     * Query text for this selection. trimMargin strips each line up to and including the leading
     * bar, so the indentation shown only shapes the source layout. The fields and spreads listed
     * here mirror the RESPONSE_FIELDS arrays, so adding a field means changing this text, the
     * matching array, invoke and marshaller together.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment GenericFeedItemFragment on GenericFeedItem {
    |  __typename
    |  analyticsPayload
    |  contentId
    |  contentType
    |  legacyAnalyticsId
    |  contentV1 {
    |    __typename
    |    title {
    |      __typename
    |      ...StyledTextFragment
    |    }
    |    subtitle {
    |      __typename
    |      ...StyledTextFragment
    |    }
    |    verticalSpacePoints
    |    ctaButton {
    |      __typename
    |      ...StyledButtonFragment
    |    }
    |    background {
    |      __typename
    |      ...StyledImageFragment
    |    }
    |  }
    |  contentV2 {
    |    __typename
    |    title {
    |      __typename
    |      ...StyledTextFragment
    |    }
    |    subtitle {
    |      __typename
    |      ...StyledTextFragment
    |    }
    |    verticalSpacePoints
    |    ctaButton {
    |      __typename
    |      ...StyledButtonFragment
    |    }
    |    background {
    |      __typename
    |      ...StyledImageFragment
    |    }
    |    borderless
    |  }
    |  promoTrackingData {
    |    __typename
    |    ...PromoTrackingDataFragment
    |  }
    |  viewEvent {
    |    __typename
    |    ...ViewEventFragment
    |  }
    |  feedItemMenu {
    |    __typename
    |    ...FeedItemMenuFragment
    |  }
    |}""".trimMargin()

    /**
     * Ten descriptors at indexes 0 to 9. The optional flag is false for __typename,
     * legacyAnalyticsId and contentV1 and true for the other seven, which lines up with the
     * nullable properties of the class.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forString("analyticsPayload",
        "analyticsPayload", null, true, null), ResponseField.forString("contentId", "contentId",
        null, true, null), ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
        ResponseField.forObject("contentV1", "contentV1", null, false, null),
        ResponseField.forObject("contentV2", "contentV2", null, true, null),
        ResponseField.forObject("promoTrackingData", "promoTrackingData", null, true, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, true, null),
        ResponseField.forObject("feedItemMenu", "feedItemMenu", null, true, null))

    /**
     * Reads fields 0 to 9 in order and delegates each nested object to its type's invoke through
     * readObject. The three required values are forced with !!, so a response whose contentV1 is
     * null, for example, throws before any object is built.
     */
    operator fun invoke(reader: ResponseReader): GenericFeedItemFragment =
      GenericFeedItemFragment(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
      analyticsPayload = reader.readString(RESPONSE_FIELDS[1]),
      contentId = reader.readString(RESPONSE_FIELDS[2]),
      contentType = reader.readString(RESPONSE_FIELDS[3]),
      legacyAnalyticsId = reader.readString(RESPONSE_FIELDS[4])!!,
      contentV1 = reader.readObject<ContentV1>(RESPONSE_FIELDS[5]) { reader ->
            ContentV1(reader)
          }!!, contentV2 = reader.readObject<ContentV2>(RESPONSE_FIELDS[6]) { reader ->
            ContentV2(reader)
          }, promoTrackingData = reader.readObject<PromoTrackingData>(RESPONSE_FIELDS[7]) { reader ->
            PromoTrackingData(reader)
          }, viewEvent = reader.readObject<ViewEvent>(RESPONSE_FIELDS[8]) { reader ->
            ViewEvent(reader)
          }, feedItemMenu = reader.readObject<FeedItemMenu>(RESPONSE_FIELDS[9]) { reader ->
            FeedItemMenu(reader)
          })

    /**
     * Wraps invoke as a ResponseFieldMapper for callers that expect a mapper rather than a direct
     * invoke call.
     */
    fun Mapper(): ResponseFieldMapper<GenericFeedItemFragment> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
