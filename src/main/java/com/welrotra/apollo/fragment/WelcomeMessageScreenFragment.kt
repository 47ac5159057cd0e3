/*
 * Parses a WelcomeMessageScreen object from an Apollo response into WelcomeMessageScreenFragment
 * and writes it back. The companion invoke reads nine fields in RESPONSE_FIELDS order: __typename,
 * three required objects (navbar, subject, body) and five optional ones. Each nested object
 * follows one pattern: it reads its own __typename, then passes the same reader to a Fragments
 * holder that reads exactly one spread fragment, such as NavBarFragment or SwitchFragment, from
 * that object. marshaller reverses the path, writing each field at the same index and letting
 * every nested part write its own __typename and fragment. Reader and writer indices must stay
 * aligned whenever fields are added or moved.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Three screen parts are non-null and five are nullable, mirroring the optional flags in
 * RESPONSE_FIELDS. The __typename default applies only when the class is built directly, since
 * invoke always passes the value it read.
 */
data class WelcomeMessageScreenFragment(
  val __typename: String = "WelcomeMessageScreen",
  val navbar: Navbar,
  val subject: Subject,
  val body: Body,
  val initBottomSheet: InitBottomSheet?,
  val autoFillSwitch: AutoFillSwitch?,
  val topBanner: TopBanner?,
  val suggestionText: SuggestionText?,
  val cancelBottomSheet: CancelBottomSheet?
) {
  /**
   * Writes indices 0 through 8 in the same order invoke reads them. Adding a field means extending
   * RESPONSE_FIELDS, invoke, the constructor and this block together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@WelcomeMessageScreenFragment.__typename)
    // Required parts call marshaller() directly, so their non-null types guarantee an object is
    // always written for them.
    writer.writeObject(RESPONSE_FIELDS[1], this@WelcomeMessageScreenFragment.navbar.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], this@WelcomeMessageScreenFragment.subject.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], this@WelcomeMessageScreenFragment.body.marshaller())
    // Optional parts go through ?., so a screen with no initBottomSheet passes null to writeObject
    // and that field is written as null.
    writer.writeObject(RESPONSE_FIELDS[4], this@WelcomeMessageScreenFragment.initBottomSheet?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], this@WelcomeMessageScreenFragment.autoFillSwitch?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], this@WelcomeMessageScreenFragment.topBanner?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[7], this@WelcomeMessageScreenFragment.suggestionText?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], this@WelcomeMessageScreenFragment.cancelBottomSheet?.marshaller())
  }

  /**
   * Navbar, Subject, Body, InitBottomSheet, AutoFillSwitch, TopBanner, SuggestionText and
   * CancelBottomSheet share one shape. Each holds a __typename plus a Fragments holder with a
   * single fragment, and both are read from and written to the same response object.
   */
  data class Navbar(
    val __typename: String = "NavBar",
    val fragments: Fragments
  ) {
    /**
     * RESPONSE_FIELDS inside a nested class resolves to that class's own private one-entry array,
     * not the screen's nine-entry one, because the nearer companion wins name lookup.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Navbar.__typename)
      // The fragment's fields are merged into this object's writer right after __typename rather
      // than nested under a key, which matches invoke reading Fragments from the same reader.
      this@Navbar.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val navBarFragment: NavBarFragment
    ) {
      /**
       * writeFragment hands NavBarFragment's own marshaller to the current writer, so that
       * fragment decides which of its fields are written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.navBarFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null NavBarFragment into a NullPointerException, so a Navbar is only
          // built when its fragment was read.
          val navBarFragment = reader.readFragment<NavBarFragment>(RESPONSE_FIELDS[0]) { reader ->
              NavBarFragment.invoke(reader)
          }!!
          return Fragments(navBarFragment = navBarFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Order matters here: __typename is read first, then Fragments reads from the same reader.
       * The !! on readString rejects a missing or null __typename.
       */
      operator fun invoke(reader: ResponseReader): Navbar {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Navbar(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Each nested Mapper() gives that part a standalone ResponseFieldMapper, which parses only
       * that part from whatever reader it receives.
       */
      fun Mapper(): ResponseFieldMapper<Navbar> = ResponseFieldMapper.invoke {
          Navbar.invoke(it) }
    }
  }

  /**
   * Subject and Body are separate types with the same TextInputFragment content, so the screen's
   * subject and body input fields stay distinct in the model.
   */
  data class Subject(
    val __typename: String = "TextInput",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Subject.__typename)
      this@Subject.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val textInputFragment: TextInputFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.textInputFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val textInputFragment = reader.readFragment<TextInputFragment>(RESPONSE_FIELDS[0]) { reader ->
              TextInputFragment.invoke(reader)
          }!!
          return Fragments(textInputFragment = textInputFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Subject {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Subject(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Subject> = ResponseFieldMapper.invoke {
          Subject.invoke(it) }
    }
  }

  /**
   * Body is identical in shape to Subject, including the TextInput typename default and
   * TextInputFragment, and a change to one is not applied to the other.
   */
  data class Body(
    val __typename: String = "TextInput",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Body.__typename)
      this@Body.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val textInputFragment: TextInputFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.textInputFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val textInputFragment = reader.readFragment<TextInputFragment>(RESPONSE_FIELDS[0]) { reader ->
              TextInputFragment.invoke(reader)
          }!!
          return Fragments(textInputFragment = textInputFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Body {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Body(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Body> = ResponseFieldMapper.invoke {
          Body.invoke(it) }
    }
  }

  /**
   * InitBottomSheet wraps BottomSheetNoSecondaryButtonFragment, while CancelBottomSheet wraps
   * BottomSheetNoImageFragment. Both default __typename to BottomSheet, so the wrapped fragment,
   * not the typename, tells them apart.
   */
  data class InitBottomSheet(
    val __typename: String = "BottomSheet",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@InitBottomSheet.__typename)
      this@InitBottomSheet.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bottomSheetNoSecondaryButtonFragment: BottomSheetNoSecondaryButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.bottomSheetNoSecondaryButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // initBottomSheet is optional only at the screen level: the screen's readObject skips
          // this path when the whole object is null. Once the object is present, a null fragment
          // here still throws through !!.
          val bottomSheetNoSecondaryButtonFragment = reader.readFragment<BottomSheetNoSecondaryButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
              BottomSheetNoSecondaryButtonFragment.invoke(reader)
          }!!
          return Fragments(bottomSheetNoSecondaryButtonFragment = bottomSheetNoSecondaryButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): InitBottomSheet {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return InitBottomSheet(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<InitBottomSheet> = ResponseFieldMapper.invoke {
          InitBottomSheet.invoke(it) }
    }
  }

  /**
   * AutoFillSwitch carries a full SwitchFragment, so parsing it runs SwitchFragment.invoke on the
   * autoFillSwitch object, including that fragment's required text and enabled checks.
   */
  data class AutoFillSwitch(
    val __typename: String = "Switch",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AutoFillSwitch.__typename)
      this@AutoFillSwitch.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val switchFragment: SwitchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.switchFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A SwitchFragment that fails its own required reads throws before this !! is reached,
          // and a null result throws here, so either way no AutoFillSwitch is built without a
          // switch.
          val switchFragment = reader.readFragment<SwitchFragment>(RESPONSE_FIELDS[0]) { reader ->
              SwitchFragment.invoke(reader)
          }!!
          return Fragments(switchFragment = switchFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AutoFillSwitch {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AutoFillSwitch(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AutoFillSwitch> = ResponseFieldMapper.invoke {
          AutoFillSwitch.invoke(it) }
    }
  }

  /**
   * TopBanner follows the Navbar pattern with BannerFragment. A present topBanner object whose
   * banner fragment reads as null throws in Fragments.invoke.
   */
  data class TopBanner(
    val __typename: String = "Banner",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TopBanner.__typename)
      this@TopBanner.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bannerFragment: BannerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.bannerFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val bannerFragment = reader.readFragment<BannerFragment>(RESPONSE_FIELDS[0]) { reader ->
              BannerFragment.invoke(reader)
          }!!
          return Fragments(bannerFragment = bannerFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TopBanner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TopBanner(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TopBanner> = ResponseFieldMapper.invoke {
          TopBanner.invoke(it) }
    }
  }

  /**
   * SuggestionText wraps the same StyledTextFragment as SwitchFragment.Text, but as its own nested
   * type with its own Fragments and mapper.
   */
  data class SuggestionText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SuggestionText.__typename)
      this@SuggestionText.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SuggestionText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SuggestionText(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SuggestionText> = ResponseFieldMapper.invoke {
          SuggestionText.invoke(it) }
    }
  }

  data class CancelBottomSheet(
    val __typename: String = "BottomSheet",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CancelBottomSheet.__typename)
      this@CancelBottomSheet.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bottomSheetNoImageFragment: BottomSheetNoImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.bottomSheetNoImageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment passes the cancelBottomSheet object's reader to
          // BottomSheetNoImageFragment.invoke, so that fragment's fields come from the same object
          // as this __typename.
          val bottomSheetNoImageFragment = reader.readFragment<BottomSheetNoImageFragment>(RESPONSE_FIELDS[0]) { reader ->
              BottomSheetNoImageFragment.invoke(reader)
          }!!
          return Fragments(bottomSheetNoImageFragment = bottomSheetNoImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CancelBottomSheet {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return CancelBottomSheet(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CancelBottomSheet> = ResponseFieldMapper.invoke {
          CancelBottomSheet.invoke(it) }
    }
  }

  companion object {
    /**
     * Indices 1 to 3 are marked not optional and 4 to 8 optional. invoke uses !! for exactly the
     * first group, and marshaller uses ?. for exactly the second.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("navbar", "navbar", null, false, null),
        ResponseField.forObject("subject", "subject", null, false, null),
        ResponseField.forObject("body", "body", null, false, null),
        ResponseField.forObject("initBottomSheet", "initBottomSheet", null, true, null),
        ResponseField.forObject("autoFillSwitch", "autoFillSwitch", null, true, null),
        ResponseField.forObject("topBanner", "topBanner", null, true, null),
        ResponseField.forObject("suggestionText", "suggestionText", null, true, null),
        ResponseField.forObject("cancelBottomSheet", "cancelBottomSheet", null, true, null)
    )

    /**
     * This GraphQL text spreads one fragment per nested object, seven distinct fragment names in
     * all. trimMargin strips each line through its leading |, so "    |  navbar {" becomes "
     * navbar {".
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment WelcomeMessageScreenFragment on WelcomeMessageScreen {
    |  __typename
    |  navbar {
    |    __typename
    |    ...NavBarFragment
    |  }
    |  subject {
    |    __typename
    |    ...TextInputFragment
    |  }
    |  body {
    |    __typename
    |    ...TextInputFragment
    |  }
    |  initBottomSheet {
    |    __typename
    |    ...BottomSheetNoSecondaryButtonFragment
    |  }
    |  autoFillSwitch {
    |    __typename
    |    ...SwitchFragment
    |  }
    |  topBanner {
    |    __typename
    |    ...BannerFragment
    |  }
    |  suggestionText {
    |    __typename
    |    ...StyledTextFragment
    |  }
    |  cancelBottomSheet {
    |    __typename
    |    ...BottomSheetNoImageFragment
    |  }
    |}
    """.trimMargin()

    /**
     * Builds the screen in field order. A missing __typename, navbar, subject or body, or a
     * missing required value inside any present nested object, throws NullPointerException, so no
     * partly filled screen is returned.
     */
    operator fun invoke(reader: ResponseReader): WelcomeMessageScreenFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readObject calls Navbar.invoke with a reader for the navbar object, and !! rejects a null
      // navbar.
      val navbar = reader.readObject<Navbar>(RESPONSE_FIELDS[1]) { reader ->
                Navbar.invoke(reader) }!!
      val subject = reader.readObject<Subject>(RESPONSE_FIELDS[2]) { reader ->
                Subject.invoke(reader) }!!
      val body = reader.readObject<Body>(RESPONSE_FIELDS[3]) { reader ->
                Body.invoke(reader) }!!
      // Optional parts skip !!. When initBottomSheet is absent or null, readObject yields null
      // without building an InitBottomSheet, and the property stays null.
      val initBottomSheet = reader.readObject<InitBottomSheet>(RESPONSE_FIELDS[4]) { reader ->
                InitBottomSheet.invoke(reader) }
      val autoFillSwitch = reader.readObject<AutoFillSwitch>(RESPONSE_FIELDS[5]) { reader ->
                AutoFillSwitch.invoke(reader) }
      val topBanner = reader.readObject<TopBanner>(RESPONSE_FIELDS[6]) { reader ->
                TopBanner.invoke(reader) }
      val suggestionText = reader.readObject<SuggestionText>(RESPONSE_FIELDS[7]) { reader ->
                SuggestionText.invoke(reader) }
      val cancelBottomSheet = reader.readObject<CancelBottomSheet>(RESPONSE_FIELDS[8]) { reader ->
                CancelBottomSheet.invoke(reader) }
      // Named arguments keep this call correct even though the constructor order and the read
      // order are kept in step only by hand.
      return WelcomeMessageScreenFragment(
        __typename = __typename,
        navbar = navbar,
        subject = subject,
        body = body,
        initBottomSheet = initBottomSheet,
        autoFillSwitch = autoFillSwitch,
        topBanner = topBanner,
        suggestionText = suggestionText,
        cancelBottomSheet = cancelBottomSheet
      )
    }

    /**
     * Each call returns a new ResponseFieldMapper that delegates to invoke, for callers that need
     * a mapper rather than the operator function.
     */
    fun Mapper(): ResponseFieldMapper<WelcomeMessageScreenFragment> = ResponseFieldMapper.invoke {
        WelcomeMessageScreenFragment.invoke(it) }
  }
}
