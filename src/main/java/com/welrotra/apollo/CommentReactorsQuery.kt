/*
 * Describes one GraphQL query that fetches a comment by its ID along with its reaction summaries
 * and their reactors, and maps the JSON reply onto nested Kotlin data classes. Parsing runs top
 * down: parse hands the source to SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data. Data reads the comment object, Comment reads reactionSummaries, and
 * ReactionSummaries passes the rest of its body to ReactionSummariesWithReactorsFragment. The
 * marshaller methods walk the same tree to write a response back out. Request bodies are built by
 * OperationRequestBodyComposer from the query document, the operation ID and the variables object,
 * which carries this instance's commentId.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ReactionSummariesWithReactorsFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * This is the query for one comment's reaction summaries with their reactors. The only variable is
 * commentId, sent as a WelrotraID.
 */
data class CommentReactorsQuery(
    val commentId: String
) : Query<CommentReactorsQuery.Data, CommentReactorsQuery.Data, Operation.Variables> {
    /**
     * The selection under reactionSummaries is only __typename plus one fragment spread, so every
     * field besides __typename is held in Fragments rather than declared here.
     */
    data class ReactionSummaries(
        val __typename: String = "ReactionSummaries",
        val fragments: Fragments
    ) {
        /**
         * The fragment writes through the same writer as __typename, so its fields come out beside
         * __typename at this object's level, not in a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Only index 0 is read, by both invoke and marshaller, to read and write __typename;
             * fragment fields are found through the list in Fragments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Wraps invoke so this type can be handed to APIs that expect a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ReactionSummaries> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            /**
             * The !! turns a missing or null __typename into a NullPointerException, so a
             * malformed summaries object fails the whole parse instead of yielding a partial
             * result.
             */
            operator fun invoke(reader: ResponseReader): ReactionSummaries {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments gets the same reader, not a child reader, because a fragment spread
                // reads its fields from the object that contains it.
                val fragments = reader.run {
                    Fragments(reader)
                }
                return ReactionSummaries(__typename, fragments)
            }
        }

        /**
         * Holds one fragment instance, and the query selects it without conditions, so it is
         * declared non-null.
         */
        data class Fragments(
            val reactionSummariesWithReactorsFragment: ReactionSummariesWithReactorsFragment
        ) {
            /**
             * writeFragment writes the fragment's fields inline into the enclosing object, which
             * mirrors how readFragment pulled them out.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(reactionSummariesWithReactorsFragment.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment descriptor is keyed on __typename, the field the reader checks to
                 * resolve the fragment at this level.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> invoke(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null result from readFragment hits the !! and throws, so a reply whose
                    // summaries object cannot be read as the fragment fails parsing.
                    val reactionSummariesWithReactorsFragment = reader.readFragment<ReactionSummariesWithReactorsFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ReactionSummariesWithReactorsFragment(reader)
                    }!!
                    return Fragments(
                            reactionSummariesWithReactorsFragment = reactionSummariesWithReactorsFragment)
                }
            }
        }
    }

    /**
     * Mirrors the comment selection in QUERY_DOCUMENT: __typename plus one required
     * reactionSummaries object.
     */
    data class Comment(
        val __typename: String = "Comment",
        val reactionSummaries: ReactionSummaries
    ) {
        /**
         * Writes the fields in the order of RESPONSE_FIELDS: __typename at index 0, then
         * reactionSummaries as a nested object at index 1.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
            }
        }

        companion object {
            /**
             * The false argument marks each field as non-optional, which matches the !! used when
             * reading them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Comment> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            operator fun invoke(reader: ResponseReader): Comment {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readObject gives the lambda a reader scoped to the nested reactionSummaries
                // object; if the field is null or absent, the !! throws.
                val reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) { reader ->
                    ReactionSummaries(reader)
                }!!
                return Comment(__typename, reactionSummaries)
            }
        }
    }

    /**
     * Root of the reply: the single comment field requested by the query.
     */
    data class Data(
        val comment: Comment
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the comment as a nested object under the descriptor that also carries the
            // commentId argument.
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], comment.marshaller()) }
        }

        companion object {
            /**
             * The argument map records that the comment field's commentId argument is bound to the
             * operation variable commentId, not to a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("comment", "comment", mapOf(
                                "commentId" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "commentId"
                                )
                        ), false, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            /**
             * A reply with comment set to null, for example for an unknown ID, makes the !! throw,
             * so such a reply never yields a Data instance.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val comment = reader.readObject<Comment>(RESPONSE_FIELDS[0]) { reader ->
                    Comment(reader)
                }!!
                return Data(comment)
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call with the single entry commentId mapped to the constructor
        // value.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["commentId"] = commentId

            return result
        }

        // Writes commentId as a custom scalar of the type constant taken from CustomType, so the
        // ScalarTypeAdapters passed to composeRequestBody decide how the string is encoded.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                  writer.writeCustom("commentId", CustomType.NEXTDOORID, this@CommentReactorsQuery.commentId)
            }
        }
    }

    /**
     * Returns the minified text built once when the companion object is initialised.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Identity, because the query's wrapped type and its Data type are the same class.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The parser calls this mapper with the reader for the top-level data object of the reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    /**
     * Every other parse overload ends up here; it returns a Response and throws IOException when
     * the source cannot be read.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a new okio Buffer, which serves as the BufferedSource for the
     * main overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars are read with the default adapters only.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains through the ByteString overload to the main parse with default adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed to send the full query text with persisted queries turned off; only the scalar
     * adapters can be chosen.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Same as the one-argument overload, using ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes both flags to the composer unchanged, so the caller decides whether the query text
     * and the persisted-query data go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Returns the constant ID for this exact document; the document and this ID must be changed
     * together.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Holds the document, its ID and its name once for all instances, since none of them depend on
     * commentId.
     */
    companion object {
        const val OPERATION_ID: String = "b86865015616deca84a97cb4c2e989c6269b7c287336ed5b57708395cb8d4a82"

        /**
         * In the raw string, trimMargin removes everything up to and including each leading '|',
         * and ${'$'} produces a literal $. For example, the line |query
         * CommentReactors(${'$'}commentId: WelrotraID!) becomes query CommentReactors($commentId:
         * WelrotraID!). Every fragment reached from ReactionSummariesWithReactorsFragment is
         * defined here, because GraphQL requires each spread fragment to be defined in the same
         * document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query CommentReactors(${'$'}commentId: WelrotraID!) {
                |  comment(commentId: ${'$'}commentId) {
                |    __typename
                |    reactionSummaries {
                |      __typename
                |      ...ReactionSummariesWithReactorsFragment
                |    }
                |  }
                |}
                |fragment ReactionSummariesWithReactorsFragment on ReactionSummaries {
                |  __typename
                |  summaries {
                |    __typename
                |    reactors(reactorCount: 500) {
                |      __typename
                |      ...AuthorFragment
                |    }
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
                |fragment AuthorFragment on Author {
                |  __typename
                |  ...UserAuthorFragment
                |  ...PageAuthorFragment
                |  ...NewsPageAuthorFragment
                |  ...CityAgencyAuthor
                |  ...AuthorCommonFragment
                |  ...AnonymizedAuthorFragment
                |}
                |fragment UserAuthorFragment on UserAuthor {
                |  __typename
                |  ...AuthorCommonFragment
                |  user {
                |    __typename
                |    legacyUserId
                |    name {
                |      __typename
                |      givenName
                |    }
                |  }
                |  originationNeighborhood {
                |    __typename
                |    legacyId
                |    shortName
                |    slug
                |  }
                |}
                |fragment PageAuthorFragment on PageAuthor {
                |  __typename
                |  ...AuthorCommonFragment
                |  supporterCount
                |  page {
                |    __typename
                |    ...PageFragment
                |  }
                |}
                |fragment NewsPageAuthorFragment on NewsPageAuthor {
                |  __typename
                |  ...AuthorCommonFragment
                |  supporterCount
                |  page {
                |    __typename
                |    ...PageFragment
                |  }
                |  isNgcAuthor
                |}
                |fragment CityAgencyAuthor on CityAgencyAuthor {
                |  __typename
                |  ...AuthorCommonFragment
                |  user {
                |    __typename
                |    legacyUserId
                |  }
                |  municipalPage: page {
                |    __typename
                |    ...PageFragment
                |  }
                |}
                |fragment AuthorCommonFragment on Author {
                |  __typename
                |  authorType
                |  url
                |  avatar {
                |    __typename
                |    ...ImageFragment
                |  }
                |  badges {
                |    __typename
                |    ...BadgesFragment
                |  }
                |  displayName
                |}
                |fragment AnonymizedAuthorFragment on AnonymizedAuthor {
                |  __typename
                |  ...AuthorCommonFragment
                |  locationHint
                |  neighborhood {
                |    __typename
                |    id
                |    shortName
                |    slug
                |  }
                |}
                |fragment ImageFragment on Image {
                |  __typename
                |  url
                |  imageMetadata {
                |    __typename
                |    imageDimensions {
                |      __typename
                |      widthPx
                |      heightPx
                |    }
                |  }
                |}
                |fragment BadgesFragment on Badges {
                |  __typename
                |  foundingMember
                |  lead
                |  inviteCount
                |  agency
                |}
                |fragment PageFragment on Page {
                |  __typename
                |  legacyId
                |  name
                |}
                """.trimMargin()
        )

        /**
         * Must match the name after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CommentReactors"
            }
        }
    }
}
