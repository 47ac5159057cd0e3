/*
 * Converts an Apollo GraphQL fragment on an anonymized author to and from Kotlin data classes. The
 * outer class reads its own fields, then hands the same reader to Fragments, which reads the
 * spread AuthorCommonFragment at the same level. Neighborhood is a nested object with its own
 * reader and field array. Each marshaller writes fields at the same RESPONSE_FIELDS indices its
 * reader reads, so the array order and the index use must stay matched.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class AnonymizedAuthorFragment(
  val __typename: String = "AnonymizedAuthor",
  val locationHint: String?,
  val neighborhood: Neighborhood?,
  val fragments: Fragments
) {
  /**
   * Writes the three own fields first, then lets Fragments write into the same writer, so the
   * common fragment's fields land beside them rather than in a nested object; a null neighborhood
   * is written as a null object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeString(RESPONSE_FIELDS[1], locationHint)
    it.writeObject(RESPONSE_FIELDS[2], neighborhood?.marshaller())
    fragments.marshaller().marshal(it)
  }

  companion object {
    /**
     * Only indices 0 to 2 are read or written by this class; locationHint and neighborhood are
     * flagged nullable, __typename is not.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("locationHint", "locationHint", null, true, null),
      ResponseField.forObject("neighborhood", "neighborhood", null, true, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * Query text for this fragment; the ...AuthorCommonFragment spread is the part that Fragments
     * reads and writes.
     */
    val FRAGMENT_DEFINITION: String = "fragment AnonymizedAuthorFragment on AnonymizedAuthor {\n" +
        "  __typename\n" +
        "  ...AuthorCommonFragment\n" +
        "  locationHint\n" +
        "  neighborhood {\n" +
        "    __typename\n" +
        "    id\n" +
        "    shortName\n" +
        "    slug\n" +
        "  }\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<AnonymizedAuthorFragment> = ResponseFieldMapper {
        invoke(it)
      }

    /**
     * A missing __typename throws at the non-null assertion; fragments is built from the same
     * reader, not from a child object.
     */
    operator fun invoke(reader: ResponseReader): AnonymizedAuthorFragment {
        return AnonymizedAuthorFragment(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            locationHint = reader.readString(RESPONSE_FIELDS[1]),
            neighborhood = reader.readObject(RESPONSE_FIELDS[2]) { objectReader ->
              Neighborhood.invoke(objectReader)
            },
            fragments = Fragments.invoke(reader)
        )
      }
  }

  data class Fragments(
    val authorCommonFragment: AuthorCommonFragment?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeFragment(authorCommonFragment?.marshaller())
    }

    companion object {
      /**
       * The type condition lists six typenames, and authorCommonFragment is nullable, so a
       * response whose type does not satisfy it can leave that property null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AnonymizedAuthor", "CityAgencyAuthor", "NewsPageAuthor", "PageAuthor", "SystemAuthor", "UserAuthor"))))
      )

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

      operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              authorCommonFragment = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
                  AuthorCommonFragment.invoke(fragmentReader)
                }
          )
        }
    }
  }

  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val id: String,
    val shortName: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField while the array is typed as
      // plain ResponseField; index 1 must stay a custom-type field.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], shortName)
      it.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper {
          invoke(it)
      }

      /**
       * All four fields are non-null here, so any absent value throws instead of giving a partial
       * Neighborhood.
       */
      operator fun invoke(reader: ResponseReader): AnonymizedAuthorFragment.Neighborhood {
            return AnonymizedAuthorFragment.Neighborhood(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                shortName = reader.readString(RESPONSE_FIELDS[2])!!,
                slug = reader.readString(RESPONSE_FIELDS[3])!!
              )
      }
    }
  }
}
