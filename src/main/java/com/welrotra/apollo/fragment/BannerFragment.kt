/*
 * Maps the BannerFragment GraphQL fragment: a Banner with four required children, text, icon,
 * backgroundColor and action, each carrying its own __typename plus exactly one named fragment.
 * BannerFragment.invoke reads __typename and then enters each child with readObject; each child's
 * invoke reads its __typename and passes the same reader to its Fragments, which reads the named
 * fragment's fields at that level. The marshallers run the same path in reverse through the same
 * RESPONSE_FIELDS arrays, so indices line up between reading and writing. FRAGMENT_DEFINITION
 * holds the GraphQL text that operations using this fragment include.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property is non-null; invoke throws a NullPointerException through !! if any child is
 * missing, so a partly filled banner is never built.
 */
data class BannerFragment(
  val __typename: String = "Banner",
  val text: Text,
  val icon: Icon,
  val backgroundColor: BackgroundColor,
  val action: Action
) {
  /**
   * Writes in RESPONSE_FIELDS index order 0 to 4; each child's marshaller is created here and run
   * by writeObject inside that child's nested object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@BannerFragment.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@BannerFragment.text.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], this@BannerFragment.icon.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], this@BannerFragment.backgroundColor.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this@BannerFragment.action.marshaller())
  }

  /**
   * The banner text: a StyledText __typename plus a StyledTextFragment read at the same level.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Text.__typename)
      // The fragment marshaller writes into this same writer, so the fragment's fields land next
      // to __typename, as Text.invoke expects when reading.
      this@Text.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        /**
         * No type condition, so StyledTextFragment is read whatever __typename the text object
         * reports.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * !! makes the fragment mandatory; a null from readFragment throws instead of producing
         * Fragments.
         */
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

      /**
       * Fragments.invoke is called directly on the reader rather than through readObject, because
       * the fragment's fields are siblings of __typename inside the text object.
       */
      operator fun invoke(reader: ResponseReader): Text {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Text(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper.invoke {
          Text.invoke(it) }
    }
  }

  /**
   * The banner icon, carried as a StandardIconV2Fragment and laid out the same way as Text.
   */
  data class Icon(
    val __typename: String = "StandardIconV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
      this@Icon.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardIconV2Fragment: StandardIconV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardIconV2Fragment.marshaller())
      }

      companion object {
        /**
         * Unconditional fragment field: StandardIconV2Fragment applies to any icon typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws if readFragment yields null, so every Icon holds a fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val standardIconV2Fragment = reader.readFragment<StandardIconV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardIconV2Fragment.invoke(reader)
          }!!
          return Fragments(standardIconV2Fragment = standardIconV2Fragment)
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
       * Reads the icon's __typename, then the fragment from the same reader position.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Icon(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke {
          Icon.invoke(it) }
    }
  }

  /**
   * The banner background, carried as a StandardColorFragment.
   */
  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BackgroundColor.__typename)
      // Delegates to the fragment marshaller without nesting, keeping the color fields flat beside
      // __typename.
      this@BackgroundColor.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * StandardColorFragment is required; a null result throws a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardColorFragment.invoke(reader)
          }!!
          return Fragments(standardColorFragment = standardColorFragment)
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
       * Same two-step read as the other children: __typename from this companion's
       * RESPONSE_FIELDS, then the fragment from Fragments on the same reader.
       */
      operator fun invoke(reader: ResponseReader): BackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BackgroundColor(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundColor> = ResponseFieldMapper.invoke {
          BackgroundColor.invoke(it) }
    }
  }

  /**
   * The banner action, carried as a StandardActionFragment.
   */
  data class Action(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Action.__typename)
      this@Action.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The action fragment is mandatory; readFragment returning null ends parsing with a
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardActionFragment.invoke(reader)
          }!!
          return Fragments(standardActionFragment = standardActionFragment)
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
       * Reads __typename and then the StandardActionFragment fields from the same action object.
       */
      operator fun invoke(reader: ResponseReader): Action {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Action(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Action> = ResponseFieldMapper.invoke {
          Action.invoke(it) }
    }
  }

  companion object {
    /**
     * Index order is the contract shared by invoke and marshaller: 0 __typename, 1 text, 2 icon, 3
     * backgroundColor, 4 action. All five are declared non-optional (false) and take no arguments
     * or conditions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("text", "text", null, false, null),
        ResponseField.forObject("icon", "icon", null, false, null),
        ResponseField.forObject("backgroundColor", "backgroundColor", null, false, null),
        ResponseField.forObject("action", "action", null, false, null)
    )

    /**
     * Raw text, trimmed of its | margins but not minified here. It spreads four other fragments,
     * so an operation that includes it must also include their definitions to be valid GraphQL.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment BannerFragment on Banner {
    |  __typename
    |  text {
    |    __typename
    |    ...StyledTextFragment
    |  }
    |  icon {
    |    __typename
    |    ...StandardIconV2Fragment
    |  }
    |  backgroundColor {
    |    __typename
    |    ...StandardColorFragment
    |  }
    |  action {
    |    __typename
    |    ...StandardActionFragment
    |  }
    |}
    """.trimMargin()

    /**
     * Each readObject enters the named child object and runs that child's invoke there; !! turns
     * any absent child into a NullPointerException, so all four are required.
     */
    operator fun invoke(reader: ResponseReader): BannerFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
                Text.invoke(reader) }!!
      val icon = reader.readObject<Icon>(RESPONSE_FIELDS[2]) { reader ->
                Icon.invoke(reader) }!!
      val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[3]) { reader ->
                BackgroundColor.invoke(reader) }!!
      val action = reader.readObject<Action>(RESPONSE_FIELDS[4]) { reader ->
                Action.invoke(reader) }!!
      return BannerFragment(
        __typename = __typename,
        text = text,
        icon = icon,
        backgroundColor = backgroundColor,
        action = action
      )
    }

    /**
     * Returns a new mapper on each call; it only forwards to invoke.
     */
    fun Mapper(): ResponseFieldMapper<BannerFragment> = ResponseFieldMapper.invoke {
        BannerFragment.invoke(it) }
  }
}
