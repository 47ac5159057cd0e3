/*
 * Turns a GraphQL fragment response into a tree of typed objects and writes that tree back out.
 * The outer class reads __typename and a required content object. Content reads its own __typename
 * and then passes the same reader to Fragments, which builds an ActionContentStubFragment from the
 * fields of that content object. Marshalling follows the same path in reverse: each level writes
 * its own fields, and Content adds the stub fragment's output to its own writer. A missing
 * required value throws at !! instead of producing a partial object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ShowReportModerationEventsSummaryActionFragment(
  val __typename: String = "ShowReportModerationEventsSummaryActionV2",
  val content: Content
) {
  /**
   * Fields are written in the order of RESPONSE_FIELDS, and content is written as a nested object
   * through its own marshaller.
   */
  fun marshaller() = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeObject(RESPONSE_FIELDS[1], content.marshaller())
  }

  companion object {
    /**
     * The content selection spreads ActionContentStubFragment, which is why Content holds a
     * Fragments wrapper.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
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

    /**
     * Both fields are non-null, so a null read fails with NullPointerException at !!.
     */
    operator fun invoke(reader: ResponseReader): ShowReportModerationEventsSummaryActionFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val content = reader.readObject<Content>(RESPONSE_FIELDS[1]) { reader ->
        Content.invoke(reader)
      }!!
      return ShowReportModerationEventsSummaryActionFragment(
          __typename = __typename,
          content = content
      )
    }

    /**
     * Wraps invoke so the parser can be passed wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<ShowReportModerationEventsSummaryActionFragment> =
        ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
  }

  data class Content(
    val __typename: String = "ModeratableContent",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer as __typename, so they sit flat inside content
      // rather than in a further nested object.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this reader, not from a sub-object, so the stub fragment's fields
        // come from the current content object.
        val fragments = Fragments.invoke(reader)
        return Content(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
      }
    }

    data class Fragments(
      val actionContentStubFragment: ActionContentStubFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(actionContentStubFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The result of readFragment is forced non-null, so parsing fails when no stub fragment is
         * produced for this content.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val actionContentStubFragment =
                  reader.readFragment<ActionContentStubFragment>(RESPONSE_FIELDS[0]) { reader ->
                    ActionContentStubFragment.invoke(reader)
                  }!!
          return Fragments(
              actionContentStubFragment = actionContentStubFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
      }
    }
  }
}
