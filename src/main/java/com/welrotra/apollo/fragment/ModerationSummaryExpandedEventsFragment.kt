/*
 * Converts one GraphQL fragment on ModerationSummaryExpandedV2 between an Apollo response and
 * Kotlin data classes, in both directions. Reading starts at the companion invoke, which walks
 * RESPONSE_FIELDS in index order and hands each nested object to that type's Mapper. Writing goes
 * through marshaller(), which emits the same fields at the same indices. Each nested type stores
 * its __typename plus a Fragments holder, whose named fragment is read from and written to the
 * same object level rather than a child object. Each class keeps its own private RESPONSE_FIELDS
 * array, so its reader and writer must agree on the index order within that array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Required fields are non-null. Only the two moderation event summaries may be absent, which
 * matches the true optional flag on RESPONSE_FIELDS entries 6 and 7. The __typename default lets
 * callers build an instance without spelling out the GraphQL type name.
 */
data class ModerationSummaryExpandedEventsFragment(
  val __typename: String = "ModerationSummaryExpandedV2",
  val trackingMetadata: String,
  val previewText: PreviewText,
  val title: Title,
  val buttons: List<Button>,
  val contents: List<Content>,
  val reportModerationEventsSummary: ReportModerationEventsSummary?,
  val voteModerationEventsSummary: VoteModerationEventsSummary?
) {
  /**
   * Returns a callback that writes all eight fields in RESPONSE_FIELDS order. Nothing is written
   * until the returned marshaller is invoked with a ResponseWriter.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], trackingMetadata)
      writer.writeObject(RESPONSE_FIELDS[2], previewText.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], title.marshaller())
      // The lambda gets the list back as value. The safe call means a null value writes no items,
      // and each Button writes itself through its own marshaller, so two buttons produce two
      // object entries.
      writer.writeList(RESPONSE_FIELDS[4], buttons) {
          value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[5], contents) {
          value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      // For a missing summary, the safe call passes a null marshaller instead of dereferencing the
      // absent object.
      writer.writeObject(RESPONSE_FIELDS[6], reportModerationEventsSummary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], voteModerationEventsSummary?.marshaller())
    }
  }

  /**
   * Wraps a StyledText selection. The response object holds its own __typename and, at the same
   * level, the fields of StyledTextFragment, which the Fragments holder carries.
   */
  data class PreviewText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Delegates to the fragment holder with the same writer, so the fragment's fields land
          // in this object next to __typename rather than inside a nested object.
          this@PreviewText.fragments.marshaller().marshal(writer)
        }
      }

    /**
     * Holds the single named fragment spread on this selection. The spread has no response key of
     * its own, so it is read and written in place.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * writeFragment lets the fragment's own marshaller write its fields into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
        }
      }

      companion object {
        /**
         * The lookup entry for the fragment spread, keyed on __typename rather than on a field of
         * its own.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment into a NullPointerException. A StyledText object whose
          // fragment cannot be read therefore fails the whole parse instead of yielding a
          // half-built PreviewText.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.Mapper().map(reader)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment)
        }

        /**
         * Wraps invoke as a ResponseFieldMapper so the enclosing type can hand it to reader calls.
         * Each call creates a new mapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }

    companion object {
      /**
       * Index 0 is the __typename field that both invoke and marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then builds Fragments from the very same reader, so both come from
       * one response object. The !! fails on a missing __typename, because that field is declared
       * non-optional.
       */
      operator fun invoke(reader: ResponseReader): PreviewText = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])
          val fragments = Fragments.invoke(reader)
        PreviewText(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PreviewText> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Same shape as PreviewText. Because it is a separate class, a Title cannot be passed where a
   * PreviewText is expected, even though both carry StyledTextFragment.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
          // As in PreviewText, the fragment's fields are written into the title object itself.
          this@Title.fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A title whose StyledTextFragment data cannot be read throws here rather than producing
          // a Title without text styling.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.Mapper().map(reader)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Title = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])
          // Uses the reader already positioned on the title object, so no separate object read is
          // needed for the fragment.
          val fragments = Fragments.invoke(reader)
        Title(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Carries StyledButtonFragment instead of StyledTextFragment. One instance exists per element of
   * the buttons list.
   */
  data class Button(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Writes the button's __typename, then the StyledButtonFragment fields, into the same
          // list element.
          this@Button.fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeFragment(this@Fragments.styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws NullPointerException when a button element has no readable StyledButtonFragment
          // data.
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment.Mapper().map(reader)
          }!!
          return Fragments(
            styledButtonFragment = styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Button = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])
          val fragments = Fragments.invoke(reader)
        Button(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Button> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * One element of the contents list, with the same StyledText wrapping as PreviewText and Title.
   */
  data class Content(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
          this@Content.fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.Mapper().map(reader)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The outer readList lambda calls this once per list element, each time with a reader scoped
       * to that element.
       */
      operator fun invoke(reader: ResponseReader): Content = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])
          val fragments = Fragments.invoke(reader)
        Content(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Nullable in the outer fragment. When present, it must carry a readable
   * ModerationEventsSummaryFragment, which the !! in Fragments.invoke enforces.
   */
  data class ReportModerationEventsSummary(
    val __typename: String = "ModerationEventsSummary",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
          this@ReportModerationEventsSummary.fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val moderationEventsSummaryFragment: ModerationEventsSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeFragment(this@Fragments.moderationEventsSummaryFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the summary fields from the same object that supplied __typename.
          val moderationEventsSummaryFragment = reader.readFragment<ModerationEventsSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
            ModerationEventsSummaryFragment.Mapper().map(reader)
          }!!
          return Fragments(
            moderationEventsSummaryFragment = moderationEventsSummaryFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReportModerationEventsSummary = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])
          val fragments = Fragments.invoke(reader)
        // Built only when the outer readObject found a non-null report summary; otherwise this
        // invoke is never reached.
        ReportModerationEventsSummary(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ReportModerationEventsSummary> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Same structure as ReportModerationEventsSummary. It is a separate class, so report and vote
   * summaries are distinct types.
   */
  data class VoteModerationEventsSummary(
    val __typename: String = "ModerationEventsSummary",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
          this@VoteModerationEventsSummary.fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val moderationEventsSummaryFragment: ModerationEventsSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeFragment(this@Fragments.moderationEventsSummaryFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A vote summary that is present but lacks readable fragment data throws here, while an
          // absent one never reaches this code.
          val moderationEventsSummaryFragment = reader.readFragment<ModerationEventsSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
            ModerationEventsSummaryFragment.Mapper().map(reader)
          }!!
          return Fragments(
            moderationEventsSummaryFragment = moderationEventsSummaryFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VoteModerationEventsSummary = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])
          val fragments = Fragments.invoke(reader)
        VoteModerationEventsSummary(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<VoteModerationEventsSummary> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Holds the GraphQL text, the field table and the parsing entry points for the outer fragment.
   */
  companion object {
    /**
     * GraphQL text for this selection. Its field order matches RESPONSE_FIELDS, and every nested
     * selection requests __typename alongside its spread, which the nested invoke methods read
     * first.
     */
    val FRAGMENT_DEFINITION: String = """
              fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
                __typename
                trackingMetadata
                previewText {
                  __typename
                  ...StyledTextFragment
                }
                title {
                  __typename
                  ...StyledTextFragment
                }
                buttons {
                  __typename
                  ...StyledButtonFragment
                }
                contents {
                  __typename
                  ...StyledTextFragment
                }
                reportModerationEventsSummary {
                  __typename
                  ...ModerationEventsSummaryFragment
                }
                voteModerationEventsSummary {
                  __typename
                  ...ModerationEventsSummaryFragment
                }
              }
            """.trimIndent()

    /**
     * Indices 0 to 7 are fixed: invoke and marshaller both address fields by position, so
     * inserting an entry shifts every later index in both. The fourth argument marks a field as
     * optional, and only entries 6 and 7 pass true.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("trackingMetadata", "trackingMetadata", null, false, null),
        ResponseField.forObject("previewText", "previewText", null, false, null),
        ResponseField.forObject("title", "title", null, false, null),
        ResponseField.forList("buttons", "buttons", null, false, null),
        ResponseField.forList("contents", "contents", null, false, null),
        ResponseField.forObject("reportModerationEventsSummary", "reportModerationEventsSummary",
            null, true, null),
        ResponseField.forObject("voteModerationEventsSummary", "voteModerationEventsSummary", null,
            true, null)
    )

    /**
     * Reads the eight fields in index order, then asserts the required ones with !!. For example,
     * a response with two buttons, an empty contents list and no vote summary gives buttons of
     * size 2, an empty contents list and a null voteModerationEventsSummary. If the second button
     * were null, the it!! below would throw.
     */
    operator fun invoke(reader: ResponseReader): ModerationSummaryExpandedEventsFragment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val trackingMetadata = readString(RESPONSE_FIELDS[1])
        // readObject opens a reader on the nested object and passes it to PreviewText.Mapper,
        // returning null if the field is absent.
        val previewText = readObject<PreviewText>(RESPONSE_FIELDS[2]) { reader ->
          PreviewText.Mapper().map(reader)
        }
        val title = readObject<Title>(RESPONSE_FIELDS[3]) { reader ->
          Title.Mapper().map(reader)
        }
        // readList supplies an item reader for each element. Each item is read as an object
        // through Button.Mapper, and a null element stays null until the check below.
        val buttons = readList<Button>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Button> { reader ->
          Button.Mapper().map(reader)
          }
        }
        val contents = readList<Content>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Content> { reader ->
          Content.Mapper().map(reader)
          }
        }
        // There is no !! on either summary, so a missing report or vote summary stays null,
        // matching its optional flag.
        val reportModerationEventsSummary = readObject<ReportModerationEventsSummary>(RESPONSE_FIELDS[6]) { reader ->
          ReportModerationEventsSummary.Mapper().map(reader)
        }
        val voteModerationEventsSummary = readObject<VoteModerationEventsSummary>(RESPONSE_FIELDS[7]) { reader ->
          VoteModerationEventsSummary.Mapper().map(reader)
        }
      ModerationSummaryExpandedEventsFragment(
        __typename = __typename!!,
        trackingMetadata = trackingMetadata!!,
        previewText = previewText!!,
        title = title!!,
        buttons = buttons!!.map { it!! },
        contents = contents!!.map { it!! },
        reportModerationEventsSummary = reportModerationEventsSummary,
        voteModerationEventsSummary = voteModerationEventsSummary
      )
    }

    /**
     * Entry point for callers that need a ResponseFieldMapper for this fragment. Each call creates
     * a new mapper around invoke.
     */
    fun Mapper(): ResponseFieldMapper<ModerationSummaryExpandedEventsFragment> {
      return ResponseFieldMapper { reader -> invoke(reader) }
    }
  }
}
