/*
 * Converts the GraphQL result of a BusinessResponse selection into an immutable Kotlin value and
 * writes it back out. Reading starts at the companion invoke(reader), which pulls each field by
 * its entry in RESPONSE_FIELDS and builds the nested Author and CreatedAt values through their own
 * invoke functions. Writing goes through marshaller(), which emits the same fields by the same
 * array indexes, and nested values supply their own marshallers. Author's data comes through
 * Fragments, which hands the same reader to AuthorFragment. The index used for a field in the
 * reader and in the writer must point to the same RESPONSE_FIELDS entry.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class BusinessResponseFragment(
  val __typename: String = "BusinessResponse",
  val author: Author,
  val body: String,
  val legacyResponseId: String,
  val contentId: String,
  val createdAt: CreatedAt
) {
  /**
   * Nested objects are written by passing their marshallers to writeObject, so each nested value
   * writes its own fields inside that object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], author.marshaller())
    writer.writeString(RESPONSE_FIELDS[2], body)
    // The cast is needed because writeCustom takes a CustomTypeField. It throws ClassCastException
    // if entry 3 stops being built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyResponseId)
    writer.writeString(RESPONSE_FIELDS[4], contentId)
    writer.writeObject(RESPONSE_FIELDS[5], createdAt.marshaller())
  }

  companion object {
    /**
     * This selection has to name the same fields as RESPONSE_FIELDS, because the reader finds each
     * value by that entry's name.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment BusinessResponseFragment on BusinessResponse {
        |  __typename
        |  author {
        |    __typename
        |    ...AuthorFragment
        |  }
        |  body
        |  legacyResponseId
        |  contentId
        |  createdAt {
        |    __typename
        |    epochMillis
        |  }
        |}
        """.trimMargin()

    /**
     * The false argument marks every field as non-optional, which matches the !! on every read in
     * invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("author", "author", null, false, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forCustomType("legacyResponseId", "legacyResponseId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forString("contentId", "contentId", null, false, null),
        ResponseField.forObject("createdAt", "createdAt", null, false, null)
    )

    /**
     * Each !! throws NullPointerException when a field reads as null. A response missing any field
     * therefore fails here instead of producing a partly filled object.
     */
    operator fun invoke(reader: ResponseReader): BusinessResponseFragment = BusinessResponseFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        author = reader.readObject<Author>(RESPONSE_FIELDS[1]) { reader ->
            Author(reader)
        }!!,
        body = reader.readString(RESPONSE_FIELDS[2])!!,
        legacyResponseId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!,
        contentId = reader.readString(RESPONSE_FIELDS[4])!!,
        createdAt = reader.readObject<CreatedAt>(RESPONSE_FIELDS[5]) { reader ->
            CreatedAt(reader)
        }!!
    )

    /**
     * Wraps invoke for Apollo calls that expect a ResponseFieldMapper rather than a function.
     */
    fun Mapper(): ResponseFieldMapper<BusinessResponseFragment> = ResponseFieldMapper { reader ->
        BusinessResponseFragment.invoke(reader)
    }
  }

  data class Author(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into the same writer rather than a nested object, because its
      // fields belong to the author object itself.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Author = Author(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper { reader ->
          Author.invoke(reader)
      }
    }

    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(authorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            authorFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                // If readFragment returns null, the !! makes building the Author throw.
                AuthorFragment(it)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
            Fragments.invoke(reader)
        }
      }
    }
  }

  data class CreatedAt(
    val __typename: String = "Instant",
    val epochMillis: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], epochMillis)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("epochMillis", "epochMillis", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CreatedAt = CreatedAt(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          epochMillis = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<CreatedAt> = ResponseFieldMapper { reader ->
          CreatedAt.invoke(reader)
      }
    }
  }
}
