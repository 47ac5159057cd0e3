/*
 * Wraps the GraphQL mutation that removes reactions from posts as an Apollo operation. It turns a
 * RemoveReactionsFromPostsInput into a request body and turns the JSON reply into nested data
 * classes. Outgoing requests go through composeRequestBody, which hands this operation, with its
 * variables and query text, to OperationRequestBodyComposer. Every parse overload ends at
 * SimpleOperationResponseParser with this operation, and its responseFieldMapper builds Data. Data
 * then builds RemoveReactionsFromPosts, each Post and each ReactionSummaries in turn, and the
 * reaction summaries are read by ReactionSummariesFragment. Every nested class reads and writes
 * its fields in the order of its own RESPONSE_FIELDS array.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ReactionSummariesFragment
import com.welrotra.apollo.type.RemoveReactionsFromPostsInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the single mutation argument. Because variables is declared in the body rather than the
 * constructor, equals, hashCode and copy depend on input alone, so two instances with equal input
 * compare equal.
 */
data class RemoveReactionsFromPostsMutation(
        val input: RemoveReactionsFromPostsInput
) : Mutation<RemoveReactionsFromPostsMutation.Data, RemoveReactionsFromPostsMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new one-entry map on every call. The key "input" must match the $input variable
        // declared in QUERY_DOCUMENT, or the server would not bind it.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["input"] = input
            return result
        }

        // Delegates serialization of the argument to input's own marshaller, nested under the same
        // "input" name that valueMap uses.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeObject("input", input.marshaller())
        }
    }

    /**
     * Returns shared companion constants, so every instance reports the same id and text whatever
     * its input.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type in the Mutation type parameters, so the parsed
     * data is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Calls Data's companion invoke operator, which is the entry point for reading the whole
     * response tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads all end here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
            this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, which are enough because no custom scalars appear in this
     * operation's types.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text and turns off automatic persisted queries. Callers who want
     * other settings use the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Root of the response: a single non-null payload object.
     */
    data class Data(
            val removeReactionsFromPosts: RemoveReactionsFromPosts
    ) : Operation.Data {
        // The let block only names the payload. The payload's own marshaller writes its fields
        // nested under RESPONSE_FIELDS[0].
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            removeReactionsFromPosts.let {
 writer.writeObject(RESPONSE_FIELDS[0], it.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds the field's input argument to the operation variable named
             * input. The false flag marks the field as not optional, which matches the !!
             * assertion in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("removeReactionsFromPosts", "removeReactionsFromPosts",
                    mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), false, null))

            /**
             * The !! throws NullPointerException if the server returns null for the payload, so a
             * partial response fails here instead of producing a half-built Data.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val removeReactionsFromPosts = readObject<RemoveReactionsFromPosts>(RESPONSE_FIELDS[0]) {
                    reader -> RemoveReactionsFromPosts(reader)
                }!!
                Data(removeReactionsFromPosts = removeReactionsFromPosts)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The __typename default applies only when constructing an instance by hand. When parsing, the
     * value is always read from the response.
     */
    data class RemoveReactionsFromPosts(
            val __typename: String = "RemoveReactionsFromPostsPayload",
            val posts: List<Post>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each Post is written as a list item using its own marshaller. If the list argument
            // is null, no items are written.
            writer.writeList(RESPONSE_FIELDS[1], posts) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forList("posts", "posts", null, false, null))

            operator fun invoke(reader: ResponseReader): RemoveReactionsFromPosts = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each list item is read as a Post object. The outer !! rejects a null list.
                val posts = readList<Post>(RESPONSE_FIELDS[1]) {
                    reader -> reader.readObject<Post> {
                    reader ->
                        Post(reader)
                    }
                }!!

                // A null element inside posts also throws. For example, [post, null] fails on the
                // second element, so posts never contains nulls.
                RemoveReactionsFromPosts(__typename = __typename,
                        posts = posts.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<RemoveReactionsFromPosts> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Keeps only the reaction summaries of a post, because the query selects no other post fields.
     */
    data class Post(
            val __typename: String = "Post",
            val reactionSummaries: ReactionSummaries
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forObject("reactionSummaries", "reactionSummaries",
                    null, false, null))

            /**
             * Reads __typename first and then the nested object. Both are asserted non-null like
             * the payload fields.
             */
            operator fun invoke(reader: ResponseReader): Post = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val reactionSummaries = readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) {
                    reader -> ReactionSummaries(reader)
                }!!
                Post(__typename = __typename, reactionSummaries = reactionSummaries)
            }

            fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Combines the object's own __typename with its fragment data. Both are read from the same
     * reader rather than from a nested object.
     */
    data class ReactionSummaries(
            val __typename: String = "ReactionSummaries",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)

            // The fragment fields are written straight into the same writer, so in the output they
            // sit beside __typename rather than under a key of their own.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val reactionSummariesFragment: ReactionSummariesFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                writer.writeFragment(reactionSummariesFragment.marshaller())
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, the field the reader uses to resolve
                 * the fragment. invoke reads only this one entry.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
                        "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // ReactionSummariesFragment builds itself from the same reader. The !! throws
                    // if readFragment yields null.
                    val reactionSummariesFragment = readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) {
                        reader ->
                        ReactionSummariesFragment(reader)
                    }!!
                    Fragments(reactionSummariesFragment = reactionSummariesFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false,
                    null))

            /**
             * Reads __typename through the first entry and then reads the fragment from the same
             * reader position. Only RESPONSE_FIELDS[0] is used here.
             */
            operator fun invoke(reader: ResponseReader): ReactionSummaries = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ReactionSummaries(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<ReactionSummaries> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). It does not depend on input.
         */
        const val OPERATION_ID: String =
                "eac73e1b94358729d455e9b5976638c80008bb40d7a9ffa0ab4ade45196de878"

        /**
         * The raw string uses ${'$'} to get a literal dollar sign, because a bare $ would start a
         * Kotlin string template. trimMargin strips the leading pipes, and minify then compacts
         * the text. Every fragment that is spread directly or indirectly is defined after the
         * mutation, so the server receives one self-contained document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation RemoveReactionsFromPosts(${'$'}input: RemoveReactionsFromPostsInput!) {
                |  removeReactionsFromPosts(input: ${'$'}input) {
                |    __typename
                |    posts {
                |      __typename
                |      reactionSummaries {
                |        __typename
                |        ...ReactionSummariesFragment
                |      }
                |    }
                |  }
                |}
                |fragment ReactionSummariesFragment on ReactionSummaries {
                |  __typename
                |  summaries {
                |    __typename
                |    ...ReactionSummaryFragment
                |  }
                |}
                |fragment ReactionSummaryFragment on ReactionSummary {
                |  __typename
                |  count
                |  reaction {
                |    __typename
                |    ...ReactionFragment
                |  }
                |  legacyUserReactionId
                |  userReactionId
                |}
                |fragment ReactionFragment on Reaction {
                |  __typename
                |  name
                |  color
                |  defaultResources {
                |    __typename
                |    ...ReactionResourcesFragment
                |  }
                |  popupResources {
                |    __typename
                |    ...ReactionResourcesFragment
                |  }
                |  unselectedResources {
                |    __typename
                |    ...ReactionResourcesFragment
                |  }
                |  selectedResources {
                |    __typename
                |    ...ReactionResourcesFragment
                |  }
                |}
                |fragment ReactionResourcesFragment on ReactionResources {
                |  __typename
                |  title
                |  png42Url
                |}
                """.trimMargin()
        )

        /**
         * Returns the same name that the mutation declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RemoveReactionsFromPosts"
        }
    }
}
