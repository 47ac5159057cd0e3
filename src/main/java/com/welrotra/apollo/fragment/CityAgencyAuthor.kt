package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class CityAgencyAuthor(
  val __typename: String = "CityAgencyAuthor",
  val user: User,
  val municipalPage: MunicipalPage?,
  val fragments: Fragments
) {
  /**
   * Returns a raw [ResponseFieldMarshaller] of this entity. In other words, this returns a field marshaller that does
   * _NOT_ follow field selections recursively and just marshals (i.e. writes data to the response sink) the exact
   * same field values (properties) as __THIS__ object has.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], user.marshaller())
    // A null page is passed through as a null object, matching the optional field.
    writer.writeObject(RESPONSE_FIELDS[2], municipalPage?.marshaller())
    // The fragment's fields go onto this same writer rather than into a nested object, so they sit
    // beside __typename, user and the page in one flat response object.
    fragments.marshaller().marshal(writer)
  }

  data class Fragments(
    val authorCommonFragment: AuthorCommonFragment?
  ) {
    /**
     * Returns a raw [ResponseFieldMarshaller] of this entity. In other words, this returns a field marshaller that does
     * _NOT_ follow field selections recursively and just marshals (i.e. writes data to the response sink) the exact
     * same field values (properties) as __THIS__ object has.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeFragment(authorCommonFragment?.marshaller())
    }

    companion object {
      /**
       * This type list must stay in step with the type condition of the AuthorCommonFragment
       * spread.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AnonymizedAuthor", "CityAgencyAuthor", "NewsPageAuthor", "PageAuthor", "SystemAuthor", "UserAuthor"))))
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // The type condition limits this spread to the listed author typenames. The result is
        // nullable, so a type outside the list leaves authorCommonFragment null.
        val authorCommonFragment = reader.readFragment<AuthorCommonFragment>(RESPONSE_FIELDS[0]) { reader ->
          AuthorCommonFragment(reader)
        }
        return Fragments(
          authorCommonFragment = authorCommonFragment
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
        Fragments(reader)
      }
    }
  }

  data class User(
    val __typename: String = "UserProfile",
    val legacyUserId: String
  ) {
    /**
     * Returns a raw [ResponseFieldMarshaller] of this entity. In other words, this returns a field marshaller that does
     * _NOT_ follow field selections recursively and just marshals (i.e. writes data to the response sink) the exact
     * same field values (properties) as __THIS__ object has.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // This uses the same cast and custom type as the read, so a written user reads back
      // unchanged.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyUserId)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyUserId", "legacyUserId", null, false, CustomType.LEGACYINTID, null)
      )

      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because the array holds plain ResponseField entries. The value is
        // read as a String through the LEGACYINTID custom type.
        val legacyUserId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return User(
          __typename = __typename,
          legacyUserId = legacyUserId
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
        User(reader)
      }
    }
  }

  data class MunicipalPage(
    val __typename: String = "MunicipalPage",
    val fragments: Fragments
  ) {
    /**
     * Returns a raw [ResponseFieldMarshaller] of this entity. In other words, this returns a field marshaller that does
     * _NOT_ follow field selections recursively and just marshals (i.e. writes data to the response sink) the exact
     * same field values (properties) as __THIS__ object has.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pageFragment: PageFragment?
    ) {
      /**
       * Returns a raw [ResponseFieldMarshaller] of this entity. In other words, this returns a field marshaller that does
       * _NOT_ follow field selections recursively and just marshals (i.e. writes data to the response sink) the exact
       * same field values (properties) as __THIS__ object has.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(pageFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MinimalPage", "MunicipalPage", "NewsPage"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The spread applies only when the page's __typename is one of the three listed page
          // types. Otherwise pageFragment is null.
          val pageFragment = reader.readFragment<PageFragment>(RESPONSE_FIELDS[0]) { reader ->
            PageFragment(reader)
          }
          return Fragments(
            pageFragment = pageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MunicipalPage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Like the author, the page reads its fragment from its own reader right after __typename.
        val fragments = Fragments(reader)
        return MunicipalPage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MunicipalPage> = ResponseFieldMapper { reader ->
        MunicipalPage(reader)
      }
    }
  }

  companion object {
    /**
     * The page field is aliased to municipalPage, so RESPONSE_FIELDS[2] uses "municipalPage" as
     * the response key and "page" as the schema field.
     */
    val FRAGMENT_DEFINITION: String = """fragment CityAgencyAuthor on CityAgencyAuthor {
        |  __typename
        |  ...AuthorCommonFragment
        |  user {
        |    __typename
        |    legacyUserId
        |  }
        |  municipalPage: page {
        |    __typename
        |    ...PageFragment
        |  }
        |}""".trimMargin()

    /**
     * Indices are fixed by the reads and writes: 0 is __typename, 1 is user and 2 is the page.
     * Reordering these entries breaks both directions.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("user", "user", null, false, null),
      ResponseField.forObject("municipalPage", "page", null, true, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): CityAgencyAuthor {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // user is declared non-optional, so a missing value is a hard failure here rather than a
      // null.
      val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
        User(reader)
      }!!
      // The page is optional, so there is no null assertion and municipalPage may stay null.
      val municipalPage = reader.readObject<MunicipalPage>(RESPONSE_FIELDS[2]) { reader ->
        MunicipalPage(reader)
      }
      // Fragments reads from this same reader, not from a child object, because the spread's
      // fields sit on the author object itself, as in FRAGMENT_DEFINITION.
      val fragments = Fragments(reader)
      return CityAgencyAuthor(
        __typename = __typename,
        user = user,
        municipalPage = municipalPage,
        fragments = fragments
      )
    }

    fun Mapper(): ResponseFieldMapper<CityAgencyAuthor> = ResponseFieldMapper { reader ->
      CityAgencyAuthor(reader)
    }
  }
}
