/*
 * Defines one GraphQL query that fetches a request id and a `me` object, which holds user details,
 * a neighborhood and one page of feed items, and maps the JSON reply into nested Kotlin data
 * classes. Constructor arguments become operation variables through the private `variables`
 * object. Its `valueMap` lists them, and its `marshaller` writes them when
 * `OperationRequestBodyComposer` builds a body around `QUERY_DOCUMENT` or the operation id.
 * Replies go through the `parse` overloads to `SimpleOperationResponseParser`, which calls
 * `Data.Mapper`. Each nested `Mapper` reads fields by index from its own `RESPONSE_FIELDS` and
 * passes a child reader down, and each `marshaller` writes the same fields back in the same index
 * order. Feed items and the user hand part of their own object to `FeedItemFragment` and
 * `NuxStatesFragment`; the only shared state is immutable companion data.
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
import com.welrotra.apollo.fragment.FeedItemFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.apollo.type.SupportedFeatures
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor parameters mirror the variable list in QUERY_DOCUMENT. Each variable declared
 * nullable there is an Input that defaults to Input.absent(). timeZone and commentsMode, declared
 * String! and PagedCommentsMode!, are plain required values with no default. Because this is a
 * data class, equals, hashCode and copy cover only these nine parameters, so two queries built
 * from the same inputs compare equal. Data serves as both the raw and the wrapped data type, which
 * is why wrapData can return its argument unchanged.
 */
data class PersonalizedFeedQuery(
    val pageSize: Input<Int?> = Input.absent(),
    val orderingMode: Input<String?> = Input.absent(),
    val nextPage: Input<String?> = Input.absent(),
    val feedRequestId: Input<String?> = Input.absent(),
    val timeZone: String,
    val commentsMode: PagedCommentsMode,
    val pinnedPostId: Input<String?> = Input.absent(),
    val pinnedCommentId: Input<String?> = Input.absent(),
    val supportedFeatures: Input<SupportedFeatures> = Input.absent(),
) : Query<PersonalizedFeedQuery.Data, PersonalizedFeedQuery.Data, Operation.Variables>  {

    /**
     * Returns the same literal as the companion's OPERATION_ID constant. The two are separate
     * copies, so changing one without the other makes operationId() and OPERATION_ID disagree. The
     * composer puts this value in the request body when persisted queries are requested.
     */
    override fun operationId(): String {
        return "8951612a3206c3af9fb5336fecdf7f2df11815784fff3cd94f92fa6ee5fcc4aa"
    }

    /**
     * QUERY_DOCUMENT is minified once, when the companion object is initialized. Every call
     * returns that same string without redoing the whitespace work.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the single variables object held by this instance. Every constructor property is a
     * val, so repeated calls to valueMap or marshaller on one query always yield the same entries
     * in the same order.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * This is the identity, because the raw and wrapped data types are both Data. A reply with no
     * data, such as one carrying only errors, stays null here.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The response parser calls this to turn the top-level data object into a Data. A new mapper
     * is built on every call, but it only captures the immutable RESPONSE_FIELDS array, so sharing
     * or discarding it has no effect.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Returns the shared OPERATION_NAME, whose name is "PersonalizedFeed". That is the name
     * declared after `query` in QUERY_DOCUMENT, not the Kotlin class name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every other parse overload ends up here. SimpleOperationResponseParser reads the JSON reply
     * from source, uses responseFieldMapper() for the data object, and uses scalarTypeAdapters for
     * custom scalar fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Passing `this` gives the parser access to both the mapper and the operation's variables.
        // The mapper needs the variables to resolve field arguments that refer to them, such as
        // the personalizedFeed arguments in Me.RESPONSE_FIELDS. An IOException from reading the
        // source propagates unchanged, as the @Throws declaration states.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Accepts an already-buffered reply and keeps the caller's adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and then delegates
        // to the overload above with the same adapters. The ByteString itself is immutable and is
        // left untouched.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Convenience form for callers without custom scalar adapters. It behaves exactly like the
     * two-argument overload called with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The full chain for a ByteString is parse(ByteString) → parse(ByteString, DEFAULT) → Buffer →
     * parse(BufferedSource, DEFAULT) → SimpleOperationResponseParser.parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The positional flags are (autoPersistQueries, withQueryDocument), and swapping them changes
     * the body shape. With (false, true) the body carries the full QUERY_DOCUMENT text, the
     * operation name and the variables written by the marshaller. It has no persisted-query
     * extension.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The adapters supplied here reach the variables marshaller. Its writeCustom calls for
        // pinnedPostId and pinnedCommentId are therefore encoded with whatever adapter this
        // instance provides for their custom type.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same body shape as the overload above, but it always uses ScalarTypeAdapters.DEFAULT. A
     * caller that registered its own adapter for the custom id type must use the overload that
     * takes adapters instead.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload gives the caller full control over the body. For example, (true, false,
     * adapters) identifies the operation through its operation id in a persisted-query extension
     * and leaves out the document text. (true, true) sends both, and (false, true) matches the
     * shorter overloads.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // All three composeRequestBody overloads end in this same composer call, so any change to
        // how the body is built only needs to happen here.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables = object: Operation.Variables() {
        // Builds a new map on each call. The keys are the variable names exactly as declared in
        // QUERY_DOCUMENT, and the LinkedHashMap keeps them in declaration order. Example: pageSize
        // = Input.fromNullable(20), timeZone = "UTC", commentsMode = m and everything else absent
        // yields {pageSize=20, timeZone=UTC, commentsMode=m}, three entries.
        override fun valueMap(): Map<String, Any?> {
            // Optional inputs are only included when they are defined.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            // Only `defined` is tested, never the value. Input.fromNullable(null) is defined and
            // holding null, so pageSize=null is still added to the map. Input.absent() leaves the
            // key out entirely.
            if (pageSize.defined) {
                result["pageSize"] = pageSize.value
            }
            if (orderingMode.defined) {
                result["orderingMode"] = orderingMode.value
            }
            // nextPage goes into the map under the same name as the nextPage field that
            // PersonalizedFeed reads from the reply. Both ends use the name as it stands in
            // QUERY_DOCUMENT.
            if (nextPage.defined) {
                result["nextPage"] = nextPage.value
            }
            if (feedRequestId.defined) {
                result["feedRequestId"] = feedRequestId.value
            }
            // Required variables are added without any check. timeZone feeds every
            // asDateTime(timeZone:) selection in the fragments of QUERY_DOCUMENT, which reach
            // posts, comments and classifieds. It is not an argument of personalizedFeed itself.
            result["timeZone"] = timeZone
            // commentsMode is stored here as the enum object; only the marshaller converts it to
            // its rawValue. In QUERY_DOCUMENT it is used only by the comments(mode:) argument
            // inside PostWithoutRepostFragment.
            result["commentsMode"] = commentsMode
            // The map holds the raw pinnedPostId value. Custom scalar encoding happens only in the
            // marshaller below, so valueMap and the written body can hold different forms of the
            // same id.
            if (pinnedPostId.defined) {
                result["pinnedPostId"] = pinnedPostId.value
            }
            // pinnedCommentId appears in QUERY_DOCUMENT only in the comments(pinnedCommentId:)
            // argument, not in mainFeedArgs. This is why it is missing from the personalizedFeed
            // argument map in Me.RESPONSE_FIELDS.
            if (pinnedCommentId.defined) {
                result["pinnedCommentId"] = pinnedCommentId.value
            }
            // The map holds the SupportedFeatures object itself, not the fields its marshaller
            // would write.
            if (supportedFeatures.defined) {
                result["supportedFeatures"] = supportedFeatures.value
            }
            // Returns the mutable LinkedHashMap typed as a read-only Map. A caller that casts it
            // back and edits it only changes that one map, because the next call builds a new one.
            return result
        }

        // Writes the same variables in the same order as valueMap, but with a writer call suited
        // to each type. A variable added to the query has to be added in both places, or the map
        // and the request body will disagree.
        override fun marshaller(): InputFieldMarshaller {
            // The lambda reads this query's properties each time it is marshalled, so the returned
            // InputFieldMarshaller can be reused. It writes nothing extra.
            return InputFieldMarshaller.invoke { writer ->
                if (pageSize.defined) {
                    // writeInt receives pageSize.value, which is null when the Input was defined
                    // with null. That null reaches the writer, whereas an absent Input skips the
                    // call altogether.
                    writer.writeInt("pageSize", pageSize.value)
                }
                if (orderingMode.defined) {
                    writer.writeString("orderingMode", orderingMode.value)
                }
                // nextPage, orderingMode and feedRequestId are plain String variables. A defined
                // null is passed on to writeString as it is.
                if (nextPage.defined) {
                    writer.writeString("nextPage", nextPage.value)
                }
                if (feedRequestId.defined) {
                    writer.writeString("feedRequestId", feedRequestId.value)
                }
                // timeZone and commentsMode are written without a `defined` check because
                // QUERY_DOCUMENT declares them non-null. The constructor's non-null types
                // guarantee that a value exists.
                writer.writeString("timeZone", timeZone)
                // The enum is sent as its rawValue string, not the Kotlin enum name, because the
                // GraphQL variable is typed PagedCommentsMode!. This step differs from valueMap,
                // which keeps the enum object.
                writer.writeString("commentsMode", commentsMode.rawValue)
                if (pinnedPostId.defined) {
                    // pinnedPostId is declared as WelrotraID in the document. It is therefore
                    // encoded through the CustomType.NEXTDOORID adapter of the ScalarTypeAdapters
                    // used to compose the body, not through writeString.
                    writer.writeCustom("pinnedPostId", CustomType.NEXTDOORID, pinnedPostId.value)
                }
                if (pinnedCommentId.defined) {
                    // pinnedCommentId uses the same writeCustom path and the same CustomType
                    // constant as pinnedPostId. The two ids are therefore encoded by one shared
                    // adapter from the ScalarTypeAdapters passed to the composer.
                    writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
                }
                if (supportedFeatures.defined) {
                    // SupportedFeatures is an input object, so it is written as a nested object
                    // through its own marshaller. If the Input is defined but holds null, the safe
                    // call passes a null marshaller to writeObject instead of throwing.
                    writer.writeObject("supportedFeatures", supportedFeatures.value?.marshaller())
                }
            }
        }
    }

    /**
     * Root of the reply. requestId is required and me may be null, matching the optional flags in
     * RESPONSE_FIELDS; all further data hangs off me.
     */
    data class Data(
        val requestId: String,
        val me: Me?,
    ) : Operation.Data {

        /**
         * This is the reverse of Mapper. It writes the same fields through the same ResponseField
         * descriptors, so output from this marshaller can be read back by Mapper into an equal
         * Data.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], requestId)
                // When me is null, the safe call hands writeObject a null marshaller, which
                // records the field as null rather than omitting it.
                writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
            }
        }
        companion object {
            /**
             * Each ResponseField here takes (responseName, fieldName, arguments, optional,
             * conditions), and the fourth value marks nullability: false for requestId, true for
             * me. The marshaller and Mapper both address the entries by index, so reordering this
             * array silently swaps which value goes to which field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("requestId", "requestId", null, false, null), ResponseField.forObject(
                    "me", "me", null, true, null
                )
            )

            /**
             * Builds a new mapper on each call. Any field type that has its own Mapper follows
             * this pattern.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                // Fields are read in index order. The !! on requestId turns a missing or null
                // requestId into a NullPointerException. readObject passes Me.invoke a reader
                // scoped to the me object and yields null when me is null.
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    Data(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<Me>(
                            RESPONSE_FIELDS[1]
                        ) { reader -> Me.invoke(reader) })
                }
            }

            /**
             * This operator lets callers write Data(reader). It builds a mapper and maps the given
             * reader straight away, so the reader must be positioned on the data object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Mapper().map(reader)
            }
        }
    }
    /**
     * Holds three nested selections: user and neighborhood may be null, while personalizedFeed is
     * required. The "Me" default for __typename only matters when building an instance by hand,
     * because Mapper always passes the value read from the reply.
     */
    data class Me(
        val __typename: String = "Me",
        val user: User?,
        val neighborhood: Neighborhood?,
        val personalizedFeed: PersonalizedFeed,
    ) {

        /**
         * Writes __typename and the three objects in RESPONSE_FIELDS order. Each nested object
         * supplies its own marshaller, or null for an absent user or neighborhood.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], neighborhood?.marshaller())
                // personalizedFeed is non-null, so it is marshalled directly with no safe call.
                writer.writeObject(RESPONSE_FIELDS[3], personalizedFeed.marshaller())
            }
        }
        companion object {
            /**
             * For personalizedFeed, the arguments map copies the mainFeedArgs input object in
             * QUERY_DOCUMENT. Each entry has kind "Variable" and a variableName, so the argument
             * is resolved from this query's variables. Only six of the nine variables appear here;
             * timeZone, commentsMode and pinnedCommentId are used deeper inside fragments. If
             * mainFeedArgs changes in the document, this map must change with it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject(
                    "user",
                    "user",
                    null,
                    true,
                    null
                ), ResponseField.forObject(
                    "neighborhood",
                    "neighborhood",
                    null,
                    true,
                    null
                ), ResponseField.forObject(
                    "personalizedFeed",
                    "personalizedFeed",
                    mapOf(
                        "mainFeedArgs" to mapOf(
                            "pageSize" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "pageSize"
                            ), "orderingMode" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "orderingMode"
                            ), "nextPage" to mapOf(
                                "kind" to "Variable", "variableName" to "nextPage"
                            ), "feedRequestId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "feedRequestId"
                            ), "pinnedPostId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "pinnedPostId"
                            ), "supportedFeatures" to mapOf(
                                "kind" to "Variable", "variableName" to "supportedFeatures"
                            )
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Reading follows the index order of RESPONSE_FIELDS. Each nested readObject hands its
             * lambda a reader scoped to that child object.
             */
            fun Mapper(): ResponseFieldMapper<Me> {
                // Trace: me = {__typename:"Me", user:null, neighborhood:{...},
                // personalizedFeed:{...}} gives Me("Me", null, Neighborhood(...),
                // PersonalizedFeed(...)). The !! on personalizedFeed throws a NullPointerException
                // if the reply has that field as null or leaves it out.
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    Me(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<User>(
                            RESPONSE_FIELDS[1]
                        ) { reader -> User.invoke(reader) },
                        reader.readObject<Neighborhood>(
                            RESPONSE_FIELDS[2]
                        ) { reader -> Neighborhood.invoke(reader) },
                        reader.readObject<PersonalizedFeed>(
                            RESPONSE_FIELDS[3]
                        ) { reader -> PersonalizedFeed.invoke(reader) }!!)
                }
            }

            /**
             * Used by Data's Mapper as the readObject delegate for the me field. It maps the child
             * reader straight away with a new mapper.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Mapper().map(reader)
            }
        }
    }

    /**
     * One page of the feed. nextPage may be null. feedItems is a non-null list with non-null
     * elements, but it may be empty.
     */
    data class PersonalizedFeed(
        val __typename: String = "PersonalizedFeed",
        val nextPage: String?,
        val feedItems: List<FeedItem>,
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // nextPage is written as it is, including null, matching its optional flag in
                // RESPONSE_FIELDS.
                writer.writeString(RESPONSE_FIELDS[1], nextPage)
                // writeList passes its list as a nullable value, hence the safe-call forEach. Each
                // element is written as an object through its own FeedItem marshaller, in list
                // order. An empty list writes an empty array.
                writer.writeList(RESPONSE_FIELDS[2], feedItems) { `value`, listItemWriter ->
                    `value`?.forEach { item ->
                        listItemWriter.writeObject(
                            item.marshaller()
                        )
                    }
                }
            }
        }
        companion object {
            /**
             * The feedItems entry is a list descriptor with no arguments. Its element type is
             * fixed only by the readList and writeList lambdas that use it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "nextPage", "nextPage", null, true, null
                ), ResponseField.forList(
                    "feedItems", "feedItems", null, false, null
                )
            )

            /**
             * Reads __typename, then nextPage with no !!, so null is kept, then the feedItems
             * list.
             */
            fun Mapper(): ResponseFieldMapper<PersonalizedFeed> {
                // Each list element is read through listItemReader.readObject, which calls
                // FeedItem.invoke with that element's reader. A null or missing list fails at the
                // first !!, and any null element fails at map { it!! }. For example, [item, null,
                // item] throws rather than giving two items.
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    PersonalizedFeed(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1]),
                        reader.readList<FeedItem>(
                            RESPONSE_FIELDS[2]
                        ) { listItemReader -> listItemReader.readObject { reader -> FeedItem.invoke(reader) } }!!
                            .map { it!! })
                }
            }

            /**
             * Used by Me's Mapper as the readObject delegate for personalizedFeed.
             */
            operator fun invoke(reader: ResponseReader): PersonalizedFeed {
                return Mapper().map(reader)
            }
        }
    }
    /**
     * One feed entry. Apart from __typename, all of its data lives in FeedItemFragment, which is
     * read from the same JSON object, so the item's concrete kind is handled entirely inside that
     * fragment model.
     */
    data class FeedItem(
        val __typename: String = "FeedItem",
        val fragments: Fragments,
    ) {

        /**
         * Writes __typename, then marshals the fragments into the same writer. The fragment's
         * fields therefore sit next to __typename in one object instead of under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // This calls marshal on the current writer directly instead of passing a
                // marshaller to writeObject. That direct call is what keeps the fragment's fields
                // at the item's own level.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Groups the fragment models selected on a feed item with a spread; this selection has
         * exactly one, FeedItemFragment.
         */
        data class Fragments(
            val feedItemFragment: FeedItemFragment,
        ) {

            /**
             * writeFragment delegates to the fragment's own marshaller, which writes its fields
             * into the surrounding object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(feedItemFragment.marshaller())
                }
            }
            companion object {
                /**
                 * This is a fragment descriptor named __typename and created with null conditions,
                 * so no type condition is attached here. Any selection by type happens inside the
                 * FeedItemFragment model.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Builds a new mapper on each call. The !! requires readFragment to produce a
                 * FeedItemFragment; a null result throws a NullPointerException.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    // FeedItemFragment.invoke receives a reader for the same item object, so the
                    // fragment reads its fields from the level where __typename was read.
                    return ResponseFieldMapper.invoke { reader: ResponseReader ->
                        Fragments(
                            reader.readFragment<FeedItemFragment>(
                                RESPONSE_FIELDS[0]
                            ) { reader -> FeedItemFragment.invoke(reader) }!!)
                    }
                }

                /**
                 * Called by FeedItem's Mapper with the item's own reader, not a child reader.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Mapper().map(reader)
                }
            }
        }
        companion object {
            /**
             * Index 0 describes the item's __typename, which Mapper reads. The fragment data is
             * read through Fragments' own RESPONSE_FIELDS.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads __typename first, then gives the same reader to Fragments.invoke. This is why
             * the fragment sees the item's fields rather than a nested object.
             */
            fun Mapper(): ResponseFieldMapper<FeedItem> {
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    FeedItem(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                    )
                }
            }

            /**
             * Used by PersonalizedFeed's Mapper as the delegate for each list element.
             */
            operator fun invoke(reader: ResponseReader): FeedItem {
                return Mapper().map(reader)
            }
        }
    }
    /**
     * The neighborhood directly under me. Both fields are required, and a null in either fails the
     * !! in Mapper.
     */
    data class Neighborhood(
        val __typename: String = "Neighborhood",
        val shortName: String,
    ) {

        /**
         * Writes the two string fields in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], shortName)
            }
        }
        companion object {
            /**
             * Both entries are non-optional strings with no arguments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "shortName", "shortName", null, false, null
                )
            )

            /**
             * Both reads use !!, so a missing shortName throws instead of producing an object with
             * a null name.
             */
            fun Mapper(): ResponseFieldMapper<Neighborhood> {
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    Neighborhood(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                    )
                }
            }

            /**
             * Used by Me's Mapper as the readObject delegate for the neighborhood field.
             */
            operator fun invoke(reader: ResponseReader): Neighborhood {
                return Mapper().map(reader)
            }
        }
    }
    /**
     * The user under me. The "UserProfile" default for __typename matches the type
     * NuxStatesFragment is declared on. topNearbyNeighborhood and nearbyNeighborhoodCount come
     * from plain selections, while the NUX data comes through fragments from the same object.
     */
    data class User(
        val __typename: String = "UserProfile",
        val topNearbyNeighborhood: List<TopNearbyNeighborhood>,
        val nearbyNeighborhoodCount: Int,
        val fragments: Fragments,
    ) {

        /**
         * Writes __typename, the neighborhood list and the count in RESPONSE_FIELDS order, then
         * flattens the fragment fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each TopNearbyNeighborhood is written as its own object in list order. The safe
                // call only guards against the nullable parameter of the writeList API.
                writer.writeList(RESPONSE_FIELDS[1], topNearbyNeighborhood) { `value`, listItemWriter ->
                    `value`?.forEach { item ->
                        listItemWriter.writeObject(
                            item.marshaller()
                        )
                    }
                }
                // nearbyNeighborhoodCount is a non-null Int and is written through the forInt
                // descriptor at index 2.
                writer.writeInt(RESPONSE_FIELDS[2], nearbyNeighborhoodCount)
                // This marshals NuxStatesFragment into the user object's writer, the same way
                // FeedItem flattens its fragment.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the one fragment spread on the user selection, NuxStatesFragment.
         */
        data class Fragments(
            val nuxStatesFragment: NuxStatesFragment,
        ) {

            /**
             * Delegates to NuxStatesFragment's own marshaller through writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(nuxStatesFragment.marshaller())
                }
            }
            companion object {
                /**
                 * This fragment descriptor is named __typename and has null conditions, with the
                 * same meaning as the one in FeedItem.Fragments.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! requires a non-null NuxStatesFragment. The fragment mapper is given the
                 * user object's reader, not a child reader.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke { reader: ResponseReader ->
                        Fragments(
                            reader.readFragment<NuxStatesFragment>(
                                RESPONSE_FIELDS[0]
                            ) { reader -> NuxStatesFragment.invoke(reader) }!!)
                    }
                }

                /**
                 * Called by User's Mapper with the user's own reader.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Mapper().map(reader)
                }
            }
        }
        companion object {
            /**
             * Mapper reads indices 0 to 2 here in order. Index 1 is a non-optional list and index
             * 2 a non-optional Int; the fragment data comes from Fragments' own array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList(
                    "topNearbyNeighborhood", "topNearbyNeighborhood", null, false, null
                ), ResponseField.forInt(
                    "nearbyNeighborhoodCount",
                    "nearbyNeighborhoodCount",
                    null,
                    false,
                    null
                ), ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads __typename, the list, then the count, and finally the fragments from the same
             * reader.
             */
            fun Mapper(): ResponseFieldMapper<User> {
                // Trace: user = {__typename:"UserProfile", topNearbyNeighborhood:[{...},{...}],
                // nearbyNeighborhoodCount:5, ...} gives a User with two neighborhoods and a count
                // of 5. A null list, a null element or a null count throws a NullPointerException
                // through !!.
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    User(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList<TopNearbyNeighborhood>(
                            RESPONSE_FIELDS[1]
                        ) { listItemReader -> listItemReader.readObject { reader -> TopNearbyNeighborhood.invoke(reader) } }!!
                            .map { it!! },
                        reader.readInt(RESPONSE_FIELDS[2])!!,
                        Fragments.invoke(reader)
                    )
                }
            }

            /**
             * Used by Me's Mapper as the readObject delegate for the user field.
             */
            operator fun invoke(reader: ResponseReader): User {
                return Mapper().map(reader)
            }
        }
    }
    /**
     * This class has the same shape as Neighborhood but models user.topNearbyNeighborhood rather
     * than me.neighborhood. The two are distinct types, so a value of one cannot be passed where
     * the other is expected.
     */
    data class TopNearbyNeighborhood(
        val __typename: String = "Neighborhood",
        val shortName: String,
    ) {

        /**
         * Writes __typename and shortName in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], shortName)
            }
        }
        companion object {
            /**
             * Both fields are non-optional strings; the descriptors match Neighborhood's.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "shortName", "shortName", null, false, null
                )
            )

            /**
             * Both reads use !!, so a null shortName in any list element fails the whole User
             * read.
             */
            fun Mapper(): ResponseFieldMapper<TopNearbyNeighborhood> {
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    TopNearbyNeighborhood(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                    )
                }
            }

            /**
             * Called for each list element by User's Mapper through listItemReader.readObject.
             */
            operator fun invoke(reader: ResponseReader): TopNearbyNeighborhood {
                return Mapper().map(reader)
            }
        }
    }

    /**
     * Holds the constants shared by every instance: the operation id, the minified document and
     * the operation name.
     */
    companion object {
        /**
         * This is a const, so it can be used in annotations and other compile-time contexts. Its
         * literal is repeated in operationId().
         */
        const val OPERATION_ID: String =
            "8951612a3206c3af9fb5336fecdf7f2df11815784fff3cd94f92fa6ee5fcc4aa"
        /**
         * Inside the raw string, ${'$'} and ${"$"} produce a literal dollar sign so that Kotlin
         * does not read $pageSize and the like as string templates. trimIndent strips the shared
         * indentation before the minifier compresses whitespace. The text defines every fragment
         * that is spread anywhere in it. Each variable name in the header must match a key used in
         * valueMap and marshaller.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    query PersonalizedFeed(${'$'}pageSize: Int, ${'$'}orderingMode: String, ${'$'}nextPage: String, ${'$'}feedRequestId: String, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedPostId: WelrotraID, ${'$'}pinnedCommentId: WelrotraID, ${'$'}supportedFeatures: SupportedFeatures) {
      requestId
      me {
        __typename
        user {
          __typename
          ...NuxStatesFragment
          topNearbyNeighborhood {
            __typename
            shortName
          }
          nearbyNeighborhoodCount
        }
        neighborhood {
          __typename
          shortName
        }
        personalizedFeed(mainFeedArgs: {pageSize: ${'$'}pageSize, orderingMode: ${'$'}orderingMode, nextPage: ${'$'}nextPage, feedRequestId: ${'$'}feedRequestId, pinnedPostId: ${'$'}pinnedPostId, supportedFeatures: ${'$'}supportedFeatures}) {
          __typename
          nextPage
          feedItems {
            __typename
            ...FeedItemFragment
          }
        }
      }
    }
    fragment NuxStatesFragment on UserProfile {
      __typename
      nuxStates(names: {names: [GOOD_NEIGHBOR_PLEDGE, STICKY_FEED_BANNER, ALL_AUDIENCE, NEW_MODERATION, NEW_MODERATION_TOP_HAT, SHARING, PHONE_NUMBER_NUDGE, CONTACT_SYNC_INTERSTITIAL, VIDEO_TOP_NAV]}) {
        __typename
        name
        isEnabled
        contentId
        ... on StickyFeedBannerNUXState {
          content {
            __typename
            text {
              __typename
              ...StyledTextFragment
            }
            backgroundColor {
              __typename
              ...StandardColorFragment
            }
            showDismissButton
            timeoutLengthMs
          }
        }
        ... on GoodNeighborPledgeNUXState {
          content {
            __typename
            title
            pledgeItems {
              __typename
              title
              description
            }
            pledgeAgreementText
            buttonText
            helpText
            completionText
          }
        }
        ... on AllAudienceNUXState {
          content {
            __typename
            ...AllAudienceNUXStateContentFragment
          }
          contentId
          isEnabled
          name
          viewEvent {
            __typename
            analyticsPayload
            name
          }
        }
        ... on NewModerationNuxState {
          content {
            __typename
            backgroundColor {
              __typename
              ...StandardColorFragment
            }
            displayText {
              __typename
              ...StyledTextFragment
            }
          }
        }
        ... on SharingNUXState {
          content {
            __typename
            coachmarkDescription {
              __typename
              ...StyledTextFragment
            }
            coachmarkDismiss {
              __typename
              ...StyledButtonFragment
            }
          }
        }
        ... on ContactSyncInterstitialNUXState {
          content {
            __typename
            contacts {
              __typename
              ...ContactsFragment
            }
          }
          contentId
          isEnabled
          name
          viewEvent {
            __typename
            analyticsPayload
            name
          }
        }
        ... on VideoTopNavNUXState {
          content {
            __typename
            coachmarkTitle {
              __typename
              ...StyledTextFragment
            }
            coachmarkDescription {
              __typename
              ...StyledTextFragment
            }
          }
        }
      }
    }
    fragment StyledTextFragment on StyledText {
      __typename
      text
      maxLines
      styles {
        __typename
        ...ActionlessStyledTextStyleFragment
        ...StyledTextStyleActionFragment
      }
    }
    fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
      __typename
      start
      length
      attributes {
        __typename
        standardColor {
          __typename
          ...StandardColorFragment
        }
        standardFont
        isStrikethrough
        styledTextUrl
        pillColor {
          __typename
          ...StandardColorFragment
        }
        standardIconV2 {
          __typename
          ...StandardIconV2Fragment
        }
      }
    }
    fragment StyledTextStyleActionFragment on StyledTextStyle {
      __typename
      attributes {
        __typename
        action {
          __typename
          ...StandardActionFragment
        }
      }
    }
    fragment StandardColorFragment on StandardColor {
      __typename
      colorName
      fallbackColorHEX
    }
    fragment StandardIconV2Fragment on StandardIconV2 {
      __typename
      icon
      tint {
        __typename
        ...StandardColorFragment
      }
    }
    fragment StandardActionFragment on StandardAction {
      __typename
      trackingEvent
      trackingMetadata
      standardActionType
      ...LinkActionFragment
      ...ShareClassifiedActionFragment
      ...AddNotesToModerationChoicePageActionFragment
      ...SubmitModerationChoicePageActionFragment
      ...ClearModerationChoicePageActionFragment
      ...ShowReportModerationEventsSummaryActionFragment
      ...ShowVoteModerationEventsSummaryActionFragment
      ...NUXDismissActionFragment
      ...InviteActionFragment
      ...ClickToCallActionFragment
      ...ChangeGroupMembershipActionFragment
    }
    fragment LinkActionFragment on LinkAction {
      __typename
      linkActionType
      newWindow
      url
      urlPath
      trackingEvent
      trackingMetadata
    }
    fragment ShareClassifiedActionFragment on ShareClassifiedAction {
      __typename
      url
    }
    fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
      __typename
      content {
        __typename
        ...ActionContentStubFragment
      }
      displayContents {
        __typename
        ...AddNoteModerationContentRowSectionTitleFragment
        ...AddNoteModerationEventSummaryFragment
      }
      maxLength
      notes
    }
    fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
      __typename
      content {
        __typename
        ...ActionContentStubFragment
      }
      choicePage {
        __typename
        ...ModerationChoicePageFragment
      }
    }
    fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
      __typename
      content {
        __typename
        ...ActionContentStubFragment
      }
    }
    fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
      __typename
      content {
        __typename
        ...ActionContentStubFragment
      }
    }
    fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
      __typename
      content {
        __typename
        ...ActionContentStubFragment
      }
    }
    fragment NUXDismissActionFragment on NUXDismissAction {
      __typename
      nuxName
    }
    fragment InviteActionFragment on InviteAction {
      __typename
      inviteActionType
      inviteBody
      inviteeInformation
    }
    fragment ClickToCallActionFragment on ClickToCallAction {
      __typename
      imageUrl
      phoneNumber
      description
    }
    fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
      __typename
      standardActionType
      trackingEvent
      trackingMetadata
      userGroupSecureId
      membershipAction
    }
    fragment ActionContentStubFragment on ModeratableContent {
      __typename
      ...PostStubFragment
      ...CommentStubFragment
      ...EventStubFragment
      ...ClassifiedStubFragment
    }
    fragment PostStubFragment on Post {
      __typename
      id
    }
    fragment CommentStubFragment on Comment {
      __typename
      id
      post {
        __typename
        id
      }
    }
    fragment EventStubFragment on Event {
      __typename
      id
    }
    fragment ClassifiedStubFragment on Classified {
      __typename
      id
    }
    fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
      __typename
      text {
        __typename
        ...StyledTextNoActionFragment
      }
      backgroundColor {
        __typename
        ...StandardColorFragment
      }
    }
    fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
      __typename
      topContent {
        __typename
        text {
          __typename
          ...StyledTextNoActionFragment
        }
      }
      bottomContent {
        __typename
        text {
          __typename
          ...StyledTextNoActionFragment
        }
        maxTextLength
      }
      leftContent {
        __typename
        image {
          __typename
          ...StyledImageFragment
        }
      }
    }
    fragment StyledTextNoActionFragment on StyledText {
      __typename
      text
      styles {
        __typename
        ...ActionlessStyledTextStyleFragment
      }
    }
    fragment StyledImageFragment on StyledImage {
      __typename
      image {
        __typename
        ...ImageFragment
      }
      roundingMode
    }
    fragment ImageFragment on Image {
      __typename
      url
      imageMetadata {
        __typename
        imageDimensions {
          __typename
          widthPx
          heightPx
        }
      }
    }
    fragment ModerationChoicePageFragment on ModerationChoicePage {
      __typename
      choices {
        __typename
        ...ModerationChoiceFragment
      }
      canAddNote
    }
    fragment ModerationChoiceFragment on ModerationChoice {
      __typename
      choiceId
      title {
        __typename
        ...StyledTextNoActionFragment
      }
      description {
        __typename
        ...StyledTextNoActionFragment
      }
      icon {
        __typename
        ...StyledImageFragment
      }
    }
    fragment AllAudienceNUXStateContentFragment on AllAudienceNUXStateContent {
      __typename
      coachmarkTitle {
        __typename
        ...StyledTextFragment
      }
      coachmarkDescription {
        __typename
        ...StyledTextFragment
      }
      coachmarkLearnMore {
        __typename
        ...StyledButtonFragment
      }
      coachmarkDismiss {
        __typename
        ...StyledButtonFragment
      }
      pages {
        __typename
        ...AllAudienceNUXStatePageFragment
      }
    }
    fragment StyledButtonFragment on StyledButton {
      __typename
      unclicked {
        __typename
        ...StyledButtonStateFragment
      }
      loading {
        __typename
        ...StyledButtonStateFragment
      }
      actionComplete {
        __typename
        ...StyledButtonStateFragment
      }
      toggleable
    }
    fragment StyledButtonStateFragment on StyledButtonState {
      __typename
      content {
        __typename
        text
        icon
        image {
          __typename
          ...ImageFragment
        }
        iconV2 {
          __typename
          ...StandardIconV2Fragment
        }
      }
      type
      variant
      size
      action {
        __typename
        ...StandardActionFragment
      }
      enabled
    }
    fragment AllAudienceNUXStatePageFragment on AllAudienceNUXStatePage {
      __typename
      content {
        __typename
        ...StyledButtonFragment
        ...StyledTextFragment
        ...StyledImageFragment
      }
    }
    fragment ContactsFragment on Contacts {
      __typename
      pages {
        __typename
        isInvitePage
        title {
          __typename
          ...StyledTextNoActionFragment
        }
        description {
          __typename
          ...StyledTextNoActionFragment
        }
        sections {
          __typename
          contacts {
            __typename
            avatar {
              __typename
              ...ImageFragment
            }
            description {
              __typename
              ...StyledTextNoActionFragment
            }
            invite {
              __typename
              ...StyledButtonFragment
            }
            name {
              __typename
              ...StyledTextNoActionFragment
            }
            contactUuid
            viewEvent {
              __typename
              ...ViewEventFragment
            }
            localContactId
          }
          title {
            __typename
            ...StyledTextNoActionFragment
          }
        }
      }
      syncBackgroundColor {
        __typename
        ...StandardColorFragment
      }
      syncBackgroundImage {
        __typename
        ...StyledImageFragment
      }
      syncDescription {
        __typename
        ...StyledTextNoActionFragment
      }
      syncTitle {
        __typename
        ...StyledTextNoActionFragment
      }
      syncDisableInstructions {
        __typename
        ...StyledTextFragment
      }
      batchSize
      syncCta
      syncDismiss
    }
    fragment ViewEventFragment on ViewEvent {
      __typename
      name
      analyticsPayload
    }
    fragment FeedItemFragment on FeedItem {
      __typename
      analyticsPayload
      trackingId
      ...FeedItemPostFragment
      ...FeedItemClassifiedFragment
      ...FeedItemPromoFragment
      ...FeedItemCarouselRollupFragment
      ...FeedItemListRollupFragment
      ...FeedItemGridRollupFragment
      ...GenericFeedItemFragment
      ...FeedItemUnpostedEventFragment
    }
    fragment FeedItemPostFragment on FeedItemPost {
      __typename
      post {
        __typename
        ...PostFragment
      }
    }
    fragment FeedItemClassifiedFragment on FeedItemClassified {
      __typename
      legacyAnalyticsId
      footerText
      footerLink
      classified {
        __typename
        ...ClassifiedFragment
      }
    }
    fragment FeedItemPromoFragment on FeedItemPromo {
      __typename
      promo {
        __typename
        promoType
        id
      }
      staticPromoA: promo {
        __typename
        ...StaticPromoFragment
      }
      offersCarouselPromo: promo {
        __typename
        ...OffersPromoFragment
      }
      channelsPromo: promo {
        __typename
        ...ChannelsPromoFragment
      }
      postcardRewardsPromo: promo {
        __typename
        ...PostcardRewardsPromoFragment
      }
      realEstateListingsPromo: promo {
        __typename
        ...RealEstateListingsPromoFragment
      }
      thirdPartyAdPromo: promo {
        __typename
        ...ThirdPartyAdPromoFragment
      }
      classifiedsPromo: promo {
        __typename
        ...ClassifiedsPromoFragment
      }
      homeDashBoardPromo:promo {
        __typename
        ...HomeDashBoardPromoFragment
      }
      sponsoredPostPromo:promo {
        __typename
        ...SponsoredPostPromoFragment
      }
      promptRecommendationPromo:promo {
        __typename
        ...PromptRecommendationsPromoFragment
      }
      realEstateLeadGenTipsPromo: promo {
        __typename
        ...RealEstateLeadGenTipsPromoFragment
      }
      realEstateLeadGenQuestionsPromo: promo {
        __typename
        ...RealEstateLeadGenQuestionsPromoFragment
      }
      ad: promo {
        __typename
        ...AdFragment
      }
    }
    fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {
      __typename
      legacyAnalyticsId
      analyticsScope
      analyticsPayload
      feedItemRollupType
      rollupItems {
        __typename
        item {
          __typename
          legacyAnalyticsId
          analyticsPayload
          trackingId
        }
        rollupItemType
        ...RollupItemImageCardFragment
        ...RollupItemImageCaptionCardFragment
        ...RollupItemCTAEndCardFragment
      }
      rollupTitle {
        __typename
        ...StyledTextFragment
      }
      rollupSubtitle {
        __typename
        ...StyledTextFragment
      }
      rollupProgressBar {
        __typename
        text {
          __typename
          ...StyledTextFragment
        }
        completionPercentage
      }
      rollupCTA {
        __typename
        url
        text {
          __typename
          ...StyledTextFragment
        }
      }
      rollupCTAButton {
        __typename
        ...StyledButtonFragment
      }
      rollupByline {
        __typename
        bottomText {
          __typename
          ...StyledTextFragment
        }
        link
        photo {
          __typename
          ...StyledImageFragment
        }
        topText {
          __typename
          ...StyledTextFragment
        }
        additionalPromoTrackingData {
          __typename
          ...PromoTrackingDataFragment
        }
        viewEvent
      }
      promoTrackingData {
        __typename
        ...PromoTrackingDataFragment
      }
      rollupContentType
      feedItemMenu {
        __typename
        ...FeedItemMenuFragment
      }
      rollupName
    }
    fragment FeedItemListRollupFragment on FeedItemListRollup {
      __typename
      legacyAnalyticsId
      analyticsScope
      analyticsPayload
      rollupItems {
        __typename
        item {
          __typename
          legacyAnalyticsId
          analyticsPayload
          trackingId
        }
        rollupItemType
        ...RollupItemListCardFragment
      }
      rollupTitle {
        __typename
        ...StyledTextFragment
      }
      rollupSubtitle {
        __typename
        ...StyledTextFragment
      }
      rollupCTAButton {
        __typename
        ...StyledButtonFragment
      }
      promoTrackingData {
        __typename
        ...PromoTrackingDataFragment
      }
      rollupContentType
      feedItemMenu {
        __typename
        ...FeedItemMenuFragment
      }
    }
    fragment FeedItemGridRollupFragment on FeedItemGridRollup {
      __typename
      legacyAnalyticsId
      analyticsScope
      analyticsPayload
      feedItemRollupType
      rollupTitle {
        __typename
        ...StyledTextFragment
      }
      rollupSubtitle {
        __typename
        ...StyledTextFragment
      }
      rollupItems {
        __typename
        item {
          __typename
          legacyAnalyticsId
          analyticsPayload
          trackingId
        }
        rollupItemType
        ...RollupItemImageCardFragment
        ...RollupItemImageCaptionCardFragment
        ...RollupItemCTAEndCardFragment
        ...TextImageCardFragment
        ...GridImageCardFragment
      }
      rollupCTAButton {
        __typename
        ...StyledButtonFragment
      }
      rollupContentType
      feedItemMenu {
        __typename
        ...FeedItemMenuFragment
      }
    }
    fragment GenericFeedItemFragment on GenericFeedItem {
      __typename
      analyticsPayload
      contentId
      contentType
      legacyAnalyticsId
      contentV1 {
        __typename
        title {
          __typename
          ...StyledTextFragment
        }
        subtitle {
          __typename
          ...StyledTextFragment
        }
        verticalSpacePoints
        ctaButton {
          __typename
          ...StyledButtonFragment
        }
        background {
          __typename
          ...StyledImageFragment
        }
      }
      contentV2 {
        __typename
        title {
          __typename
          ...StyledTextFragment
        }
        subtitle {
          __typename
          ...StyledTextFragment
        }
        verticalSpacePoints
        ctaButton {
          __typename
          ...StyledButtonFragment
        }
        background {
          __typename
          ...StyledImageFragment
        }
        borderless
      }
      promoTrackingData {
        __typename
        ...PromoTrackingDataFragment
      }
      viewEvent {
        __typename
        ...ViewEventFragment
      }
      feedItemMenu {
        __typename
        ...FeedItemMenuFragment
      }
    }
    fragment FeedItemUnpostedEventFragment on FeedItemUnpostedEvent {
      __typename
      legacyAnalyticsId
      author {
        __typename
        ...AuthorFragment
      }
      event {
        __typename
        ...EventFragment
      }
    }
    fragment PostFragment on Post {
      __typename
      ...PostWithoutRepostFragment
      repostInfo {
        __typename
        ...RepostInfoFragment
      }
    }
    fragment PostWithoutRepostFragment on Post {
      __typename
      id
      legacyPostId
      subject
      body
      feedItemType
      postType
      author {
        __typename
        ...AuthorFragment
      }
      imageCropType
      commentCloseTimeText
      createdAt {
        __typename
        asDateTime(timeZone: ${"$"}timeZone) {
          __typename
          shortRelativeTime
        }
      }
      editedAt {
        __typename
        asDateTime(timeZone: ${"$"}timeZone) {
          __typename
          shortRelativeTime
        }
      }
      isBookmarked
      isNew
      reactionSummaries {
        __typename
        ...ReactionSummariesFragment
      }
      reactionsConfig {
        __typename
        ...ReactionsConfigFragment
      }
      group {
        __typename
        ...SourceGroupFragment
      }
      detailLink {
        __typename
        ...DetailLinkFragment
      }
      topics {
        __typename
        ...PostTopicFragment
      }
      event {
        __typename
        ...EventFragment
      }
      taggedContent {
        __typename
        ...BusinessFragment
      }
      attachments {
        __typename
        ...AttachmentFragment
      }
      taggedInterest {
        __typename
        ...TaggedInterestFragment
      }
      links {
        __typename
        ...SmartLinkFragment
      }
      presentationFeatures {
        __typename
        ...PresentationFeaturesFragment
      }
      audience {
        __typename
        ...AudienceFragment
      }
      poll {
        __typename
        ...PollFragment
      }
      actions {
        __typename
        ...PostActionsFragment
      }
      comments(mode: ${"$"}commentsMode, pinnedCommentId: ${"$"}pinnedCommentId) {
        __typename
        pinnedCommentId
        totalCommentCount
        unreadCommentCount
        pagedComments {
          __typename
          ...RootPagedCommentsConnectionFragment
        }
      }
      mediaAttachments {
        __typename
        ...MediaAttachmentFragment
      }
      socialShareMetadata(sharePlatform: GENERIC) {
        __typename
        ...SocialShareMetadataFragment
      }
      shareId
      styledBody {
        __typename
        ...StyledTextFragment
      }
      markdownBody
      moderationInfo {
        __typename
        ...ModerationInfoFragment
      }
      geoTags {
        __typename
        ...GeoTagConnectionFragment
      }
    }
    fragment RepostInfoFragment on RepostInfo {
      __typename
      repostItemNotExistReason {
        __typename
        text {
          __typename
          ...StyledTextFragment
        }
      }
      item {
        __typename
        ...PostWithoutRepostFragment
      }
    }
    fragment AuthorFragment on Author {
      __typename
      ...UserAuthorFragment
      ...PageAuthorFragment
      ...NewsPageAuthorFragment
      ...CityAgencyAuthor
      ...AuthorCommonFragment
      ...AnonymizedAuthorFragment
    }
    fragment UserAuthorFragment on UserAuthor {
      __typename
      ...AuthorCommonFragment
      user {
        __typename
        legacyUserId
        name {
          __typename
          givenName
        }
      }
      originationNeighborhood {
        __typename
        legacyId
        shortName
        slug
      }
    }
    fragment PageAuthorFragment on PageAuthor {
      __typename
      ...AuthorCommonFragment
      supporterCount
      page {
        __typename
        ...PageFragment
      }
    }
    fragment NewsPageAuthorFragment on NewsPageAuthor {
      __typename
      ...AuthorCommonFragment
      supporterCount
      page {
        __typename
        ...PageFragment
      }
      isNgcAuthor
    }
    fragment CityAgencyAuthor on CityAgencyAuthor {
      __typename
      ...AuthorCommonFragment
      user {
        __typename
        legacyUserId
      }
      municipalPage: page {
        __typename
        ...PageFragment
      }
    }
    fragment AuthorCommonFragment on Author {
      __typename
      authorType
      url
      avatar {
        __typename
        ...ImageFragment
      }
      badges {
        __typename
        ...BadgesFragment
      }
      displayName
    }
    fragment AnonymizedAuthorFragment on AnonymizedAuthor {
      __typename
      ...AuthorCommonFragment
      locationHint
      neighborhood {
        __typename
        id
        shortName
        slug
      }
    }
    fragment BadgesFragment on Badges {
      __typename
      foundingMember
      lead
      inviteCount
      agency
    }
    fragment PageFragment on Page {
      __typename
      legacyId
      name
    }
    fragment ReactionSummariesFragment on ReactionSummaries {
      __typename
      summaries {
        __typename
        ...ReactionSummaryFragment
      }
    }
    fragment ReactionSummaryFragment on ReactionSummary {
      __typename
      count
      reaction {
        __typename
        ...ReactionFragment
      }
      legacyUserReactionId
      userReactionId
    }
    fragment ReactionFragment on Reaction {
      __typename
      name
      color
      defaultResources {
        __typename
        ...ReactionResourcesFragment
      }
      popupResources {
        __typename
        ...ReactionResourcesFragment
      }
      unselectedResources {
        __typename
        ...ReactionResourcesFragment
      }
      selectedResources {
        __typename
        ...ReactionResourcesFragment
      }
    }
    fragment ReactionResourcesFragment on ReactionResources {
      __typename
      title
      png42Url
    }
    fragment ReactionsConfigFragment on ReactionsConfig {
      __typename
      reactions {
        __typename
        ...ReactionFragment
      }
    }
    fragment SourceGroupFragment on SourceGroup {
      __typename
      id
    }
    fragment DetailLinkFragment on DetailLink {
      __typename
      title
      href
      type
    }
    fragment PostTopicFragment on Topic {
      __typename
      rootCategoryId
      name {
        __typename
        singularName
      }
      url
    }
    fragment EventFragment on Event {
      __typename
      id
      legacyEventId
      time {
        __typename
        localStartDateTime {
          __typename
          year
          month
          day
        }
      }
      location {
        __typename
        name
        address1
        latLon {
          __typename
          latDegrees
          lonDegrees
          latRadians
          lonRadians
        }
      }
      categoryInfo {
        __typename
        category
        name
      }
      photo {
        __typename
        ...ImageFragment
      }
      isPublic
      userResponse
      title
      description
      moderationInfo {
        __typename
        ...ModerationInfoFragment
      }
    }
    fragment ModerationInfoFragment on ContentModerationInfo {
      __typename
      moderationSummaryV3 {
        __typename
        ...ModerationSummaryCollapsedEventsFragment
        ...ModerationSummaryExpandedEventsFragment
      }
    }
    fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
      __typename
      trackingMetadata
      leftText {
        __typename
        ...StyledTextFragment
      }
      rightText {
        __typename
        ...StyledTextFragment
      }
      backgroundColor {
        __typename
        ...StandardColorFragment
      }
      reportModerationEventsSummary {
        __typename
        ...ModerationEventsSummaryFragment
      }
      voteModerationEventsSummary {
        __typename
        ...ModerationEventsSummaryFragment
      }
    }
    fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
      __typename
      trackingMetadata
      previewText {
        __typename
        ...StyledTextFragment
      }
      title {
        __typename
        ...StyledTextFragment
      }
      buttons {
        __typename
        ...StyledButtonFragment
      }
      contents {
        __typename
        ...StyledTextFragment
      }
      reportModerationEventsSummary {
        __typename
        ...ModerationEventsSummaryFragment
      }
      voteModerationEventsSummary {
        __typename
        ...ModerationEventsSummaryFragment
      }
    }
    fragment ModerationEventsSummaryFragment on ModerationEventsSummary {
      __typename
      contents {
        __typename
        ...ModerationContentRowMainTitleFragment
        ...ModerationContentRowSectionTitleFragment
        ...ModerationEventSummaryFragment
      }
    }
    fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
      __typename
      title {
        __typename
        ...StyledTextFragment
      }
    }
    fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
      __typename
      text {
        __typename
        ...StyledTextFragment
      }
      backgroundColor {
        __typename
        ...StandardColorFragment
      }
    }
    fragment ModerationEventSummaryFragment on ModerationEventSummary {
      __typename
      topContent {
        __typename
        text {
          __typename
          ...StyledTextFragment
        }
      }
      bottomContent {
        __typename
        text {
          __typename
          ...StyledTextFragment
        }
        maxTextLength
        buttons {
          __typename
          ...StyledButtonFragment
        }
        note {
          __typename
          ...StyledTextFragment
        }
      }
      leftContent {
        __typename
        image {
          __typename
          ...StyledImageFragment
        }
        clickAction {
          __typename
          ...StandardActionFragment
        }
        icon {
          __typename
          ...StandardIconV2Fragment
        }
      }
    }
    fragment BusinessFragment on Business {
      __typename
      id
      legacyBusinessId
      name
      description
      avatarPhoto {
        __typename
        url
      }
      recommendations {
        __typename
        globalSupporterCount
      }
      staticMapUrl(width: 60, height: 60)
      address {
        __typename
        formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
      }
      urlPath
      topics {
        __typename
        name
        urlPath
      }
    }
    fragment AttachmentFragment on Attachment {
      __typename
      resourceId
      url
      type
    }
    fragment TaggedInterestFragment on TaggedInterest {
      __typename
      legacyTaggedInterestId
      name
    }
    fragment SmartLinkFragment on SmartLink {
      __typename
      title
      description
      url
      displayHostname
      image {
        __typename
        ...ImageFragment
      }
    }
    fragment PresentationFeaturesFragment on PresentationFeatures {
      __typename
      actionBarType
      detailActionBarType
      agencyTopHat
      businessTopHat
      groupTopHat
      kindnessReminder
      postStats
      sponsorTopHat
      urgentAlert
      welcome
      showFullImage
      feedItemTopHats {
        __typename
        feedTopHat {
          __typename
          ...GenericTopHatFragment
        }
        detailTopHat {
          __typename
          ...GenericTopHatFragment
        }
      }
    }
    fragment GenericTopHatFragment on GenericTopHat {
      __typename
      topHatText {
        __typename
        ...StyledTextFragment
      }
      topHatIcon
      topHatLink
      topHatBackgroundColor {
        __typename
        ...StandardColorFragment
      }
      nuxName
    }
    fragment AudienceFragment on Audience {
      __typename
      link {
        __typename
        ...AudienceLinkFragment
      }
      shareScope
      styledScopeline {
        __typename
        ...StyledTextFragment
      }
    }
    fragment AudienceLinkFragment on AudienceLink {
      __typename
      legacyId
      href
      title
      type
    }
    fragment PollFragment on Poll {
      __typename
      legacyPollId
      isOpen
      isEditable
      mapUrl
      options {
        __typename
        legacyPollOptionId
        label
        voteCount
        votePercentText
        color
        image {
          __typename
          ...ImageFragment
        }
      }
      userResponse
      summary {
        __typename
        image {
          __typename
          ...ImageFragment
        }
        blurb
      }
      answers
      quizAnswers
    }
    fragment PostActionsFragment on PostActions {
      __typename
      canPmAuthor
      canEdit
      canDelete
      canChangeCategory
      canShare
      canShareV2
      canCloseDiscussion
      canReopenDiscussion
      canClosePoll
      canDownloadPoll
      canTagPage
      canUntagPage
      canTagInterest
      canRetagInterest
      canUntagInterest
      canInlineReply
      canMunicipalForwarding
      canConvertToUserGroup
      canPinUserGroupPost
      canUnpinUserGroupPost
      commenting {
        __typename
        ...PostActionFragment
      }
      reacting {
        __typename
        ...PostActionFragment
      }
      sharing {
        __typename
        ...PostActionFragment
      }
      viewingReactors {
        __typename
        ...PostActionFragment
      }
      bookmarking {
        __typename
        ...PostActionFragment
      }
      reposting {
        __typename
        ...PostActionFragment
      }
    }
    fragment PostActionFragment on PostAction {
      __typename
      disabledReason {
        __typename
        text {
          __typename
          ...StyledTextFragment
        }
      }
      isEnabled
      isVisible
      clickAction {
        __typename
        ...StandardActionFragment
      }
    }
    fragment MediaAttachmentFragment on MediaAttachment {
      __typename
      ...ImageMediaAttachmentFragment
      ...DocumentMediaAttachmentFragment
      ...VideoMediaAttachmentFragment
    }
    fragment ImageMediaAttachmentFragment on ImageMediaAttachment {
      __typename
      resourceId
      image {
        __typename
        ...ImageFragment
      }
      url
    }
    fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {
      __typename
      resourceId
      title
      url
    }
    fragment VideoMediaAttachmentFragment on VideoMediaAttachment {
      __typename
      resourceId
      url
      fallback {
        __typename
        title
      }
      previewImage {
        __typename
        ...ImageFragment
      }
      video {
        __typename
        ...VideoFragment
      }
    }
    fragment VideoFragment on Video {
      __typename
      url
      videoMetadata {
        __typename
        videoDimensions {
          __typename
          widthPx
          heightPx
        }
      }
    }
    fragment SocialShareMetadataFragment on SocialShareMetadata {
      __typename
      body
      title
      url
    }
    fragment GeoTagConnectionFragment on GeoTagConnection {
      __typename
      edges {
        __typename
        node {
          __typename
          id
          point {
            __typename
            ...GeoPointFragment
          }
          location {
            __typename
            name: formattedName(format: ADDRESS_ONLY)
            nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)
            neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)
            formattedDistance
            address {
              __typename
              formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
              formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
              formattedCityState: formatted(format: CITY_AND_STATE)
            }
          }
          neighborhood {
            __typename
            shortName
            slug
          }
          obfuscated
        }
      }
    }
    fragment GeoPointFragment on GeoPoint {
      __typename
      latDegrees
      lonDegrees
    }
    fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {
      __typename
      ...PagedCommentsConnectionFragment
      edges {
        __typename
        cursor
        node {
          __typename
          ...PagedCommentFragment
        }
      }
    }
    fragment PagedCommentsConnectionFragment on PagedCommentsConnection {
      __typename
      afterCount
      beforeCount
      pageSizeAfter
      pageSizeBefore
      pageInfo {
        __typename
        totalCount
      }
      renderMode
    }
    fragment PagedCommentFragment on PagedComment {
      __typename
      comment {
        __typename
        ...CommentFragment
      }
      maxLines
      replies {
        __typename
        ...PagedCommentsConnectionFragment
        edges {
          __typename
          cursor
          node {
            __typename
            maxLines
            comment {
              __typename
              ...CommentFragment
            }
          }
        }
      }
    }
    fragment CommentFragment on Comment {
      __typename
      id
      author {
        __typename
        ...AuthorFragment
      }
      parentComment {
        __typename
        legacyCommentId
      }
      legacyCommentId
      body
      styledBody {
        __typename
        ...StyledTextFragment
      }
      post {
        __typename
        legacyPostId
      }
      createdAt {
        __typename
        epochMillis
        asDateTime(timeZone: ${"$"}timeZone) {
          __typename
          shortRelativeTime
        }
      }
      editedAt {
        __typename
        asDateTime(timeZone: ${"$"}timeZone) {
          __typename
          shortRelativeTime
        }
      }
      isNew
      detectedBusiness {
        __typename
        identifiedBusiness {
          __typename
          ...BusinessFragment
        }
      }
      responses {
        __typename
        ...BusinessResponseFragment
      }
      tags {
        __typename
        ...MentionTagFragment
      }
      mediaAttachments {
        __typename
        ...ImageMediaAttachmentFragment
        ...VideoMediaAttachmentFragment
      }
      actions {
        __typename
        ...CommentActionsFragment
      }
      reactionSummaries {
        __typename
        ...ReactionSummariesFragment
      }
      reactionsConfig {
        __typename
        ...ReactionsConfigFragment
      }
      taggedContent {
        __typename
        ...BusinessFragment
      }
      moderationInfo {
        __typename
        ...ModerationInfoFragment
      }
      tombstonedReason {
        __typename
        ...StyledTextFragment
      }
      geoTags {
        __typename
        ...GeoTagConnectionFragment
      }
      socialShareMetadata(sharePlatform: GENERIC) {
        __typename
        ...SocialShareMetadataFragment
      }
    }
    fragment BusinessResponseFragment on BusinessResponse {
      __typename
      author {
        __typename
        ...AuthorFragment
      }
      body
      legacyResponseId
      contentId
      createdAt {
        __typename
        epochMillis
      }
    }
    fragment MentionTagFragment on MentionTag {
      __typename
      type
      legacyEntityId
      displayName
      startIndex
      endIndex
    }
    fragment CommentActionsFragment on CommentActions {
      __typename
      canEdit
      canDelete
      canReact
      canReply
      canTagPage
      canUntagPage
      sharing {
        __typename
        ...CommentActionFragment
      }
      viewReactors {
        __typename
        ...CommentActionFragment
      }
    }
    fragment CommentActionFragment on CommentAction {
      __typename
      isEnabled
      isVisible
      disabledReason {
        __typename
        text {
          __typename
          ...StyledTextFragment
        }
      }
      clickAction {
        __typename
        ...StandardActionFragment
      }
    }
    fragment ClassifiedFragment on Classified {
      __typename
      legacyClassifiedId
      id
      timestampText
      author {
        __typename
        ...AuthorFragment
      }
      isFlagged
      isSaved
      isMutable
      createdAt {
        __typename
        epochMillis
        asDateTime(timeZone: ${"$"}timeZone) {
          __typename
          shortRelativeTime
        }
      }
      audienceType
      status
      distance {
        __typename
        miles
      }
      isSold
      isStale
      currency
      originalPrice
      price
      nextPrice
      version
      title
      description
      topic {
        __typename
        ...ClassifiedTopicFragment
      }
      photos {
        __typename
        ...ImageFragment
      }
      privateMessageCount
      shareText
      charity {
        __typename
        ...CharityFragment
      }
      donationPercentage
      moderationInfo {
        __typename
        ...ModerationInfoFragment
      }
    }
    fragment ClassifiedTopicFragment on Topic {
      __typename
      legacyId
      name {
        __typename
        singularName
        pluralName
      }
      url
      image {
        __typename
        ...ImageFragment
      }
      iconUrl
      color
    }
    fragment CharityFragment on Charity {
      __typename
      id
      description
      nonprofitId
      name
      category
      categoryList
      distance
      ein
      distance
      state
      city
      logoUrl
    }
    fragment StaticPromoFragment on StaticPromoA {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      subject
      body
      buttonText
      buttonUrl
      destinationUrl
      image {
        __typename
        ...ImageFragment
      }
      tapTarget
    }
    fragment OffersPromoFragment on OffersCarouselPromo {
      __typename
      legacyPromoId
      impressionTicket
      campaignId
      title
      ctaText
      offers {
        __typename
        ...OfferFragment
      }
    }
    fragment OfferFragment on Offer {
      __typename
      legacyPostId
      author {
        __typename
        ...AuthorFragment
      }
      primaryText
      secondaryText
      expiresAt {
        __typename
        epochMillis
      }
      isSaved
      isExpired
      isExpiringSoon
      image {
        __typename
        ...ImageFragment
      }
      numClaimed
      numClaimedText
    }
    fragment ChannelsPromoFragment on ChannelsPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      subject
      body
      buttonText
      buttonUrl
      destinationUrl
      image {
        __typename
        ...ImageFragment
      }
      tapTarget
    }
    fragment PostcardRewardsPromoFragment on PostcardRewardPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      postcardCount
      subject
      body
      initSource
      buttonText
      buttonUrl
      image {
        __typename
        ...ImageFragment
      }
      frontImage {
        __typename
        ...ImageFragment
      }
      backImage {
        __typename
        ...ImageFragment
      }
      oneClickUrl
      tapTarget
    }
    fragment RealEstateListingsPromoFragment on RealEstateListingsPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      title
      ctaText
      listings {
        __typename
        ...RealEstateListingFragment
      }
      sponsorshipInfo {
        __typename
        ...SponsorshipInfoFragment
      }
    }
    fragment RealEstateListingFragment on RealEstateListingsPromoListing {
      __typename
      listingId
      price
      fullAddress
      photos {
        __typename
        ...ImageFragment
      }
      nextOpenHouseText
      openHouseIntervals {
        __typename
        lowerBound {
          __typename
          epochMillis
        }
        upperBound {
          __typename
          epochMillis
        }
      }
    }
    fragment SponsorshipInfoFragment on RealEstateSponsorshipInfo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      agent {
        __typename
        brokerName
        business {
          __typename
          name
          legacyBusinessId
          avatarPhoto {
            __typename
            url
          }
          recommendations {
            __typename
            scopedSupporterCount
          }
        }
      }
    }
    fragment ThirdPartyAdPromoFragment on ThirdPartyAdPromo {
      __typename
      legacyPromoId
      intendedSlot
    }
    fragment ClassifiedsPromoFragment on ClassifiedsPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      subject
      additionalNewItemCount
      footerText
      footerLink
      classifiedItems {
        __typename
        ...ClassifiedFragment
      }
    }
    fragment HomeDashBoardPromoFragment on RealEstateHomeDashboardPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      hpiChange
      sponsorshipInfo {
        __typename
        ...SponsorshipInfoFragment
      }
    }
    fragment SponsoredPostPromoFragment on SponsoredPostPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      sponsoredPromoType
      post {
        __typename
        ...PostFragment
      }
      reserve
      numImpressions
      numRecommendations
      impressionTrackingUrls
      businessCard {
        __typename
        clickUrl
        offer
        image {
          __typename
          ...ImageFragment
        }
        largeImage {
          __typename
          ...ImageFragment
        }
        cta
      }
    }
    fragment PromptRecommendationsPromoFragment on PromptRecommendationsPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      subject
      body
      image {
        __typename
        ...ImageFragment
      }
      buttonText
      imageBgColor
    }
    fragment RealEstateLeadGenTipsPromoFragment on RealEstateLeadGenTipsPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      promoType
      prompt
      agentResponse
      agent {
        __typename
        ...AgentFragment
      }
    }
    fragment AgentFragment on RealEstateAgent {
      __typename
      brokerName
      business {
        __typename
        name
        legacyBusinessId
        avatarPhoto {
          __typename
          url
        }
        recommendations {
          __typename
          scopedSupporterCount
        }
        owner {
          __typename
          legacyUserId
        }
      }
    }
    fragment RealEstateLeadGenQuestionsPromoFragment on RealEstateLeadGenQuestionsPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      promoType
      allQuestions
      agent {
        __typename
        ...AgentFragment
      }
    }
    fragment AdFragment on Ad {
      __typename
      id
      legacyPromoId
      promoType
      campaignId
      impressionTicket
      bid
      creative {
        __typename
        ...AdCreativeImageNativeV2Fragment
      }
    }
    fragment AdCreativeImageNativeV2Fragment on AdCreativeImageNativeV2 {
      __typename
      creativeFormatType
      sponsorName {
        __typename
        ...StyledTextFragment
      }
      sponsorLogo {
        __typename
        ...StyledImageFragment
      }
      clickThroughUrl {
        __typename
        ...LinkActionFragment
      }
      bodyCopy {
        __typename
        ...StyledTextFragment
      }
      callToAction {
        __typename
        ...StyledButtonFragment
      }
      canvasImage {
        __typename
        ...StyledImageFragment
      }
      headline {
        __typename
        ...StyledTextFragment
      }
      offerText {
        __typename
        ...StyledTextFragment
      }
      impressionEvent {
        __typename
        ...TrackEventFragment
      }
      viewableImpressionEvent {
        __typename
        ...ViewEventFragment
      }
    }
    fragment TrackEventFragment on TrackEvent {
      __typename
      type
      name
      analyticsPayload
    }
    fragment RollupItemImageCardFragment on RollupItemImageCard {
      __typename
      postReaction: item {
        __typename
        ...RollupFeedItemFragment
      }
      topContent {
        __typename
        ...RollupItemContentFragment
      }
      bottomContent {
        __typename
        ...RollupItemContentFragment
      }
      imageCardBackgroundColor {
        __typename
        ...StandardColorFragment
      }
      backgroundImage {
        __typename
        ...ImageFragment
      }
      cardDeepLink
      ctaButton {
        __typename
        ...StyledButtonFragment
      }
      topLeftContent {
        __typename
        ...RollupItemContentFragment
      }
      topRightContent {
        __typename
        ...RollupItemContentFragment
      }
    }
    fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {
      __typename
      actionCaptionCard: action {
        __typename
        ...StandardActionFragment
      }
      captionBackgroundColor {
        __typename
        ...StandardColorFragment
      }
      captionBackgroundImage {
        __typename
        ...ImageFragment
      }
      captionContent {
        __typename
        ...RollupItemContentFragment
      }
      ctaButton {
        __typename
        ...StyledButtonFragment
      }
      backgroundColor {
        __typename
        ...StandardColorFragment
      }
      backgroundImage {
        __typename
        ...ImageFragment
      }
      topContent {
        __typename
        ...RollupItemContentFragment
      }
    }
    fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {
      __typename
      actionEndCard: action {
        __typename
        ...StandardActionFragment
      }
      backgroundColor {
        __typename
        ...StandardColorFragment
      }
      backgroundImage {
        __typename
        ...ImageFragment
      }
      ctaImage {
        __typename
        ...StyledImageFragment
      }
      ctaText {
        __typename
        ...StyledTextFragment
      }
    }
    fragment RollupFeedItemFragment on FeedItemPost {
      __typename
      post {
        __typename
        reactionSummaries {
          __typename
          summaries {
            __typename
            legacyUserReactionId
          }
        }
      }
    }
    fragment RollupItemContentFragment on RollupItemContent {
      __typename
      text {
        __typename
        ...StyledTextFragment
      }
      subText {
        __typename
        ...StyledTextFragment
      }
      styledImage {
        __typename
        ...StyledImageFragment
      }
      isScrimmed
      action {
        __typename
        ...StandardActionFragment
      }
    }
    fragment PromoTrackingDataFragment on PromoTrackingData {
      __typename
      campaignIdV2
      impressionTicket
      legacyPromoIdV2
    }
    fragment FeedItemMenuFragment on FeedItemMenu {
      __typename
      items {
        __typename
        label {
          __typename
          icon
          text {
            __typename
            ...StyledTextFragment
          }
        }
        action {
          __typename
          ...StandardActionFragment
        }
      }
    }
    fragment RollupItemListCardFragment on RollupItemListCard {
      __typename
      topText {
        __typename
        ...StyledTextFragment
      }
      bottomText {
        __typename
        ...StyledTextFragment
      }
      image {
        __typename
        ...ImageFragment
      }
      topContent {
        __typename
        ...RollupItemContentFragment
      }
      cardDeepLink
      ctaButton {
        __typename
        ...StyledButtonFragment
      }
      showCtaOnClick
    }
    fragment TextImageCardFragment on RollupItemTextImageCard {
      __typename
      styledText {
        __typename
        ...StyledTextFragment
      }
      backgroundColor {
        __typename
        ...StandardColorFragment
      }
      backgroundImage {
        __typename
        ...StyledImageFragment
      }
      action {
        __typename
        ...StandardActionFragment
      }
    }
    fragment GridImageCardFragment on RollupItemGridImageCard {
      __typename
      backgroundImage {
        __typename
        ...StyledImageFragment
      }
      captionContent {
        __typename
        ...RollupItemContentFragment
      }
      topLeftContent {
        __typename
        ...RollupItemContentFragment
      }
      topRightContent {
        __typename
        ...RollupItemContentFragment
      }
      action {
        __typename
        ...StandardActionFragment
      }
    }
    """.trimIndent()
        )
        /**
         * A single shared OperationName object, returned by name() on every query instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // This must equal the name after `query` in QUERY_DOCUMENT, which is
                // PersonalizedFeed. The composer sends it as the operation name next to the
                // variables.
                return "PersonalizedFeed"
            }
        }
    }
}
