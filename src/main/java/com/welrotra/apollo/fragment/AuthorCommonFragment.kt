/*
 * Converts the GraphQL AuthorCommonFragment selection between Apollo response readers and writers
 * and immutable Kotlin data classes. Each class's companion holds a RESPONSE_FIELDS table. Its
 * invoke(reader) reads entries by index into a new instance, and marshaller() writes the same
 * indices back in the same order. Avatar and Badges read their own __typename, then pass the
 * reader to a Fragments holder that parses the spread ImageFragment or BadgesFragment. Mapper()
 * adapts invoke to the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.AuthorType

public data class AuthorCommonFragment(
  public val __typename: String = "Author",
  public val authorType: AuthorType,
  public val url: String?,
  public val avatar: Avatar,
  public val badges: Badges,
  public val displayName: String?
) {
  /**
   * Writes fields in the order and indices that invoke reads them, so a round trip keeps the same
   * layout.
   */
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written through its rawValue string rather than as the enum value itself.
    writer.writeString(RESPONSE_FIELDS[1], authorType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], url)
    // Nested objects use their own marshaller, which emits __typename and then the spread
    // fragment's fields into the same object.
    writer.writeObject(RESPONSE_FIELDS[3], avatar.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], badges.marshaller())
    writer.writeString(RESPONSE_FIELDS[5], displayName)
  }

  public data class Avatar(
    public val __typename: String = "Image",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are merged into the avatar object itself rather than nested under a
      // separate key.
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val imageFragment: ImageFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(imageFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The single RESPONSE_FIELDS entry only serves as the key for readFragment.
         * ImageFragment.invoke reads the actual fields.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          // If the fragment result is null, the !! throws a NullPointerException and aborts the
          // whole parse.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          return Fragments(imageFragment)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the required __typename first, then hands the same reader to Fragments so the spread
       * is parsed within the avatar object.
       */
      public operator fun invoke(reader: ResponseReader): Avatar {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Avatar(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<Avatar> = ResponseFieldMapper.invoke {
        Avatar(it)
      }
    }
  }

  public data class Badges(
    public val __typename: String = "Badges",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val badgesFragment: BadgesFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(badgesFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          val badgesFragment = reader.readFragment<BadgesFragment>(RESPONSE_FIELDS[0]) { reader ->
            BadgesFragment.invoke(reader)
          }!!
          return Fragments(badgesFragment)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Uses the same two-step read as Avatar: the required __typename, then the BadgesFragment
       * spread from the same object.
       */
      public operator fun invoke(reader: ResponseReader): Badges {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Badges(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<Badges> = ResponseFieldMapper.invoke {
        Badges(it)
      }
    }
  }

  public companion object {
    /**
     * This is the query text for this fragment. trimMargin strips everything up to each leading
     * '|', so the margin characters never appear in the string.
     */
    public val FRAGMENT_DEFINITION: String = """
        |fragment AuthorCommonFragment on Author {
        |  __typename
        |  authorType
        |  url
        |  avatar {
        |    __typename
        |    ...ImageFragment
        |  }
        |  badges {
        |    __typename
        |    ...BadgesFragment
        |  }
        |  displayName
        |}
        """.trimMargin()

    /**
     * The order matches FRAGMENT_DEFINITION and is addressed by index in both invoke and
     * marshaller, so inserting a field shifts every later index. The boolean marks optionality:
     * only url and displayName are nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("authorType", "authorType", null, false, null),
      ResponseField.forString("url", "url", null, true, null),
      ResponseField.forObject("avatar", "avatar", null, false, null),
      ResponseField.forObject("badges", "badges", null, false, null),
      ResponseField.forString("displayName", "displayName", null, true, null)
    )

    public operator fun invoke(reader: ResponseReader): AuthorCommonFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // authorType arrives as a required string and is converted by AuthorType.safeValueOf.
      val authorType = reader.readString(RESPONSE_FIELDS[1])!!.let {
        AuthorType.safeValueOf(it)
      }
      // url and displayName stay null when absent. The other fields use !!, which throws on a
      // missing value.
      val url = reader.readString(RESPONSE_FIELDS[2])
      val avatar = reader.readObject<Avatar>(RESPONSE_FIELDS[3]) { reader ->
        Avatar.invoke(reader)
      }!!
      val badges = reader.readObject<Badges>(RESPONSE_FIELDS[4]) { reader ->
        Badges.invoke(reader)
      }!!
      val displayName = reader.readString(RESPONSE_FIELDS[5])
      return AuthorCommonFragment(
        __typename = __typename,
        authorType = authorType,
        url = url,
        avatar = avatar,
        badges = badges,
        displayName = displayName
      )
    }

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can build the fragment from a
     * reader.
     */
    public fun Mapper(): ResponseFieldMapper<AuthorCommonFragment> = ResponseFieldMapper.invoke {
      AuthorCommonFragment(it)
    }
  }
}
