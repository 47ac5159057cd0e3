/*
 * Maps a GraphQL response object of type Author to and from the AuthorFragment model. Reading
 * starts at the outer companion invoke, which takes the required __typename string and then builds
 * Fragments from the same reader. Fragments asks that reader for each named fragment and keeps
 * those whose type condition matches. Writing goes the other way: the outer marshaller emits
 * __typename, then hands the writer to the Fragments marshaller, which emits each fragment slot in
 * turn.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class AuthorFragment(
  val __typename: String = "Author",
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Holds one slot per spread in FRAGMENT_DEFINITION; every slot but authorCommonFragment is
   * nullable because it is read only under a type condition.
   */
  data class Fragments(
    val userAuthorFragment: UserAuthorFragment?,
    val pageAuthorFragment: PageAuthorFragment?,
    val newsPageAuthorFragment: NewsPageAuthorFragment?,
    val cityAgencyAuthor: CityAgencyAuthor?,
    val authorCommonFragment: AuthorCommonFragment,
    val anonymizedAuthorFragment: AnonymizedAuthorFragment?
  ) {
    /**
     * Writes in the same order as the spreads and as RESPONSE_FIELDS. An absent fragment passes a
     * null marshaller through the safe call instead of being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeFragment(userAuthorFragment?.marshaller())
        writer.writeFragment(pageAuthorFragment?.marshaller())
        writer.writeFragment(newsPageAuthorFragment?.marshaller())
        writer.writeFragment(cityAgencyAuthor?.marshaller())
        writer.writeFragment(authorCommonFragment.marshaller())
        writer.writeFragment(anonymizedAuthorFragment?.marshaller())
      }
    }

    companion object {
      /**
       * Each type condition names the concrete __typename for which the reader builds that
       * fragment, and index 4 has no condition, so it applies to any Author. For example,
       * __typename "PageAuthor" fills indexes 1 and 4 and leaves the other four slots null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserAuthor")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PageAuthor")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NewsPageAuthor")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CityAgencyAuthor")))),
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AnonymizedAuthor"))))
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        val userAuthorFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
          UserAuthorFragment(reader)
        }
        val pageAuthorFragment = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          PageAuthorFragment(reader)
        }
        val newsPageAuthorFragment = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          NewsPageAuthorFragment(reader)
        }
        val cityAgencyAuthor = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
          CityAgencyAuthor(reader)
        }
        // The unconditional fragment is asserted with !!, so if the reader yields nothing here a
        // NullPointerException is thrown and no Fragments is built.
        val authorCommonFragment = reader.readFragment<AuthorCommonFragment>(RESPONSE_FIELDS[4]) { reader ->
          AuthorCommonFragment(reader)
        }!!
        val anonymizedAuthorFragment = reader.readFragment(RESPONSE_FIELDS[5]) { reader ->
          AnonymizedAuthorFragment(reader)
        }
        return Fragments(
            userAuthorFragment,
            pageAuthorFragment,
            newsPageAuthorFragment,
            cityAgencyAuthor,
            authorCommonFragment,
            anonymizedAuthorFragment
        )
      }

      /**
       * Wraps invoke so this parser can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Fragments> {
        return ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * Lists the same six spreads, in the same order, that Fragments reads and writes.
     */
    val FRAGMENT_DEFINITION: String = "fragment AuthorFragment on Author {\n"+
        "  __typename\n"+
        "  ...UserAuthorFragment\n"+
        "  ...PageAuthorFragment\n"+
        "  ...NewsPageAuthorFragment\n"+
        "  ...CityAgencyAuthor\n"+
        "  ...AuthorCommonFragment\n"+
        "  ...AnonymizedAuthorFragment\n"+
        "}"

    operator fun invoke(reader: ResponseReader): AuthorFragment {
      // The field is declared non-optional (false in forString) and asserted with !!, so a
      // response without __typename throws here before any fragment is read.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val fragments = Fragments(reader)
      return AuthorFragment(__typename, fragments)
    }

    fun Mapper(): ResponseFieldMapper<AuthorFragment> {
      return ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }
}
