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
import com.welrotra.apollo.type.PagedCommentsMode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Fetches me.user with NuxStatesFragment, and me.moderationFeed, which holds a page of feed items
 * with FeedItemFragment plus paging strings and a total count. Only timeZone and commentsMode are
 * required; the other variables default to absent and are then not sent. As a data class, two
 * queries built with equal arguments are equal.
 */
data class ModerationFeedQuery(
    val contentId: Input<String> = Input.absent(),
    val pageSize: Input<Int> = Input.absent(),
    val nextPage: Input<String> = Input.absent(),
    val timeZone: String,
    val commentsMode: PagedCommentsMode,
    val pinnedCommentId: Input<String> = Input.absent()
) : Query<ModerationFeedQuery.Data, ModerationFeedQuery.Data, Operation.Variables> {

    /**
     * Left out of Java serialization. The object reads the query's properties each time valueMap()
     * or marshaller() is called. Because they are all vals, the results stay the same for the life
     * of this query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An absent Input leaves the key out of the map entirely, which is not the same as
            // sending null. An Input that is defined with a null value puts an explicit null entry
            // in, while an absent one means the server sees the variable as not provided.
            if (contentId.defined) {
                result["contentId"] = contentId.value
            }
            if (pageSize.defined) {
                result["pageSize"] = pageSize.value
            }
            if (nextPage.defined) {
                result["nextPage"] = nextPage.value
            }
            // timeZone and commentsMode are plain non-null properties, matching the String! and
            // PagedCommentsMode! declarations in the document, so both are always sent.
            result["timeZone"] = timeZone
            // The map holds the enum object itself, while the marshaller below writes its
            // rawValue. Code that reads valueMap() therefore sees a PagedCommentsMode, not the
            // wire string.
            result["commentsMode"] = commentsMode
            if (pinnedCommentId.defined) {
                result["pinnedCommentId"] = pinnedCommentId.value
            }
            return result
        }

        // Writes the same variables into the request JSON as valueMap() does, in the same order
        // and under the same absent/defined rules. A variable added to or removed from one of the
        // two must be changed in the other as well.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                if (contentId.defined) {
                    // contentId is declared as WelrotraID in the document but is written as a
                    // plain string, so no custom scalar adapter is involved in sending it.
                    // pinnedCommentId below is handled the same way.
                    it.writeString("contentId", contentId.value)
                }
                if (pageSize.defined) {
                    it.writeInt("pageSize", pageSize.value)
                }
                if (nextPage.defined) {
                    it.writeString("nextPage", nextPage.value)
                }
                it.writeString("timeZone", timeZone)
                // The enum goes on the wire as its rawValue, the GraphQL enum name, not the Kotlin
                // constant name.
                it.writeString("commentsMode", commentsMode.rawValue)
                if (pinnedCommentId.defined) {
                    it.writeString("pinnedCommentId", pinnedCommentId.value)
                }
            }
        }
    }

    /**
     * The persisted-query id for QUERY_DOCUMENT. It has to change together with the document text;
     * otherwise a server looking the query up by id would run a different document from the one
     * this class parses.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The wrapped data type is Data itself, so the value is returned unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Root mapper used by the parse calls. It builds Data from the top-level reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke {
            Data(it)
        }
    }

    /**
     * Typed view of me.user. The default "UserProfile" applies only when an instance is built in
     * code; parsing always takes __typename from the response.
     */
    data class User(
        val __typename: String = "UserProfile",
        val fragments: Fragments
    ) {

        /**
         * Holds the NuxStatesFragment spread on the user object. It is never null once parsed,
         * because a null fragment throws.
         */
        data class Fragments(
            val nuxStatesFragment: NuxStatesFragment
        ) {

            companion object {

                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Returns a new mapper on every call, which only delegates to invoke.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments(it)
                    }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a null fragment result into an exception, so a User is never
                    // built without its NuxStatesFragment data.
                    val nuxStatesFragment = reader.readFragment<NuxStatesFragment>(
                        RESPONSE_FIELDS[0]
                    ) { fragmentReader ->
                        NuxStatesFragment(fragmentReader)
                    }!!

                    return Fragments(
                        nuxStatesFragment
                    )
                }
            }

            /**
             * The fragment writes into the enclosing object, not under a key of its own, matching
             * how it was read.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(nuxStatesFragment.marshaller())
                }
            }
        }

        companion object {

            /**
             * Both entries are "__typename", and only index 0 is read or written by this class.
             * The fragment spread is read by Fragments through its own forFragment field on the
             * same reader.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<User> {
                return ResponseFieldMapper.invoke {
                    User(it)
                }
            }

            /**
             * Reads __typename first, then hands the same reader to Fragments. The
             * NuxStatesFragment fields therefore come from this same JSON object, not from a
             * nested one.
             */
            operator fun invoke(reader: ResponseReader): User {
                // The response must carry a non-null __typename. A missing or null value throws
                // NullPointerException here and fails the whole parse, as every !! in this file
                // does for its field.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val fragments = Fragments.invoke(reader)

                return User(
                    __typename,
                    fragments
                )
            }
        }

        /**
         * Writes __typename first and then the fragment fields into the same object, following the
         * order in which invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }
    }

    /**
     * One page of the moderation feed. previousPage and nextPage may be null, while feedItems and
     * totalCount are always present after parsing.
     */
    data class ModerationFeed(
        val __typename: String = "ModerationFeed",
        val previousPage: String?,
        val nextPage: String?,
        val feedItems: List<FeedItem>,
        val totalCount: Int
    ) {

        companion object {

            /**
             * The order follows the selection in QUERY_DOCUMENT. invoke and marshaller address
             * entries by index, so reordering this array means updating both of them.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("previousPage", "previousPage", null, true, null),
                ResponseField.forString("nextPage", "nextPage", null, true, null),
                ResponseField.forList("feedItems", "feedItems", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<ModerationFeed> {
                return ResponseFieldMapper.invoke {
                    ModerationFeed(it)
                }
            }

            operator fun invoke(reader: ResponseReader): ModerationFeed {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // previousPage and nextPage are marked nullable in RESPONSE_FIELDS (the true
                // flag), so a null or missing value passes through as null without error.
                val previousPage = reader.readString(RESPONSE_FIELDS[1])

                val nextPage = reader.readString(RESPONSE_FIELDS[2])

                // Every element is mapped with !!, so a single null entry in feedItems throws and
                // fails the parse. An empty list is accepted and gives an empty feedItems.
                val feedItems = reader.readList<FeedItem>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<FeedItem> { itemReader ->
                        FeedItem(itemReader)
                    }
                }!!.map {
                    it!!
                }

                // totalCount is a required Int. A null or missing value throws here instead of
                // defaulting to 0.
                val totalCount = reader.readInt(RESPONSE_FIELDS[4])!!

                return ModerationFeed(
                    __typename,
                    previousPage,
                    nextPage,
                    feedItems,
                    totalCount
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], previousPage)
                it.writeString(RESPONSE_FIELDS[2], nextPage)
                // feedItems is non-null, so the list is always written, and each element is
                // written as an object through its own marshaller. The null check only matters for
                // the lambda's nullable parameter.
                it.writeList(RESPONSE_FIELDS[3], feedItems) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                it.writeInt(RESPONSE_FIELDS[4], totalCount)
            }
        }
    }

    /**
     * One feed item. Its content lives in the FeedItemFragment spread, which is read from the same
     * JSON object as __typename.
     */
    data class FeedItem(
        val __typename: String = "FeedItem",
        val fragments: Fragments
    ) {

        /**
         * Holds the FeedItemFragment spread. It is never null once parsed, because the !! in
         * invoke throws otherwise.
         */
        data class Fragments(
            val feedItemFragment: FeedItemFragment
        ) {

            companion object {

                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments(it)
                    }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    val feedItemFragment = reader.readFragment<FeedItemFragment>(
                        RESPONSE_FIELDS[0]
                    ) { fragmentReader ->
                        FeedItemFragment(fragmentReader)
                    }!!

                    return Fragments(
                        feedItemFragment
                    )
                }
            }

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(feedItemFragment.marshaller())
                }
            }
        }

        companion object {

            /**
             * Same layout as in User: two __typename entries, and only index 0 is used directly.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FeedItem> {
                return ResponseFieldMapper.invoke {
                    FeedItem(it)
                }
            }

            /**
             * Same order as User.invoke: __typename first, then the fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): FeedItem {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val fragments = Fragments.invoke(reader)

                return FeedItem(
                    __typename,
                    fragments
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }
    }

    /**
     * The me object. user is nullable, but moderationFeed is required, so a response where me is
     * present and moderationFeed is null fails to parse.
     */
    data class Me(
        val __typename: String = "Me",
        val user: User?,
        val moderationFeed: ModerationFeed
    ) {

        companion object {

            /**
             * Field definitions for Me, in the order they are selected. The moderationFeed entry
             * mirrors the arguments in QUERY_DOCUMENT. Each "kind": "Variable" entry is filled in
             * from this query's variable values, and supportUnpostedEvent is the literal true.
             * These arguments become part of the field's cache key, so feeds fetched with
             * different contentId, nextPage or pageSize values are stored apart. timeZone,
             * commentsMode and pinnedCommentId do not appear here because the document uses them
             * only inside fragments, not as moderationFeed arguments. Keep this map in step with
             * the document text.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, true, null),
                ResponseField.forObject(
                    "moderationFeed",
                    "moderationFeed",
                    mapOf(
                        "moderationFeedArgs" to mapOf(
                            "contentId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "contentId"
                            ),
                            "nextPage" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "nextPage"
                            ),
                            "pageSize" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "pageSize"
                            ),
                            "supportUnpostedEvent" to "true"
                        )
                    ),
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<Me> {
                return ResponseFieldMapper.invoke {
                    Me(it)
                }
            }

            operator fun invoke(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // user is optional: a null or missing user gives Me.user == null. moderationFeed
                // below is required, and a null there throws.
                val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { objectReader ->
                    User(objectReader)
                }

                // The arguments in RESPONSE_FIELDS[2] are resolved with this query's variables
                // when this field is read, so the same query values must be used for the request
                // and for reading the result.
                val moderationFeed = reader.readObject<ModerationFeed>(RESPONSE_FIELDS[2]) { objectReader ->
                    ModerationFeed(objectReader)
                }!!

                return Me(
                    __typename,
                    user,
                    moderationFeed
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
                it.writeObject(RESPONSE_FIELDS[2], moderationFeed.marshaller())
            }
        }
    }

    /**
     * Root of the response: requestId is required and me is optional.
     */
    data class Data(
        val requestId: String,
        val me: Me?
    ) : Operation.Data {

        companion object {

            /**
             * Indexed by invoke and marshaller below, so the order here must stay as it is.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("requestId", "requestId", null, false, null),
                ResponseField.forObject("me", "me", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke {
                    Data(it)
                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // requestId is required. me may be null, and Data is then still built with me ==
                // null.
                val requestId = reader.readString(RESPONSE_FIELDS[0])!!

                val me = reader.readObject<Me>(RESPONSE_FIELDS[1]) { objectReader ->
                    Me(objectReader)
                }

                return Data(
                    requestId,
                    me
                )
            }
        }

        /**
         * Writes the root back into response form. A null me is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], requestId)
                it.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Parses a complete GraphQL response, data and errors, from source with this query's field
        // mapper and variables. A read failure surfaces as IOException.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer so the stream-based overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, the built-in adapters only. Callers that need custom scalar
     * adapters must use the two-argument overloads.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // false, true: no automatic persisted query, and the full document text goes in the body
        // together with the variables.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same as the overload above, with the built-in scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Both flags are up to the caller. With autoPersistQueries set, the body carries
     * operationId(). With withQueryDocument false, the document text is left out.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        const val OPERATION_ID = "047eb0729cb009bb8fcc478ea0993b592ca79d22fd6c180ebf3762799138b434"

        /**
         * Built once, when the companion object is initialized. The minifier collapses runs of
         * whitespace, so the indentation here is only for reading. The \$ escapes stop Kotlin from
         * treating $contentId and the other variables as string templates, so the dollar signs
         * reach the server. Every variable declared on the first line must be one this query can
         * write: timeZone and commentsMode are declared non-null and are always written. The
         * classes in this file read only requestId, me.user and me.moderationFeed. The nested
         * selections are handled by NuxStatesFragment and FeedItemFragment, and timeZone,
         * commentsMode and pinnedCommentId take effect only inside them, in asDateTime and
         * comments.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ModerationFeed(\$contentId: WelrotraID, \$pageSize: Int, \$nextPage: String, \$timeZone: String!, \$commentsMode: PagedCommentsMode!, \$pinnedCommentId: WelrotraID) {\n" +
                "  requestId\n" +
                "  me {\n" +
                "    __typename\n" +
                "    user {\n" +
                "      __typename\n" +
                "      ...NuxStatesFragment\n" +
                "    }\n" +
                "    moderationFeed(moderationFeedArgs: {contentId: \$contentId, nextPage: \$nextPage, pageSize: \$pageSize, supportUnpostedEvent: true}) {\n" +
                "      __typename\n" +
                "      previousPage\n" +
                "      nextPage\n" +
                "      feedItems {\n" +
                "        __typename\n" +
                "        ...FeedItemFragment\n" +
                "      }\n" +
                "      totalCount\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment NuxStatesFragment on UserProfile {\n" +
                "  __typename\n" +
                "  nuxStates(names: {names: [GOOD_NEIGHBOR_PLEDGE, STICKY_FEED_BANNER, ALL_AUDIENCE, NEW_MODERATION, NEW_MODERATION_TOP_HAT, SHARING, PHONE_NUMBER_NUDGE, CONTACT_SYNC_INTERSTITIAL, VIDEO_TOP_NAV]}) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    isEnabled\n" +
                "    contentId\n" +
                "    ... on StickyFeedBannerNUXState {\n" +
                "      content {\n" +
                "        __typename\n" +
                "        text {\n" +
                "          __typename\n" +
                "          ...StyledTextFragment\n" +
                "        }\n" +
                "        backgroundColor {\n" +
                "          __typename\n" +
                "          ...StandardColorFragment\n" +
                "        }\n" +
                "        showDismissButton\n" +
                "        timeoutLengthMs\n" +
                "      }\n" +
                "    }\n" +
                "    ... on GoodNeighborPledgeNUXState {\n" +
                "      content {\n" +
                "        __typename\n" +
                "        title\n" +
                "        pledgeItems {\n" +
                "          __typename\n" +
                "          title\n" +
                "          description\n" +
                "        }\n" +
                "        pledgeAgreementText\n" +
                "        buttonText\n" +
                "        helpText\n" +
                "        completionText\n" +
                "      }\n" +
                "    }\n" +
                "    ... on AllAudienceNUXState {\n" +
                "      content {\n" +
                "        __typename\n" +
                "        ...AllAudienceNUXStateContentFragment\n" +
                "      }\n" +
                "      contentId\n" +
                "      isEnabled\n" +
                "      name\n" +
                "      viewEvent {\n" +
                "        __typename\n" +
                "        analyticsPayload\n" +
                "        name\n" +
                "      }\n" +
                "    }\n" +
                "    ... on NewModerationNuxState {\n" +
                "      content {\n" +
                "        __typename\n" +
                "        backgroundColor {\n" +
                "          __typename\n" +
                "          ...StandardColorFragment\n" +
                "        }\n" +
                "        displayText {\n" +
                "          __typename\n" +
                "          ...StyledTextFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on SharingNUXState {\n" +
                "      content {\n" +
                "        __typename\n" +
                "        coachmarkDescription {\n" +
                "          __typename\n" +
                "          ...StyledTextFragment\n" +
                "        }\n" +
                "        coachmarkDismiss {\n" +
                "          __typename\n" +
                "          ...StyledButtonFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContactSyncInterstitialNUXState {\n" +
                "      content {\n" +
                "        __typename\n" +
                "        contacts {\n" +
                "          __typename\n" +
                "          ...ContactsFragment\n" +
                "        }\n" +
                "      }\n" +
                "      contentId\n" +
                "      isEnabled\n" +
                "      name\n" +
                "      viewEvent {\n" +
                "        __typename\n" +
                "        analyticsPayload\n" +
                "        name\n" +
                "      }\n" +
                "    }\n" +
                "    ... on VideoTopNavNUXState {\n" +
                "      content {\n" +
                "        __typename\n" +
                "        coachmarkTitle {\n" +
                "          __typename\n" +
                "          ...StyledTextFragment\n" +
                "        }\n" +
                "        coachmarkDescription {\n" +
                "          __typename\n" +
                "          ...StyledTextFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment StyledTextFragment on StyledText {\n" +
                "  __typename\n" +
                "  text\n" +
                "  maxLines\n" +
                "  styles {\n" +
                "    __typename\n" +
                "    ...ActionlessStyledTextStyleFragment\n" +
                "    ...StyledTextStyleActionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ActionlessStyledTextStyleFragment on StyledTextStyle {\n" +
                "  __typename\n" +
                "  start\n" +
                "  length\n" +
                "  attributes {\n" +
                "    __typename\n" +
                "    standardColor {\n" +
                "      __typename\n" +
                "      ...StandardColorFragment\n" +
                "    }\n" +
                "    standardFont\n" +
                "    isStrikethrough\n" +
                "    styledTextUrl\n" +
                "    pillColor {\n" +
                "      __typename\n" +
                "      ...StandardColorFragment\n" +
                "    }\n" +
                "    standardIconV2 {\n" +
                "      __typename\n" +
                "      ...StandardIconV2Fragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment StyledTextStyleActionFragment on StyledTextStyle {\n" +
                "  __typename\n" +
                "  attributes {\n" +
                "    __typename\n" +
                "    action {\n" +
                "      __typename\n" +
                "      ...StandardActionFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment StandardColorFragment on StandardColor {\n" +
                "  __typename\n" +
                "  colorName\n" +
                "  fallbackColorHEX\n" +
                "}\n" +
                "fragment StandardIconV2Fragment on StandardIconV2 {\n" +
                "  __typename\n" +
                "  icon\n" +
                "  tint {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment StandardActionFragment on StandardAction {\n" +
                "  __typename\n" +
                "  trackingEvent\n" +
                "  trackingMetadata\n" +
                "  standardActionType\n" +
                "  ...LinkActionFragment\n" +
                "  ...ShareClassifiedActionFragment\n" +
                "  ...AddNotesToModerationChoicePageActionFragment\n" +
                "  ...SubmitModerationChoicePageActionFragment\n" +
                "  ...ClearModerationChoicePageActionFragment\n" +
                "  ...ShowReportModerationEventsSummaryActionFragment\n" +
                "  ...ShowVoteModerationEventsSummaryActionFragment\n" +
                "  ...NUXDismissActionFragment\n" +
                "  ...InviteActionFragment\n" +
                "  ...ClickToCallActionFragment\n" +
                "  ...ChangeGroupMembershipActionFragment\n" +
                "}\n" +
                "fragment LinkActionFragment on LinkAction {\n" +
                "  __typename\n" +
                "  linkActionType\n" +
                "  newWindow\n" +
                "  url\n" +
                "  urlPath\n" +
                "  trackingEvent\n" +
                "  trackingMetadata\n" +
                "}\n" +
                "fragment ShareClassifiedActionFragment on ShareClassifiedAction {\n" +
                "  __typename\n" +
                "  url\n" +
                "}\n" +
                "fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    ...ActionContentStubFragment\n" +
                "  }\n" +
                "  displayContents {\n" +
                "    __typename\n" +
                "    ...AddNoteModerationContentRowSectionTitleFragment\n" +
                "    ...AddNoteModerationEventSummaryFragment\n" +
                "  }\n" +
                "  maxLength\n" +
                "  notes\n" +
                "}\n" +
                "fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    ...ActionContentStubFragment\n" +
                "  }\n" +
                "  choicePage {\n" +
                "    __typename\n" +
                "    ...ModerationChoicePageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    ...ActionContentStubFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    ...ActionContentStubFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    ...ActionContentStubFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment NUXDismissActionFragment on NUXDismissAction {\n" +
                "  __typename\n" +
                "  nuxName\n" +
                "}\n" +
                "fragment InviteActionFragment on InviteAction {\n" +
                "  __typename\n" +
                "  inviteActionType\n" +
                "  inviteBody\n" +
                "  inviteeInformation\n" +
                "}\n" +
                "fragment ClickToCallActionFragment on ClickToCallAction {\n" +
                "  __typename\n" +
                "  imageUrl\n" +
                "  phoneNumber\n" +
                "  description\n" +
                "}\n" +
                "fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {\n" +
                "  __typename\n" +
                "  standardActionType\n" +
                "  trackingEvent\n" +
                "  trackingMetadata\n" +
                "  userGroupSecureId\n" +
                "  membershipAction\n" +
                "}\n" +
                "fragment ActionContentStubFragment on ModeratableContent {\n" +
                "  __typename\n" +
                "  ...PostStubFragment\n" +
                "  ...CommentStubFragment\n" +
                "  ...EventStubFragment\n" +
                "  ...ClassifiedStubFragment\n" +
                "}\n" +
                "fragment PostStubFragment on Post {\n" +
                "  __typename\n" +
                "  id\n" +
                "}\n" +
                "fragment CommentStubFragment on Comment {\n" +
                "  __typename\n" +
                "  id\n" +
                "  post {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "}\n" +
                "fragment EventStubFragment on Event {\n" +
                "  __typename\n" +
                "  id\n" +
                "}\n" +
                "fragment ClassifiedStubFragment on Classified {\n" +
                "  __typename\n" +
                "  id\n" +
                "}\n" +
                "fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n" +
                "  __typename\n" +
                "  text {\n" +
                "    __typename\n" +
                "    ...StyledTextNoActionFragment\n" +
                "  }\n" +
                "  backgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {\n" +
                "  __typename\n" +
                "  topContent {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextNoActionFragment\n" +
                "    }\n" +
                "  }\n" +
                "  bottomContent {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextNoActionFragment\n" +
                "    }\n" +
                "    maxTextLength\n" +
                "  }\n" +
                "  leftContent {\n" +
                "    __typename\n" +
                "    image {\n" +
                "      __typename\n" +
                "      ...StyledImageFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment StyledTextNoActionFragment on StyledText {\n" +
                "  __typename\n" +
                "  text\n" +
                "  styles {\n" +
                "    __typename\n" +
                "    ...ActionlessStyledTextStyleFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment StyledImageFragment on StyledImage {\n" +
                "  __typename\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  roundingMode\n" +
                "}\n" +
                "fragment ImageFragment on Image {\n" +
                "  __typename\n" +
                "  url\n" +
                "  imageMetadata {\n" +
                "    __typename\n" +
                "    imageDimensions {\n" +
                "      __typename\n" +
                "      widthPx\n" +
                "      heightPx\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationChoicePageFragment on ModerationChoicePage {\n" +
                "  __typename\n" +
                "  choices {\n" +
                "    __typename\n" +
                "    ...ModerationChoiceFragment\n" +
                "  }\n" +
                "  canAddNote\n" +
                "}\n" +
                "fragment ModerationChoiceFragment on ModerationChoice {\n" +
                "  __typename\n" +
                "  choiceId\n" +
                "  title {\n" +
                "    __typename\n" +
                "    ...StyledTextNoActionFragment\n" +
                "  }\n" +
                "  description {\n" +
                "    __typename\n" +
                "    ...StyledTextNoActionFragment\n" +
                "  }\n" +
                "  icon {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AllAudienceNUXStateContentFragment on AllAudienceNUXStateContent {\n" +
                "  __typename\n" +
                "  coachmarkTitle {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  coachmarkDescription {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  coachmarkLearnMore {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  coachmarkDismiss {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  pages {\n" +
                "    __typename\n" +
                "    ...AllAudienceNUXStatePageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment StyledButtonFragment on StyledButton {\n" +
                "  __typename\n" +
                "  unclicked {\n" +
                "    __typename\n" +
                "    ...StyledButtonStateFragment\n" +
                "  }\n" +
                "  loading {\n" +
                "    __typename\n" +
                "    ...StyledButtonStateFragment\n" +
                "  }\n" +
                "  actionComplete {\n" +
                "    __typename\n" +
                "    ...StyledButtonStateFragment\n" +
                "  }\n" +
                "  toggleable\n" +
                "}\n" +
                "fragment StyledButtonStateFragment on StyledButtonState {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    text\n" +
                "    icon\n" +
                "    image {\n" +
                "      __typename\n" +
                "      ...ImageFragment\n" +
                "    }\n" +
                "    iconV2 {\n" +
                "      __typename\n" +
                "      ...StandardIconV2Fragment\n" +
                "    }\n" +
                "  }\n" +
                "  type\n" +
                "  variant\n" +
                "  size\n" +
                "  action {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "  enabled\n" +
                "}\n" +
                "fragment AllAudienceNUXStatePageFragment on AllAudienceNUXStatePage {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "    ...StyledTextFragment\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ContactsFragment on Contacts {\n" +
                "  __typename\n" +
                "  pages {\n" +
                "    __typename\n" +
                "    isInvitePage\n" +
                "    title {\n" +
                "      __typename\n" +
                "      ...StyledTextNoActionFragment\n" +
                "    }\n" +
                "    description {\n" +
                "      __typename\n" +
                "      ...StyledTextNoActionFragment\n" +
                "    }\n" +
                "    sections {\n" +
                "      __typename\n" +
                "      contacts {\n" +
                "        __typename\n" +
                "        avatar {\n" +
                "          __typename\n" +
                "          ...ImageFragment\n" +
                "        }\n" +
                "        description {\n" +
                "          __typename\n" +
                "          ...StyledTextNoActionFragment\n" +
                "        }\n" +
                "        invite {\n" +
                "          __typename\n" +
                "          ...StyledButtonFragment\n" +
                "        }\n" +
                "        name {\n" +
                "          __typename\n" +
                "          ...StyledTextNoActionFragment\n" +
                "        }\n" +
                "        contactUuid\n" +
                "        viewEvent {\n" +
                "          __typename\n" +
                "          ...ViewEventFragment\n" +
                "        }\n" +
                "        localContactId\n" +
                "      }\n" +
                "      title {\n" +
                "        __typename\n" +
                "        ...StyledTextNoActionFragment\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  syncBackgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  syncBackgroundImage {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "  syncDescription {\n" +
                "    __typename\n" +
                "    ...StyledTextNoActionFragment\n" +
                "  }\n" +
                "  syncTitle {\n" +
                "    __typename\n" +
                "    ...StyledTextNoActionFragment\n" +
                "  }\n" +
                "  syncDisableInstructions {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  batchSize\n" +
                "  syncCta\n" +
                "  syncDismiss\n" +
                "}\n" +
                "fragment ViewEventFragment on ViewEvent {\n" +
                "  __typename\n" +
                "  name\n" +
                "  analyticsPayload\n" +
                "}\n" +
                "fragment FeedItemFragment on FeedItem {\n" +
                "  __typename\n" +
                "  analyticsPayload\n" +
                "  trackingId\n" +
                "  ...FeedItemPostFragment\n" +
                "  ...FeedItemClassifiedFragment\n" +
                "  ...FeedItemPromoFragment\n" +
                "  ...FeedItemCarouselRollupFragment\n" +
                "  ...FeedItemListRollupFragment\n" +
                "  ...FeedItemGridRollupFragment\n" +
                "  ...GenericFeedItemFragment\n" +
                "  ...FeedItemUnpostedEventFragment\n" +
                "}\n" +
                "fragment FeedItemPostFragment on FeedItemPost {\n" +
                "  __typename\n" +
                "  post {\n" +
                "    __typename\n" +
                "    ...PostFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment FeedItemClassifiedFragment on FeedItemClassified {\n" +
                "  __typename\n" +
                "  legacyAnalyticsId\n" +
                "  footerText\n" +
                "  footerLink\n" +
                "  classified {\n" +
                "    __typename\n" +
                "    ...ClassifiedFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment FeedItemPromoFragment on FeedItemPromo {\n" +
                "  __typename\n" +
                "  promo {\n" +
                "    __typename\n" +
                "    promoType\n" +
                "    id\n" +
                "  }\n" +
                "  staticPromoA: promo {\n" +
                "    __typename\n" +
                "    ...StaticPromoFragment\n" +
                "  }\n" +
                "  offersCarouselPromo: promo {\n" +
                "    __typename\n" +
                "    ...OffersPromoFragment\n" +
                "  }\n" +
                "  channelsPromo: promo {\n" +
                "    __typename\n" +
                "    ...ChannelsPromoFragment\n" +
                "  }\n" +
                "  postcardRewardsPromo: promo {\n" +
                "    __typename\n" +
                "    ...PostcardRewardsPromoFragment\n" +
                "  }\n" +
                "  realEstateListingsPromo: promo {\n" +
                "    __typename\n" +
                "    ...RealEstateListingsPromoFragment\n" +
                "  }\n" +
                "  thirdPartyAdPromo: promo {\n" +
                "    __typename\n" +
                "    ...ThirdPartyAdPromoFragment\n" +
                "  }\n" +
                "  classifiedsPromo: promo {\n" +
                "    __typename\n" +
                "    ...ClassifiedsPromoFragment\n" +
                "  }\n" +
                "  homeDashBoardPromo:promo {\n" +
                "    __typename\n" +
                "    ...HomeDashBoardPromoFragment\n" +
                "  }\n" +
                "  sponsoredPostPromo:promo {\n" +
                "    __typename\n" +
                "    ...SponsoredPostPromoFragment\n" +
                "  }\n" +
                "  promptRecommendationPromo:promo {\n" +
                "    __typename\n" +
                "    ...PromptRecommendationsPromoFragment\n" +
                "  }\n" +
                "  realEstateLeadGenTipsPromo: promo {\n" +
                "    __typename\n" +
                "    ...RealEstateLeadGenTipsPromoFragment\n" +
                "  }\n" +
                "  realEstateLeadGenQuestionsPromo: promo {\n" +
                "    __typename\n" +
                "    ...RealEstateLeadGenQuestionsPromoFragment\n" +
                "  }\n" +
                "  ad: promo {\n" +
                "    __typename\n" +
                "    ...AdFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {\n" +
                "  __typename\n" +
                "  legacyAnalyticsId\n" +
                "  analyticsScope\n" +
                "  analyticsPayload\n" +
                "  feedItemRollupType\n" +
                "  rollupItems {\n" +
                "    __typename\n" +
                "    item {\n" +
                "      __typename\n" +
                "      legacyAnalyticsId\n" +
                "      analyticsPayload\n" +
                "      trackingId\n" +
                "    }\n" +
                "    rollupItemType\n" +
                "    ...RollupItemImageCardFragment\n" +
                "    ...RollupItemImageCaptionCardFragment\n" +
                "    ...RollupItemCTAEndCardFragment\n" +
                "  }\n" +
                "  rollupTitle {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  rollupSubtitle {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  rollupProgressBar {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    completionPercentage\n" +
                "  }\n" +
                "  rollupCTA {\n" +
                "    __typename\n" +
                "    url\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "  }\n" +
                "  rollupCTAButton {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  rollupByline {\n" +
                "    __typename\n" +
                "    bottomText {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    link\n" +
                "    photo {\n" +
                "      __typename\n" +
                "      ...StyledImageFragment\n" +
                "    }\n" +
                "    topText {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    additionalPromoTrackingData {\n" +
                "      __typename\n" +
                "      ...PromoTrackingDataFragment\n" +
                "    }\n" +
                "    viewEvent\n" +
                "  }\n" +
                "  promoTrackingData {\n" +
                "    __typename\n" +
                "    ...PromoTrackingDataFragment\n" +
                "  }\n" +
                "  rollupContentType\n" +
                "  feedItemMenu {\n" +
                "    __typename\n" +
                "    ...FeedItemMenuFragment\n" +
                "  }\n" +
                "  rollupName\n" +
                "}\n" +
                "fragment FeedItemListRollupFragment on FeedItemListRollup {\n" +
                "  __typename\n" +
                "  legacyAnalyticsId\n" +
                "  analyticsScope\n" +
                "  analyticsPayload\n" +
                "  rollupItems {\n" +
                "    __typename\n" +
                "    item {\n" +
                "      __typename\n" +
                "      legacyAnalyticsId\n" +
                "      analyticsPayload\n" +
                "      trackingId\n" +
                "    }\n" +
                "    rollupItemType\n" +
                "    ...RollupItemListCardFragment\n" +
                "  }\n" +
                "  rollupTitle {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  rollupSubtitle {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  rollupCTAButton {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  promoTrackingData {\n" +
                "    __typename\n" +
                "    ...PromoTrackingDataFragment\n" +
                "  }\n" +
                "  rollupContentType\n" +
                "  feedItemMenu {\n" +
                "    __typename\n" +
                "    ...FeedItemMenuFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment FeedItemGridRollupFragment on FeedItemGridRollup {\n" +
                "  __typename\n" +
                "  legacyAnalyticsId\n" +
                "  analyticsScope\n" +
                "  analyticsPayload\n" +
                "  feedItemRollupType\n" +
                "  rollupTitle {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  rollupSubtitle {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  rollupItems {\n" +
                "    __typename\n" +
                "    item {\n" +
                "      __typename\n" +
                "      legacyAnalyticsId\n" +
                "      analyticsPayload\n" +
                "      trackingId\n" +
                "    }\n" +
                "    rollupItemType\n" +
                "    ...RollupItemImageCardFragment\n" +
                "    ...RollupItemImageCaptionCardFragment\n" +
                "    ...RollupItemCTAEndCardFragment\n" +
                "    ...TextImageCardFragment\n" +
                "    ...GridImageCardFragment\n" +
                "  }\n" +
                "  rollupCTAButton {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  rollupContentType\n" +
                "  feedItemMenu {\n" +
                "    __typename\n" +
                "    ...FeedItemMenuFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment GenericFeedItemFragment on GenericFeedItem {\n" +
                "  __typename\n" +
                "  analyticsPayload\n" +
                "  contentId\n" +
                "  contentType\n" +
                "  legacyAnalyticsId\n" +
                "  contentV1 {\n" +
                "    __typename\n" +
                "    title {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    subtitle {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    verticalSpacePoints\n" +
                "    ctaButton {\n" +
                "      __typename\n" +
                "      ...StyledButtonFragment\n" +
                "    }\n" +
                "    background {\n" +
                "      __typename\n" +
                "      ...StyledImageFragment\n" +
                "    }\n" +
                "  }\n" +
                "  contentV2 {\n" +
                "    __typename\n" +
                "    title {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    subtitle {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    verticalSpacePoints\n" +
                "    ctaButton {\n" +
                "      __typename\n" +
                "      ...StyledButtonFragment\n" +
                "    }\n" +
                "    background {\n" +
                "      __typename\n" +
                "      ...StyledImageFragment\n" +
                "    }\n" +
                "    borderless\n" +
                "  }\n" +
                "  promoTrackingData {\n" +
                "    __typename\n" +
                "    ...PromoTrackingDataFragment\n" +
                "  }\n" +
                "  viewEvent {\n" +
                "    __typename\n" +
                "    ...ViewEventFragment\n" +
                "  }\n" +
                "  feedItemMenu {\n" +
                "    __typename\n" +
                "    ...FeedItemMenuFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment FeedItemUnpostedEventFragment on FeedItemUnpostedEvent {\n" +
                "  __typename\n" +
                "  legacyAnalyticsId\n" +
                "  author {\n" +
                "    __typename\n" +
                "    ...AuthorFragment\n" +
                "  }\n" +
                "  event {\n" +
                "    __typename\n" +
                "    ...EventFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment PostFragment on Post {\n" +
                "  __typename\n" +
                "  ...PostWithoutRepostFragment\n" +
                "  repostInfo {\n" +
                "    __typename\n" +
                "    ...RepostInfoFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment PostWithoutRepostFragment on Post {\n" +
                "  __typename\n" +
                "  id\n" +
                "  legacyPostId\n" +
                "  subject\n" +
                "  body\n" +
                "  feedItemType\n" +
                "  postType\n" +
                "  author {\n" +
                "    __typename\n" +
                "    ...AuthorFragment\n" +
                "  }\n" +
                "  imageCropType\n" +
                "  commentCloseTimeText\n" +
                "  createdAt {\n" +
                "    __typename\n" +
                "    asDateTime(timeZone: \$timeZone) {\n" +
                "      __typename\n" +
                "      shortRelativeTime\n" +
                "    }\n" +
                "  }\n" +
                "  editedAt {\n" +
                "    __typename\n" +
                "    asDateTime(timeZone: \$timeZone) {\n" +
                "      __typename\n" +
                "      shortRelativeTime\n" +
                "    }\n" +
                "  }\n" +
                "  isBookmarked\n" +
                "  isNew\n" +
                "  reactionSummaries {\n" +
                "    __typename\n" +
                "    ...ReactionSummariesFragment\n" +
                "  }\n" +
                "  reactionsConfig {\n" +
                "    __typename\n" +
                "    ...ReactionsConfigFragment\n" +
                "  }\n" +
                "  group {\n" +
                "    __typename\n" +
                "    ...SourceGroupFragment\n" +
                "  }\n" +
                "  detailLink {\n" +
                "    __typename\n" +
                "    ...DetailLinkFragment\n" +
                "  }\n" +
                "  topics {\n" +
                "    __typename\n" +
                "    ...PostTopicFragment\n" +
                "  }\n" +
                "  event {\n" +
                "    __typename\n" +
                "    ...EventFragment\n" +
                "  }\n" +
                "  taggedContent {\n" +
                "    __typename\n" +
                "    ...BusinessFragment\n" +
                "  }\n" +
                "  attachments {\n" +
                "    __typename\n" +
                "    ...AttachmentFragment\n" +
                "  }\n" +
                "  taggedInterest {\n" +
                "    __typename\n" +
                "    ...TaggedInterestFragment\n" +
                "  }\n" +
                "  links {\n" +
                "    __typename\n" +
                "    ...SmartLinkFragment\n" +
                "  }\n" +
                "  presentationFeatures {\n" +
                "    __typename\n" +
                "    ...PresentationFeaturesFragment\n" +
                "  }\n" +
                "  audience {\n" +
                "    __typename\n" +
                "    ...AudienceFragment\n" +
                "  }\n" +
                "  poll {\n" +
                "    __typename\n" +
                "    ...PollFragment\n" +
                "  }\n" +
                "  actions {\n" +
                "    __typename\n" +
                "    ...PostActionsFragment\n" +
                "  }\n" +
                "  comments(mode: \$commentsMode, pinnedCommentId: \$pinnedCommentId) {\n" +
                "    __typename\n" +
                "    pinnedCommentId\n" +
                "    totalCommentCount\n" +
                "    unreadCommentCount\n" +
                "    pagedComments {\n" +
                "      __typename\n" +
                "      ...RootPagedCommentsConnectionFragment\n" +
                "    }\n" +
                "  }\n" +
                "  mediaAttachments {\n" +
                "    __typename\n" +
                "    ...MediaAttachmentFragment\n" +
                "  }\n" +
                "  socialShareMetadata(sharePlatform: GENERIC) {\n" +
                "    __typename\n" +
                "    ...SocialShareMetadataFragment\n" +
                "  }\n" +
                "  shareId\n" +
                "  styledBody {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  markdownBody\n" +
                "  moderationInfo {\n" +
                "    __typename\n" +
                "    ...ModerationInfoFragment\n" +
                "  }\n" +
                "  geoTags {\n" +
                "    __typename\n" +
                "    ...GeoTagConnectionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment RepostInfoFragment on RepostInfo {\n" +
                "  __typename\n" +
                "  repostItemNotExistReason {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "  }\n" +
                "  item {\n" +
                "    __typename\n" +
                "    ...PostWithoutRepostFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AuthorFragment on Author {\n" +
                "  __typename\n" +
                "  ...UserAuthorFragment\n" +
                "  ...PageAuthorFragment\n" +
                "  ...NewsPageAuthorFragment\n" +
                "  ...CityAgencyAuthor\n" +
                "  ...AuthorCommonFragment\n" +
                "  ...AnonymizedAuthorFragment\n" +
                "}\n" +
                "fragment UserAuthorFragment on UserAuthor {\n" +
                "  __typename\n" +
                "  ...AuthorCommonFragment\n" +
                "  user {\n" +
                "    __typename\n" +
                "    legacyUserId\n" +
                "    name {\n" +
                "      __typename\n" +
                "      givenName\n" +
                "    }\n" +
                "  }\n" +
                "  originationNeighborhood {\n" +
                "    __typename\n" +
                "    legacyId\n" +
                "    shortName\n" +
                "    slug\n" +
                "  }\n" +
                "}\n" +
                "fragment PageAuthorFragment on PageAuthor {\n" +
                "  __typename\n" +
                "  ...AuthorCommonFragment\n" +
                "  supporterCount\n" +
                "  page {\n" +
                "    __typename\n" +
                "    ...PageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment NewsPageAuthorFragment on NewsPageAuthor {\n" +
                "  __typename\n" +
                "  ...AuthorCommonFragment\n" +
                "  supporterCount\n" +
                "  page {\n" +
                "    __typename\n" +
                "    ...PageFragment\n" +
                "  }\n" +
                "  isNgcAuthor\n" +
                "}\n" +
                "fragment CityAgencyAuthor on CityAgencyAuthor {\n" +
                "  __typename\n" +
                "  ...AuthorCommonFragment\n" +
                "  user {\n" +
                "    __typename\n" +
                "    legacyUserId\n" +
                "  }\n" +
                "  municipalPage: page {\n" +
                "    __typename\n" +
                "    ...PageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AuthorCommonFragment on Author {\n" +
                "  __typename\n" +
                "  authorType\n" +
                "  url\n" +
                "  avatar {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  badges {\n" +
                "    __typename\n" +
                "    ...BadgesFragment\n" +
                "  }\n" +
                "  displayName\n" +
                "}\n" +
                "fragment AnonymizedAuthorFragment on AnonymizedAuthor {\n" +
                "  __typename\n" +
                "  ...AuthorCommonFragment\n" +
                "  locationHint\n" +
                "  neighborhood {\n" +
                "    __typename\n" +
                "    id\n" +
                "    shortName\n" +
                "    slug\n" +
                "  }\n" +
                "}\n" +
                "fragment BadgesFragment on Badges {\n" +
                "  __typename\n" +
                "  foundingMember\n" +
                "  lead\n" +
                "  inviteCount\n" +
                "  agency\n" +
                "}\n" +
                "fragment PageFragment on Page {\n" +
                "  __typename\n" +
                "  legacyId\n" +
                "  name\n" +
                "}\n" +
                "fragment ReactionSummariesFragment on ReactionSummaries {\n" +
                "  __typename\n" +
                "  summaries {\n" +
                "    __typename\n" +
                "    ...ReactionSummaryFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ReactionSummaryFragment on ReactionSummary {\n" +
                "  __typename\n" +
                "  count\n" +
                "  reaction {\n" +
                "    __typename\n" +
                "    ...ReactionFragment\n" +
                "  }\n" +
                "  legacyUserReactionId\n" +
                "  userReactionId\n" +
                "}\n" +
                "fragment ReactionFragment on Reaction {\n" +
                "  __typename\n" +
                "  name\n" +
                "  color\n" +
                "  defaultResources {\n" +
                "    __typename\n" +
                "    ...ReactionResourcesFragment\n" +
                "  }\n" +
                "  popupResources {\n" +
                "    __typename\n" +
                "    ...ReactionResourcesFragment\n" +
                "  }\n" +
                "  unselectedResources {\n" +
                "    __typename\n" +
                "    ...ReactionResourcesFragment\n" +
                "  }\n" +
                "  selectedResources {\n" +
                "    __typename\n" +
                "    ...ReactionResourcesFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ReactionResourcesFragment on ReactionResources {\n" +
                "  __typename\n" +
                "  title\n" +
                "  png42Url\n" +
                "}\n" +
                "fragment ReactionsConfigFragment on ReactionsConfig {\n" +
                "  __typename\n" +
                "  reactions {\n" +
                "    __typename\n" +
                "    ...ReactionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment SourceGroupFragment on SourceGroup {\n" +
                "  __typename\n" +
                "  id\n" +
                "}\n" +
                "fragment DetailLinkFragment on DetailLink {\n" +
                "  __typename\n" +
                "  title\n" +
                "  href\n" +
                "  type\n" +
                "}\n" +
                "fragment PostTopicFragment on Topic {\n" +
                "  __typename\n" +
                "  rootCategoryId\n" +
                "  name {\n" +
                "    __typename\n" +
                "    singularName\n" +
                "  }\n" +
                "  url\n" +
                "}\n" +
                "fragment EventFragment on Event {\n" +
                "  __typename\n" +
                "  id\n" +
                "  legacyEventId\n" +
                "  time {\n" +
                "    __typename\n" +
                "    localStartDateTime {\n" +
                "      __typename\n" +
                "      year\n" +
                "      month\n" +
                "      day\n" +
                "    }\n" +
                "  }\n" +
                "  location {\n" +
                "    __typename\n" +
                "    name\n" +
                "    address1\n" +
                "    latLon {\n" +
                "      __typename\n" +
                "      latDegrees\n" +
                "      lonDegrees\n" +
                "      latRadians\n" +
                "      lonRadians\n" +
                "    }\n" +
                "  }\n" +
                "  categoryInfo {\n" +
                "    __typename\n" +
                "    category\n" +
                "    name\n" +
                "  }\n" +
                "  photo {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  isPublic\n" +
                "  userResponse\n" +
                "  title\n" +
                "  description\n" +
                "  moderationInfo {\n" +
                "    __typename\n" +
                "    ...ModerationInfoFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationInfoFragment on ContentModerationInfo {\n" +
                "  __typename\n" +
                "  moderationSummaryV3 {\n" +
                "    __typename\n" +
                "    ...ModerationSummaryCollapsedEventsFragment\n" +
                "    ...ModerationSummaryExpandedEventsFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {\n" +
                "  __typename\n" +
                "  trackingMetadata\n" +
                "  leftText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  rightText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  backgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  reportModerationEventsSummary {\n" +
                "    __typename\n" +
                "    ...ModerationEventsSummaryFragment\n" +
                "  }\n" +
                "  voteModerationEventsSummary {\n" +
                "    __typename\n" +
                "    ...ModerationEventsSummaryFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {\n" +
                "  __typename\n" +
                "  trackingMetadata\n" +
                "  previewText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  title {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  buttons {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  contents {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  reportModerationEventsSummary {\n" +
                "    __typename\n" +
                "    ...ModerationEventsSummaryFragment\n" +
                "  }\n" +
                "  voteModerationEventsSummary {\n" +
                "    __typename\n" +
                "    ...ModerationEventsSummaryFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationEventsSummaryFragment on ModerationEventsSummary {\n" +
                "  __typename\n" +
                "  contents {\n" +
                "    __typename\n" +
                "    ...ModerationContentRowMainTitleFragment\n" +
                "    ...ModerationContentRowSectionTitleFragment\n" +
                "    ...ModerationEventSummaryFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {\n" +
                "  __typename\n" +
                "  title {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n" +
                "  __typename\n" +
                "  text {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  backgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ModerationEventSummaryFragment on ModerationEventSummary {\n" +
                "  __typename\n" +
                "  topContent {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "  }\n" +
                "  bottomContent {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "    maxTextLength\n" +
                "    buttons {\n" +
                "      __typename\n" +
                "      ...StyledButtonFragment\n" +
                "    }\n" +
                "    note {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "  }\n" +
                "  leftContent {\n" +
                "    __typename\n" +
                "    image {\n" +
                "      __typename\n" +
                "      ...StyledImageFragment\n" +
                "    }\n" +
                "    clickAction {\n" +
                "      __typename\n" +
                "      ...StandardActionFragment\n" +
                "    }\n" +
                "    icon {\n" +
                "      __typename\n" +
                "      ...StandardIconV2Fragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment BusinessFragment on Business {\n" +
                "  __typename\n" +
                "  id\n" +
                "  legacyBusinessId\n" +
                "  name\n" +
                "  description\n" +
                "  avatarPhoto {\n" +
                "    __typename\n" +
                "    url\n" +
                "  }\n" +
                "  recommendations {\n" +
                "    __typename\n" +
                "    globalSupporterCount\n" +
                "  }\n" +
                "  staticMapUrl(width: 60, height: 60)\n" +
                "  address {\n" +
                "    __typename\n" +
                "    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n" +
                "  }\n" +
                "  urlPath\n" +
                "  topics {\n" +
                "    __typename\n" +
                "    name\n" +
                "    urlPath\n" +
                "  }\n" +
                "}\n" +
                "fragment AttachmentFragment on Attachment {\n" +
                "  __typename\n" +
                "  resourceId\n" +
                "  url\n" +
                "  type\n" +
                "}\n" +
                "fragment TaggedInterestFragment on TaggedInterest {\n" +
                "  __typename\n" +
                "  legacyTaggedInterestId\n" +
                "  name\n" +
                "}\n" +
                "fragment SmartLinkFragment on SmartLink {\n" +
                "  __typename\n" +
                "  title\n" +
                "  description\n" +
                "  url\n" +
                "  displayHostname\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment PresentationFeaturesFragment on PresentationFeatures {\n" +
                "  __typename\n" +
                "  actionBarType\n" +
                "  detailActionBarType\n" +
                "  agencyTopHat\n" +
                "  businessTopHat\n" +
                "  groupTopHat\n" +
                "  kindnessReminder\n" +
                "  postStats\n" +
                "  sponsorTopHat\n" +
                "  urgentAlert\n" +
                "  welcome\n" +
                "  showFullImage\n" +
                "  feedItemTopHats {\n" +
                "    __typename\n" +
                "    feedTopHat {\n" +
                "      __typename\n" +
                "      ...GenericTopHatFragment\n" +
                "    }\n" +
                "    detailTopHat {\n" +
                "      __typename\n" +
                "      ...GenericTopHatFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment GenericTopHatFragment on GenericTopHat {\n" +
                "  __typename\n" +
                "  topHatText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  topHatIcon\n" +
                "  topHatLink\n" +
                "  topHatBackgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  nuxName\n" +
                "}\n" +
                "fragment AudienceFragment on Audience {\n" +
                "  __typename\n" +
                "  link {\n" +
                "    __typename\n" +
                "    ...AudienceLinkFragment\n" +
                "  }\n" +
                "  shareScope\n" +
                "  styledScopeline {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AudienceLinkFragment on AudienceLink {\n" +
                "  __typename\n" +
                "  legacyId\n" +
                "  href\n" +
                "  title\n" +
                "  type\n" +
                "}\n" +
                "fragment PollFragment on Poll {\n" +
                "  __typename\n" +
                "  legacyPollId\n" +
                "  isOpen\n" +
                "  isEditable\n" +
                "  mapUrl\n" +
                "  options {\n" +
                "    __typename\n" +
                "    legacyPollOptionId\n" +
                "    label\n" +
                "    voteCount\n" +
                "    votePercentText\n" +
                "    color\n" +
                "    image {\n" +
                "      __typename\n" +
                "      ...ImageFragment\n" +
                "    }\n" +
                "  }\n" +
                "  userResponse\n" +
                "  summary {\n" +
                "    __typename\n" +
                "    image {\n" +
                "      __typename\n" +
                "      ...ImageFragment\n" +
                "    }\n" +
                "    blurb\n" +
                "  }\n" +
                "  answers\n" +
                "  quizAnswers\n" +
                "}\n" +
                "fragment PostActionsFragment on PostActions {\n" +
                "  __typename\n" +
                "  canPmAuthor\n" +
                "  canEdit\n" +
                "  canDelete\n" +
                "  canChangeCategory\n" +
                "  canShare\n" +
                "  canShareV2\n" +
                "  canCloseDiscussion\n" +
                "  canReopenDiscussion\n" +
                "  canClosePoll\n" +
                "  canDownloadPoll\n" +
                "  canTagPage\n" +
                "  canUntagPage\n" +
                "  canTagInterest\n" +
                "  canRetagInterest\n" +
                "  canUntagInterest\n" +
                "  canInlineReply\n" +
                "  canMunicipalForwarding\n" +
                "  canConvertToUserGroup\n" +
                "  canPinUserGroupPost\n" +
                "  canUnpinUserGroupPost\n" +
                "  commenting {\n" +
                "    __typename\n" +
                "    ...PostActionFragment\n" +
                "  }\n" +
                "  reacting {\n" +
                "    __typename\n" +
                "    ...PostActionFragment\n" +
                "  }\n" +
                "  sharing {\n" +
                "    __typename\n" +
                "    ...PostActionFragment\n" +
                "  }\n" +
                "  viewingReactors {\n" +
                "    __typename\n" +
                "    ...PostActionFragment\n" +
                "  }\n" +
                "  bookmarking {\n" +
                "    __typename\n" +
                "    ...PostActionFragment\n" +
                "  }\n" +
                "  reposting {\n" +
                "    __typename\n" +
                "    ...PostActionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment PostActionFragment on PostAction {\n" +
                "  __typename\n" +
                "  disabledReason {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "  }\n" +
                "  isEnabled\n" +
                "  isVisible\n" +
                "  clickAction {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment MediaAttachmentFragment on MediaAttachment {\n" +
                "  __typename\n" +
                "  ...ImageMediaAttachmentFragment\n" +
                "  ...DocumentMediaAttachmentFragment\n" +
                "  ...VideoMediaAttachmentFragment\n" +
                "}\n" +
                "fragment ImageMediaAttachmentFragment on ImageMediaAttachment {\n" +
                "  __typename\n" +
                "  resourceId\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  url\n" +
                "}\n" +
                "fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {\n" +
                "  __typename\n" +
                "  resourceId\n" +
                "  title\n" +
                "  url\n" +
                "}\n" +
                "fragment VideoMediaAttachmentFragment on VideoMediaAttachment {\n" +
                "  __typename\n" +
                "  resourceId\n" +
                "  url\n" +
                "  fallback {\n" +
                "    __typename\n" +
                "    title\n" +
                "  }\n" +
                "  previewImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  video {\n" +
                "    __typename\n" +
                "    ...VideoFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment VideoFragment on Video {\n" +
                "  __typename\n" +
                "  url\n" +
                "  videoMetadata {\n" +
                "    __typename\n" +
                "    videoDimensions {\n" +
                "      __typename\n" +
                "      widthPx\n" +
                "      heightPx\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment SocialShareMetadataFragment on SocialShareMetadata {\n" +
                "  __typename\n" +
                "  body\n" +
                "  title\n" +
                "  url\n" +
                "}\n" +
                "fragment GeoTagConnectionFragment on GeoTagConnection {\n" +
                "  __typename\n" +
                "  edges {\n" +
                "    __typename\n" +
                "    node {\n" +
                "      __typename\n" +
                "      id\n" +
                "      point {\n" +
                "        __typename\n" +
                "        ...GeoPointFragment\n" +
                "      }\n" +
                "      location {\n" +
                "        __typename\n" +
                "        name: formattedName(format: ADDRESS_ONLY)\n" +
                "        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)\n" +
                "        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)\n" +
                "        formattedDistance\n" +
                "        address {\n" +
                "          __typename\n" +
                "          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)\n" +
                "          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n" +
                "          formattedCityState: formatted(format: CITY_AND_STATE)\n" +
                "        }\n" +
                "      }\n" +
                "      neighborhood {\n" +
                "        __typename\n" +
                "        shortName\n" +
                "        slug\n" +
                "      }\n" +
                "      obfuscated\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment GeoPointFragment on GeoPoint {\n" +
                "  __typename\n" +
                "  latDegrees\n" +
                "  lonDegrees\n" +
                "}\n" +
                "fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {\n" +
                "  __typename\n" +
                "  ...PagedCommentsConnectionFragment\n" +
                "  edges {\n" +
                "    __typename\n" +
                "    cursor\n" +
                "    node {\n" +
                "      __typename\n" +
                "      ...PagedCommentFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment PagedCommentsConnectionFragment on PagedCommentsConnection {\n" +
                "  __typename\n" +
                "  afterCount\n" +
                "  beforeCount\n" +
                "  pageSizeAfter\n" +
                "  pageSizeBefore\n" +
                "  pageInfo {\n" +
                "    __typename\n" +
                "    totalCount\n" +
                "  }\n" +
                "  renderMode\n" +
                "}\n" +
                "fragment PagedCommentFragment on PagedComment {\n" +
                "  __typename\n" +
                "  comment {\n" +
                "    __typename\n" +
                "    ...CommentFragment\n" +
                "  }\n" +
                "  maxLines\n" +
                "  replies {\n" +
                "    __typename\n" +
                "    ...PagedCommentsConnectionFragment\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      cursor\n" +
                "      node {\n" +
                "        __typename\n" +
                "        maxLines\n" +
                "        comment {\n" +
                "          __typename\n" +
                "          ...CommentFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment CommentFragment on Comment {\n" +
                "  __typename\n" +
                "  id\n" +
                "  author {\n" +
                "    __typename\n" +
                "    ...AuthorFragment\n" +
                "  }\n" +
                "  parentComment {\n" +
                "    __typename\n" +
                "    legacyCommentId\n" +
                "  }\n" +
                "  legacyCommentId\n" +
                "  body\n" +
                "  styledBody {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  post {\n" +
                "    __typename\n" +
                "    legacyPostId\n" +
                "  }\n" +
                "  createdAt {\n" +
                "    __typename\n" +
                "    epochMillis\n" +
                "    asDateTime(timeZone: \$timeZone) {\n" +
                "      __typename\n" +
                "      shortRelativeTime\n" +
                "    }\n" +
                "  }\n" +
                "  editedAt {\n" +
                "    __typename\n" +
                "    asDateTime(timeZone: \$timeZone) {\n" +
                "      __typename\n" +
                "      shortRelativeTime\n" +
                "    }\n" +
                "  }\n" +
                "  isNew\n" +
                "  detectedBusiness {\n" +
                "    __typename\n" +
                "    identifiedBusiness {\n" +
                "      __typename\n" +
                "      ...BusinessFragment\n" +
                "    }\n" +
                "  }\n" +
                "  responses {\n" +
                "    __typename\n" +
                "    ...BusinessResponseFragment\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...MentionTagFragment\n" +
                "  }\n" +
                "  mediaAttachments {\n" +
                "    __typename\n" +
                "    ...ImageMediaAttachmentFragment\n" +
                "    ...VideoMediaAttachmentFragment\n" +
                "  }\n" +
                "  actions {\n" +
                "    __typename\n" +
                "    ...CommentActionsFragment\n" +
                "  }\n" +
                "  reactionSummaries {\n" +
                "    __typename\n" +
                "    ...ReactionSummariesFragment\n" +
                "  }\n" +
                "  reactionsConfig {\n" +
                "    __typename\n" +
                "    ...ReactionsConfigFragment\n" +
                "  }\n" +
                "  taggedContent {\n" +
                "    __typename\n" +
                "    ...BusinessFragment\n" +
                "  }\n" +
                "  moderationInfo {\n" +
                "    __typename\n" +
                "    ...ModerationInfoFragment\n" +
                "  }\n" +
                "  tombstonedReason {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  geoTags {\n" +
                "    __typename\n" +
                "    ...GeoTagConnectionFragment\n" +
                "  }\n" +
                "  socialShareMetadata(sharePlatform: GENERIC) {\n" +
                "    __typename\n" +
                "    ...SocialShareMetadataFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment BusinessResponseFragment on BusinessResponse {\n" +
                "  __typename\n" +
                "  author {\n" +
                "    __typename\n" +
                "    ...AuthorFragment\n" +
                "  }\n" +
                "  body\n" +
                "  legacyResponseId\n" +
                "  contentId\n" +
                "  createdAt {\n" +
                "    __typename\n" +
                "    epochMillis\n" +
                "  }\n" +
                "}\n" +
                "fragment MentionTagFragment on MentionTag {\n" +
                "  __typename\n" +
                "  type\n" +
                "  legacyEntityId\n" +
                "  displayName\n" +
                "  startIndex\n" +
                "  endIndex\n" +
                "}\n" +
                "fragment CommentActionsFragment on CommentActions {\n" +
                "  __typename\n" +
                "  canEdit\n" +
                "  canDelete\n" +
                "  canReact\n" +
                "  canReply\n" +
                "  canTagPage\n" +
                "  canUntagPage\n" +
                "  sharing {\n" +
                "    __typename\n" +
                "    ...CommentActionFragment\n" +
                "  }\n" +
                "  viewReactors {\n" +
                "    __typename\n" +
                "    ...CommentActionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment CommentActionFragment on CommentAction {\n" +
                "  __typename\n" +
                "  isEnabled\n" +
                "  isVisible\n" +
                "  disabledReason {\n" +
                "    __typename\n" +
                "    text {\n" +
                "      __typename\n" +
                "      ...StyledTextFragment\n" +
                "    }\n" +
                "  }\n" +
                "  clickAction {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ClassifiedFragment on Classified {\n" +
                "  __typename\n" +
                "  legacyClassifiedId\n" +
                "  id\n" +
                "  timestampText\n" +
                "  author {\n" +
                "    __typename\n" +
                "    ...AuthorFragment\n" +
                "  }\n" +
                "  isFlagged\n" +
                "  isSaved\n" +
                "  isMutable\n" +
                "  createdAt {\n" +
                "    __typename\n" +
                "    epochMillis\n" +
                "    asDateTime(timeZone: \$timeZone) {\n" +
                "      __typename\n" +
                "      shortRelativeTime\n" +
                "    }\n" +
                "  }\n" +
                "  audienceType\n" +
                "  status\n" +
                "  distance {\n" +
                "    __typename\n" +
                "    miles\n" +
                "  }\n" +
                "  isSold\n" +
                "  isStale\n" +
                "  currency\n" +
                "  originalPrice\n" +
                "  price\n" +
                "  nextPrice\n" +
                "  version\n" +
                "  title\n" +
                "  description\n" +
                "  topic {\n" +
                "    __typename\n" +
                "    ...ClassifiedTopicFragment\n" +
                "  }\n" +
                "  photos {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  privateMessageCount\n" +
                "  shareText\n" +
                "  charity {\n" +
                "    __typename\n" +
                "    ...CharityFragment\n" +
                "  }\n" +
                "  donationPercentage\n" +
                "  moderationInfo {\n" +
                "    __typename\n" +
                "    ...ModerationInfoFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment ClassifiedTopicFragment on Topic {\n" +
                "  __typename\n" +
                "  legacyId\n" +
                "  name {\n" +
                "    __typename\n" +
                "    singularName\n" +
                "    pluralName\n" +
                "  }\n" +
                "  url\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  iconUrl\n" +
                "  color\n" +
                "}\n" +
                "fragment CharityFragment on Charity {\n" +
                "  __typename\n" +
                "  id\n" +
                "  description\n" +
                "  nonprofitId\n" +
                "  name\n" +
                "  category\n" +
                "  categoryList\n" +
                "  distance\n" +
                "  ein\n" +
                "  distance\n" +
                "  state\n" +
                "  city\n" +
                "  logoUrl\n" +
                "}\n" +
                "fragment StaticPromoFragment on StaticPromoA {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  subject\n" +
                "  body\n" +
                "  buttonText\n" +
                "  buttonUrl\n" +
                "  destinationUrl\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  tapTarget\n" +
                "}\n" +
                "fragment OffersPromoFragment on OffersCarouselPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  impressionTicket\n" +
                "  campaignId\n" +
                "  title\n" +
                "  ctaText\n" +
                "  offers {\n" +
                "    __typename\n" +
                "    ...OfferFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment OfferFragment on Offer {\n" +
                "  __typename\n" +
                "  legacyPostId\n" +
                "  author {\n" +
                "    __typename\n" +
                "    ...AuthorFragment\n" +
                "  }\n" +
                "  primaryText\n" +
                "  secondaryText\n" +
                "  expiresAt {\n" +
                "    __typename\n" +
                "    epochMillis\n" +
                "  }\n" +
                "  isSaved\n" +
                "  isExpired\n" +
                "  isExpiringSoon\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  numClaimed\n" +
                "  numClaimedText\n" +
                "}\n" +
                "fragment ChannelsPromoFragment on ChannelsPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  subject\n" +
                "  body\n" +
                "  buttonText\n" +
                "  buttonUrl\n" +
                "  destinationUrl\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  tapTarget\n" +
                "}\n" +
                "fragment PostcardRewardsPromoFragment on PostcardRewardPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  postcardCount\n" +
                "  subject\n" +
                "  body\n" +
                "  initSource\n" +
                "  buttonText\n" +
                "  buttonUrl\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  frontImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  backImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  oneClickUrl\n" +
                "  tapTarget\n" +
                "}\n" +
                "fragment RealEstateListingsPromoFragment on RealEstateListingsPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  title\n" +
                "  ctaText\n" +
                "  listings {\n" +
                "    __typename\n" +
                "    ...RealEstateListingFragment\n" +
                "  }\n" +
                "  sponsorshipInfo {\n" +
                "    __typename\n" +
                "    ...SponsorshipInfoFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment RealEstateListingFragment on RealEstateListingsPromoListing {\n" +
                "  __typename\n" +
                "  listingId\n" +
                "  price\n" +
                "  fullAddress\n" +
                "  photos {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  nextOpenHouseText\n" +
                "  openHouseIntervals {\n" +
                "    __typename\n" +
                "    lowerBound {\n" +
                "      __typename\n" +
                "      epochMillis\n" +
                "    }\n" +
                "    upperBound {\n" +
                "      __typename\n" +
                "      epochMillis\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment SponsorshipInfoFragment on RealEstateSponsorshipInfo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  agent {\n" +
                "    __typename\n" +
                "    brokerName\n" +
                "    business {\n" +
                "      __typename\n" +
                "      name\n" +
                "      legacyBusinessId\n" +
                "      avatarPhoto {\n" +
                "        __typename\n" +
                "        url\n" +
                "      }\n" +
                "      recommendations {\n" +
                "        __typename\n" +
                "        scopedSupporterCount\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ThirdPartyAdPromoFragment on ThirdPartyAdPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  intendedSlot\n" +
                "}\n" +
                "fragment ClassifiedsPromoFragment on ClassifiedsPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  subject\n" +
                "  additionalNewItemCount\n" +
                "  footerText\n" +
                "  footerLink\n" +
                "  classifiedItems {\n" +
                "    __typename\n" +
                "    ...ClassifiedFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment HomeDashBoardPromoFragment on RealEstateHomeDashboardPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  hpiChange\n" +
                "  sponsorshipInfo {\n" +
                "    __typename\n" +
                "    ...SponsorshipInfoFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment SponsoredPostPromoFragment on SponsoredPostPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  sponsoredPromoType\n" +
                "  post {\n" +
                "    __typename\n" +
                "    ...PostFragment\n" +
                "  }\n" +
                "  reserve\n" +
                "  numImpressions\n" +
                "  numRecommendations\n" +
                "  impressionTrackingUrls\n" +
                "  businessCard {\n" +
                "    __typename\n" +
                "    clickUrl\n" +
                "    offer\n" +
                "    image {\n" +
                "      __typename\n" +
                "      ...ImageFragment\n" +
                "    }\n" +
                "    largeImage {\n" +
                "      __typename\n" +
                "      ...ImageFragment\n" +
                "    }\n" +
                "    cta\n" +
                "  }\n" +
                "}\n" +
                "fragment PromptRecommendationsPromoFragment on PromptRecommendationsPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  subject\n" +
                "  body\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  buttonText\n" +
                "  imageBgColor\n" +
                "}\n" +
                "fragment RealEstateLeadGenTipsPromoFragment on RealEstateLeadGenTipsPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  promoType\n" +
                "  prompt\n" +
                "  agentResponse\n" +
                "  agent {\n" +
                "    __typename\n" +
                "    ...AgentFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AgentFragment on RealEstateAgent {\n" +
                "  __typename\n" +
                "  brokerName\n" +
                "  business {\n" +
                "    __typename\n" +
                "    name\n" +
                "    legacyBusinessId\n" +
                "    avatarPhoto {\n" +
                "      __typename\n" +
                "      url\n" +
                "    }\n" +
                "    recommendations {\n" +
                "      __typename\n" +
                "      scopedSupporterCount\n" +
                "    }\n" +
                "    owner {\n" +
                "      __typename\n" +
                "      legacyUserId\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment RealEstateLeadGenQuestionsPromoFragment on RealEstateLeadGenQuestionsPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  promoType\n" +
                "  allQuestions\n" +
                "  agent {\n" +
                "    __typename\n" +
                "    ...AgentFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AdFragment on Ad {\n" +
                "  __typename\n" +
                "  id\n" +
                "  legacyPromoId\n" +
                "  promoType\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  bid\n" +
                "  creative {\n" +
                "    __typename\n" +
                "    ...AdCreativeImageNativeV2Fragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AdCreativeImageNativeV2Fragment on AdCreativeImageNativeV2 {\n" +
                "  __typename\n" +
                "  creativeFormatType\n" +
                "  sponsorName {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  sponsorLogo {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "  clickThroughUrl {\n" +
                "    __typename\n" +
                "    ...LinkActionFragment\n" +
                "  }\n" +
                "  bodyCopy {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  callToAction {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  canvasImage {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "  headline {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  offerText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  impressionEvent {\n" +
                "    __typename\n" +
                "    ...TrackEventFragment\n" +
                "  }\n" +
                "  viewableImpressionEvent {\n" +
                "    __typename\n" +
                "    ...ViewEventFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment TrackEventFragment on TrackEvent {\n" +
                "  __typename\n" +
                "  type\n" +
                "  name\n" +
                "  analyticsPayload\n" +
                "}\n" +
                "fragment RollupItemImageCardFragment on RollupItemImageCard {\n" +
                "  __typename\n" +
                "  postReaction: item {\n" +
                "    __typename\n" +
                "    ...RollupFeedItemFragment\n" +
                "  }\n" +
                "  topContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  bottomContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  imageCardBackgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  backgroundImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  cardDeepLink\n" +
                "  ctaButton {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  topLeftContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  topRightContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {\n" +
                "  __typename\n" +
                "  actionCaptionCard: action {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "  captionBackgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  captionBackgroundImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  captionContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  ctaButton {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  backgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  backgroundImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  topContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {\n" +
                "  __typename\n" +
                "  actionEndCard: action {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "  backgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  backgroundImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  ctaImage {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "  ctaText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment RollupFeedItemFragment on FeedItemPost {\n" +
                "  __typename\n" +
                "  post {\n" +
                "    __typename\n" +
                "    reactionSummaries {\n" +
                "      __typename\n" +
                "      summaries {\n" +
                "        __typename\n" +
                "        legacyUserReactionId\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment RollupItemContentFragment on RollupItemContent {\n" +
                "  __typename\n" +
                "  text {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  subText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  styledImage {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "  isScrimmed\n" +
                "  action {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment PromoTrackingDataFragment on PromoTrackingData {\n" +
                "  __typename\n" +
                "  campaignIdV2\n" +
                "  impressionTicket\n" +
                "  legacyPromoIdV2\n" +
                "}\n" +
                "fragment FeedItemMenuFragment on FeedItemMenu {\n" +
                "  __typename\n" +
                "  items {\n" +
                "    __typename\n" +
                "    label {\n" +
                "      __typename\n" +
                "      icon\n" +
                "      text {\n" +
                "        __typename\n" +
                "        ...StyledTextFragment\n" +
                "      }\n" +
                "    }\n" +
                "    action {\n" +
                "      __typename\n" +
                "      ...StandardActionFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment RollupItemListCardFragment on RollupItemListCard {\n" +
                "  __typename\n" +
                "  topText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  bottomText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  topContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  cardDeepLink\n" +
                "  ctaButton {\n" +
                "    __typename\n" +
                "    ...StyledButtonFragment\n" +
                "  }\n" +
                "  showCtaOnClick\n" +
                "}\n" +
                "fragment TextImageCardFragment on RollupItemTextImageCard {\n" +
                "  __typename\n" +
                "  styledText {\n" +
                "    __typename\n" +
                "    ...StyledTextFragment\n" +
                "  }\n" +
                "  backgroundColor {\n" +
                "    __typename\n" +
                "    ...StandardColorFragment\n" +
                "  }\n" +
                "  backgroundImage {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "  action {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment GridImageCardFragment on RollupItemGridImageCard {\n" +
                "  __typename\n" +
                "  backgroundImage {\n" +
                "    __typename\n" +
                "    ...StyledImageFragment\n" +
                "  }\n" +
                "  captionContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  topLeftContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  topRightContent {\n" +
                "    __typename\n" +
                "    ...RollupItemContentFragment\n" +
                "  }\n" +
                "  action {\n" +
                "    __typename\n" +
                "    ...StandardActionFragment\n" +
                "  }\n" +
                "}"
        )
        /**
         * The returned name must match the operation name in QUERY_DOCUMENT ("query
         * ModerationFeed").
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "ModerationFeed"
            }
        }
    }
}
