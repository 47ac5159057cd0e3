/*
 * Converts one GraphQL fragment result between Apollo's response reader and writer and immutable
 * Kotlin data classes. Reading starts at the outer companion invoke, which reads __typename and
 * then the nested content object. Content reads its own __typename and passes the same reader to
 * Fragments, which parses ActionContentStubFragment from that same object. The marshaller methods
 * write the same fields back in the same order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ShowVoteModerationEventsSummaryActionFragment(
  val __typename: String = "ShowVoteModerationEventsSummaryActionV2",
  val content: Content
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Content's marshaller writes the fields of the nested content object, which mirrors the
    // readObject call in the outer invoke.
    writer.writeObject(RESPONSE_FIELDS[1], content.marshaller())
  }

  data class Content(
    val __typename: String = "ModeratableContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go onto this same writer, so they end up inside the content object itself
      // rather than in a further nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val actionContentStubFragment: ActionContentStubFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val `$actionContentStubFragment` = actionContentStubFragment
        writer.writeFragment(`$actionContentStubFragment`.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Parses the stub fragment from the object the reader is already positioned on, and the !!
         * throws if the reader returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val actionContentStubFragment =
              reader.readFragment<ActionContentStubFragment>(RESPONSE_FIELDS[0]) {
            ActionContentStubFragment(it)
          }!!
          return Fragments(actionContentStubFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content {
        // Reading __typename here matches the order in which the marshaller writes it, and a null
        // value throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Content(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Content> =
          ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * GraphQL source of the fragment, whose selections line up with the fields that
     * RESPONSE_FIELDS reads below.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
        |  __typename
        |  content {
        |    __typename
        |    ...ActionContentStubFragment
        |  }
        |}
        """.trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("content", "content", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): ShowVoteModerationEventsSummaryActionFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda parses the nested object with Content's reader, and a missing content throws
      // via !!.
      val content = reader.readObject<Content>(RESPONSE_FIELDS[1]) {
        Content(it)
      }!!
      return ShowVoteModerationEventsSummaryActionFragment(__typename, content)
    }

    fun Mapper(): ResponseFieldMapper<ShowVoteModerationEventsSummaryActionFragment> =
        ResponseFieldMapper { reader -> invoke(reader) }
  }
}
