/*
 * Maps the AllAudienceNUXStatePage GraphQL fragment between Apollo response readers and writers
 * and immutable data classes. The companion invoke functions read top-down: the page reads
 * __typename and the content list, each Content reads its __typename, and Fragments then reads the
 * button, text or image fragment from that same reader. marshaller() writes the same tree back
 * out. Each level's private RESPONSE_FIELDS array is indexed by both its reader and its writer, so
 * the indexes must stay aligned.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class AllAudienceNUXStatePageFragment(
  val __typename: String = "AllAudienceNUXStatePage",
  val content: List<Content>
) {
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each list item is written as a nested object through that Content's own marshaller, and
        // a null list writes no items.
        writer.writeList(RESPONSE_FIELDS[1], content) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }
  }

  data class Content(
    val __typename: String = "StyledContentWrapper",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Fragment fields go into the same writer as __typename, not a nested object, because a
          // fragment spread adds fields to the enclosing selection.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment?,
      val styledTextFragment: StyledTextFragment?,
      val styledImageFragment: StyledImageFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // An absent fragment passes a null marshaller; only the fragment whose type condition
            // matched the item's __typename is expected to be non-null.
            writer.writeFragment(styledButtonFragment?.marshaller())
            writer.writeFragment(styledTextFragment?.marshaller())
            writer.writeFragment(styledImageFragment?.marshaller())
          }
        }
      }

      companion object {
        /**
         * All three entries key on __typename and differ only by type condition, so a StyledText
         * item fills styledTextFragment and leaves the other two null.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("StyledButton"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("StyledText"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("StyledImage"))
          ))
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledButtonFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                  StyledButtonFragment.invoke(it)
                },
            styledTextFragment = reader.readFragment(RESPONSE_FIELDS[1]) {
                  StyledTextFragment.invoke(it)
                },
            styledImageFragment = reader.readFragment(RESPONSE_FIELDS[2]) {
                  StyledImageFragment.invoke(it)
                }
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null),ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Content {
        return Content(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
      "fragment AllAudienceNUXStatePageFragment on AllAudienceNUXStatePage {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "    ...StyledTextFragment\n" +
        "    ...StyledImageFragment\n" +
        "  }\n" +
        "}"

    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
        null),ResponseField.forList("content", "content", null, false, null))

    operator fun invoke(reader: ResponseReader): AllAudienceNUXStatePageFragment {
      return AllAudienceNUXStatePageFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        content = reader.readList<Content>(RESPONSE_FIELDS[1]) { listItemReader ->
              listItemReader.readObject { objectReader -> Content.invoke(objectReader) }
            }!!.map { it!! }
      )
    }

    fun Mapper(): ResponseFieldMapper<AllAudienceNUXStatePageFragment> =
        ResponseFieldMapper.invoke { invoke(it) }
  }
}
