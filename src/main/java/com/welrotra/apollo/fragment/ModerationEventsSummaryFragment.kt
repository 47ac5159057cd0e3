/*
 * Converts a GraphQL summary object, a type name plus a list of content rows, between Apollo's
 * ResponseReader/ResponseWriter and Kotlin data classes. Reading runs top-down: the outer
 * companion reads the type name and the contents list, each row goes through Content.invoke, and
 * that reads the row's type name and then hands the same reader to Fragments.invoke. Writing
 * mirrors this through nested marshaller objects. Each level has its own RESPONSE_FIELDS array,
 * and both the read and write paths index it in the order it is declared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ModerationEventsSummaryFragment(
  val __typename: String = "ModerationEventsSummary",
  val contents: List<Content>
) {
  /**
   * Writes fields in RESPONSE_FIELDS order: index 0 is the type name, index 1 is the contents
   * list.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each Content is written as a nested object through its own marshaller, so row order is
        // kept.
        writer.writeList(RESPONSE_FIELDS[1], contents, {  list: List<Content>?,
            listItemWriter: ResponseWriter.ListItemWriter ->  if (list != null) {
                for (listItem: Content in list) {
                  listItemWriter.writeObject(listItem.marshaller())
                }
            }
         })
      }
    }
  }

  data class Content(
    val __typename: String = "ModerationContentRow",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        public override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Fragment fields go through the same writer, not a nested one, so they sit beside the
          // row's __typename in one object.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val moderationContentRowMainTitleFragment: ModerationContentRowMainTitleFragment?,
      val moderationContentRowSectionTitleFragment: ModerationContentRowSectionTitleFragment?,
      val moderationEventSummaryFragment: ModerationEventSummaryFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          public override fun marshal(writer: ResponseWriter) {
            // Each fragment is nullable, and a null fragment passes a null marshaller here; a row
            // usually carries only the fragment whose type condition matched when it was read.
            writer.writeFragment(moderationContentRowMainTitleFragment?.marshaller())
            writer.writeFragment(moderationContentRowSectionTitleFragment?.marshaller())
            writer.writeFragment(moderationEventSummaryFragment?.marshaller())
          }
        }
      }

      companion object {
        /**
         * The three entries share the key __typename and differ only in their type condition.
         * Their indexes, 0 main title, 1 section title and 2 event summary, must match the reads
         * in invoke below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                ResponseField.Condition.typeCondition(
                  arrayOf("ModerationContentRowMainTitle")
                )
              )
            ), ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                ResponseField.Condition.typeCondition(
                  arrayOf("ModerationContentRowSectionTitle")
                )
              )
            ), ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                ResponseField.Condition.typeCondition(
                  arrayOf("ModerationEventSummary")
                )
              )
            )
        )

        /**
         * Wraps invoke in the ResponseFieldMapper interface; the other two Mapper functions follow
         * the same pattern.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments {
            return invoke(responseReader)
          }
        }

        /**
         * Each readFragment is tied to one type condition. For example, a row typed
         * ModerationContentRowSectionTitle should yield null, a section title fragment and null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val moderationContentRowMainTitleFragment =
              reader.readFragment<ModerationContentRowMainTitleFragment>(RESPONSE_FIELDS[0], {
              responseReader: ResponseReader ->  ModerationContentRowMainTitleFragment.invoke(responseReader)
           })
          val moderationContentRowSectionTitleFragment =
              reader.readFragment<ModerationContentRowSectionTitleFragment>(RESPONSE_FIELDS[1],
              {  responseReader: ResponseReader ->
              ModerationContentRowSectionTitleFragment.invoke(responseReader)
           })
          val moderationEventSummaryFragment =
              reader.readFragment<ModerationEventSummaryFragment>(RESPONSE_FIELDS[2], {
              responseReader: ResponseReader ->  ModerationEventSummaryFragment.invoke(responseReader)
           })
          return Fragments(moderationContentRowMainTitleFragment =
              moderationContentRowMainTitleFragment,
              moderationContentRowSectionTitleFragment = moderationContentRowSectionTitleFragment,
              moderationEventSummaryFragment = moderationEventSummaryFragment)
        }
      }
    }

    companion object {
      /**
       * Both entries describe the non-null __typename string. invoke reads entry 0, and the
       * marshaller writes entry 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Content> = object : ResponseFieldMapper<Content> {
        public override fun map(responseReader: ResponseReader): Content {
          return invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): Content {
        // The !! throws NullPointerException if the reader returns null for this required field.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragments are read from this same reader because their fields belong to the row
        // object itself.
        val fragments = Fragments.invoke(reader)
        return Content(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * The GraphQL text selects the same fields that invoke reads: the type name, then contents
     * with its type name and three fragment spreads.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment ModerationEventsSummaryFragment on ModerationEventsSummary {\n  __typename\n  contents {\n    __typename\n    ...ModerationContentRowMainTitleFragment\n    ...ModerationContentRowSectionTitleFragment\n    ...ModerationEventSummaryFragment\n  }\n}"

    /**
     * Both fields are declared non-optional: the type name at index 0 and the contents list at
     * index 1.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forList(
          "contents",
        "contents", null, false, null))

    fun Mapper(): ResponseFieldMapper<ModerationEventsSummaryFragment> = object :
        ResponseFieldMapper<ModerationEventsSummaryFragment> {
      public override fun map(responseReader: ResponseReader): ModerationEventsSummaryFragment {
        return invoke(responseReader)
      }
    }

    operator fun invoke(reader: ResponseReader): ModerationEventsSummaryFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Each list item is read as an object through Content.invoke. A null list or a null element
      // makes a !! throw, so contents is always a non-null list of non-null rows. Two rows in the
      // response give two Content values in the same order.
      val contents = reader.readList<Content>(RESPONSE_FIELDS[1], {
          listItemReader: ResponseReader.ListItemReader ->  listItemReader.readObject<Content>({
          responseReader: ResponseReader ->  Content.invoke(responseReader)
       })
       })!!.map { it!! }
      return ModerationEventsSummaryFragment(__typename = __typename, contents = contents)
    }
  }
}
