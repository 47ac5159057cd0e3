/*
 * Maps a user profile fragment between a GraphQL response and Kotlin objects. The companion's
 * invoke reads three fields through a ResponseReader and calls Name's invoke for the nested
 * object. marshaller writes the same fields back out in the same way. Both directions index
 * RESPONSE_FIELDS by position, so its order must match every read and write, and
 * FRAGMENT_DEFINITION lists the same fields as query text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class UserFragment(
  val __typename: String = "UserProfile",
  val id: String,
  val name: Name
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField, and it holds because
    // RESPONSE_FIELDS[1] is built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeObject(RESPONSE_FIELDS[2], name.marshaller())
  }

  data class Name(
    val __typename: String = "PersonalName",
    /**
     * The user's given name
     */
    val givenName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], givenName)
    }

    companion object {
      /**
       * This array lives in Name's companion and shadows the outer RESPONSE_FIELDS, so indexes
       * inside Name refer only to __typename and givenName.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("givenName", "givenName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Name {
        // Each field is declared non-null, so the !! turns a missing value in the response into a
        // NullPointerException rather than a null property.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val givenName = reader.readString(RESPONSE_FIELDS[1])!!
        return Name(
          __typename = __typename,
          givenName = givenName
        )
      }

      fun Mapper(): ResponseFieldMapper<Name> = ResponseFieldMapper { Name(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
      ResponseField.forObject("name", "name", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment UserFragment on UserProfile {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name {\n" +
        "    __typename\n" +
        "    givenName\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): UserFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // The nested object is handed to Name's invoke through its own reader, and a null name also
      // fails at the !!.
      val name = reader.readObject<Name>(RESPONSE_FIELDS[2]) { reader ->
        Name(reader)
      }!!
      return UserFragment(
        __typename = __typename,
        id = id,
        name = name
      )
    }

    fun Mapper(): ResponseFieldMapper<UserFragment> = ResponseFieldMapper { UserFragment(it) }
  }
}
