/*
 * Defines a GraphQL query for the me.myClassifieds connection, filtered by state and paged with
 * first and after. The query object holds the four variables and gives the Apollo runtime the
 * fixed document, operation id and name. Sending goes through composeRequestBody, which writes the
 * document and the variables marshaller into one body. Receiving goes through parse, which starts
 * at responseFieldMapper and walks Data → Me → MyClassifieds → Edge → Node and PageInfo; each
 * companion invoke reads fields by position from its RESPONSE_FIELDS array, and each marshaller
 * writes them back in the same order. Node and PageInfo hand their payload to
 * ClassifiedFeedItemFragment and PageInfoFragment, which read from the same JSON object level.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment
import com.welrotra.apollo.fragment.PageInfoFragment
import com.welrotra.apollo.type.MyClassifiedsState
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable variable holder: the data class equality and hashing cover exactly these four
 * constructor values, so two queries with the same state, first, after and timeZone compare equal.
 * In the document state, first and timeZone are non-null, while after is nullable and defaults to
 * absent, which leaves it out of the request entirely. timeZone is not an argument of
 * myClassifieds; the document passes it to asDateTime inside ClassifiedFragment.
 */
data class UserClassifiedListingsQuery(
    val state: MyClassifiedsState,
    val first: Int,
    val after: Input<String> = Input.absent(),
    val timeZone: String
) : Query<UserClassifiedListingsQuery.Data, UserClassifiedListingsQuery.Data, Operation.Variables> {
    /**
     * Returns the companion constant, so every instance shares one identifier whatever its
     * variable values.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the full minified text, including every fragment definition, which the companion
     * builds once when the class is first loaded.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Delegates to the Apollo composer, which reads this operation's name, document and
     * variables().marshaller(). The two flags decide whether the document text goes into the body
     * and whether persisted-query data is added.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Hands the stream to the runtime parser, which reads the JSON envelope and maps the data
     * object through responseFieldMapper(). scalarTypeAdapters is used for any custom scalars. An
     * IOException from reading the source reaches the caller unchanged.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so this overload reuses the stream parser above
     * rather than parsing on its own.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters and chains to the two-argument stream overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes ByteString → Buffer → stream parse with the DEFAULT adapters, so all four parse
     * overloads end in the same single parser call.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * For callers that pass only adapters, the choices are fixed: no automatic persisted queries,
     * and the document text always included, so the server receives the whole query every time.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Builds the same body as the overload above with the default scalar adapters; all three
     * composeRequestBody variants reach the same composer.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The operation's data type and its wrapped type are both Data, so the parsed value is
     * returned unchanged and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the one variables object built with this instance. It reads the constructor values
     * on each call, and those are vals, so repeated calls give the same content.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The name object is shared across instances, and its name() matches the query name in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, so a caller may change the result without affecting the
        // query. Example: with first = 20, after absent and any state and timeZone, the map has
        // three keys (state, first, timeZone); a defined after adds a fourth.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The map holds the enum value itself, while the marshaller below writes its rawValue
            // string instead.
            result["state"] = state
            result["first"] = first
            // Absent and defined are different states. Absent leaves the key out, while a defined
            // Input holding null still adds after, with a null value.
            if (after.defined) {
                result["after"] = after.value
            }
            result["timeZone"] = timeZone
            return result
        }

        // Writes the JSON variables object in the same order as valueMap. first goes out as an
        // integer and timeZone as a plain string.
        override fun marshaller(): InputFieldMarshaller {
            // state is sent as the enum's rawValue string, the wire form for the
            // MyClassifiedsState! variable.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("state", this@UserClassifiedListingsQuery.state.rawValue)
                writer.writeInt("first", this@UserClassifiedListingsQuery.first)
                // Follows the same rule as valueMap: an absent after writes nothing, so the server
                // sees the nullable variable as not provided, while a defined null writes an
                // explicit null.
                if (this@UserClassifiedListingsQuery.after.defined) {
                    writer.writeString("after", this@UserClassifiedListingsQuery.after.value)
                }
                // timeZone is always written because the document declares it String!; it is
                // consumed by asDateTime in ClassifiedFragment, not by myClassifieds.
                writer.writeString("timeZone", this@UserClassifiedListingsQuery.timeZone)
            }
        }
    }

    /**
     * Entry point for reading a response: the parser calls this mapper with a reader positioned at
     * the data object, and Data.invoke walks down from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
    }

    /**
     * Root of the response tree. me is declared optional in RESPONSE_FIELDS, so a null me parses
     * to Data(null) instead of failing.
     */
    data class Data(
        val me: Me?
    ) : Operation.Data {
        /**
         * Writes me back under the same descriptor; when me is null, the writer is passed null
         * instead of a marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
        }

        companion object {
            /**
             * Each companion keeps its field descriptors in an array, and invoke and marshaller
             * both index it by position, so entry order must match their reads and writes. Here
             * there is a single entry: me, with no arguments, marked optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("me", "me", null, true, null)
            )

            /**
             * readObject gives the lambda a nested reader over me's JSON object, so Me.invoke only
             * sees fields inside it; without the !! used deeper down, me can stay null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                    Me.invoke(reader)
                }

                return Data(
                    me = me
                )
            }

            /**
             * Wraps invoke in a ResponseFieldMapper; it yields the same result as the query's
             * responseFieldMapper(). The Mapper functions on the other types work the same way.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * The me object. The __typename default applies only to instances built by hand; parsed
     * instances carry whatever string the server sent.
     */
    data class Me(
        val __typename: String = "Me",
        val myClassifieds: MyClassifieds
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order: __typename at index 0, then myClassifieds at
         * index 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], myClassifieds.marshaller())
        }

        companion object {
            /**
             * The myClassifieds descriptor carries the field's arguments as maps.
             * myClassifiedsArgs is a nested object whose state refers to the state variable, and
             * first and after refer to the variables of the same names. Each reference is a map
             * with kind Variable plus the variable name, so the values come from variables()
             * rather than being fixed here. timeZone is not among them.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("myClassifieds", "myClassifieds", mapOf("myClassifiedsArgs" to mapOf("state" to mapOf("kind" to "Variable", "variableName" to "state")), "first" to mapOf("kind" to "Variable", "variableName" to "first"), "after" to mapOf("kind" to "Variable", "variableName" to "after")), false, null)
            )

            /**
             * Both fields are required: __typename and myClassifieds are read with !!, so a
             * missing or null value throws NullPointerException instead of building a partial Me.
             */
            operator fun invoke(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // The nested reader is confined to the myClassifieds object, so __typename read
                // inside MyClassifieds.invoke is the connection's own, not Me's.
                val myClassifieds = reader.readObject<MyClassifieds>(RESPONSE_FIELDS[1]) { reader ->
                    MyClassifieds.invoke(reader)
                }!!

                return Me(
                    __typename = __typename,
                    myClassifieds = myClassifieds
                )
            }

            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * One page of the connection: the edges returned in this response plus the page metadata. A
     * page with no results is an empty edges list, not null.
     */
    data class MyClassifieds(
        val __typename: String = "MyClassifiedsConnection",
        val edges: List<Edge>,
        val pageInfo: PageInfo
    ) {
        /**
         * Writes __typename, edges and pageInfo at indexes 0, 1 and 2, matching the read order in
         * invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The list writer is called once with the whole list and writes each Edge's marshaller
            // as one array element, in list order.
            it.writeList(RESPONSE_FIELDS[1], edges) { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
            it.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
        }

        companion object {
            /**
             * edges is a non-optional list field whose items are objects. pageInfo is a required
             * object.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): MyClassifieds {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // readList calls the lambda once per array element, and each call reads one Edge
                // object through its own nested reader; the !! rejects a null list. Example: a
                // JSON array of three edge objects gives a three-element list in the same order.
                val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Edge> { reader ->
                        Edge.invoke(reader)
                    }
                }!!.map {
                    // A null element inside the array fails here with NullPointerException, so
                    // every item in edges is a non-null Edge.
                    it!!
                }

                // pageInfo is required; a null value throws rather than producing a page without
                // paging data.
                val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
                    PageInfo.invoke(reader)
                }!!

                return MyClassifieds(
                    __typename = __typename,
                    edges = edges,
                    pageInfo = pageInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<MyClassifieds> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * One result entry: the node holding the listing data and the cursor string for this position
     * in the connection.
     */
    data class Edge(
        val __typename: String = "MyClassifiedsEdge",
        val node: Node,
        val cursor: String
    ) {
        /**
         * Writes __typename, node and cursor at indexes 0, 1 and 2, the same order invoke reads
         * them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], node.marshaller())
            it.writeString(RESPONSE_FIELDS[2], cursor)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null),
                ResponseField.forString("cursor", "cursor", null, false, null)
            )

            /**
             * All three fields are required and each is checked with !!, so an edge missing its
             * node or cursor fails to parse.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
                    Node.invoke(reader)
                }!!

                // cursor is kept exactly as the server sent it. Under the first/after
                // cursor-connection pattern this query follows, such a string is the kind of value
                // the after variable takes.
                val cursor = reader.readString(RESPONSE_FIELDS[2])!!

                return Edge(
                    __typename = __typename,
                    node = node,
                    cursor = cursor
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * The listing node. Apart from __typename, its content lives entirely in Fragments, which is
     * read from the same JSON object rather than a nested one.
     */
    data class Node(
        val __typename: String = "ClassifiedFeedItem",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets the fragment marshaller write into the same writer, so the
         * fragment's fields end up flat inside the node object, just as they are read.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        /**
         * Holds the fragment view of the node; it has no JSON field of its own and exists only to
         * group the fragment type.
         */
        data class Fragments(
            val classifiedFeedItemFragment: ClassifiedFeedItemFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                // writeFragment writes the fragment's fields into the current object instead of
                // under a new key.
                it.writeFragment(classifiedFeedItemFragment.marshaller())
            }

            companion object {
                /**
                 * A fragment descriptor keyed on __typename, with null conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment reads from the current object, the node itself. The !! makes the
                 * fragment mandatory: if it yields null, construction fails with
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val classifiedFeedItemFragment = reader.readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ClassifiedFeedItemFragment.invoke(reader)
                    }!!

                    return Fragments(
                        classifiedFeedItemFragment = classifiedFeedItemFragment
                    )
                }

                /**
                 * The reader given to this mapper must be positioned at the node object, since the
                 * fragment reads fields at that level.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    invoke(reader)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then passes the same reader to Fragments.invoke. No nested
             * reader is opened because the fragment fields sit beside __typename in the node
             * object.
             */
            operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // The order matters only for sharing the reader; reading the fragment does not
                // depend on the __typename value already read here.
                val fragments = Fragments.invoke(reader)

                return Node(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Page metadata for the connection. Like Node, its content is a fragment read from the same
     * object; per the document, PageInfoFragment carries totalCount, startCursor, endCursor,
     * hasNextPage and hasPreviousPage.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val fragments: Fragments
    ) {
        /**
         * Uses the same flat layout as Node.marshaller: __typename first, then the fragment's
         * fields into the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val pageInfoFragment: PageInfoFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                // The fragment's fields are merged into the pageInfo object rather than nested
                // under a key.
                it.writeFragment(pageInfoFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is mandatory: a null result from readFragment throws
                 * NullPointerException, so every PageInfo has a pageInfoFragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val pageInfoFragment = reader.readFragment<PageInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
                        PageInfoFragment.invoke(reader)
                    }!!

                    return Fragments(
                        pageInfoFragment = pageInfoFragment
                    )
                }

                /**
                 * Like the node's fragment mapper, this expects a reader positioned at the
                 * pageInfo object itself.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    invoke(reader)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Mirrors Node.invoke: __typename via index 0, then the fragment from the same reader
             * with no nested object opened.
             */
            operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val fragments = Fragments.invoke(reader)

                return PageInfo(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    companion object {
        /**
         * Constant identifier returned by operationId() for every instance, whatever its
         * variables.
         */
        const val OPERATION_ID = "527530d498600b659633df1bb2bf6a526ae409ae7222917938b660cc2f13e5ae"

        /**
         * trimMargin strips each line up to the | marker, and the minifier then collapses the
         * whitespace to give the text returned by queryDocument(). ${'$'} inserts a literal dollar
         * sign, because a bare $ in a Kotlin string starts a template. The text holds the query
         * plus every fragment it uses directly or through other fragments, since GraphQL requires
         * each spread fragment to be defined in the same document.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
              |query UserClassifiedListings(${'$'}state: MyClassifiedsState!, ${'$'}first: Int!, ${'$'}after: String, ${'$'}timeZone: String!) {
              |  me {
              |    __typename
              |    myClassifieds(myClassifiedsArgs: {state: ${'$'}state}, first: ${'$'}first, after: ${'$'}after) {
              |      __typename
              |      edges {
              |        __typename
              |        node {
              |          __typename
              |          ...ClassifiedFeedItemFragment
              |        }
              |        cursor
              |      }
              |      pageInfo {
              |        __typename
              |        ...PageInfoFragment
              |      }
              |    }
              |  }
              |}
              |fragment PageInfoFragment on PageInfo {
              |  __typename
              |  totalCount
              |  startCursor
              |  hasNextPage
              |  hasPreviousPage
              |  endCursor
              |}
              |fragment ClassifiedFeedItemFragment on ClassifiedFeedItem {
              |  __typename
              |  classifiedDaysUntilStale
              |  classifiedIsNearingStale
              |  classified {
              |    __typename
              |    ...ClassifiedFragment
              |  }
              |  classifiedSuggestedActions {
              |    __typename
              |    type
              |    message
              |  }
              |}
              |fragment ClassifiedFragment on Classified {
              |  __typename
              |  legacyClassifiedId
              |  id
              |  timestampText
              |  author {
              |    __typename
              |    ...AuthorFragment
              |  }
              |  isFlagged
              |  isSaved
              |  isMutable
              |  createdAt {
              |    __typename
              |    epochMillis
              |    asDateTime(timeZone: ${'$'}timeZone) {
              |      __typename
              |      shortRelativeTime
              |    }
              |  }
              |  audienceType
              |  status
              |  distance {
              |    __typename
              |    miles
              |  }
              |  isSold
              |  isStale
              |  currency
              |  originalPrice
              |  price
              |  nextPrice
              |  version
              |  title
              |  description
              |  topic {
              |    __typename
              |    ...ClassifiedTopicFragment
              |  }
              |  photos {
              |    __typename
              |    ...ImageFragment
              |  }
              |  privateMessageCount
              |  shareText
              |  charity {
              |    __typename
              |    ...CharityFragment
              |  }
              |  donationPercentage
              |  moderationInfo {
              |    __typename
              |    ...ModerationInfoFragment
              |  }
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
              |fragment ClassifiedTopicFragment on Topic {
              |  __typename
              |  legacyId
              |  name {
              |    __typename
              |    singularName
              |    pluralName
              |  }
              |  url
              |  image {
              |    __typename
              |    ...ImageFragment
              |  }
              |  iconUrl
              |  color
              |}
              |fragment CharityFragment on Charity {
              |  __typename
              |  id
              |  description
              |  nonprofitId
              |  name
              |  category
              |  categoryList
              |  distance
              |  ein
              |  distance
              |  state
              |  city
              |  logoUrl
              |}
              |fragment ModerationInfoFragment on ContentModerationInfo {
              |  __typename
              |  moderationSummaryV3 {
              |    __typename
              |    ...ModerationSummaryCollapsedEventsFragment
              |    ...ModerationSummaryExpandedEventsFragment
              |  }
              |}
              |fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
              |  __typename
              |  trackingMetadata
              |  leftText {
              |    __typename
              |    ...StyledTextFragment
              |  }
              |  rightText {
              |    __typename
              |    ...StyledTextFragment
              |  }
              |  backgroundColor {
              |    __typename
              |    ...StandardColorFragment
              |  }
              |  reportModerationEventsSummary {
              |    __typename
              |    ...ModerationEventsSummaryFragment
              |  }
              |  voteModerationEventsSummary {
              |    __typename
              |    ...ModerationEventsSummaryFragment
              |  }
              |}
              |fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
              |  __typename
              |  trackingMetadata
              |  previewText {
              |    __typename
              |    ...StyledTextFragment
              |  }
              |  title {
              |    __typename
              |    ...StyledTextFragment
              |  }
              |  buttons {
              |    __typename
              |    ...StyledButtonFragment
              |  }
              |  contents {
              |    __typename
              |    ...StyledTextFragment
              |  }
              |  reportModerationEventsSummary {
              |    __typename
              |    ...ModerationEventsSummaryFragment
              |  }
              |  voteModerationEventsSummary {
              |    __typename
              |    ...ModerationEventsSummaryFragment
              |  }
              |}
              |fragment StyledTextFragment on StyledText {
              |  __typename
              |  text
              |  maxLines
              |  styles {
              |    __typename
              |    ...ActionlessStyledTextStyleFragment
              |    ...StyledTextStyleActionFragment
              |  }
              |}
              |fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
              |  __typename
              |  start
              |  length
              |  attributes {
              |    __typename
              |    standardColor {
              |      __typename
              |      ...StandardColorFragment
              |    }
              |    standardFont
              |    isStrikethrough
              |    styledTextUrl
              |    pillColor {
              |      __typename
              |      ...StandardColorFragment
              |    }
              |    standardIconV2 {
              |      __typename
              |      ...StandardIconV2Fragment
              |    }
              |  }
              |}
              |fragment StyledTextStyleActionFragment on StyledTextStyle {
              |  __typename
              |  attributes {
              |    __typename
              |    action {
              |      __typename
              |      ...StandardActionFragment
              |    }
              |  }
              |}
              |fragment StandardColorFragment on StandardColor {
              |  __typename
              |  colorName
              |  fallbackColorHEX
              |}
              |fragment StandardIconV2Fragment on StandardIconV2 {
              |  __typename
              |  icon
              |  tint {
              |    __typename
              |    ...StandardColorFragment
              |  }
              |}
              |fragment StandardActionFragment on StandardAction {
              |  __typename
              |  trackingEvent
              |  trackingMetadata
              |  standardActionType
              |  ...LinkActionFragment
              |  ...ShareClassifiedActionFragment
              |  ...AddNotesToModerationChoicePageActionFragment
              |  ...SubmitModerationChoicePageActionFragment
              |  ...ClearModerationChoicePageActionFragment
              |  ...ShowReportModerationEventsSummaryActionFragment
              |  ...ShowVoteModerationEventsSummaryActionFragment
              |  ...NUXDismissActionFragment
              |  ...InviteActionFragment
              |  ...ClickToCallActionFragment
              |  ...ChangeGroupMembershipActionFragment
              |}
              |fragment LinkActionFragment on LinkAction {
              |  __typename
              |  linkActionType
              |  newWindow
              |  url
              |  urlPath
              |  trackingEvent
              |  trackingMetadata
              |}
              |fragment ShareClassifiedActionFragment on ShareClassifiedAction {
              |  __typename
              |  url
              |}
              |fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
              |  __typename
              |  content {
              |    __typename
              |    ...ActionContentStubFragment
              |  }
              |  displayContents {
              |    __typename
              |    ...AddNoteModerationContentRowSectionTitleFragment
              |    ...AddNoteModerationEventSummaryFragment
              |  }
              |  maxLength
              |  notes
              |}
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
              |fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
              |  __typename
              |  content {
              |    __typename
              |    ...ActionContentStubFragment
              |  }
              |}
              |fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
              |  __typename
              |  content {
              |    __typename
              |    ...ActionContentStubFragment
              |  }
              |}
              |fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
              |  __typename
              |  content {
              |    __typename
              |    ...ActionContentStubFragment
              |  }
              |}
              |fragment NUXDismissActionFragment on NUXDismissAction {
              |  __typename
              |  nuxName
              |}
              |fragment InviteActionFragment on InviteAction {
              |  __typename
              |  inviteActionType
              |  inviteBody
              |  inviteeInformation
              |}
              |fragment ClickToCallActionFragment on ClickToCallAction {
              |  __typename
              |  imageUrl
              |  phoneNumber
              |  description
              |}
              |fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
              |  __typename
              |  standardActionType
              |  trackingEvent
              |  trackingMetadata
              |  userGroupSecureId
              |  membershipAction
              |}
              |fragment ActionContentStubFragment on ModeratableContent {
              |  __typename
              |  ...PostStubFragment
              |  ...CommentStubFragment
              |  ...EventStubFragment
              |  ...ClassifiedStubFragment
              |}
              |fragment PostStubFragment on Post {
              |  __typename
              |  id
              |}
              |fragment CommentStubFragment on Comment {
              |  __typename
              |  id
              |  post {
              |    __typename
              |    id
              |  }
              |}
              |fragment EventStubFragment on Event {
              |  __typename
              |  id
              |}
              |fragment ClassifiedStubFragment on Classified {
              |  __typename
              |  id
              |}
              |fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
              |  __typename
              |  text {
              |    __typename
              |    ...StyledTextNoActionFragment
              |  }
              |  backgroundColor {
              |    __typename
              |    ...StandardColorFragment
              |  }
              |}
              |fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
              |  __typename
              |  topContent {
              |    __typename
              |    text {
              |      __typename
              |      ...StyledTextNoActionFragment
              |    }
              |  }
              |  bottomContent {
              |    __typename
              |    text {
              |      __typename
              |      ...StyledTextNoActionFragment
              |    }
              |    maxTextLength
              |  }
              |  leftContent {
              |    __typename
              |    image {
              |      __typename
              |      ...StyledImageFragment
              |    }
              |  }
              |}
              |fragment StyledTextNoActionFragment on StyledText {
              |  __typename
              |  text
              |  styles {
              |    __typename
              |    ...ActionlessStyledTextStyleFragment
              |  }
              |}
              |fragment StyledImageFragment on StyledImage {
              |  __typename
              |  image {
              |    __typename
              |    ...ImageFragment
              |  }
              |  roundingMode
              |}
              |fragment ModerationChoicePageFragment on ModerationChoicePage {
              |  __typename
              |  choices {
              |    __typename
              |    ...ModerationChoiceFragment
              |  }
              |  canAddNote
              |}
              |fragment ModerationChoiceFragment on ModerationChoice {
              |  __typename
              |  choiceId
              |  title {
              |    __typename
              |    ...StyledTextNoActionFragment
              |  }
              |  description {
              |    __typename
              |    ...StyledTextNoActionFragment
              |  }
              |  icon {
              |    __typename
              |    ...StyledImageFragment
              |  }
              |}
              |fragment ModerationEventsSummaryFragment on ModerationEventsSummary {
              |  __typename
              |  contents {
              |    __typename
              |    ...ModerationContentRowMainTitleFragment
              |    ...ModerationContentRowSectionTitleFragment
              |    ...ModerationEventSummaryFragment
              |  }
              |}
              |fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
              |  __typename
              |  title {
              |    __typename
              |    ...StyledTextFragment
              |  }
              |}
              |fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
              |  __typename
              |  text {
              |    __typename
              |    ...StyledTextFragment
              |  }
              |  backgroundColor {
              |    __typename
              |    ...StandardColorFragment
              |  }
              |}
              |fragment ModerationEventSummaryFragment on ModerationEventSummary {
              |  __typename
              |  topContent {
              |    __typename
              |    text {
              |      __typename
              |      ...StyledTextFragment
              |    }
              |  }
              |  bottomContent {
              |    __typename
              |    text {
              |      __typename
              |      ...StyledTextFragment
              |    }
              |    maxTextLength
              |    buttons {
              |      __typename
              |      ...StyledButtonFragment
              |    }
              |    note {
              |      __typename
              |      ...StyledTextFragment
              |    }
              |  }
              |  leftContent {
              |    __typename
              |    image {
              |      __typename
              |      ...StyledImageFragment
              |    }
              |    clickAction {
              |      __typename
              |      ...StandardActionFragment
              |    }
              |    icon {
              |      __typename
              |      ...StandardIconV2Fragment
              |    }
              |  }
              |}
              |fragment StyledButtonFragment on StyledButton {
              |  __typename
              |  unclicked {
              |    __typename
              |    ...StyledButtonStateFragment
              |  }
              |  loading {
              |    __typename
              |    ...StyledButtonStateFragment
              |  }
              |  actionComplete {
              |    __typename
              |    ...StyledButtonStateFragment
              |  }
              |  toggleable
              |}
              |fragment StyledButtonStateFragment on StyledButtonState {
              |  __typename
              |  content {
              |    __typename
              |    text
              |    icon
              |    image {
              |      __typename
              |      ...ImageFragment
              |    }
              |    iconV2 {
              |      __typename
              |      ...StandardIconV2Fragment
              |    }
              |  }
              |  type
              |  variant
              |  size
              |  action {
              |    __typename
              |    ...StandardActionFragment
              |  }
              |  enabled
              |}
            """.trimMargin()
        )

        /**
         * Anonymous OperationName shared by all instances; its name() matches the query name
         * declared in QUERY_DOCUMENT, and the query's name() returns this same object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UserClassifiedListings"
        }
    }
}
