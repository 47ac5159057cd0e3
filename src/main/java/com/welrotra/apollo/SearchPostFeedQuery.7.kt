/*
 * Parses, and writes back, the response of the searchPostFeed GraphQL query, which takes one
 * PostSearchArgs variable. Reading starts at responseFieldMapper: Data reads the nullable
 * searchPostFeed object, which reads its scalars and a list of SearchResultView. Each view becomes
 * an AsSearchResultSection only for section types, and each section reads a list of ResultInstance
 * whose Fragments come from that same JSON object. Every marshaller walks its RESPONSE_FIELDS
 * array in the same index order as the matching reader, so the two stay symmetric. The companion
 * holds the minified document and the operation name that the query methods return.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Equality and hashing of the query follow postSearchArgs alone, as it is the only constructor
 * property, and Data serves as both the raw and the wrapped result type.
 */
data class SearchPostFeedQuery(private val postSearchArgs: PostSearchArgs) :
        Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables> {
    data class SearchPostFeed(
        val __typename: String = "SearchFeed",
        val query: String?,
        val spellCorrectedQuery: String?,
        val feedRequestId: String,
        val searchSessionId: String,
        val searchResultView: List<SearchResultView>
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order; the nullable query and spellCorrectedQuery
         * may be written as null, and each list item is written as a nested object through its own
         * marshaller.
         */
        @Suppress("UNCHECKED_CAST")
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SearchPostFeed.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@SearchPostFeed.query)
                writer.writeString(RESPONSE_FIELDS[2], this@SearchPostFeed.spellCorrectedQuery)
                writer.writeString(RESPONSE_FIELDS[3], this@SearchPostFeed.feedRequestId)
                writer.writeString(RESPONSE_FIELDS[4], this@SearchPostFeed.searchSessionId)
                writer.writeList(RESPONSE_FIELDS[5], this@SearchPostFeed.searchResultView) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Positional table shared by invoke and marshaller, so indices 0 to 5 must mean the
             * same field in both; the fourth argument marks a field optional, true only for query
             * and spellCorrectedQuery, the two nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("query", "query", null,
                    true, null), ResponseField.forString("spellCorrectedQuery", "spellCorrectedQuery",
                    null, true, null), ResponseField.forString("feedRequestId", "feedRequestId", null,
                    false, null), ResponseField.forString("searchSessionId", "searchSessionId", null,
                    false, null), ResponseField.forList("searchResultView", "searchResultView", null,
                    false, null)
                    )

            fun Mapper(): ResponseFieldMapper<SearchPostFeed> = ResponseFieldMapper.invoke { invoke(it) }

            operator fun invoke(reader: ResponseReader): SearchPostFeed {
                // Required values are forced with !!, so a response lacking __typename,
                // feedRequestId, searchSessionId or the list throws a NullPointerException rather
                // than building a partial object; a null element inside searchResultView also
                // throws through map { it!! }.
                return SearchPostFeed(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    query = reader.readString(RESPONSE_FIELDS[1]),
                    spellCorrectedQuery = reader.readString(RESPONSE_FIELDS[2]),
                    feedRequestId = reader.readString(RESPONSE_FIELDS[3])!!,
                    searchSessionId = reader.readString(RESPONSE_FIELDS[4])!!,
                    searchResultView = reader.readList<SearchResultView>(RESPONSE_FIELDS[5]) {
                        it.readObject<SearchResultView> { reader -> SearchResultView.invoke(reader) }
                    }!!.map { it!! }
                )
            }

        }
    }
    data class SearchResultView(
        val __typename: String = "SearchResultView",
        val asSearchResultSection: AsSearchResultSection?
    ) {
        @Suppress("UNCHECKED_CAST")
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SearchResultView.__typename)
                // asSearchResultSection is null for views that are not sections, and then a null
                // marshaller is handed to writeFragment.
                writer.writeFragment(this@SearchResultView.asSearchResultSection?.marshaller())
            }
        }

        companion object {
            /**
             * The second entry is keyed on __typename with a SearchResultSection type condition;
             * it names no field of its own and only decides whether the section fragment is read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forFragment("__typename",
                    "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SearchResultSection"))))
                    )

            fun Mapper(): ResponseFieldMapper<SearchResultView> = ResponseFieldMapper.invoke { invoke(it) }

            operator fun invoke(reader: ResponseReader): SearchResultView {
                return SearchResultView(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asSearchResultSection = reader.readFragment<AsSearchResultSection>(RESPONSE_FIELDS[1]) {
                        AsSearchResultSection.invoke(it)
                    }
                )
            }

        }
    }
    /**
     * Section-typed view that overrides marshaller from SearchResultViewSearchResultView; reading
     * one needs a sectionName and a non-null resultInstance list.
     */
    data class AsSearchResultSection(
        val __typename: String = "SearchResultSection",
        val sectionName: String,
        val resultInstance: List<ResultInstance>
    ) : SearchResultViewSearchResultView {
        @Suppress("UNCHECKED_CAST")
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@AsSearchResultSection.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@AsSearchResultSection.sectionName)
                writer.writeList(RESPONSE_FIELDS[2], this@AsSearchResultSection.resultInstance) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("sectionName",
                    "sectionName", null, false, null), ResponseField.forList("resultInstance",
                    "resultInstance", null, false, null)
                    )

            @JvmField
            val Mapper: ResponseFieldMapper<AsSearchResultSection> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): AsSearchResultSection {
                // Same rule as SearchPostFeed: a missing sectionName or resultInstance, or a null
                // element in the list, throws rather than yielding a section.
                return AsSearchResultSection(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    sectionName = reader.readString(RESPONSE_FIELDS[1])!!,
                    resultInstance = reader.readList<ResultInstance>(RESPONSE_FIELDS[2]) {
                        it.readObject<ResultInstance> { reader -> ResultInstance.invoke(reader) }
                    }!!.map { it!! }
                )
            }

        }
        /**
         * One entry of a section; apart from __typename, its data lives entirely in Fragments.
         */
        data class ResultInstance(
            val __typename: String = "SearchResultViewSearchResultView",
            val fragments: Fragments
        ) {
            @Suppress("UNCHECKED_CAST")
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@ResultInstance.__typename)
                    // Fragments writes its fields into this same writer, flat beside __typename
                    // rather than as a nested object.
                    writer.writeFragment(this@ResultInstance.fragments.marshaller())
                }
            }

            companion object {
                @JvmField
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                        "__typename", null, false, null))

                @JvmField
                val Mapper: ResponseFieldMapper<ResultInstance> = ResponseFieldMapper { invoke(it) }

                operator fun invoke(reader: ResponseReader): ResultInstance {
                    return ResultInstance(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                    )
                }

            }
            /**
             * Both properties are null when the instance's type matches neither condition.
             */
            data class Fragments(
                val searchStoriesSection: SearchStoriesSection?,
                val highlightedPostsSection: HighlightedPostsSection?
            ) {
                @Suppress("UNCHECKED_CAST")
                fun marshaller(): ResponseFieldMarshaller {
                    return ResponseFieldMarshaller.invoke { writer ->
                        writer.writeFragment(this@Fragments.searchStoriesSection?.marshaller())
                        writer.writeFragment(this@Fragments.highlightedPostsSection?.marshaller())
                    }
                }

                companion object {
                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
                            "__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("SearchStoriesSection")))),
                            ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("HighlightedPostsSection"))))
                            )

                    // Each fragment is only read when the concrete type matches its condition
                    operator fun invoke(reader: ResponseReader): Fragments {
                        return Fragments(
                            searchStoriesSection = reader.readFragment<SearchStoriesSection>(RESPONSE_FIELDS[0]) {
                                SearchStoriesSection.invoke(it)
                            },
                            highlightedPostsSection = reader.readFragment<HighlightedPostsSection>(RESPONSE_FIELDS[1]) {
                                HighlightedPostsSection.invoke(it)
                            }
                        )
                    }
                }
            }
        }
    }
    /**
     * Root of the result; searchPostFeed is nullable, so a null field in the response yields
     * Data(null) rather than an error.
     */
    data class Data(val searchPostFeed: SearchPostFeed?) : Operation.Data {
        @Suppress("UNCHECKED_CAST")
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.searchPostFeed?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map marks the field's postSearchArgs argument as the variable of that
             * name, to be resolved from the operation's variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("searchPostFeed",
                    "searchPostFeed", mapOf("postSearchArgs" to mapOf("kind" to "Variable", "variableName"
                    to "postSearchArgs")), true, null)
                    )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    searchPostFeed = reader.readObject<SearchPostFeed>(RESPONSE_FIELDS[0]) {
                        SearchPostFeed.invoke(it)
                    }
                )
            }

        }
    }

    /**
     * Returns a fixed identifier string; it is not derived from QUERY_DOCUMENT at runtime, so
     * editing the document leaves it unchanged.
     */
    override fun operationId(): String {
        return "ee338d111226f8090a9b845d6a2671cc26bef97e1908a7ca394a19f836ddfc23"
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        // A new Variables object is built on each call.
        return Variables(postSearchArgs = postSearchArgs)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Data is already the result type, so it passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * valueMap reads postSearchArgs from the enclosing query rather than from this constructor
     * property; variables() passes that same object in, so both hold one value.
     */
    inner class Variables(private val postSearchArgs: PostSearchArgs) : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            return mapOf("postSearchArgs" to this@SearchPostFeedQuery.postSearchArgs)
        }
    }

    companion object {
        /**
         * The ${'$'} yields a literal dollar sign in the Kotlin string, and the three fragment
         * definitions are appended so the document sent with the request carries the fragments it
         * relies on; minify then collapses the whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query searchPostFeed(${'$'}postSearchArgs: PostSearchArgs) {\n" +
                    "      searchPostFeed(postSearchArgs: ${'$'}postSearchArgs) {\n" +
                    "        __typename\n" +
                    "        query\n" +
                    "        spellCorrectedQuery\n" +
                    "        feedRequestId\n" +
                    "        searchSessionId\n" +
                    "        searchResultView {\n      " +
                    "          __typename\n" +
                    "          ...SearchResultViewFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }" +
                    "\n" + SearchResultViewFragment.FRAGMENT_DEFINITION +
                    "\n" + SearchStoriesSectionDataFragment.FRAGMENT_DEFINITION +
                    "\n" + HighlightedPostsSectionDataFragment.FRAGMENT_DEFINITION
        )
        /**
         * Returns the same name, searchPostFeed, that QUERY_DOCUMENT declares for the operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "searchPostFeed"
        }
    }
}
