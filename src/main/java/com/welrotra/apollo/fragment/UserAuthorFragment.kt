/*
 * Converts a GraphQL UserAuthor fragment between a response reader or writer and immutable Kotlin
 * data classes. Each class pairs a companion invoke(reader), which reads fields by index from its
 * RESPONSE_FIELDS array, with a marshaller() that writes the same fields back by the same indexes.
 * The top-level invoke reads __typename, user and the optional neighborhood, then passes the same
 * reader to Fragments to pick up the spread AuthorCommonFragment. Mapper() wraps invoke as a
 * ResponseFieldMapper. Required values are forced with !!, so a null for any of them throws
 * NullPointerException during reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * fragments holds data spread into this same object level, not a nested object, so it is read and
 * written without its own field entry.
 */
data class UserAuthorFragment(
  val __typename: String = "UserAuthor",
  val user: User,
  val originationNeighborhood: OriginationNeighborhood?,
  val fragments: Fragments
) {
  /**
   * Write order follows RESPONSE_FIELDS indexes 0, 1 and 2, matching invoke, so an index change
   * has to be made in both places.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UserAuthorFragment.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@UserAuthorFragment.user.marshaller())
      // A null neighborhood is written as a null object, which RESPONSE_FIELDS[2] allows because
      // it is declared optional.
      val `$originationNeighborhood` = this@UserAuthorFragment.originationNeighborhood
      writer.writeObject(RESPONSE_FIELDS[2], if (`$originationNeighborhood` != null)
          `$originationNeighborhood`.marshaller() else null)
      // The fragment marshaller writes into this same writer, so its fields land beside user and
      // originationNeighborhood rather than under a separate key.
      this@UserAuthorFragment.fragments.marshaller().marshal(writer)
    }
  }

  data class User(
    val __typename: String = "UserProfile",
    val legacyUserId: String,
    val name: Name
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
        // The cast holds because index 1 is built with forCustomType; the value stays a String on
        // both the read and write sides.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@User.legacyUserId)
        writer.writeObject(RESPONSE_FIELDS[2], this@User.name.marshaller())
      }
    }

    companion object {
      /**
       * The array order fixes the indexes used by both invoke and marshaller; inserting an entry
       * shifts every later index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyUserId", "legacyUserId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forObject("name", "name", null, false, null)
      )

      /**
       * Fields are read in array order, and each !! turns a null from the reader into a
       * NullPointerException instead of a half-built User.
       */
      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyUserId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The lambda receives a reader scoped to the name object, so Name.invoke reads givenName
        // from inside it.
        val name = reader.readObject<Name>(RESPONSE_FIELDS[2]) { reader ->
          UserAuthorFragment.Name.invoke(reader)
        }!!
        return User(__typename = __typename, legacyUserId = legacyUserId, name = name)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface so callers can read a User without
       * naming the companion.
       */
      fun Mapper(): ResponseFieldMapper<User> {
        return ResponseFieldMapper<User> { reader ->
          UserAuthorFragment.User.invoke(reader)
        }
      }
    }
  }

  data class Name(
    val __typename: String = "PersonalName",
    val givenName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Name.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Name.givenName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("givenName", "givenName", null, false, null)
      )

      /**
       * Both strings are required; a null for either makes !! throw.
       */
      operator fun invoke(reader: ResponseReader): Name {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val givenName = reader.readString(RESPONSE_FIELDS[1])!!
        return Name(__typename = __typename, givenName = givenName)
      }

      fun Mapper(): ResponseFieldMapper<Name> {
        return ResponseFieldMapper<Name> { reader ->
          UserAuthorFragment.Name.invoke(reader)
        }
      }
    }
  }

  data class OriginationNeighborhood(
    val __typename: String = "Neighborhood",
    val legacyId: String,
    val shortName: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@OriginationNeighborhood.__typename)
        // legacyId uses the same custom-type cast as User.legacyUserId and is likewise kept as a
        // String.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@OriginationNeighborhood.legacyId)
        writer.writeString(RESPONSE_FIELDS[2], this@OriginationNeighborhood.shortName)
        writer.writeString(RESPONSE_FIELDS[3], this@OriginationNeighborhood.slug)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Unlike the other fields, this whole object may be absent; the top-level invoke handles
       * that by not forcing its readObject result.
       */
      operator fun invoke(reader: ResponseReader): OriginationNeighborhood {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val shortName = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        return OriginationNeighborhood(__typename = __typename, legacyId = legacyId,
            shortName = shortName, slug = slug)
      }

      fun Mapper(): ResponseFieldMapper<OriginationNeighborhood> {
        return ResponseFieldMapper<OriginationNeighborhood> { reader ->
          UserAuthorFragment.OriginationNeighborhood.invoke(reader)
        }
      }
    }
  }

  data class Fragments(
    val authorCommonFragment: AuthorCommonFragment?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.authorCommonFragment?.marshaller())
      }
    }

    companion object {
      /**
       * The single fragment entry carries a type condition naming six author types; the spread
       * applies to a typename in that list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AnonymizedAuthor", "CityAgencyAuthor",
              "NewsPageAuthor", "PageAuthor", "SystemAuthor", "UserAuthor"))))
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // The result is not forced with !!, so Fragments can hold a null authorCommonFragment.
        val authorCommonFragment = reader.readFragment<AuthorCommonFragment>(RESPONSE_FIELDS[0]) {
            reader ->
          AuthorCommonFragment.invoke(reader)
        }
        return Fragments(authorCommonFragment = authorCommonFragment)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> {
        return ResponseFieldMapper<Fragments> { reader ->
          UserAuthorFragment.Fragments.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Index 2 is marked optional (true), which matches the nullable originationNeighborhood
     * property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("user", "user", null, false, null),
      ResponseField.forObject("originationNeighborhood", "originationNeighborhood", null, true,
          null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * The selection text has to match the fields the classes read; for example, adding a field to
     * Name means changing this text, Name.RESPONSE_FIELDS, invoke and marshaller together.
     * trimMargin removes everything up to each leading bar.
     */
    val FRAGMENT_DEFINITION: String = """fragment UserAuthorFragment on UserAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  user {
      |    __typename
      |    legacyUserId
      |    name {
      |      __typename
      |      givenName
      |    }
      |  }
      |  originationNeighborhood {
      |    __typename
      |    legacyId
      |    shortName
      |    slug
      |  }
      |}""".trimMargin()

    /**
     * Order matters: the three plain fields are read first, then Fragments reads from the same
     * reader because the spread shares this object's level.
     */
    operator fun invoke(reader: ResponseReader): UserAuthorFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
        UserAuthorFragment.User.invoke(reader)
      }!!
      val originationNeighborhood = reader.readObject<OriginationNeighborhood>(RESPONSE_FIELDS[2]) {
          reader ->
        UserAuthorFragment.OriginationNeighborhood.invoke(reader)
      }
      // No readObject wrapper here, since the fragment has no key of its own in the response.
      val fragments = UserAuthorFragment.Fragments.invoke(reader)
      return UserAuthorFragment(__typename = __typename, user = user,
          originationNeighborhood = originationNeighborhood, fragments = fragments)
    }

    /**
     * Returns a mapper that builds the whole fragment, nested classes included, through invoke.
     */
    fun Mapper(): ResponseFieldMapper<UserAuthorFragment> {
      return ResponseFieldMapper<UserAuthorFragment> { reader ->
        UserAuthorFragment.invoke(reader)
      }
    }
  }
}
