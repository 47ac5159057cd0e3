/*
 * Converts the GraphQL fragment result for ReactionSummaries between Apollo's reader and writer
 * form and nested immutable Kotlin data classes. Reading starts at the top-level invoke. It reads
 * __typename and the summaries list and builds each Summary. Each Summary reads its own typename
 * and its reactors list, then its ReactionSummaryFragment through Fragments, and each Reactor does
 * the same with an AuthorFragment. Writing mirrors this: each marshaller writes fields in the
 * order of its RESPONSE_FIELDS array and hands nested objects and fragments to their own
 * marshallers.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ReactionSummariesWithReactorsFragment(
  val __typename: String = "ReactionSummaries",
  val summaries: List<Summary>
) {
  /**
   * Writes RESPONSE_FIELDS entries 0 and 1 by position, so these indices must stay aligned with
   * the companion array.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The lambda's value is nullable, so the safe call writes no items when it is null;
      // otherwise each element is written as a nested object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], summaries) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }

  data class Summary(
    val __typename: String = "ReactionSummary",
    val reactors: List<Reactor>,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], reactors) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        // Fragment fields go into this same writer rather than a nested object, so they sit beside
        // __typename and reactors in the output.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val reactionSummaryFragment: ReactionSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(reactionSummaryFragment.marshaller())
        }
      }

      companion object {
        /**
         * Its one entry is keyed on __typename, and readFragment uses it to read
         * ReactionSummaryFragment from the same response object as the Summary.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reactionSummaryFragment = reader.readFragment<ReactionSummaryFragment>(RESPONSE_FIELDS[0]) {
                      // The !! throws if the reader yields no fragment, so every Summary must
                      // carry a ReactionSummaryFragment.
                      fragmentReader -> ReactionSummaryFragment(fragmentReader) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reactors", "reactors", mapOf("reactorCount" to "500"), false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Summary {
        return Summary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          reactors = reader.readList<Reactor>(RESPONSE_FIELDS[1]) { listItemReader: ResponseReader.ListItemReader ->
              listItemReader.readObject<Reactor> { Reactor(it) }
              }!!.map { it!! },
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Summary> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Reactor(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the AuthorFragment fields inline after __typename, the same way Summary writes
        // its fragment.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(authorFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            authorFragment = reader.readFragment<AuthorFragment>(RESPONSE_FIELDS[0]) {
                      // The !! means a Reactor without author fragment data fails to parse.
                      fragmentReader -> AuthorFragment(fragmentReader) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Reactor {
        return Reactor(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Reactor> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("summaries", "summaries", null, false, null)
    )

    /**
     * Holds the fragment's query text. The RESPONSE_FIELDS arrays in each class mirror its
     * selections, including the reactorCount argument.
     */
    val FRAGMENT_DEFINITION: String = "fragment ReactionSummariesWithReactorsFragment on ReactionSummaries {\n" +
        "  __typename\n" +
        "  summaries {\n" +
        "    __typename\n" +
        "    reactors(reactorCount: 500) {\n" +
        "      __typename\n" +
        "      ...AuthorFragment\n" +
        "    }\n" +
        "    ...ReactionSummaryFragment\n" +
        "  }\n" +
        "}"

    /**
     * A response with two summaries gives a list of two Summary objects, each built by
     * Summary.invoke from its own item reader.
     */
    operator fun invoke(reader: ResponseReader): ReactionSummariesWithReactorsFragment {
      return ReactionSummariesWithReactorsFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        summaries = reader.readList<Summary>(RESPONSE_FIELDS[1]) { listItemReader: ResponseReader.ListItemReader ->
            listItemReader.readObject<Summary> { Summary(it) }
            }!!.map { it!! }
      )
    }

    /**
     * Wraps invoke as a ResponseFieldMapper so Apollo can parse this fragment from a
     * ResponseReader.
     */
    fun Mapper(): ResponseFieldMapper<ReactionSummariesWithReactorsFragment> = ResponseFieldMapper { invoke(it) }
  }
}
