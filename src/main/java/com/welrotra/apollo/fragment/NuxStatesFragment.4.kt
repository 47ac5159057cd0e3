/*
 * Maps GraphQL response data for NUX states to Kotlin data classes and back again. Each nested
 * type keeps a private RESPONSE_FIELDS array. Its companion invoke reads those fields from a
 * ResponseReader in array order, and its marshaller writes them to a writer at the same indexes.
 * AsAllAudienceNUXState reads its scalar fields first, then the nested Content2 and ViewEvent
 * objects; Content2 reads its typename, then its fragment through Fragments. Mapper() wraps each
 * invoke as a ResponseFieldMapper.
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
   * Shared type for NUX state variants, so callers can marshal one without knowing its class;
   * AsAllAudienceNUXState is its only implementation here.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class Content2(
    val __typename: String = "AllAudienceNUXStateContent",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename first, then passes the same writer to Fragments, so the fragment's
     * fields land in this object's output rather than in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val allAudienceNUXStateContentFragment: AllAudienceNUXStateContentFragment
    ) {
      /**
       * Fragments writes no fields of its own and leaves all output to the fragment's marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(allAudienceNUXStateContentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment can yield null, and the !! turns that into a NullPointerException, so
          // every Content2 must carry this fragment.
          val allAudienceNUXStateContentFragment = reader.readFragment<AllAudienceNUXStateContentFragment>(RESPONSE_FIELDS[0]) { reader ->
            AllAudienceNUXStateContentFragment(reader)
          }!!
          return Fragments(
            allAudienceNUXStateContentFragment = allAudienceNUXStateContentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from this same reader after the typename; a missing typename throws at the
       * !!.
       */
      operator fun invoke(reader: ResponseReader): Content2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Content2(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Lets code that expects a ResponseFieldMapper build a Content2 by calling invoke.
       */
      fun Mapper(): ResponseFieldMapper<Content2> = ResponseFieldMapper { reader ->
        Content2.invoke(reader)
      }
    }
  }

  /**
   * A view event for the NUX state.
   */
  data class ViewEvent(
    val __typename: String = "ViewEvent",
    /**
     * The analytics payload.
     */
    val analyticsPayload: String?,
    /**
     * The name of the view event.
     */
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // analyticsPayload is declared optional at index 1, so a null is written as is.
      writer.writeString(RESPONSE_FIELDS[1], analyticsPayload)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Required fields use !! and throw if absent, while analyticsPayload simply stays null.
       */
      operator fun invoke(reader: ResponseReader): ViewEvent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val analyticsPayload = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return ViewEvent(
          __typename = __typename,
          analyticsPayload = analyticsPayload,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewEvent> = ResponseFieldMapper { reader ->
        ViewEvent.invoke(reader)
      }
    }
  }

  /**
   * A NUX state for all audiences.
   */
  data class AsAllAudienceNUXState(
    val __typename: String = "AllAudienceNUXState",
    /**
     * The name of the NUX state.
     */
    val name: NUXName,
    /**
     * This field is true if this NUX state is enabled, and false otherwise.
     */
    val isEnabled: Boolean,
    /**
     * The included NUXStateContent's ID.
     */
    val contentId: String?,
    /**
     * The content of the NUX state; may be null.
     */
    val content: Content2?,
    /**
     * A view event for the NUX state.
     */
    val viewEvent: ViewEvent
  ) : NuxStateNUXState {
    /**
     * Write order must match RESPONSE_FIELDS: for example, index 4 is content, and a null content
     * writes a null object instead of calling a marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its raw string, the same form invoke reads at index 1.
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeString(RESPONSE_FIELDS[3], contentId)
      writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], viewEvent.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsAllAudienceNUXState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string and becomes a NUXName only when the object is built
        // below.
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        // content is nullable, so there is no !! here, while the required viewEvent below throws
        // if it is missing.
        val content = reader.readObject<Content2>(RESPONSE_FIELDS[4]) { reader ->
          Content2.invoke(reader)
        }
        val viewEvent = reader.readObject<ViewEvent>(RESPONSE_FIELDS[5]) { reader ->
          ViewEvent.invoke(reader)
        }!!
        // The typename read from the response replaces the constructor default.
        return AsAllAudienceNUXState(
          __typename = __typename,
          name = NUXName.safeValueOf(name),
          isEnabled = isEnabled,
          contentId = contentId,
          content = content,
          viewEvent = viewEvent
        )
      }

      fun Mapper(): ResponseFieldMapper<AsAllAudienceNUXState> = ResponseFieldMapper { reader ->
        AsAllAudienceNUXState.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * The array is empty, so this companion describes no fields for the outer fragment.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      )
  }
}
