/*
 * Converts a GraphQL fragment response for an add-notes moderation action into Kotlin data
 * objects, and writes those objects back out. Reading starts in the outer companion's invoke,
 * which pulls fields from a ResponseReader by index into RESPONSE_FIELDS. The nested Content and
 * DisplayContent readers pass the same reader on to their Fragments classes, which read the spread
 * fragments at that object's level. Each marshaller() writes through matching descriptors.
 * FRAGMENT_DEFINITION holds the GraphQL selection whose shape these readers and writers follow.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * __typename defaults to "AddNotesToModerationChoicePageActionV2", and every field is non-null,
 * matching the required reads with !! in invoke.
 */
data class AddNotesToModerationChoicePageActionFragment(
  val __typename: String = "AddNotesToModerationChoicePageActionV2",
  val content: Content,
  val displayContents: List<DisplayContent>,
  val maxLength: Int,
  val notes: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    // Writes the five fields using the same RESPONSE_FIELDS indices that invoke reads, so a
    // written object can be read back by invoke.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], content.marshaller())
      // The callback receives the whole list, and each item is written as a nested object through
      // its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], displayContents) { value, listItemWriter ->
        if (value != null) {
          for (listItemValue in value) {
            listItemWriter.writeObject(listItemValue.marshaller())
          }
        }
      }
      writer.writeInt(RESPONSE_FIELDS[3], maxLength)
      writer.writeString(RESPONSE_FIELDS[4], notes)
    }
  }

  data class Content(
    val __typename: String = "ModeratableContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment data is written into the same writer instead of a nested object, because a
        // fragment spread shares the parent object's field level.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the stub fragment is resolved from the content
        // object's own fields.
        val fragments = Fragments(reader)
        return Content(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> {
        return ResponseFieldMapper { invoke(it) }
      }
    }

    data class Fragments(
      val actionContentStubFragment: ActionContentStubFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer -> writer.writeFragment(actionContentStubFragment.marshaller()) }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // This fragment descriptor has no type condition (null), and the !! throws
          // NullPointerException if the reader returns no fragment.
          val actionContentStubFragment = reader.readFragment<ActionContentStubFragment>(RESPONSE_FIELDS[0]) { reader ->
            ActionContentStubFragment(reader)
          }!!
          return Fragments(
            actionContentStubFragment = actionContentStubFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }
  }

  data class DisplayContent(
    val __typename: String = "ModerationContentRow",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // As with Content, the fragment fields go into this writer, not into a child object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DisplayContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return DisplayContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<DisplayContent> {
        return ResponseFieldMapper { invoke(it) }
      }
    }

    /**
     * Both are nullable because each fragment has its own type condition. For example, a row whose
     * __typename is "ModerationContentRowSectionTitle" should fill the first field and leave the
     * second null.
     */
    data class Fragments(
      val addNoteModerationContentRowSectionTitleFragment: AddNoteModerationContentRowSectionTitleFragment?,
      val addNoteModerationEventSummaryFragment: AddNoteModerationEventSummaryFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(addNoteModerationContentRowSectionTitleFragment?.marshaller())
          writer.writeFragment(addNoteModerationEventSummaryFragment?.marshaller())
        }
      }

      companion object {
        /**
         * Each descriptor names exactly one concrete type in its typeCondition, and that type
         * decides which of the two fragments a row's __typename selects.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
              arrayOf("ModerationContentRowSectionTitle")
            ))
          ),
          ResponseField.forFragment(
            "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
              arrayOf("ModerationEventSummary")
            ))
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val addNoteModerationContentRowSectionTitleFragment =
            reader.readFragment<AddNoteModerationContentRowSectionTitleFragment>(RESPONSE_FIELDS[0]) { reader ->
              AddNoteModerationContentRowSectionTitleFragment(reader)
            }
          val addNoteModerationEventSummaryFragment =
            reader.readFragment<AddNoteModerationEventSummaryFragment>(RESPONSE_FIELDS[1]) { reader ->
              AddNoteModerationEventSummaryFragment(reader)
            }
          return Fragments(
            addNoteModerationContentRowSectionTitleFragment = addNoteModerationContentRowSectionTitleFragment,
            addNoteModerationEventSummaryFragment = addNoteModerationEventSummaryFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("content", "content", null, false, null),
      ResponseField.forList("displayContents", "displayContents", null, false, null),
      ResponseField.forInt("maxLength", "maxLength", null, false, null),
      ResponseField.forString("notes", "notes", null, false, null)
    )

    /**
     * trimMargin removes everything up to and including each leading '|', which gives the plain
     * GraphQL text of the fragment.
     */
    val FRAGMENT_DEFINITION: String =
      """fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
        |  __typename
        |  content {
        |    __typename
        |    ...ActionContentStubFragment
        |  }
        |  displayContents {
        |    __typename
        |    ...AddNoteModerationContentRowSectionTitleFragment
        |    ...AddNoteModerationEventSummaryFragment
        |  }
        |  maxLength
        |  notes
        |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): AddNotesToModerationChoicePageActionFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The content object is read with Content(reader), and the !! throws if the field is null.
      val content = reader.readObject<Content>(RESPONSE_FIELDS[1]) { reader ->
        Content(reader)
      }!!
      // readList hands each element to a list item reader, and the inner readObject builds a
      // DisplayContent. The final map with !! turns the List<DisplayContent?> into a non-null
      // list, so it throws if the list or any element is null.
      val displayContents = reader.readList<DisplayContent>(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject<DisplayContent> { reader ->
          DisplayContent(reader)
        }
      }!!.map { it!! }
      // readInt yields Int?, so !! enforces that maxLength must be present.
      val maxLength = reader.readInt(RESPONSE_FIELDS[3])!!
      val notes = reader.readString(RESPONSE_FIELDS[4])!!
      return AddNotesToModerationChoicePageActionFragment(
        __typename = __typename,
        content = content,
        displayContents = displayContents,
        maxLength = maxLength,
        notes = notes
      )
    }

    /**
     * Wraps invoke in a ResponseFieldMapper for callers that take a mapper instead of calling the
     * operator directly.
     */
    fun Mapper(): ResponseFieldMapper<AddNotesToModerationChoicePageActionFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
