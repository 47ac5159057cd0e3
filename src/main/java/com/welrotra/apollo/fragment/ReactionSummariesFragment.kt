/*
 * Converts a ReactionSummaries GraphQL fragment between response data and Kotlin objects in both
 * directions. Reading starts at the outer companion invoke, which reads the type name and the
 * summaries list and builds each Summary through Summary.invoke, which reads the nested
 * ReactionSummaryFragment through Fragments. Writing mirrors this through the marshaller chain:
 * each level writes its type name and then hands the same writer to the level below. Required
 * values are forced with !!, so a missing one throws while reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ReactionSummariesFragment(
    val __typename: String = "ReactionSummaries",
    val summaries: List<Summary>
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list writes no items; otherwise each Summary is written as a list object through
        // its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], summaries) { value: List<Summary>?,
                                                          listItemWriter: ResponseWriter.ListItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
    }

    data class Summary(
        val __typename: String = "ReactionSummary",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer as the summary's own fields rather than
            // under a separate key, matching how invoke reads them from one reader.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val reactionSummaryFragment: ReactionSummaryFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                val `$reactionSummaryFragment` = reactionSummaryFragment
                // Output comes entirely from ReactionSummaryFragment's own marshaller.
                writer.writeFragment(`$reactionSummaryFragment`.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        null as List<ResponseField.Condition>?
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                /**
                 * readFragment is keyed on the __typename field, and !! turns a null fragment
                 * result into a thrown exception.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val reactionSummaryFragment =
                        reader.readFragment<ReactionSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
                            ReactionSummaryFragment.invoke(reader)
                        }!!
                    return Fragments(reactionSummaryFragment = reactionSummaryFragment)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null, false,
                    null as List<ResponseField.Condition>?
                ), 
                ResponseField.forString("__typename", "__typename",
                    null, false,
                    null as List<ResponseField.Condition>?
                )
            )

            fun Mapper(): ResponseFieldMapper<Summary> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Summary {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader as the summary, so the summary's type name
                // and its fragment fields come from one response object.
                val fragments = Fragments.invoke(reader)
                return Summary(__typename = __typename,  fragments = fragments)
            }
        }
    }

    companion object {
        /**
         * trimMargin removes everything up to and including each leading bar, so each line keeps
         * only the text after its margin.
         */
        val FRAGMENT_DEFINITION: String = """fragment ReactionSummariesFragment on ReactionSummaries {
    |  __typename
    |  summaries {
    |    __typename
    |    ...ReactionSummaryFragment
    |  }
    |}""".trimMargin()

        fun Mapper(): ResponseFieldMapper<ReactionSummariesFragment> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): ReactionSummariesFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The list and every item are forced non-null, so a null list or any null summary
            // throws and the result never contains nulls.
            val summaries = reader.readList<Summary>(RESPONSE_FIELDS[1]) { listItemReader ->
                listItemReader.readObject<Summary> { reader ->
                    Summary.invoke(reader)
                }
            }!!.map { it!! }
            return ReactionSummariesFragment(__typename = __typename,  summaries = summaries)
        }

        /**
         * Entries are addressed by index: 0 for __typename and 1 for summaries, in both invoke and
         * marshaller.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename",
                null, false,
                null as List<ResponseField.Condition>?
            ), 
            ResponseField.forList("summaries", "summaries", null,
                false, null as List<ResponseField.Condition>?)
        )
    }
}
