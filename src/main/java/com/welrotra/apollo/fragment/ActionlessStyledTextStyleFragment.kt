/*
 * Converts a GraphQL StyledTextStyle selection (start, length and a group of style attributes)
 * between Apollo response readers and writers and immutable Kotlin data classes. Parsing runs
 * top-down: the outer companion invoke reads the scalar fields and hands attributes to
 * Attributes.invoke. That in turn builds StandardColor, PillColor and StandardIconV2, each of
 * which reads its own __typename and passes the same reader to a Fragments wrapper holding the
 * spread fragment. Writing mirrors this through nested marshaller() calls. Each class keeps a
 * private RESPONSE_FIELDS array whose indices both directions rely on, and FRAGMENT_DEFINITION
 * holds the matching query text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.StandardFont

/**
 *
 * A styled text style that doesn't have an action.
 */
data class ActionlessStyledTextStyleFragment(
  val __typename: String = "StyledTextStyle",
  val start: Int,
  val length: Int,
  val attributes: Attributes
) {
  /**
   * Writes the four top-level fields at the same RESPONSE_FIELDS indices that invoke reads from,
   * so both directions stay aligned.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], start)
    writer.writeInt(RESPONSE_FIELDS[2], length)
    // attributes is non-null, so its nested object is always written, unlike the three optional
    // objects inside Attributes.
    writer.writeObject(RESPONSE_FIELDS[3], attributes.marshaller())
  }

  /**
   * Holds the color's __typename together with the fields spread in from StandardColorFragment.
   */
  data class StandardColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into this same writer rather than a nested object, because a spread
      // flattens into the parent selection.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the spread fragments of this selection; here only StandardColorFragment.
     */
    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment entry whose index 0 is used by both readFragment and the parent's
         * marshaller path.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the parent's reader; the !! throws NullPointerException if
         * readFragment yields null, so the fragment is treated as always present.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          standardColorFragment =
              reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
                StandardColorFragment.invoke(reader)
              }!!
        )

        /**
         * Returns a ResponseFieldMapper that only forwards to invoke, for callers that need the
         * mapper interface instead of the operator.
         */
        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first and is required through !!; Fragments.invoke then builds the
       * spread fragment from the same object.
       */
      operator fun invoke(reader: ResponseReader): StandardColor = StandardColor(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<StandardColor> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   *
   * A pill color that styles the text in a pill.
   */
  data class PillColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    /**
     * Same write order as StandardColor: __typename first, then the StandardColorFragment fields
     * flattened into this object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null fragment result throws through !!, even though the enclosing pillColor itself may
         * be null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          standardColorFragment =
              reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
                StandardColorFragment.invoke(reader)
              }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only runs when pillColor is present; a null pillColor never reaches this builder.
       */
      operator fun invoke(reader: ResponseReader): PillColor = PillColor(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PillColor> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   *
   * A standard icon that can be used to replace text.
   */
  data class StandardIconV2(
    val __typename: String = "StandardIconV2",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the StandardIconV2Fragment fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardIconV2Fragment: StandardIconV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(standardIconV2Fragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds StandardIconV2Fragment from the parent's reader; a null result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          standardIconV2Fragment =
              reader.readFragment<StandardIconV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
                StandardIconV2Fragment.invoke(reader)
              }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reached only for a non-null standardIconV2; __typename is required inside it.
       */
      operator fun invoke(reader: ResponseReader): StandardIconV2 = StandardIconV2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<StandardIconV2> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   *
   * A grouping of attributes used for styling.
   */
  data class Attributes(
    val __typename: String = "StyledTextStyleAttribute",
    /**
     *
     * The text style's color.
     */
    val standardColor: StandardColor,
    /**
     *
     * The text style's font.
     */
    val standardFont: StandardFont,
    /**
     *
     * A flag indicating whether strikethrough is enabled for the text.
     */
    val isStrikethrough: Boolean,
    /**
     *
     * The url of the text.
     */
    @Deprecated(message = "Use a LinkAction in the action field") val styledTextUrl: String?,
    /**
     *
     * A pill color that styles the text in a pill.
     */
    val pillColor: PillColor?,
    /**
     *
     * Replaces text with a standard icon.
     */
    val standardIconV2: StandardIconV2?
  ) {
    /**
     * Writes all seven attribute fields; the nullable ones pass null through ?., so a missing pill
     * color or icon is written as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], standardColor.marshaller())
      // The enum is written as its rawValue string, matching the enum field that invoke reads back
      // with readString.
      writer.writeString(RESPONSE_FIELDS[2], standardFont.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[3], isStrikethrough)
      // Although deprecated, styledTextUrl is still written and read, so a parse-then-write round
      // trip keeps it.
      writer.writeString(RESPONSE_FIELDS[4], styledTextUrl)
      writer.writeObject(RESPONSE_FIELDS[5], pillColor?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], standardIconV2?.marshaller())
    }

    companion object {
      /**
       * Entries whose optional flag is false are read with !! below; the last three are flagged
       * true and may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("standardColor", "standardColor", null, false, null),
        ResponseField.forEnum("standardFont", "standardFont", null, false, null),
        ResponseField.forBoolean("isStrikethrough", "isStrikethrough", null, false, null),
        ResponseField.forString("styledTextUrl", "styledTextUrl", null, true, null),
        ResponseField.forObject("pillColor", "pillColor", null, true, null),
        ResponseField.forObject("standardIconV2", "standardIconV2", null, true, null)
      )

      /**
       * Required fields use !!, so a null __typename, standardColor, standardFont or
       * isStrikethrough throws NullPointerException. styledTextUrl, pillColor and standardIconV2
       * stay null when absent, and their readObject lambdas run only for present objects.
       */
      operator fun invoke(reader: ResponseReader): Attributes = Attributes(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        standardColor = reader.readObject<StandardColor>(RESPONSE_FIELDS[1]) { reader ->
          StandardColor.invoke(reader)
        }!!,
        standardFont =
            StandardFont.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
        isStrikethrough = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        styledTextUrl = reader.readString(RESPONSE_FIELDS[4]),
        pillColor = reader.readObject<PillColor>(RESPONSE_FIELDS[5]) { reader ->
          PillColor.invoke(reader)
        },
        standardIconV2 = reader.readObject<StandardIconV2>(RESPONSE_FIELDS[6]) { reader ->
          StandardIconV2.invoke(reader)
        }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Attributes> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Positions here are shared by invoke and marshaller; reordering entries without updating both
     * index uses would pair values with the wrong fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("start", "start", null, false, null),
      ResponseField.forInt("length", "length", null, false, null),
      ResponseField.forObject("attributes", "attributes", null, false, null)
    )

    /**
     * Query text for this selection; trimMargin strips leading space up to each | so the string
     * begins at "fragment". Its nesting matches the classes above, with standardColor and
     * pillColor both spreading StandardColorFragment and standardIconV2 spreading
     * StandardIconV2Fragment.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
        |  __typename
        |  start
        |  length
        |  attributes {
        |    __typename
        |    standardColor {
        |      __typename
        |      ...StandardColorFragment
        |    }
        |    standardFont
        |    isStrikethrough
        |    styledTextUrl
        |    pillColor {
        |      __typename
        |      ...StandardColorFragment
        |    }
        |    standardIconV2 {
        |      __typename
        |      ...StandardIconV2Fragment
        |    }
        |  }
        |}""".trimMargin()

    /**
     * Parses one StyledTextStyle object. It reads __typename, start and length as required values,
     * then attributes through Attributes.invoke, which recursively builds every nested class. Any
     * missing required value throws NullPointerException before an instance exists.
     */
    operator fun invoke(reader: ResponseReader): ActionlessStyledTextStyleFragment =
        ActionlessStyledTextStyleFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          start = reader.readInt(RESPONSE_FIELDS[1])!!,
          length = reader.readInt(RESPONSE_FIELDS[2])!!,
          attributes = reader.readObject<Attributes>(RESPONSE_FIELDS[3]) { reader ->
            Attributes.invoke(reader)
          }!!
        )

    /**
     * Mapper form of invoke, letting the reader-side pipeline parse this fragment through the
     * ResponseFieldMapper interface.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<ActionlessStyledTextStyleFragment> =
        ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
  }
}
