/*
 * Converts a user profile's list of NUX states between Apollo response readers and writers, with
 * the list request limited by its query argument to BROWSE_FOLLOW_MAP_TUTORIAL. Reading starts at
 * the outer companion's invoke, which walks the list and hands each element to NuxState. NuxState
 * builds its view event and, when the element's typename matches, an
 * AsBrowseFollowMapTutorialNUXState that rereads the same fields plus the coachmark content. Named
 * fragments (ViewEventFragment, StyledTextFragment) are read from the same reader level through
 * small Fragments wrappers. Writing mirrors reading: each marshaller writes its fields in the
 * order of its companion's RESPONSE_FIELDS and passes nested objects to their own marshallers.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.NUXName

/**
 * Root model. __typename defaults to "UserProfile", and nuxStates is non-null, holding one
 * NuxState for each element the reader returned.
 */
data class BrowseFollowMapNuxContentFragment(
  val __typename: String = "UserProfile",
  val nuxStates: List<NuxState>
) {
  /**
   * Writes the typename and then the list, using index 0 and index 1 of the outer RESPONSE_FIELDS
   * array, the same indices invoke reads.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Each element goes to listItemWriter as an object through its own NuxState marshaller, in
    // list order; the safe call means a null value would write no items.
    writer.writeList(RESPONSE_FIELDS[1], nuxStates) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * One list element. contentId and viewEvent may be null; isEnabled and name are required.
   * asBrowseFollowMapTutorialNUXState is set only for elements that satisfy the inline fragment's
   * type condition, and then it duplicates the base fields alongside content.
   */
  data class NuxState(
    val __typename: String = "NUXState",
    val contentId: String?,
    val isEnabled: Boolean,
    val name: NUXName,
    val viewEvent: ViewEvent1?,
    val asBrowseFollowMapTutorialNUXState: AsBrowseFollowMapTutorialNUXState?
  ) {
    /**
     * Indices refer to NuxState's own RESPONSE_FIELDS, so reordering that array changes what both
     * this marshaller and invoke read and write. The enum name is written as its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], contentId)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeString(RESPONSE_FIELDS[3], name.rawValue)
      // When viewEvent is null, null is passed in place of a marshaller; otherwise ViewEvent1
      // writes its typename and fragment fields.
      writer.writeObject(RESPONSE_FIELDS[4], viewEvent?.marshaller())
      // Writes the inline fragment's fields at this same object level rather than under a nested
      // field name.
      writer.writeFragment(asBrowseFollowMapTutorialNUXState?.marshaller())
    }

    companion object {
      /**
       * Order must match the indices used by the marshaller and invoke: 0 typename, 1 contentId, 2
       * isEnabled, 3 name, 4 viewEvent, 5 the inline fragment. The boolean argument in each forX
       * call marks the field as optional, and it is true only for contentId and viewEvent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, true, null),
        // Inline fragment, only read for BrowseFollowMapTutorialNUXState typenames
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("BrowseFollowMapTutorialNUXState")))
        )
      )

      /**
       * Builds a NuxState from the reader positioned on the current element. Each !! throws
       * NullPointerException when typename, isEnabled or name is missing, or when
       * NUXName.safeValueOf yields null for the name string; contentId and viewEvent stay null
       * instead. The inline fragment is read from the same reader, so for a
       * BrowseFollowMapTutorialNUXState element the shared fields are parsed twice, once per
       * class.
       */
      operator fun invoke(reader: ResponseReader): NuxState {
        return NuxState(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contentId = reader.readString(RESPONSE_FIELDS[1]),
          isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])?.let { NUXName.safeValueOf(it) }!!,
          viewEvent = reader.readObject<ViewEvent1>(RESPONSE_FIELDS[4]) { reader ->
                ViewEvent1(reader)
            },
          asBrowseFollowMapTutorialNUXState =
              reader.readFragment<AsBrowseFollowMapTutorialNUXState>(RESPONSE_FIELDS[5]) { reader ->
                AsBrowseFollowMapTutorialNUXState(reader)
            }
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper; every other Mapper function in this file follows
       * the same pattern.
       */
      fun Mapper(): ResponseFieldMapper<NuxState> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * View event attached to the tutorial inline fragment. It has the same shape as ViewEvent1,
   * which NuxState uses directly, and its fragment fields are held in Fragments.
   */
  data class ViewEvent(
    val __typename: String = "ViewEvent",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first, then the fragment fields are marshalled onto the same writer,
     * so they sit beside __typename rather than under a nested field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the spread ViewEventFragment. It is required, so a view event cannot be built without
     * those fields.
     */
    data class Fragments(
      val viewEventFragment: ViewEventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(viewEventFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the spread from the reader the parent already positioned on the view event object.
         * The field carries no type condition, and the !! turns a null result into a
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val viewEventFragment = reader.readFragment<ViewEventFragment>(RESPONSE_FIELDS[0]) { reader ->
            ViewEventFragment(reader)
          }!!
          return Fragments(viewEventFragment = viewEventFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename, then hands the same reader to Fragments so the spread's fields come
       * from this object rather than a child.
       */
      operator fun invoke(reader: ResponseReader): ViewEvent {
        return ViewEvent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewEvent> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Inline fragment part of a NuxState, filled only for BrowseFollowMapTutorialNUXState elements.
   * It repeats the base fields, uses ViewEvent rather than ViewEvent1, adds the optional content
   * block, and implements NuxStateNUXState.
   */
  data class AsBrowseFollowMapTutorialNUXState(
    val __typename: String = "BrowseFollowMapTutorialNUXState",
    val contentId: String?,
    val isEnabled: Boolean,
    val name: NUXName,
    val viewEvent: ViewEvent?,
    val content: Content?
  ) : NuxStateNUXState {
    /**
     * Writes the same five fields in the same order as NuxState, then writes content at index 5.
     * NuxState's marshaller reaches this code through writeFragment.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], contentId)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeString(RESPONSE_FIELDS[3], name.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], viewEvent?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], content?.marshaller())
    }

    companion object {
      /**
       * The first five entries match NuxState's; index 5 is the optional content object instead of
       * the inline fragment entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, true, null),
        ResponseField.forObject("content", "content", null, true, null)
      )

      /**
       * Mirrors NuxState.invoke for the shared fields and throws the same NullPointerException on
       * a missing typename, isEnabled or name. content and viewEvent become null when absent.
       */
      operator fun invoke(reader: ResponseReader): AsBrowseFollowMapTutorialNUXState {
        return AsBrowseFollowMapTutorialNUXState(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contentId = reader.readString(RESPONSE_FIELDS[1]),
          isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])?.let { NUXName.safeValueOf(it) }!!,
          viewEvent = reader.readObject<ViewEvent>(RESPONSE_FIELDS[4]) { reader ->
                  ViewEvent(reader)
            },
          content = reader.readObject<Content>(RESPONSE_FIELDS[5]) { reader ->
                  Content(reader)
              }
        )
      }

      fun Mapper(): ResponseFieldMapper<AsBrowseFollowMapTutorialNUXState> =
          ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Coachmark texts for the tutorial. Title and description are both required, and only __typename
   * has a default.
   */
  data class Content(
    val __typename: String = "BrowseFollowMapTutorialNUXStateContent",
    val coachmarkTitle: CoachmarkTitle,
    val coachmarkDescription: CoachmarkDescription
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Neither object is optional, so both marshallers are called directly, with no safe call.
      writer.writeObject(RESPONSE_FIELDS[1], coachmarkTitle.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], coachmarkDescription.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coachmarkTitle", "coachmarkTitle", null, false, null),
        ResponseField.forObject("coachmarkDescription", "coachmarkDescription", null, false,
            null)
      )

      /**
       * The !! after each readObject means a missing coachmarkTitle or coachmarkDescription throws
       * NullPointerException instead of producing a partial Content.
       */
      operator fun invoke(reader: ResponseReader): Content {
        return Content(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          coachmarkTitle = reader.readObject<CoachmarkTitle>(RESPONSE_FIELDS[1]) { reader ->
                CoachmarkTitle(reader)
            }!!,
          coachmarkDescription =
              reader.readObject<CoachmarkDescription>(RESPONSE_FIELDS[2]) { reader ->
              CoachmarkDescription(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Coachmark heading as styled text, with its fields carried by StyledTextFragment through
   * Fragments; CoachmarkDescription has the same structure.
   */
  data class CoachmarkTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go onto the writer already used for the typename, matching how invoke
      // reads them from one reader.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the required StyledTextFragment spread read from the same StyledText object.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the spread from the reader already on the title object; a null result throws
         * through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Typename first, then the shared reader goes to Fragments so StyledTextFragment reads this
       * object's fields.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkTitle {
        return CoachmarkTitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<CoachmarkTitle> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Coachmark body text, built exactly like CoachmarkTitle: a typename plus required
   * StyledTextFragment fields.
   */
  data class CoachmarkDescription(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws NullPointerException if the StyledTextFragment spread yields null, as the title's
         * reader does.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CoachmarkDescription {
        return CoachmarkDescription(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<CoachmarkDescription> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * View event read by NuxState itself. It is identical in shape to ViewEvent, which the inline
   * fragment uses instead.
   */
  data class ViewEvent1(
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val viewEventFragment = reader.readFragment<ViewEventFragment>(RESPONSE_FIELDS[0]) { reader ->
            ViewEventFragment(reader)
          }!!
          return Fragments(viewEventFragment = viewEventFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename and passes the same reader to Fragments, so the ViewEventFragment
       * fields come from this view event object.
       */
      operator fun invoke(reader: ResponseReader): ViewEvent1 {
        return ViewEvent1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewEvent1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Contract for inline fragment types of a NuxState: each can write itself through marshaller.
   * AsBrowseFollowMapTutorialNUXState implements it.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Index 1 passes the argument names: {names: [BROWSE_FOLLOW_MAP_TUTORIAL]} as nested maps,
     * matching the argument in FRAGMENT_DEFINITION. The list field is not optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("nuxStates", "nuxStates",
          mapOf("names" to
              mapOf("names" to listOf("BROWSE_FOLLOW_MAP_TUTORIAL"))), false, null)
    )

    /**
     * GraphQL text of this fragment; trimMargin strips each line up to and including its leading
     * pipe. Its selections mirror the RESPONSE_FIELDS arrays, so a field added here needs a
     * matching entry, property, read and write in the classes above.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment BrowseFollowMapNuxContentFragment on UserProfile {
        |  __typename
        |  nuxStates(names: {names: [BROWSE_FOLLOW_MAP_TUTORIAL]}) {
        |    __typename
        |    contentId
        |    isEnabled
        |    name
        |    viewEvent {
        |      __typename
        |      ...ViewEventFragment
        |    }
        |    ... on BrowseFollowMapTutorialNUXState {
        |      content {
        |        __typename
        |        coachmarkTitle {
        |          __typename
        |          ...StyledTextFragment
        |        }
        |        coachmarkDescription {
        |          __typename
        |          ...StyledTextFragment
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * Parses the whole UserProfile fragment. The list itself is required, and map { it!! } rejects
     * null elements, so a single null entry throws NullPointerException; an empty list yields an
     * empty nuxStates.
     */
    operator fun invoke(reader: ResponseReader): BrowseFollowMapNuxContentFragment {
      return BrowseFollowMapNuxContentFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        nuxStates = reader.readList<NuxState>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<NuxState> { reader -> NuxState(reader) }
        }!!.map { it!! }
      )
    }

    /**
     * Wraps the root invoke as a ResponseFieldMapper for this fragment.
     */
    fun Mapper(): ResponseFieldMapper<BrowseFollowMapNuxContentFragment> =
        ResponseFieldMapper.invoke { invoke(it) }
  }
}
