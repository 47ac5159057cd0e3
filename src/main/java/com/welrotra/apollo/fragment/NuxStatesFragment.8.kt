/*
 * Converts GraphQL response data to and from Kotlin objects through Apollo's ResponseReader and
 * ResponseWriter. Each nested class keeps a private RESPONSE_FIELDS array, reads fields by index
 * in its companion invoke, and writes them back in the same order in its marshaller. Content5
 * holds an optional Contacts, whose Fragments wrapper reads a ContactsFragment from the same
 * response object as Contacts itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class NuxStatesFragment(
  val __typename: String,
) {
  data class ViewEvent1(
    val __typename: String = "ViewEvent",
    val analyticsPayload: String?,
    val name: String,
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order; analyticsPayload may be written as null
     * because its field is declared nullable.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.analyticsPayload)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
    }

    companion object {
      /**
       * The fourth argument marks whether a field may be null; only analyticsPayload allows it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Wraps invoke so the class can be passed wherever Apollo expects a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<ViewEvent1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * The !! on __typename and name throws if the reader returns null for either field.
       */
      operator fun invoke(reader: ResponseReader): ViewEvent1 = ViewEvent1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        analyticsPayload = reader.readString(RESPONSE_FIELDS[1]),
        name = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  data class Contacts(
    val __typename: String = "Contacts",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Fragment fields go onto the same writer right after __typename, not into a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val contactsFragment: ContactsFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contactsFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * The !! makes a missing ContactsFragment throw instead of yielding a null fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          contactsFragment = reader.readFragment<ContactsFragment>(RESPONSE_FIELDS[0]) { reader ->
            ContactsFragment.invoke(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Contacts> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Fragments(reader) calls the companion invoke with this same reader, so the fragment is
       * read from the object that supplied __typename.
       */
      operator fun invoke(reader: ResponseReader): Contacts = Contacts(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  data class Content5(
    val __typename: String = "ContactSyncInterstitialNUXStateContent",
    val contacts: Contacts?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // A null contacts writes the field with a null marshaller, which the nullable field
      // declaration permits.
      writer.writeObject(RESPONSE_FIELDS[1], contacts?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("contacts", "contacts", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Content5> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Unlike the required fields, contacts is not forced with !!, so an absent object leaves it
       * null.
       */
      operator fun invoke(reader: ResponseReader): Content5 = Content5(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        contacts = reader.readObject<Contacts>(RESPONSE_FIELDS[1]) { reader ->
          Contacts.invoke(reader)
        }
      )
    }
  }

  companion object {
    private lateinit var RESPONSE_FIELDS: Array<ResponseField>
  }
}
