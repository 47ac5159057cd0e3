/*
 * Maps the ClearModerationChoicePageActionV2 fragment, whose required content object carries an
 * ActionContentStubFragment spread. Parsing runs top down: invoke reads __typename, and readObject
 * passes a reader scoped to content to Content.invoke. Content.invoke reads its own __typename and
 * then builds Fragments from that same reader. marshaller mirrors this by writing content as a
 * nested object, whose marshaller emits __typename and then the spread's fields into the same
 * writer. Each level's companion exposes Mapper as a ResponseFieldMapper that wraps invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ClearModerationChoicePageActionFragment(
  val __typename: String = "ClearModerationChoicePageActionV2",
  val content: Content
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], content.marshaller())
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...ActionContentStubFragment\n" +
        "  }\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("content", "content", null, false, null)
    )

    operator fun invoke(reader: ResponseReader):
        ClearModerationChoicePageActionFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda's reader is scoped to the content object, and !! makes a missing or null
      // content throw NullPointerException.
      val content = reader.readObject<Content>(RESPONSE_FIELDS[1]) { reader ->
        Content(reader)
      }!!
      return ClearModerationChoicePageActionFragment(
        __typename = __typename,
        content = content
      )
    }

    fun Mapper(): ResponseFieldMapper<ClearModerationChoicePageActionFragment> =
        ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }

  data class Content(
    val __typename: String = "ModeratableContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The spread's fields go straight into content's writer, not into a child object, so they
      // sit beside __typename as in FRAGMENT_DEFINITION.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader rather than a child one, because the spread's
        // fields live in the content object itself.
        val fragments = Fragments(reader)
        return Content(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val actionContentStubFragment: ActionContentStubFragment
    ) {
      /**
       * Only the fragment's own marshaller writes here, and Fragments adds no field of its own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(actionContentStubFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Because of !!, a null result from readFragment fails the whole parse with
          // NullPointerException.
          val actionContentStubFragment = reader.readFragment<ActionContentStubFragment>(RESPONSE_FIELDS[0]) { reader ->
            ActionContentStubFragment(reader)
          }!!
          return Fragments(
            actionContentStubFragment = actionContentStubFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }
}
