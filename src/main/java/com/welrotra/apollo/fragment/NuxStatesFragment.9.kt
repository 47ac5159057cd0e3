/*
 * Converts NUX state and coachmark title data from a GraphQL ResponseReader into Kotlin data
 * classes, and writes it back through ResponseFieldMarshaller. Each nested data class keeps a
 * private RESPONSE_FIELDS array, and its reader and marshaller look fields up by the same indices,
 * so both follow one field order. The companion invoke builds an object from a reader, Mapper
 * wraps invoke as a ResponseFieldMapper, and marshaller does the reverse. Nested objects such as
 * Content5, ViewEvent1 and StyledTextFragment are handed off to their own invoke and marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName

data class NuxStatesFragment(
  val __typename: String
) {
  /**
   * Implements NuxStateNUXState so callers can marshal it through that interface. __typename
   * defaults to ContactSyncInterstitialNUXState when not given.
   */
  data class AsContactSyncInterstitialNUXState(
    val __typename: String = "ContactSyncInterstitialNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val content: Content5?,
    val viewEvent: ViewEvent1
  ) : NuxStateNUXState {
    /**
     * Writes the six fields in RESPONSE_FIELDS order. name is written as its raw string value
     * rather than as the enum.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsContactSyncInterstitialNUXState.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@AsContactSyncInterstitialNUXState.name.rawValue)
      it.writeBoolean(RESPONSE_FIELDS[2], this@AsContactSyncInterstitialNUXState.isEnabled)
      it.writeString(RESPONSE_FIELDS[3], this@AsContactSyncInterstitialNUXState.contentId)
      // When content is null, the safe call skips its marshaller and a null object is written,
      // which matches the field's optional flag.
      it.writeObject(RESPONSE_FIELDS[4], this@AsContactSyncInterstitialNUXState.content?.marshaller())
      it.writeObject(RESPONSE_FIELDS[5], this@AsContactSyncInterstitialNUXState.viewEvent.marshaller())
    }

    companion object {
      /**
       * The fourth argument of each entry marks the field as optional. Only contentId and content
       * set it, so only those two properties are nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsContactSyncInterstitialNUXState> =
          ResponseFieldMapper { invoke(it) }

      /**
       * Reads fields by the same indices the marshaller uses. Each !! throws if a required field
       * is missing, so a malformed response fails here instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AsContactSyncInterstitialNUXState = reader.run {
        AsContactSyncInterstitialNUXState(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          name = NUXName.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
          isEnabled = readBoolean(RESPONSE_FIELDS[2])!!,
          contentId = readString(RESPONSE_FIELDS[3]),
          content = readObject<Content5>(RESPONSE_FIELDS[4]) { reader ->
            Content5.invoke(reader)
          },
          viewEvent = readObject<ViewEvent1>(RESPONSE_FIELDS[5]) { reader ->
             ViewEvent1.invoke(reader)
          }!!
        )
      }
    }
  }

  /**
   * Holds its fragment data in a nested Fragments object rather than reading those fields itself.
   */
  data class CoachmarkTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@CoachmarkTitle.__typename)
      // Writes the fragment's fields into the same writer after __typename, so they sit at this
      // object's level and are not nested.
      this@CoachmarkTitle.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment passes the same reader to StyledTextFragment. The !! makes a missing
          // fragment throw.
          Fragments(reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CoachmarkTitle> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * After reading __typename, passes the reader itself to Fragments, so both parse the same
       * response object.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkTitle = reader.run {
        CoachmarkTitle(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Lets callers marshal any NUX state variant without knowing its concrete class.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }
}
