/*
 * Converts the GraphQL ModerationChoicePage fragment between Apollo response readers and writers
 * and Kotlin data classes. Reading goes top-down: the page's invoke reads its fields, builds each
 * Choice, and each Choice's Fragments reads a ModerationChoiceFragment from that same item's
 * reader. Writing mirrors this, with each marshaller writing by RESPONSE_FIELDS index and handing
 * nested objects to their own marshallers.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ModerationChoicePageFragment(
  val __typename: String = "ModerationChoicePage",
  val choices: List<Choice>,
  val canAddNote: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list writes no items, although choices itself is non-null here.
      writer.writeList(RESPONSE_FIELDS[1], choices) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[2], canAddNote)
    }
  }

  companion object {
    /**
     * trimMargin removes each line's indentation up to and including the leading bar, leaving the
     * fragment text that choices expands through ModerationChoiceFragment.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment ModerationChoicePageFragment on ModerationChoicePage {
        |  __typename
        |  choices {
        |    __typename
        |    ...ModerationChoiceFragment
        |  }
        |  canAddNote
        |}""".trimMargin()

    /**
     * Readers and writers both pick descriptors by index: 0 is __typename, 1 is choices and 2 is
     * canAddNote.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forList("choices", "choices", null, false,
        null), ResponseField.forBoolean("canAddNote", "canAddNote", null, false, null))

    operator fun invoke(reader: ResponseReader): ModerationChoicePageFragment {
      // Each !! throws NullPointerException if a field declared non-null is absent from the
      // response.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val choices = reader.readList<Choice>(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.readObject<Choice> { Choice(it) }
      }!!.map { it!! }
      val canAddNote = reader.readBoolean(RESPONSE_FIELDS[2])!!
      return ModerationChoicePageFragment(__typename = __typename, choices = choices, canAddNote =
          canAddNote)
    }

    /**
     * Wraps invoke so the Apollo runtime can build this fragment from a reader.
     */
    fun Mapper(): ResponseFieldMapper<ModerationChoicePageFragment> = ResponseFieldMapper{ invoke(it) }
  }

  data class Choice(
    val __typename: String = "ModerationChoice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into the same object as __typename, not as a nested
        // object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Choice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments receives the reader that has just read __typename, so the fragment's fields
        // come from the same JSON object.
        val fragments = Fragments(reader)
        return Choice(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Choice> = ResponseFieldMapper{ invoke(it) }
    }

    data class Fragments(
      val moderationChoiceFragment: ModerationChoiceFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(moderationChoiceFragment.marshaller())
        }
      }

      companion object {
        /**
         * forFragment takes the __typename field name, so the runtime has that field to hand while
         * the fragment is read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val moderationChoiceFragment = reader.readFragment<ModerationChoiceFragment>(RESPONSE_FIELDS[0]) { reader ->
            ModerationChoiceFragment(reader)
          }!!
          return Fragments(moderationChoiceFragment = moderationChoiceFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper{ invoke(it) }
      }
    }
  }
}
