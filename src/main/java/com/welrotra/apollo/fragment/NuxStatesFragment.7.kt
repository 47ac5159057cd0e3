/*
 * Converts GraphQL response objects for a sharing NUX state into typed Kotlin values and back,
 * using Apollo's reader and marshaller API. Each nested data class has a companion invoke that
 * reads its fields from a ResponseReader by the entries of its RESPONSE_FIELDS array, and a
 * marshaller that writes the same entries back. Data flows downward: AsSharingNUXState reads an
 * optional Content4, which reads a CoachmarkDescription and a CoachmarkDismiss, and
 * CoachmarkDismiss reads its StyledButtonFragment from the reader it used for its own __typename.
 * Fields declared non-null are forced with !!, so a missing value throws NullPointerException
 * during parsing.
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
   * AsSharingNUXState implements this, so a value of that type can be marshalled through the
   * interface alone.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class CoachmarkDismiss(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename through the companion's RESPONSE_FIELDS, then passes the same writer to
     * Fragments, so the fragment's fields sit beside __typename rather than in a child object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    // The StyledButton fragment is read from and written into the same object as its parent.
    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * readFragment is keyed on the __typename field, and its result is forced non-null, so a
         * response without the StyledButton fragment throws here.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }!!

          return Fragments(styledButtonFragment)
        }

        /**
         * Wraps invoke as a ResponseFieldMapper so Apollo code can call it through the mapper
         * interface.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): CoachmarkDismiss {
        // Fragments.invoke receives this same reader, so the fragment is parsed from this object's
        // own fields, not from a nested one.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return CoachmarkDismiss(__typename, fragments)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, the same way as in Fragments.
       */
      fun Mapper(): ResponseFieldMapper<CoachmarkDismiss> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  data class Content4(
    val __typename: String = "SharingNUXStateContent",
    val coachmarkDescription: CoachmarkDescription,
    val coachmarkDismiss: CoachmarkDismiss
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each child is written under its field name through its own marshaller; both fields are
        // non-null, so neither needs a null check.
        writer.writeObject(RESPONSE_FIELDS[1], coachmarkDescription.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], coachmarkDismiss.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("coachmarkDescription", "coachmarkDescription", null, false, null),
          ResponseField.forObject("coachmarkDismiss", "coachmarkDismiss", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Content4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both children are required, and !! turns a missing object into NullPointerException
        // instead of a half-built Content4.
        val coachmarkDescription = reader.readObject<CoachmarkDescription>(RESPONSE_FIELDS[1]) { reader ->
          CoachmarkDescription(reader)
        }!!

        val coachmarkDismiss = reader.readObject<CoachmarkDismiss>(RESPONSE_FIELDS[2]) { reader ->
          CoachmarkDismiss(reader)
        }!!

        return Content4(__typename, coachmarkDescription, coachmarkDismiss)
      }

      fun Mapper(): ResponseFieldMapper<Content4> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  data class AsSharingNUXState(
    val __typename: String = "SharingNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val content: Content4?
  ) : NuxStateNUXState {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, which is the same form that invoke reads
        // back with readString.
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        writer.writeString(RESPONSE_FIELDS[3], contentId)
        // When content is null, the writer is given a null marshaller for the nullable content
        // field.
        writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null),
          ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
          ResponseField.forString("contentId", "contentId", null, true, null),
          ResponseField.forObject("content", "content", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AsSharingNUXState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The raw string must be present because of !!. NUXName.safeValueOf then turns that string
        // into the enum.
        val name = reader.readString(RESPONSE_FIELDS[1])!!.let { NUXName.safeValueOf(it) }
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // contentId and content are marked nullable in RESPONSE_FIELDS, so they are read without
        // !! and may stay null.
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        val content = reader.readObject<Content4>(RESPONSE_FIELDS[4]) { reader ->
          Content4(reader)
        }

        return AsSharingNUXState(__typename, name, isEnabled, contentId, content)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for Apollo callers.
       */
      fun Mapper(): ResponseFieldMapper<AsSharingNUXState> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }
}
