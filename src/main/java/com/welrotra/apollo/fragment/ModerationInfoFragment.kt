/*
 * Maps the GraphQL fragment ModerationInfoFragment between an Apollo response and nested Kotlin
 * data classes, in both directions. Reading starts at the outer companion invoke, which reads the
 * typename and then hands the nested summary object to ModerationSummaryV3.invoke. That method
 * reads its own typename and then pulls both spread fragments from the same reader through
 * Fragments.invoke. Each marshaller writes fields back in the same order that its reader takes
 * them.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ModerationInfoFragment(
  val __typename: String = "ContentModerationInfo",
  val moderationSummaryV3: ModerationSummaryV3?
) {
  /**
   * A null summary passes a null marshaller, so the object field is written as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], moderationSummaryV3?.marshaller())
  }

  data class ModerationSummaryV3(
    val __typename: String = "ModerationSummaryV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into this object's own writer, not a nested one, because
      // spread fragments sit at the summary's level in the response.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moderationSummaryCollapsedEventsFragment: ModerationSummaryCollapsedEventsFragment?,
      val moderationSummaryExpandedEventsFragment: ModerationSummaryExpandedEventsFragment?
    ) {
      /**
       * Only the fragment matching the object's type is expected to be non-null, and a null one is
       * passed on as a null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moderationSummaryCollapsedEventsFragment?.marshaller())
        writer.writeFragment(moderationSummaryExpandedEventsFragment?.marshaller())
      }

      companion object {
        /**
         * Both entries are typename fragment fields that differ only in their type condition, so a
         * ModerationSummaryCollapsedV2 object fills the first and a ModerationSummaryExpandedV2
         * object fills the second.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ModerationSummaryCollapsedV2")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ModerationSummaryExpandedV2"))))
        )

        /**
         * The fragment readers run against the summary object's reader, so their fields come from
         * the same level as its typename.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(
                moderationSummaryCollapsedEventsFragment = reader.readFragment<ModerationSummaryCollapsedEventsFragment>(RESPONSE_FIELDS[0]) { reader ->
                  ModerationSummaryCollapsedEventsFragment.invoke(reader)
                },
                moderationSummaryExpandedEventsFragment = reader.readFragment<ModerationSummaryExpandedEventsFragment>(RESPONSE_FIELDS[1]) { reader ->
                  ModerationSummaryExpandedEventsFragment.invoke(reader)
                }
            )

        @Suppress("UNCHECKED_CAST")
fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ModerationSummaryV3 {
        // The !! throws NullPointerException on a missing typename instead of building a model
        // without one.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // This runs after the typename is read, so the fragment type conditions can be checked
        // against it.
        val fragments = Fragments.invoke(reader)

        return ModerationSummaryV3(
            __typename = __typename,
            fragments = fragments
        )
      }

      @Suppress("UNCHECKED_CAST")
fun Mapper(): ResponseFieldMapper<ModerationSummaryV3> =
          ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The spreads name the two fragments whose models Fragments holds.
     */
    val FRAGMENT_DEFINITION: String = "fragment ModerationInfoFragment on ContentModerationInfo {\n" +
        "  __typename\n" +
        "  moderationSummaryV3 {\n" +
        "    __typename\n" +
        "    ...ModerationSummaryCollapsedEventsFragment\n" +
        "    ...ModerationSummaryExpandedEventsFragment\n" +
        "  }\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("moderationSummaryV3", "moderationSummaryV3", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): ModerationInfoFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The field is nullable, so a null response value yields a null summary without calling the
      // nested reader.
      val moderationSummaryV3 = reader.readObject<ModerationSummaryV3>(RESPONSE_FIELDS[1]) { reader ->
        ModerationSummaryV3.invoke(reader)
      }

      return ModerationInfoFragment(
        __typename = __typename,
        moderationSummaryV3 = moderationSummaryV3
      )
    }

    @Suppress("UNCHECKED_CAST")
fun Mapper(): ResponseFieldMapper<ModerationInfoFragment> =
        ResponseFieldMapper { invoke(it) }
  }
}
