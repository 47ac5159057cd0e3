/*
 * Converts one GraphQL fragment selection in both directions, between a response reader or writer
 * and an immutable Kotlin object tree. Reading starts at the outer companion invoke. It reads
 * __typename, a required content object and an optional choicePage object, and each of those reads
 * its own __typename and then passes the same reader to a nested Fragments holder that reads one
 * spread fragment. Writing mirrors this: each marshaller writes the fields in the order of its
 * RESPONSE_FIELDS array, then passes the same writer on to the nested marshallers.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class SubmitModerationChoicePageActionFragment(
  val __typename: String = "SubmitModerationChoicePageActionV2",
  val content: Content,
  val choicePage: ChoicePage?
) {
  /**
   * When choicePage is null, writeObject receives a null marshaller, which matches that field
   * being declared nullable in RESPONSE_FIELDS.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@SubmitModerationChoicePageActionFragment.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@SubmitModerationChoicePageActionFragment.content.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], this@SubmitModerationChoicePageActionFragment.choicePage?.marshaller())
  }

  data class Content(
    val __typename: String = "ModeratableContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Content.__typename)
      // The fragment marshaller writes into this same writer rather than into a sub-object, so its
      // fields sit beside __typename at this level.
      this@Content.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val actionContentStubFragment: ActionContentStubFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.actionContentStubFragment.marshaller())
      }

      companion object {
        /**
         * This is the only entry, and it tells the reader to resolve ActionContentStubFragment
         * from the fields of the enclosing content object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // If the fragment read yields null, the !! throws a NullPointerException, so a Fragments
          // instance never holds null.
          val actionContentStubFragment = reader.readFragment<ActionContentStubFragment>(RESPONSE_FIELDS[0]) { r ->
            ActionContentStubFragment(r)
          }!!
          return Fragments(actionContentStubFragment)
        }
      }
    }

    companion object {
      /**
       * The false argument marks __typename as non-nullable, and invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Content {
        // If __typename is missing, this throws rather than falling back to "ModeratableContent";
        // that default applies only when Content is built directly in code.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, not from a nested object, because a fragment
        // spread shares the fields of Content.
        val fragments = Fragments(reader)
        return Content(__typename, fragments)
      }
    }
  }

  data class ChoicePage(
    val __typename: String = "ModerationChoicePage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ChoicePage.__typename)
      this@ChoicePage.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moderationChoicePageFragment: ModerationChoicePageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.moderationChoicePageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with Content.Fragments, a null fragment result throws here.
          val moderationChoicePageFragment = reader.readFragment<ModerationChoicePageFragment>(RESPONSE_FIELDS[0]) { r ->
            ModerationChoicePageFragment(r)
          }!!
          return Fragments(moderationChoicePageFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ChoicePage> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): ChoicePage {
        // The !! means a missing __typename throws here, as it does in Content.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return ChoicePage(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * Both the marshaller and invoke refer to these entries by index 0 to 2, so reordering the
     * array pairs values with the wrong fields. Only choicePage passes true, which makes it the
     * only nullable field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("content", "content", null, false, null),
      ResponseField.forObject("choicePage", "choicePage", null, true, null)
    )

    /**
     * trimMargin strips each line up to and including the leading bar, leaving the GraphQL text of
     * the selection that these field arrays encode.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
    |  __typename
    |  content {
    |    __typename
    |    ...ActionContentStubFragment
    |  }
    |  choicePage {
    |    __typename
    |    ...ModerationChoicePageFragment
    |  }
    |}
    """.trimMargin()

    /**
     * Mapper wraps invoke so that callers expecting a ResponseFieldMapper can use it.
     */
    fun Mapper(): ResponseFieldMapper<SubmitModerationChoicePageActionFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    operator fun invoke(reader: ResponseReader): SubmitModerationChoicePageActionFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // content is required, so a null object read throws via !!.
      val content = reader.readObject<Content>(RESPONSE_FIELDS[1]) { r ->
        Content(r)
      }!!
      // This read has no !!, so an absent choicePage stays null.
      val choicePage = reader.readObject<ChoicePage>(RESPONSE_FIELDS[2]) { r ->
        ChoicePage(r)
      }
      return SubmitModerationChoicePageActionFragment(__typename, content, choicePage)
    }
  }
}
