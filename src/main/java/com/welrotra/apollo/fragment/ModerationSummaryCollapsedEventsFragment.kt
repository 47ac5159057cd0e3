/*
 * Converts one GraphQL fragment result for a collapsed moderation summary between Apollo's
 * response reader and writer and immutable Kotlin data classes. Reading starts at the outer
 * companion's invoke, which reads the top-level fields in RESPONSE_FIELDS order and hands each
 * nested object to its class's invoke. Each nested class reads its own __typename, then passes the
 * same reader to its Fragments holder, which reads one shared fragment type from that same JSON
 * object. Writing follows the same path through marshaller(): each level writes __typename and
 * then delegates. Every class has its own private RESPONSE_FIELDS array, addressed by position, so
 * reads and writes must use matching indices.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The nullable properties match the fields marked optional in the companion's RESPONSE_FIELDS. The
 * __typename default only matters when the class is built by hand, because invoke always passes
 * the value it read.
 */
data class ModerationSummaryCollapsedEventsFragment(
  val __typename: String = "ModerationSummaryCollapsedV2",
  val trackingMetadata: String,
  val leftText: LeftText?,
  val rightText: RightText?,
  val backgroundColor: BackgroundColor,
  val reportModerationEventsSummary: ReportModerationEventsSummary?,
  val voteModerationEventsSummary: VoteModerationEventsSummary?
) {
  /**
   * Fields are written in the same order and at the same indices used for reading. A null nested
   * object gives writeObject a null marshaller, and those fields are declared optional.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], trackingMetadata)
    writer.writeObject(RESPONSE_FIELDS[2], leftText?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], rightText?.marshaller())
    // There is no safe call here because backgroundColor is non-null, matching its required entry
    // at index 4.
    writer.writeObject(RESPONSE_FIELDS[4], backgroundColor.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], reportModerationEventsSummary?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], voteModerationEventsSummary?.marshaller())
  }

  /**
   * Holds the leftText selection: a __typename plus a StyledTextFragment spread, both taken from
   * the same response object.
   */
  data class LeftText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into this same writer, so the fragment's fields sit beside
      // __typename instead of under a separate key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the single fragment spread so that its data stays apart from the object's own
     * __typename.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }
      companion object {
        /**
         * A forFragment entry gives readFragment a field to key the fragment read on, and no JSON
         * key is consumed for it.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        /**
         * Reads from the reader the parent was given. The !! means a null fragment result throws
         * NullPointerException, so the fragment is required whenever leftText itself is present.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) {
              StyledTextFragment(it)
            }!!
          )
        }
      }
    }
    companion object {
      /**
       * Index 0 is the __typename field, which is read in invoke and written in marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      /**
       * Adapts invoke to the ResponseFieldMapper interface so that code taking a mapper can build
       * LeftText from a reader.
       */
      fun Mapper(): ResponseFieldMapper<LeftText> = ResponseFieldMapper.invoke {
        LeftText(it)
      }

      /**
       * __typename is read first. The same reader then goes to Fragments, so both values come from
       * one JSON object. A missing __typename throws through !!.
       */
      operator fun invoke(reader: ResponseReader): LeftText {
        return LeftText(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Same shape as LeftText, for the rightText selection, again using StyledTextFragment.
   */
  data class RightText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        /**
         * As with LeftText, a null StyledTextFragment read throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) {
              StyledTextFragment(it)
            }!!
          )
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<RightText> = ResponseFieldMapper.invoke {
        RightText(it)
      }

      /**
       * Reads __typename, then the fragment, from the same reader, in the order LeftText uses.
       */
      operator fun invoke(reader: ResponseReader): RightText {
        return RightText(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Same shape as LeftText, but the spread is StandardColorFragment. The parent requires this
   * object.
   */
  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(standardColorFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        /**
         * A null StandardColorFragment read throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) {
              StandardColorFragment(it)
            }!!
          )
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<BackgroundColor> = ResponseFieldMapper.invoke {
        BackgroundColor(it)
      }

      /**
       * __typename is required here, and so is the fragment read from the same reader.
       */
      operator fun invoke(reader: ResponseReader): BackgroundColor {
        return BackgroundColor(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Holds the reportModerationEventsSummary selection through ModerationEventsSummaryFragment.
   * VoteModerationEventsSummary below has the same structure and differs only in the parent field
   * it fills.
   */
  data class ReportModerationEventsSummary(
    val __typename: String = "ModerationEventsSummary",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moderationEventsSummaryFragment: ModerationEventsSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(moderationEventsSummaryFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        /**
         * The fragment read is required through !! whenever the parent object is present.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            moderationEventsSummaryFragment =
                reader.readFragment<ModerationEventsSummaryFragment>(RESPONSE_FIELDS[0]) {
                  ModerationEventsSummaryFragment(it)
                }!!
          )
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<ReportModerationEventsSummary> = ResponseFieldMapper.invoke {
        ReportModerationEventsSummary(it)
      }

      /**
       * __typename and the fragment are both read from this object's reader.
       */
      operator fun invoke(reader: ResponseReader): ReportModerationEventsSummary {
        return ReportModerationEventsSummary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Mirrors ReportModerationEventsSummary, filled from the voteModerationEventsSummary field.
   */
  data class VoteModerationEventsSummary(
    val __typename: String = "ModerationEventsSummary",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moderationEventsSummaryFragment: ModerationEventsSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(moderationEventsSummaryFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        /**
         * Reads ModerationEventsSummaryFragment from the same reader, and throws if that read
         * returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            moderationEventsSummaryFragment =
                reader.readFragment<ModerationEventsSummaryFragment>(RESPONSE_FIELDS[0]) {
                  ModerationEventsSummaryFragment(it)
                }!!
          )
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<VoteModerationEventsSummary> = ResponseFieldMapper.invoke {
        VoteModerationEventsSummary(it)
      }

      /**
       * __typename is read first, then the fragment, as in the other nested classes.
       */
      operator fun invoke(reader: ResponseReader): VoteModerationEventsSummary {
        return VoteModerationEventsSummary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }
  companion object {
    /**
     * trimMargin removes everything up to and including each leading '|', giving the fragment text
     * whose field order matches RESPONSE_FIELDS below.
     */
    val FRAGMENT_DEFINITION: String =
      """
        |fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
        |  __typename
        |  trackingMetadata
        |  leftText {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  rightText {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  backgroundColor {
        |    __typename
        |    ...StandardColorFragment
        |  }
        |  reportModerationEventsSummary {
        |    __typename
        |    ...ModerationEventsSummaryFragment
        |  }
        |  voteModerationEventsSummary {
        |    __typename
        |    ...ModerationEventsSummaryFragment
        |  }
        |}
      """.trimMargin()

    /**
     * The fourth argument marks a field optional. It is true for leftText, rightText and both
     * summaries, and false for __typename, trackingMetadata and backgroundColor, which matches the
     * nullability of the constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("trackingMetadata", "trackingMetadata", null, false, null),
      ResponseField.forObject("leftText", "leftText", null, true, null),
      ResponseField.forObject("rightText", "rightText", null, true, null),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, false, null),
      ResponseField.forObject("reportModerationEventsSummary",
          "reportModerationEventsSummary", null, true, null),
      ResponseField.forObject("voteModerationEventsSummary",
          "voteModerationEventsSummary", null, true, null)
    )
    /**
     * Adapts invoke to ResponseFieldMapper so the whole fragment can be read wherever a mapper is
     * expected.
     */
    fun Mapper(): ResponseFieldMapper<ModerationSummaryCollapsedEventsFragment> =
        ResponseFieldMapper.invoke {
          ModerationSummaryCollapsedEventsFragment(it)
        }

    operator fun invoke(reader: ResponseReader): ModerationSummaryCollapsedEventsFragment {
      // The arguments are positional and follow constructor order, which is also index order 0 to
      // 6. If you reorder the fields, the constructor, RESPONSE_FIELDS and marshaller must all
      // change together. Index 0 (__typename) and index 1 (trackingMetadata) throw through !! when
      // null.
      return ModerationSummaryCollapsedEventsFragment(reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!, reader.readObject<LeftText>(RESPONSE_FIELDS[2]) {
          LeftText(it)
        }, reader.readObject<RightText>(RESPONSE_FIELDS[3]) {
          RightText(it)
        }, reader.readObject<BackgroundColor>(RESPONSE_FIELDS[4]) {
          BackgroundColor(it)
        }!!, reader.readObject<ReportModerationEventsSummary>(RESPONSE_FIELDS[5]) {
          ReportModerationEventsSummary(it)
        }, reader.readObject<VoteModerationEventsSummary>(RESPONSE_FIELDS[6]) {
          VoteModerationEventsSummary(it)
        })
    }
  }
}
