/*
 * Converts a GraphQL welcome-message fragment between response data and Kotlin objects. Each
 * companion `invoke` reads fields from a `ResponseReader` in its `RESPONSE_FIELDS` order and
 * builds the data class, and each `marshaller` writes the same fields back through a
 * `ResponseWriter`. Reading goes top level, then the nested recipient object, then the recipient's
 * `Fragments`, which holds a `UserFragment`. Every read field is required, so a null result hits
 * `!!` and throws `NullPointerException`.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class WelcomeMessageToChatFragment(
  val __typename: String = "WelcomeMessageToChat",
  val recipient: Recipient,
  val subject: String,
  val body: String
) {
  /**
   * The write order and indices match the read order in `invoke`, so changing `RESPONSE_FIELDS`
   * means updating both places.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The nested marshaller writes with `Recipient`'s own `RESPONSE_FIELDS`, because that private
    // array shadows this outer one inside `Recipient`.
    writer.writeObject(RESPONSE_FIELDS[1], recipient.marshaller())
    writer.writeString(RESPONSE_FIELDS[2], subject)
    writer.writeString(RESPONSE_FIELDS[3], body)
  }

  data class Recipient(
    val __typename: String = "UserProfile",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer as the recipient's fields, not into a separate
      // nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val userFragment: UserFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer ->
        writer.writeFragment(userFragment.marshaller())
      }

      companion object {
        /**
         * There is one fragment entry, keyed on `__typename`, which `readFragment` uses to locate
         * the `UserFragment` data.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // If the reader returns null for the fragment, `!!` throws instead of building a
          // `Fragments`.
          val userFragment = reader.readFragment<UserFragment>(RESPONSE_FIELDS[0],
              { UserFragment.invoke(it) })!!
          return Fragments(
            userFragment = userFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Recipient {
        // The typename is read first, and then `Fragments` reads from this same recipient-level
        // reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Recipient(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Recipient> = ResponseFieldMapper<Recipient> { reader ->
        Recipient.invoke(reader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("recipient", "recipient", null, false, null),
      ResponseField.forString("subject", "subject", null, false, null),
      ResponseField.forString("body", "body", null, false, null))

    /**
     * This query text lists the same four fields as `RESPONSE_FIELDS`, so adding or removing a
     * field needs edits in both.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment WelcomeMessageToChatFragment on WelcomeMessageToChat {\n  __typename\n" +
        "  recipient {\n    __typename\n    ...UserFragment\n  }\n" + "  subject\n" +
        "  body\n" + "}"

    operator fun invoke(reader: ResponseReader): WelcomeMessageToChatFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda's `reader` shadows the outer one and is scoped to the recipient object, so
      // `Recipient.invoke` sees only that object's fields.
      val recipient = reader.readObject<Recipient>(RESPONSE_FIELDS[1]) { reader ->
        Recipient.invoke(reader)
      }!!
      val subject = reader.readString(RESPONSE_FIELDS[2])!!
      val body = reader.readString(RESPONSE_FIELDS[3])!!
      return WelcomeMessageToChatFragment(
        __typename = __typename,
        recipient = recipient,
        subject = subject,
        body = body
      )
    }

    /**
     * Wraps `invoke` for APIs that take a `ResponseFieldMapper` rather than calling the parser
     * directly.
     */
    fun Mapper(): ResponseFieldMapper<WelcomeMessageToChatFragment> =
        ResponseFieldMapper<WelcomeMessageToChatFragment> { reader ->
      WelcomeMessageToChatFragment.invoke(reader)
    }
  }
}
