/*
 * Maps a GraphQL NUX state of the VideoTopNavNUXState kind to Kotlin objects and writes those
 * objects back, using Apollo's reader and marshaller API. Each class keeps a RESPONSE_FIELDS
 * table, and its invoke(reader) and marshaller() both address fields by index into that table.
 * AsVideoTopNavNUXState holds an optional Content6, which holds a required CoachmarkTitle and
 * CoachmarkDescription1, whose Fragments reads a StyledTextFragment from the same reader. Required
 * fields are unwrapped with !!, so a null one throws NullPointerException during mapping.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName

@Suppress("RemoveRedundantQualifierName")
class NuxStatesFragment {

  /**
   * In this file only AsVideoTopNavNUXState implements this, so callers can marshal a state
   * without knowing its concrete class.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class CoachmarkDescription1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written to the same writer right after __typename, so its fields land on
      // this object rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * This single fragment entry is what readFragment receives in invoke below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The fragment reads from the reader of the enclosing CoachmarkDescription1, and !! throws
         * if the reader yields no fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
        )
      }
    }

    companion object {
      // The second entry is not read or written by this type.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CoachmarkDescription1> = ResponseFieldMapper { invoke(it) }

      /**
       * Fragments gets the same reader, so the styled text fields are read from this description
       * object itself.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkDescription1 = CoachmarkDescription1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  data class Content6(
    val __typename: String = "VideoTopNavNUXStateContent",
    val coachmarkTitle: CoachmarkTitle,
    val coachmarkDescription: CoachmarkDescription1
  ) {
    /**
     * Writes use indices 0 to 2 in the same order as RESPONSE_FIELDS, so adding a field means
     * updating the table and both mapping directions.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], coachmarkTitle.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], coachmarkDescription.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coachmarkTitle", "coachmarkTitle", null, false, null),
        ResponseField.forObject("coachmarkDescription", "coachmarkDescription", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Content6> = ResponseFieldMapper { invoke(it) }

      /**
       * Both nested objects are declared non-optional and unwrapped with !!, so a null title or
       * description throws.
       */
      operator fun invoke(reader: ResponseReader): Content6 = Content6(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        coachmarkTitle = reader.readObject<CoachmarkTitle>(RESPONSE_FIELDS[1]) {
          CoachmarkTitle(it)
        }!!,
        coachmarkDescription = reader.readObject<CoachmarkDescription1>(RESPONSE_FIELDS[2]) {
          CoachmarkDescription1(it)
        }!!
      )
    }
  }

  data class AsVideoTopNavNUXState(
    val __typename: String = "VideoTopNavNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val content: Content6?
  ) : NuxStateNUXState {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, matching invoke, which reads a string and
      // converts it with NUXName.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      // Fields 3 and 4 are declared optional, so a null contentId is written as null, and
      // content?.marshaller() passes null when there is no content.
      writer.writeString(RESPONSE_FIELDS[3], contentId)
      writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsVideoTopNavNUXState> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): AsVideoTopNavNUXState = AsVideoTopNavNUXState(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!.let { NUXName.safeValueOf(it) },
        isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        contentId = reader.readString(RESPONSE_FIELDS[3]),
        content = reader.readObject<Content6>(RESPONSE_FIELDS[4]) {
          // The lambda runs only for a non-null object, and a null content leaves the property
          // null.
          Content6(it)
        }
      )
    }
  }
}
