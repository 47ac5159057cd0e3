/*
 * Defines one GraphQL query operation for the Apollo runtime that fetches a request id and the
 * current viewer's topic feed, with the feed's contents read through FeedFragment. A caller builds
 * the query from six variables. The runtime asks it for the document text, the operation name and
 * the variables, and composeRequestBody turns these into a JSON request body. On the way back,
 * SimpleOperationResponseParser calls responseFieldMapper, which descends from Data through Me and
 * TopicFeed into TopicFeed.Fragments, each reading its own RESPONSE_FIELDS from the reader it is
 * given. Each model also has a marshaller that writes the same fields in the same shape, so the
 * read side, the write side and QUERY_DOCUMENT must be changed together.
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
import com.welrotra.apollo.fragment.FeedFragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedType
import com.welrotra.apollo.type.PagedCommentsMode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required variables are plain non-null properties and are sent on every request. Optional ones
 * are wrapped in Input, so leaving a value out is distinct from sending null: Input.absent(), the
 * default, means the key is not sent, while Input.fromNullable(null) is defined and sends an
 * explicit null. Both type-parameter slots for data are Data, so the parsed type and the type
 * handed to callers are one class. As a data class, only these six constructor properties take
 * part in equals, hashCode, toString and copy, so two queries built from equal arguments compare
 * equal.
 */
data class TopicFeedQuery(
        val pageSize: Input<Int> = Input.absent(),
        val nextPage: Input<String> = Input.absent(),
        val feedType: FeedType,
        val timeZone: String,
        val commentsMode: PagedCommentsMode,
        val pinnedCommentId: Input<String> = Input.absent()
) : Query<TopicFeedQuery.Data, TopicFeedQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they were explicitly set.
        override fun valueMap(): Map<String, Any?> {
            // Each call builds a fresh map, so a caller that mutates the result cannot change the
            // query. Example: with only feedType, timeZone and commentsMode given, the map holds
            // exactly those three keys. Adding pageSize = Input.fromNullable(20) adds a fourth
            // entry, pageSize to 20, while nextPage and pinnedCommentId stay absent.
            val result = mutableMapOf<String, Any?>()
            // defined is false only for an absent Input. An Input made from null is defined, so
            // its key would be present with a null value.
            if (pageSize.defined) {
                // value is nullable even when defined, which is why the map's value type is Any?.
                result["pageSize"] = pageSize.value
            }
            // Same rule as pageSize: a defined Input holding null stores nextPage with a null
            // value, and an absent one adds no key.
            if (nextPage.defined) {
                // This key is one of the three that Me's RESPONSE_FIELDS refer to by variableName.
                result["nextPage"] = nextPage.value
            }
            // The required values are stored unconditionally. feedType and commentsMode go in as
            // the enum objects themselves, not their rawValue strings; only marshaller converts
            // them. Anything comparing this map against the serialized variables must account for
            // that difference.
            result["feedType"] = feedType
            // timeZone is not an argument of topicFeed. In QUERY_DOCUMENT it feeds each
            // asDateTime(timeZone:) selection under posts, comments and classifieds, so the
            // returned shortRelativeTime texts are computed for this zone. The string goes to the
            // server as is, with no check on its format here.
            result["timeZone"] = timeZone
            // commentsMode, like pinnedCommentId, is used only by the comments(mode:,
            // pinnedCommentId:) field inside PostWithoutRepostFragment. It shapes the
            // pagedComments returned for each post, not which feed items come back.
            result["commentsMode"] = commentsMode
            // pinnedCommentId is stored as its plain value here; the custom-scalar handling
            // described below applies only in marshaller.
            if (pinnedCommentId.defined) {
                result["pinnedCommentId"] = pinnedCommentId.value
            }
            // The keys must match the variableName strings in Me's RESPONSE_FIELDS, which refer to
            // entries of this map, and they should match the $-names declared in QUERY_DOCUMENT.
            return result
        }

        // Writes the variables object that composeRequestBody embeds in the request body. It
        // applies the same defined checks as valueMap, in the same order, so the two views of the
        // variables must be edited together. A variable guarded in one and not the other would be
        // sent differently from how valueMap reports it.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            if (pageSize.defined) {
                // writeInt accepts the nullable value, so Input.fromNullable(null) becomes an
                // explicit JSON null for pageSize, while an absent Input writes no key at all.
                // Example: with pageSize = Input.fromNullable(20), the variables object gains
                // pageSize set to 20 before any other key.
                writer.writeInt("pageSize", pageSize.value)
            }
            // nextPage is declared as a nullable String in the document. When it is absent no key
            // is written, and the topicFeedArgs entry that refers to it then has no value supplied
            // by the request.
            if (nextPage.defined) {
                // As with pageSize, a defined Input holding null is written as an explicit JSON
                // null rather than being skipped.
                writer.writeString("nextPage", nextPage.value)
            }
            // rawValue is the string form the schema uses for the enum constant. The three
            // required variables are declared with ! in the document (FeedType!, String!,
            // PagedCommentsMode!) and non-null in Kotlin, so they are written on every call with
            // no defined check.
            writer.writeString("feedType", feedType.rawValue)
            // timeZone is a plain String, so it is written directly, with no adapter or format
            // check.
            writer.writeString("timeZone", timeZone)
            // Like feedType, the enum goes out as its rawValue string, while valueMap keeps the
            // enum object.
            writer.writeString("commentsMode", commentsMode.rawValue)
            // Same defined rule as the other optional inputs. The document declares this variable
            // without !, so leaving it absent means the comments field receives no pinned id from
            // the request.
            if (pinnedCommentId.defined) {
                // pinnedCommentId is declared as the WelrotraID scalar, so it goes through the
                // adapter for CustomType.NEXTDOORID in the ScalarTypeAdapters given to
                // composeRequestBody, rather than writeString.
                writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
            }
        }
    }

    /**
     * The entry point the parser uses to turn the response's data object into Data. It is
     * equivalent to Data.Mapper() and goes through Data.invoke, which reads the top-level fields
     * and then descends into Me.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
    }

    /**
     * Returns the text built once when the companion initializes, so no document is rebuilt or
     * re-minified per request. The two fixed composeRequestBody overloads include it in the body
     * because they pass withQueryDocument = true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single cached variables object rather than building a new one on each call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the shared companion instance, whose name matches the one written after query in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Reads the full response body, data and errors alike, through SimpleOperationResponseParser.
     * It uses the given adapters for custom scalar values found in the response and hands data
     * parsing to responseFieldMapper. Unreadable or malformed input surfaces as IOException; a
     * required field that comes back null fails inside the mappers through their !! reads.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a new okio Buffer, which is a BufferedSource, so both inputs
     * share the single parsing path above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, which carries no application-registered adapters. Responses
     * whose custom scalars need such an adapter should go through the overloads that take one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes and uses DEFAULT adapters by going through the ByteString overload, which
     * then reaches the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds the JSON body with the full document text and no persisted-query extension. The given
     * adapters come into play when marshaller writes pinnedCommentId through writeCustom, so the
     * adapters passed here decide how that id is serialized.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Produces the same body as the overload above but with DEFAULT adapters. When pinnedCommentId
     * is defined, the adapter for its custom type is looked up in DEFAULT, so use an overload that
     * takes adapters when that type needs an application adapter.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets the caller choose the body's shape. With autoPersistQueries set to true, the composer
     * adds a persisted-query extension carrying operationId(). With withQueryDocument set to
     * false, the document text is left out, and the server has to recognize the operation from
     * that id alone.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The constant is sent only when a caller asks composeRequestBody for persisted queries; the
     * two fixed overloads never do.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns its argument unchanged because Data is both the parsed type and the type exposed to
     * callers. A null data stays null, as when a response carries errors and no data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed response. requestId is required in both the descriptor and the model. me
     * is nullable, so a response whose me is null still parses into a Data, with no feed
     * available.
     */
    data class Data(
        val requestId: String,
        val me: Me?
    ) : Operation.Data {
        /**
         * Writes the two top-level fields in RESPONSE_FIELDS order. With a null me, writeObject
         * receives a null marshaller and records me as null, mirroring the null that invoke
         * accepts.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], requestId)
            writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
        }

        /**
         * Holds the field descriptors and factory functions shared by every Data instance.
         */
        companion object {
            /**
             * forString and forObject take the response name, field name, arguments, an optional
             * flag and conditions. requestId is marked non-optional and me optional, which matches
             * the !! read and the nullable read in invoke. Index 0 and index 1 are used by
             * position in both marshaller and invoke, so the array order is part of the contract.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("requestId", "requestId", null, false, null),
                ResponseField.forObject("me", "me", null, true, null)
            )

            /**
             * Gives the same mapping as responseFieldMapper on the query, for callers that have
             * only the Data type.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                Data.invoke(reader)
            }

            /**
             * Reads requestId with !!, so a missing or null requestId ends parsing with a
             * NullPointerException instead of producing a Data with no id. The lambda for me runs
             * only when the response holds a non-null me object. Otherwise readObject returns null
             * and Data.me is null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // The arguments are positional: requestId first, then me, matching the constructor
                // order.
                return Data(
                    reader.readString(Data.RESPONSE_FIELDS[0])!!,
                    reader.readObject<Me>(Data.RESPONSE_FIELDS[1]) { reader -> Me.invoke(reader) }
                )
            }
        }
    }

    /**
     * Holds the viewer's feed. The __typename default of Me applies only when a Me is built
     * directly; invoke passes the value read from the response.
     */
    data class Me(val __typename: String = "Me",
                  val topicFeed: TopicFeed
    ) {
        /**
         * Writes __typename and then topicFeed. topicFeed is non-null here, so unlike Data.me
         * there is no null branch.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], topicFeed.marshaller())
        }

        /**
         * Descriptors and factories for Me, kept in the same index layout that marshaller and
         * invoke rely on.
         */
        companion object {
            /**
             * The arguments map mirrors the document's topicFeed(topicFeedArgs: {...}): one input
             * object whose three entries point at the query variables nextPage, pageSize and
             * feedType. Each entry of kind Variable names a key of variables().valueMap().
             * Renaming a variable therefore needs edits here, in valueMap, in marshaller and in
             * QUERY_DOCUMENT. timeZone, commentsMode and pinnedCommentId are absent because they
             * are arguments of deeper fields inside fragments. The false flag marks topicFeed
             * non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null), ResponseField.forObject(
                "topicFeed", "topicFeed", mapOf("topicFeedArgs" to mapOf("nextPage" to
                mapOf("kind" to "Variable", "variableName" to "nextPage"), "pageSize" to mapOf("kind" to
                "Variable", "variableName" to "pageSize"), "feedType" to mapOf("kind" to "Variable",
                "variableName" to "feedType"))), false, null))

            /**
             * Equivalent to calling Me.invoke with the reader, packaged as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { reader ->
                Me.invoke(reader)
            }

            /**
             * Reads __typename first and then topicFeed. Both are required, so either one missing
             * stops parsing with an exception instead of producing a partial Me.
             */
            operator fun invoke(reader: ResponseReader): Me {
                // A missing or null __typename throws here, before topicFeed is read.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda receives a reader positioned on the topicFeed object. !! turns a null
                // topicFeed into a NullPointerException, which keeps the non-null topicFeed
                // property of Me valid.
                val topicFeed: TopicFeed = reader.readObject<TopicFeed>(RESPONSE_FIELDS[1]) { reader ->
                    TopicFeed.invoke(reader)
                }!!
                // __typename comes from the response, so the Me default is not used on this path.
                return Me(__typename, topicFeed)
            }
        }
    }

    /**
     * Carries only __typename directly. Everything else about the feed comes from FeedFragment
     * through fragments, which is read from the same JSON object rather than a nested one.
     */
    data class TopicFeed(val __typename: String = "Feed",
                         val fragments: Fragments
    ) {
        /**
         * fragments.marshaller() is marshalled with this same writer, so FeedFragment's fields
         * land inside the topicFeed object next to __typename. That matches how invoke reads them
         * from a single level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Descriptors and factories for TopicFeed; only the __typename read is driven by this
         * array.
         */
        companion object {
            /**
             * Only index 0 is read in invoke and written in marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename",
                "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Equivalent to calling TopicFeed.invoke with the reader, packaged as a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<TopicFeed> = ResponseFieldMapper.invoke { reader ->
                TopicFeed.invoke(reader)
            }

            /**
             * Reads __typename and then builds Fragments from the same reader, because the
             * document spreads ...FeedFragment directly into topicFeed's selection.
             */
            operator fun invoke(reader: ResponseReader): TopicFeed {
                // A missing __typename throws before any fragment is read.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The same reader is passed on rather than a child reader, so FeedFragment reads
                // its fields from the topicFeed object itself.
                val fragments: Fragments = Fragments.invoke(reader)
                // Both values come from one JSON object: __typename directly, and the rest through
                // the fragment.
                return TopicFeed(__typename, fragments)
            }
        }

        /**
         * Wraps the single fragment spread under topicFeed. FeedFragment's selection in
         * QUERY_DOCUMENT lists nextPage and feedItems, so those values are reached as
         * topicFeed.fragments.feedFragment.
         */
        data class Fragments(
            val feedFragment: FeedFragment
        ) {
            /**
             * writeFragment merges the fragment's own marshalled fields into the current object
             * instead of nesting them under a key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(feedFragment.marshaller())
            }

            /**
             * Descriptors and factories for Fragments; the one forFragment entry is what
             * readFragment is keyed on.
             */
            companion object {
                /**
                 * A fragment field built with null conditions has no type conditions. The reader
                 * therefore does not filter on __typename before handing itself to
                 * FeedFragment.invoke. The document defines FeedFragment on Feed, which is also
                 * the __typename default of TopicFeed.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    null
                ))

                /**
                 * Equivalent to calling Fragments.invoke with the reader, packaged as a
                 * ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    Fragments.invoke(reader)
                }

                /**
                 * Called from TopicFeed.invoke with TopicFeed's own reader, so the fragment and
                 * the enclosing object share one level of the response.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    // !! ends parsing with an exception if readFragment yields null. With no
                    // conditions on the field, readFragment passes this same reader to
                    // FeedFragment.invoke, so any failure in FeedFragment's required fields
                    // surfaces here as well.
                    val feedFragment: FeedFragment =
                        reader.readFragment<FeedFragment>(Fragments.RESPONSE_FIELDS[0]) { reader ->
                            FeedFragment.invoke(reader)
                        }!!
                    // A Fragments value always holds a non-null FeedFragment, as the !! above
                    // guarantees.
                    return Fragments(feedFragment)
                }
            }
        }
    }

    /**
     * Constants shared by every TopicFeedQuery instance: the persisted-query id, the document text
     * and the operation name.
     */
    companion object {
        /**
         * An opaque identifier returned by operationId(). Nothing in this class derives it from
         * QUERY_DOCUMENT or checks it against the document. It leaves the client only when
         * autoPersistQueries is true.
         */
        const val OPERATION_ID = "cc7ddad1a0188e434341840389ec030f9a6a832a5c00036fd86b6018e39ce440"

        /**
         * ${'$'} is a Kotlin template expression that yields a literal dollar sign, needed because
         * a bare $ followed by a name would start string interpolation. The text declares six
         * variables, marking the three required ones with ! to match the non-Input properties. It
         * then gives the operation itself and every fragment reachable from it, including shared
         * ones such as StyledTextFragment. GraphQL validation rejects a document that spreads an
         * undefined fragment or defines an unused one, so a fragment should be removed only once
         * nothing spreads it. minify runs once and collapses the newlines and indentation.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TopicFeed(${'$'}pageSize: Int, ${'$'}nextPage: String, ${'$'}feedType: "
                 + "FeedType!, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {\n"
                 + "  requestId\n" + "  me {\n" + "    __typename\n"
                 + "    topicFeed(topicFeedArgs: {nextPage: ${'$'}nextPage, pageSize: ${'$'}pageSize, feedType: ${'$'}feedType}) {\n"
                 + "      __typename\n" + "      ...FeedFragment\n" + "    }\n" + "  }\n" + "}\n" + "fragment FeedFragment on Feed {\n"
                 + "  __typename\n" + "  nextPage\n" + "  feedItems {\n" + "    __typename\n" + "    ...FeedItemFragment\n" + "  }\n"
                 + "}\n" + "fragment FeedItemFragment on FeedItem {\n" + "  __typename\n" + "  analyticsPayload\n" + "  trackingId\n"
                 + "  ...FeedItemPostFragment\n" + "  ...FeedItemClassifiedFragment\n" + "  ...FeedItemPromoFragment\n"
                 + "  ...FeedItemCarouselRollupFragment\n" + "  ...FeedItemListRollupFragment\n" + "  ...FeedItemGridRollupFragment\n"
                 + "  ...GenericFeedItemFragment\n" + "  ...FeedItemUnpostedEventFragment\n" + "}\n"
                 + "fragment FeedItemPostFragment on FeedItemPost {\n" + "  __typename\n" + "  post {\n" + "    __typename\n"
                 + "    ...PostFragment\n" + "  }\n" + "}\n" + "fragment FeedItemClassifiedFragment on FeedItemClassified {\n"
                 + "  __typename\n" + "  legacyAnalyticsId\n" + "  footerText\n" + "  footerLink\n" + "  classified {\n"
                 + "    __typename\n" + "    ...ClassifiedFragment\n" + "  }\n" + "}\n"
                 + "fragment FeedItemPromoFragment on FeedItemPromo {\n" + "  __typename\n" + "  promo {\n" + "    __typename\n"
                 + "    promoType\n" + "    id\n" + "  }\n" + "  staticPromoA: promo {\n" + "    __typename\n"
                 + "    ...StaticPromoFragment\n" + "  }\n" + "  offersCarouselPromo: promo {\n" + "    __typename\n"
                 + "    ...OffersPromoFragment\n" + "  }\n" + "  channelsPromo: promo {\n" + "    __typename\n"
                 + "    ...ChannelsPromoFragment\n" + "  }\n" + "  postcardRewardsPromo: promo {\n" + "    __typename\n"
                 + "    ...PostcardRewardsPromoFragment\n" + "  }\n" + "  realEstateListingsPromo: promo {\n" + "    __typename\n"
                 + "    ...RealEstateListingsPromoFragment\n" + "  }\n" + "  thirdPartyAdPromo: promo {\n" + "    __typename\n"
                 + "    ...ThirdPartyAdPromoFragment\n" + "  }\n" + "  classifiedsPromo: promo {\n" + "    __typename\n"
                 + "    ...ClassifiedsPromoFragment\n" + "  }\n" + "  homeDashBoardPromo:promo {\n" + "    __typename\n"
                 + "    ...HomeDashBoardPromoFragment\n" + "  }\n" + "  sponsoredPostPromo:promo {\n" + "    __typename\n"
                 + "    ...SponsoredPostPromoFragment\n" + "  }\n" + "  promptRecommendationPromo:promo {\n" + "    __typename\n"
                 + "    ...PromptRecommendationsPromoFragment\n" + "  }\n" + "  realEstateLeadGenTipsPromo: promo {\n"
                 + "    __typename\n" + "    ...RealEstateLeadGenTipsPromoFragment\n" + "  }\n"
                 + "  realEstateLeadGenQuestionsPromo: promo {\n" + "    __typename\n"
                 + "    ...RealEstateLeadGenQuestionsPromoFragment\n" + "  }\n" + "  ad: promo {\n" + "    __typename\n"
                 + "    ...AdFragment\n" + "  }\n" + "}\n"
                 + "fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {\n" + "  __typename\n"
                 + "  legacyAnalyticsId\n" + "  analyticsScope\n" + "  analyticsPayload\n" + "  feedItemRollupType\n"
                 + "  rollupItems {\n" + "    __typename\n" + "    item {\n" + "      __typename\n" + "      legacyAnalyticsId\n"
                 + "      analyticsPayload\n" + "      trackingId\n" + "    }\n" + "    rollupItemType\n"
                 + "    ...RollupItemImageCardFragment\n" + "    ...RollupItemImageCaptionCardFragment\n"
                 + "    ...RollupItemCTAEndCardFragment\n" + "  }\n" + "  rollupTitle {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  rollupSubtitle {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  rollupProgressBar {\n" + "    __typename\n" + "    text {\n"
                 + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n" + "    completionPercentage\n" + "  }\n"
                 + "  rollupCTA {\n" + "    __typename\n" + "    url\n" + "    text {\n" + "      __typename\n"
                 + "      ...StyledTextFragment\n" + "    }\n" + "  }\n" + "  rollupCTAButton {\n" + "    __typename\n"
                 + "    ...StyledButtonFragment\n" + "  }\n" + "  rollupByline {\n" + "    __typename\n" + "    bottomText {\n"
                 + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n" + "    link\n" + "    photo {\n"
                 + "      __typename\n" + "      ...StyledImageFragment\n" + "    }\n" + "    topText {\n"
                 + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n" + "    additionalPromoTrackingData {\n"
                 + "      __typename\n" + "      ...PromoTrackingDataFragment\n" + "    }\n" + "    viewEvent\n" + "  }\n"
                 + "  promoTrackingData {\n" + "    __typename\n" + "    ...PromoTrackingDataFragment\n" + "  }\n"
                 + "  rollupContentType\n" + "  feedItemMenu {\n" + "    __typename\n" + "    ...FeedItemMenuFragment\n"
                 + "  }\n" + "  rollupName\n" + "}\n"
                 + "fragment FeedItemListRollupFragment on FeedItemListRollup {\n" + "  __typename\n" + "  legacyAnalyticsId\n"
                 + "  analyticsScope\n" + "  analyticsPayload\n" + "  rollupItems {\n" + "    __typename\n" + "    item {\n"
                 + "      __typename\n" + "      legacyAnalyticsId\n" + "      analyticsPayload\n" + "      trackingId\n"
                 + "    }\n" + "    rollupItemType\n" + "    ...RollupItemListCardFragment\n" + "  }\n" + "  rollupTitle {\n"
                 + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  rollupSubtitle {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  rollupCTAButton {\n" + "    __typename\n"
                 + "    ...StyledButtonFragment\n" + "  }\n" + "  promoTrackingData {\n" + "    __typename\n"
                 + "    ...PromoTrackingDataFragment\n" + "  }\n" + "  rollupContentType\n" + "  feedItemMenu {\n"
                 + "    __typename\n" + "    ...FeedItemMenuFragment\n" + "  }\n" + "}\n"
                 + "fragment FeedItemGridRollupFragment on FeedItemGridRollup {\n" + "  __typename\n" + "  legacyAnalyticsId\n"
                 + "  analyticsScope\n" + "  analyticsPayload\n" + "  feedItemRollupType\n" + "  rollupTitle {\n"
                 + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  rollupSubtitle {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  rollupItems {\n" + "    __typename\n" + "    item {\n"
                 + "      __typename\n" + "      legacyAnalyticsId\n" + "      analyticsPayload\n" + "      trackingId\n"
                 + "    }\n" + "    rollupItemType\n" + "    ...RollupItemImageCardFragment\n"
                 + "    ...RollupItemImageCaptionCardFragment\n" + "    ...RollupItemCTAEndCardFragment\n"
                 + "    ...TextImageCardFragment\n" + "    ...GridImageCardFragment\n" + "  }\n" + "  rollupCTAButton {\n"
                 + "    __typename\n" + "    ...StyledButtonFragment\n" + "  }\n" + "  rollupContentType\n" + "  feedItemMenu {\n"
                 + "    __typename\n" + "    ...FeedItemMenuFragment\n" + "  }\n" + "}\n"
                 + "fragment GenericFeedItemFragment on GenericFeedItem {\n" + "  __typename\n" + "  analyticsPayload\n"
                 + "  contentId\n" + "  contentType\n" + "  legacyAnalyticsId\n" + "  contentV1 {\n" + "    __typename\n"
                 + "    title {\n" + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n" + "    subtitle {\n"
                 + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n" + "    verticalSpacePoints\n"
                 + "    ctaButton {\n" + "      __typename\n" + "      ...StyledButtonFragment\n" + "    }\n" + "    background {\n"
                 + "      __typename\n" + "      ...StyledImageFragment\n" + "    }\n" + "  }\n" + "  contentV2 {\n"
                 + "    __typename\n" + "    title {\n" + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n"
                 + "    subtitle {\n" + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n"
                 + "    verticalSpacePoints\n" + "    ctaButton {\n" + "      __typename\n" + "      ...StyledButtonFragment\n"
                 + "    }\n" + "    background {\n" + "      __typename\n" + "      ...StyledImageFragment\n" + "    }\n"
                 + "    borderless\n" + "  }\n" + "  promoTrackingData {\n" + "    __typename\n"
                 + "    ...PromoTrackingDataFragment\n" + "  }\n" + "  viewEvent {\n" + "    __typename\n"
                 + "    ...ViewEventFragment\n" + "  }\n" + "  feedItemMenu {\n" + "    __typename\n"
                 + "    ...FeedItemMenuFragment\n" + "  }\n" + "}\n"
                 + "fragment FeedItemUnpostedEventFragment on FeedItemUnpostedEvent {\n" + "  __typename\n"
                 + "  legacyAnalyticsId\n" + "  author {\n" + "    __typename\n" + "    ...AuthorFragment\n" + "  }\n"
                 + "  event {\n" + "    __typename\n" + "    ...EventFragment\n" + "  }\n" + "}\n"
                 + "fragment PostFragment on Post {\n" + "  __typename\n" + "  ...PostWithoutRepostFragment\n" + "  repostInfo {\n"
                 + "    __typename\n" + "    ...RepostInfoFragment\n" + "  }\n" + "}\n"
                 + "fragment PostWithoutRepostFragment on Post {\n" + "  __typename\n" + "  id\n" + "  legacyPostId\n"
                 + "  subject\n" + "  body\n" + "  feedItemType\n" + "  postType\n" + "  author {\n" + "    __typename\n"
                 + "    ...AuthorFragment\n" + "  }\n" + "  imageCropType\n" + "  commentCloseTimeText\n" + "  createdAt {\n"
                 + "    __typename\n" + "    asDateTime(timeZone: ${'$'}timeZone) {\n" + "      __typename\n"
                 + "      shortRelativeTime\n" + "    }\n" + "  }\n" + "  editedAt {\n" + "    __typename\n"
                 + "    asDateTime(timeZone: ${'$'}timeZone) {\n" + "      __typename\n" + "      shortRelativeTime\n"
                 + "    }\n" + "  }\n" + "  isBookmarked\n" + "  isNew\n" + "  reactionSummaries {\n" + "    __typename\n"
                 + "    ...ReactionSummariesFragment\n" + "  }\n" + "  reactionsConfig {\n" + "    __typename\n"
                 + "    ...ReactionsConfigFragment\n" + "  }\n" + "  group {\n" + "    __typename\n"
                 + "    ...SourceGroupFragment\n" + "  }\n" + "  detailLink {\n" + "    __typename\n"
                 + "    ...DetailLinkFragment\n" + "  }\n" + "  topics {\n" + "    __typename\n"
                 + "    ...PostTopicFragment\n" + "  }\n" + "  event {\n" + "    __typename\n"
                 + "    ...EventFragment\n" + "  }\n" + "  taggedContent {\n" + "    __typename\n"
                 + "    ...BusinessFragment\n" + "  }\n" + "  attachments {\n" + "    __typename\n"
                 + "    ...AttachmentFragment\n" + "  }\n" + "  taggedInterest {\n" + "    __typename\n"
                 + "    ...TaggedInterestFragment\n" + "  }\n" + "  links {\n" + "    __typename\n"
                 + "    ...SmartLinkFragment\n" + "  }\n" + "  presentationFeatures {\n" + "    __typename\n"
                 + "    ...PresentationFeaturesFragment\n" + "  }\n" + "  audience {\n" + "    __typename\n"
                 + "    ...AudienceFragment\n" + "  }\n" + "  poll {\n" + "    __typename\n"
                 + "    ...PollFragment\n" + "  }\n" + "  actions {\n" + "    __typename\n"
                 + "    ...PostActionsFragment\n" + "  }\n"
                 + "  comments(mode: ${'$'}commentsMode, pinnedCommentId: ${'$'}pinnedCommentId) {\n" + "    __typename\n"
                 + "    pinnedCommentId\n" + "    totalCommentCount\n" + "    unreadCommentCount\n" + "    pagedComments {\n"
                 + "      __typename\n" + "      ...RootPagedCommentsConnectionFragment\n" + "    }\n" + "  }\n"
                 + "  mediaAttachments {\n" + "    __typename\n" + "    ...MediaAttachmentFragment\n" + "  }\n"
                 + "  socialShareMetadata(sharePlatform: GENERIC) {\n" + "    __typename\n"
                 + "    ...SocialShareMetadataFragment\n" + "  }\n" + "  shareId\n" + "  styledBody {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  markdownBody\n" + "  moderationInfo {\n" + "    __typename\n"
                 + "    ...ModerationInfoFragment\n" + "  }\n" + "  geoTags {\n" + "    __typename\n"
                 + "    ...GeoTagConnectionFragment\n" + "  }\n" + "}\n"
                 + "fragment RepostInfoFragment on RepostInfo {\n" + "  __typename\n" + "  repostItemNotExistReason {\n"
                 + "    __typename\n" + "    text {\n" + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n"
                 + "  }\n" + "  item {\n" + "    __typename\n" + "    ...PostWithoutRepostFragment\n" + "  }\n" + "}\n"
                 + "fragment AuthorFragment on Author {\n" + "  __typename\n" + "  ...UserAuthorFragment\n"
                 + "  ...PageAuthorFragment\n" + "  ...NewsPageAuthorFragment\n" + "  ...CityAgencyAuthor\n"
                 + "  ...AuthorCommonFragment\n" + "  ...AnonymizedAuthorFragment\n" + "}\n"
                 + "fragment UserAuthorFragment on UserAuthor {\n" + "  __typename\n" + "  ...AuthorCommonFragment\n"
                 + "  user {\n" + "    __typename\n" + "    legacyUserId\n" + "    name {\n" + "      __typename\n"
                 + "      givenName\n" + "    }\n" + "  }\n" + "  originationNeighborhood {\n" + "    __typename\n"
                 + "    legacyId\n" + "    shortName\n" + "    slug\n" + "  }\n" + "}\n"
                 + "fragment PageAuthorFragment on PageAuthor {\n" + "  __typename\n" + "  ...AuthorCommonFragment\n"
                 + "  supporterCount\n" + "  page {\n" + "    __typename\n" + "    ...PageFragment\n" + "  }\n" + "}\n"
                 + "fragment NewsPageAuthorFragment on NewsPageAuthor {\n" + "  __typename\n"
                 + "  ...AuthorCommonFragment\n" + "  supporterCount\n" + "  page {\n" + "    __typename\n"
                 + "    ...PageFragment\n" + "  }\n" + "  isNgcAuthor\n" + "}\n"
                 + "fragment CityAgencyAuthor on CityAgencyAuthor {\n" + "  __typename\n" + "  ...AuthorCommonFragment\n"
                 + "  user {\n" + "    __typename\n" + "    legacyUserId\n" + "  }\n" + "  municipalPage: page {\n"
                 + "    __typename\n" + "    ...PageFragment\n" + "  }\n" + "}\n"
                 + "fragment AuthorCommonFragment on Author {\n" + "  __typename\n" + "  authorType\n" + "  url\n"
                 + "  avatar {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  badges {\n"
                 + "    __typename\n" + "    ...BadgesFragment\n" + "  }\n" + "  displayName\n" + "}\n"
                 + "fragment AnonymizedAuthorFragment on AnonymizedAuthor {\n" + "  __typename\n"
                 + "  ...AuthorCommonFragment\n" + "  locationHint\n" + "  neighborhood {\n" + "    __typename\n" + "    id\n"
                 + "    shortName\n" + "    slug\n" + "  }\n" + "}\n" + "fragment ImageFragment on Image {\n" + "  __typename\n"
                 + "  url\n" + "  imageMetadata {\n" + "    __typename\n" + "    imageDimensions {\n" + "      __typename\n"
                 + "      widthPx\n" + "      heightPx\n" + "    }\n" + "  }\n" + "}\n" + "fragment BadgesFragment on Badges {\n"
                 + "  __typename\n" + "  foundingMember\n" + "  lead\n" + "  inviteCount\n" + "  agency\n" + "}\n"
                 + "fragment PageFragment on Page {\n" + "  __typename\n" + "  legacyId\n" + "  name\n" + "}\n"
                 + "fragment ReactionSummariesFragment on ReactionSummaries {\n" + "  __typename\n" + "  summaries {\n"
                 + "    __typename\n" + "    ...ReactionSummaryFragment\n" + "  }\n" + "}\n"
                 + "fragment ReactionSummaryFragment on ReactionSummary {\n" + "  __typename\n" + "  count\n" + "  reaction {\n"
                 + "    __typename\n" + "    ...ReactionFragment\n" + "  }\n" + "  legacyUserReactionId\n"
                 + "  userReactionId\n" + "}\n" + "fragment ReactionFragment on Reaction {\n" + "  __typename\n" + "  name\n"
                 + "  color\n" + "  defaultResources {\n" + "    __typename\n" + "    ...ReactionResourcesFragment\n" + "  }\n"
                 + "  popupResources {\n" + "    __typename\n" + "    ...ReactionResourcesFragment\n" + "  }\n"
                 + "  unselectedResources {\n" + "    __typename\n" + "    ...ReactionResourcesFragment\n" + "  }\n"
                 + "  selectedResources {\n" + "    __typename\n" + "    ...ReactionResourcesFragment\n" + "  }\n" + "}\n"
                 + "fragment ReactionResourcesFragment on ReactionResources {\n" + "  __typename\n" + "  title\n" + "  png42Url\n"
                 + "}\n" + "fragment ReactionsConfigFragment on ReactionsConfig {\n" + "  __typename\n" + "  reactions {\n"
                 + "    __typename\n" + "    ...ReactionFragment\n" + "  }\n" + "}\n" + "fragment SourceGroupFragment on SourceGroup {\n"
                 + "  __typename\n" + "  id\n" + "}\n" + "fragment DetailLinkFragment on DetailLink {\n" + "  __typename\n"
                 + "  title\n" + "  href\n" + "  type\n" + "}\n" + "fragment PostTopicFragment on Topic {\n" + "  __typename\n"
                 + "  rootCategoryId\n" + "  name {\n" + "    __typename\n" + "    singularName\n" + "  }\n" + "  url\n" + "}\n"
                 + "fragment EventFragment on Event {\n" + "  __typename\n" + "  id\n" + "  legacyEventId\n" + "  time {\n"
                 + "    __typename\n" + "    localStartDateTime {\n" + "      __typename\n" + "      year\n" + "      month\n"
                 + "      day\n" + "    }\n" + "  }\n" + "  location {\n" + "    __typename\n" + "    name\n"
                 + "    address1\n" + "    latLon {\n" + "      __typename\n" + "      latDegrees\n" + "      lonDegrees\n"
                 + "      latRadians\n" + "      lonRadians\n" + "    }\n" + "  }\n" + "  categoryInfo {\n" + "    __typename\n"
                 + "    category\n" + "    name\n" + "  }\n" + "  photo {\n" + "    __typename\n" + "    ...ImageFragment\n"
                 + "  }\n" + "  isPublic\n" + "  userResponse\n" + "  title\n" + "  description\n" + "  moderationInfo {\n"
                 + "    __typename\n" + "    ...ModerationInfoFragment\n" + "  }\n" + "}\n"
                 + "fragment ModerationInfoFragment on ContentModerationInfo {\n" + "  __typename\n"
                 + "  moderationSummaryV3 {\n" + "    __typename\n" + "    ...ModerationSummaryCollapsedEventsFragment\n"
                 + "    ...ModerationSummaryExpandedEventsFragment\n" + "  }\n" + "}\n"
                 + "fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {\n" + "  __typename\n"
                 + "  trackingMetadata\n" + "  leftText {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n"
                 + "  rightText {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  backgroundColor {\n"
                 + "    __typename\n" + "    ...StandardColorFragment\n" + "  }\n" + "  reportModerationEventsSummary {\n"
                 + "    __typename\n" + "    ...ModerationEventsSummaryFragment\n" + "  }\n"
                 + "  voteModerationEventsSummary {\n" + "    __typename\n" + "    ...ModerationEventsSummaryFragment\n"
                 + "  }\n" + "}\n"
                 + "fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {\n" + "  __typename\n"
                 + "  trackingMetadata\n" + "  previewText {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n"
                 + "  title {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  buttons {\n"
                 + "    __typename\n" + "    ...StyledButtonFragment\n" + "  }\n" + "  contents {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  reportModerationEventsSummary {\n" + "    __typename\n"
                 + "    ...ModerationEventsSummaryFragment\n" + "  }\n" + "  voteModerationEventsSummary {\n" + "    __typename\n"
                 + "    ...ModerationEventsSummaryFragment\n" + "  }\n" + "}\n" + "fragment StyledTextFragment on StyledText {\n"
                 + "  __typename\n" + "  text\n" + "  maxLines\n" + "  styles {\n" + "    __typename\n"
                 + "    ...ActionlessStyledTextStyleFragment\n" + "    ...StyledTextStyleActionFragment\n" + "  }\n" + "}\n"
                 + "fragment ActionlessStyledTextStyleFragment on StyledTextStyle {\n" + "  __typename\n" + "  start\n"
                 + "  length\n" + "  attributes {\n" + "    __typename\n" + "    standardColor {\n" + "      __typename\n"
                 + "      ...StandardColorFragment\n" + "    }\n" + "    standardFont\n" + "    isStrikethrough\n"
                 + "    styledTextUrl\n" + "    pillColor {\n" + "      __typename\n"
                 + "      ...StandardColorFragment\n" + "    }\n" + "    standardIconV2 {\n" + "      __typename\n"
                 + "      ...StandardIconV2Fragment\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment StyledTextStyleActionFragment on StyledTextStyle {\n" + "  __typename\n" + "  attributes {\n"
                 + "    __typename\n" + "    action {\n" + "      __typename\n" + "      ...StandardActionFragment\n"
                 + "    }\n" + "  }\n" + "}\n" + "fragment StandardColorFragment on StandardColor {\n" + "  __typename\n"
                 + "  colorName\n" + "  fallbackColorHEX\n" + "}\n" + "fragment StandardIconV2Fragment on StandardIconV2 {\n"
                 + "  __typename\n" + "  icon\n" + "  tint {\n" + "    __typename\n" + "    ...StandardColorFragment\n"
                 + "  }\n" + "}\n" + "fragment StandardActionFragment on StandardAction {\n" + "  __typename\n"
                 + "  trackingEvent\n" + "  trackingMetadata\n" + "  standardActionType\n" + "  ...LinkActionFragment\n"
                 + "  ...ShareClassifiedActionFragment\n" + "  ...AddNotesToModerationChoicePageActionFragment\n"
                 + "  ...SubmitModerationChoicePageActionFragment\n" + "  ...ClearModerationChoicePageActionFragment\n"
                 + "  ...ShowReportModerationEventsSummaryActionFragment\n"
                 + "  ...ShowVoteModerationEventsSummaryActionFragment\n" + "  ...NUXDismissActionFragment\n"
                 + "  ...InviteActionFragment\n" + "  ...ClickToCallActionFragment\n"
                 + "  ...ChangeGroupMembershipActionFragment\n" + "}\n" + "fragment LinkActionFragment on LinkAction {\n"
                 + "  __typename\n" + "  linkActionType\n" + "  newWindow\n" + "  url\n" + "  urlPath\n" + "  trackingEvent\n"
                 + "  trackingMetadata\n" + "}\n"
                 + "fragment ShareClassifiedActionFragment on ShareClassifiedAction {\n" + "  __typename\n" + "  url\n" + "}\n"
                 + "fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {\n"
                 + "  __typename\n" + "  content {\n" + "    __typename\n" + "    ...ActionContentStubFragment\n" + "  }\n"
                 + "  displayContents {\n" + "    __typename\n" + "    ...AddNoteModerationContentRowSectionTitleFragment\n"
                 + "    ...AddNoteModerationEventSummaryFragment\n" + "  }\n" + "  maxLength\n" + "  notes\n" + "}\n"
                 + "fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {\n"
                 + "  __typename\n" + "  content {\n" + "    __typename\n" + "    ...ActionContentStubFragment\n" + "  }\n"
                 + "  choicePage {\n" + "    __typename\n" + "    ...ModerationChoicePageFragment\n" + "  }\n" + "}\n"
                 + "fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n"
                 + "  __typename\n" + "  content {\n" + "    __typename\n" + "    ...ActionContentStubFragment\n" + "  }\n"
                 + "}\n"
                 + "fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {\n"
                 + "  __typename\n" + "  content {\n" + "    __typename\n" + "    ...ActionContentStubFragment\n" + "  }\n"
                 + "}\n"
                 + "fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {\n"
                 + "  __typename\n" + "  content {\n" + "    __typename\n" + "    ...ActionContentStubFragment\n" + "  }\n"
                 + "}\n" + "fragment NUXDismissActionFragment on NUXDismissAction {\n" + "  __typename\n" + "  nuxName\n" + "}\n"
                 + "fragment InviteActionFragment on InviteAction {\n" + "  __typename\n" + "  inviteActionType\n"
                 + "  inviteBody\n" + "  inviteeInformation\n" + "}\n" + "fragment ClickToCallActionFragment on ClickToCallAction {\n"
                 + "  __typename\n" + "  imageUrl\n" + "  phoneNumber\n" + "  description\n" + "}\n"
                 + "fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {\n" + "  __typename\n"
                 + "  standardActionType\n" + "  trackingEvent\n" + "  trackingMetadata\n" + "  userGroupSecureId\n"
                 + "  membershipAction\n" + "}\n" + "fragment ActionContentStubFragment on ModeratableContent {\n"
                 + "  __typename\n" + "  ...PostStubFragment\n" + "  ...CommentStubFragment\n" + "  ...EventStubFragment\n"
                 + "  ...ClassifiedStubFragment\n" + "}\n" + "fragment PostStubFragment on Post {\n" + "  __typename\n" + "  id\n"
                 + "}\n" + "fragment CommentStubFragment on Comment {\n" + "  __typename\n" + "  id\n" + "  post {\n"
                 + "    __typename\n" + "    id\n" + "  }\n" + "}\n" + "fragment EventStubFragment on Event {\n" + "  __typename\n"
                 + "  id\n" + "}\n" + "fragment ClassifiedStubFragment on Classified {\n" + "  __typename\n" + "  id\n" + "}\n"
                 + "fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n"
                 + "  __typename\n" + "  text {\n" + "    __typename\n" + "    ...StyledTextNoActionFragment\n" + "  }\n"
                 + "  backgroundColor {\n" + "    __typename\n" + "    ...StandardColorFragment\n" + "  }\n" + "}\n"
                 + "fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {\n" + "  __typename\n"
                 + "  topContent {\n" + "    __typename\n" + "    text {\n" + "      __typename\n"
                 + "      ...StyledTextNoActionFragment\n" + "    }\n" + "  }\n" + "  bottomContent {\n" + "    __typename\n"
                 + "    text {\n" + "      __typename\n" + "      ...StyledTextNoActionFragment\n" + "    }\n"
                 + "    maxTextLength\n" + "  }\n" + "  leftContent {\n" + "    __typename\n" + "    image {\n"
                 + "      __typename\n" + "      ...StyledImageFragment\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment StyledTextNoActionFragment on StyledText {\n" + "  __typename\n" + "  text\n" + "  styles {\n"
                 + "    __typename\n" + "    ...ActionlessStyledTextStyleFragment\n" + "  }\n" + "}\n"
                 + "fragment StyledImageFragment on StyledImage {\n" + "  __typename\n" + "  image {\n" + "    __typename\n"
                 + "    ...ImageFragment\n" + "  }\n" + "  roundingMode\n" + "}\n" + "fragment ModerationChoicePageFragment on ModerationChoicePage {\n"
                 + "  __typename\n" + "  choices {\n" + "    __typename\n" + "    ...ModerationChoiceFragment\n" + "  }\n"
                 + "  canAddNote\n" + "}\n" + "fragment ModerationChoiceFragment on ModerationChoice {\n" + "  __typename\n"
                 + "  choiceId\n" + "  title {\n" + "    __typename\n" + "    ...StyledTextNoActionFragment\n" + "  }\n"
                 + "  description {\n" + "    __typename\n" + "    ...StyledTextNoActionFragment\n" + "  }\n" + "  icon {\n"
                 + "    __typename\n" + "    ...StyledImageFragment\n" + "  }\n" + "}\n"
                 + "fragment ModerationEventsSummaryFragment on ModerationEventsSummary {\n" + "  __typename\n" + "  contents {\n"
                 + "    __typename\n" + "    ...ModerationContentRowMainTitleFragment\n"
                 + "    ...ModerationContentRowSectionTitleFragment\n" + "    ...ModerationEventSummaryFragment\n" + "  }\n" + "}\n"
                 + "fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {\n" + "  __typename\n"
                 + "  title {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "}\n"
                 + "fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n" + "  __typename\n"
                 + "  text {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  backgroundColor {\n"
                 + "    __typename\n" + "    ...StandardColorFragment\n" + "  }\n" + "}\n"
                 + "fragment ModerationEventSummaryFragment on ModerationEventSummary {\n" + "  __typename\n" + "  topContent {\n"
                 + "    __typename\n" + "    text {\n" + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n"
                 + "  }\n" + "  bottomContent {\n" + "    __typename\n" + "    text {\n" + "      __typename\n"
                 + "      ...StyledTextFragment\n" + "    }\n" + "    maxTextLength\n" + "    buttons {\n" + "      __typename\n"
                 + "      ...StyledButtonFragment\n" + "    }\n" + "    note {\n" + "      __typename\n"
                 + "      ...StyledTextFragment\n" + "    }\n" + "  }\n" + "  leftContent {\n" + "    __typename\n"
                 + "    image {\n" + "      __typename\n" + "      ...StyledImageFragment\n" + "    }\n" + "    clickAction {\n"
                 + "      __typename\n" + "      ...StandardActionFragment\n" + "    }\n" + "    icon {\n" + "      __typename\n"
                 + "      ...StandardIconV2Fragment\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment StyledButtonFragment on StyledButton {\n" + "  __typename\n" + "  unclicked {\n" + "    __typename\n"
                 + "    ...StyledButtonStateFragment\n" + "  }\n" + "  loading {\n" + "    __typename\n"
                 + "    ...StyledButtonStateFragment\n" + "  }\n" + "  actionComplete {\n" + "    __typename\n"
                 + "    ...StyledButtonStateFragment\n" + "  }\n" + "  toggleable\n" + "}\n"
                 + "fragment StyledButtonStateFragment on StyledButtonState {\n" + "  __typename\n" + "  content {\n"
                 + "    __typename\n" + "    text\n" + "    icon\n" + "    image {\n" + "      __typename\n"
                 + "      ...ImageFragment\n" + "    }\n" + "    iconV2 {\n" + "      __typename\n"
                 + "      ...StandardIconV2Fragment\n" + "    }\n" + "  }\n" + "  type\n" + "  variant\n" + "  size\n"
                 + "  action {\n" + "    __typename\n" + "    ...StandardActionFragment\n" + "  }\n" + "  enabled\n" + "}\n"
                 + "fragment BusinessFragment on Business {\n" + "  __typename\n" + "  id\n" + "  legacyBusinessId\n"
                 + "  name\n" + "  description\n" + "  avatarPhoto {\n" + "    __typename\n" + "    url\n" + "  }\n"
                 + "  recommendations {\n" + "    __typename\n" + "    globalSupporterCount\n" + "  }\n"
                 + "  staticMapUrl(width: 60, height: 60)\n" + "  address {\n" + "    __typename\n"
                 + "    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n" + "  }\n" + "  urlPath\n" + "  topics {\n"
                 + "    __typename\n" + "    name\n" + "    urlPath\n" + "  }\n" + "}\n"
                 + "fragment AttachmentFragment on Attachment {\n" + "  __typename\n" + "  resourceId\n" + "  url\n" + "  type\n"
                 + "}\n" + "fragment TaggedInterestFragment on TaggedInterest {\n" + "  __typename\n"
                 + "  legacyTaggedInterestId\n" + "  name\n" + "}\n" + "fragment SmartLinkFragment on SmartLink {\n"
                 + "  __typename\n" + "  title\n" + "  description\n" + "  url\n" + "  displayHostname\n" + "  image {\n"
                 + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "}\n"
                 + "fragment PresentationFeaturesFragment on PresentationFeatures {\n" + "  __typename\n" + "  actionBarType\n"
                 + "  detailActionBarType\n" + "  agencyTopHat\n" + "  businessTopHat\n" + "  groupTopHat\n"
                 + "  kindnessReminder\n" + "  postStats\n" + "  sponsorTopHat\n" + "  urgentAlert\n" + "  welcome\n"
                 + "  showFullImage\n" + "  feedItemTopHats {\n" + "    __typename\n" + "    feedTopHat {\n" + "      __typename\n"
                 + "      ...GenericTopHatFragment\n" + "    }\n" + "    detailTopHat {\n" + "      __typename\n"
                 + "      ...GenericTopHatFragment\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment GenericTopHatFragment on GenericTopHat {\n" + "  __typename\n" + "  topHatText {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  topHatIcon\n" + "  topHatLink\n" + "  topHatBackgroundColor {\n"
                 + "    __typename\n" + "    ...StandardColorFragment\n" + "  }\n" + "  nuxName\n" + "}\n"
                 + "fragment AudienceFragment on Audience {\n" + "  __typename\n" + "  link {\n" + "    __typename\n"
                 + "    ...AudienceLinkFragment\n" + "  }\n" + "  shareScope\n" + "  styledScopeline {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "}\n" + "fragment AudienceLinkFragment on AudienceLink {\n"
                 + "  __typename\n" + "  legacyId\n" + "  href\n" + "  title\n" + "  type\n" + "}\n"
                 + "fragment PollFragment on Poll {\n" + "  __typename\n" + "  legacyPollId\n" + "  isOpen\n" + "  isEditable\n"
                 + "  mapUrl\n" + "  options {\n" + "    __typename\n" + "    legacyPollOptionId\n" + "    label\n"
                 + "    voteCount\n" + "    votePercentText\n" + "    color\n" + "    image {\n" + "      __typename\n"
                 + "      ...ImageFragment\n" + "    }\n" + "  }\n" + "  userResponse\n" + "  summary {\n" + "    __typename\n"
                 + "    image {\n" + "      __typename\n" + "      ...ImageFragment\n" + "    }\n" + "    blurb\n" + "  }\n"
                 + "  answers\n" + "  quizAnswers\n" + "}\n" + "fragment PostActionsFragment on PostActions {\n" + "  __typename\n"
                 + "  canPmAuthor\n" + "  canEdit\n" + "  canDelete\n" + "  canChangeCategory\n" + "  canShare\n"
                 + "  canShareV2\n" + "  canCloseDiscussion\n" + "  canReopenDiscussion\n" + "  canClosePoll\n"
                 + "  canDownloadPoll\n" + "  canTagPage\n" + "  canUntagPage\n" + "  canTagInterest\n" + "  canRetagInterest\n"
                 + "  canUntagInterest\n" + "  canInlineReply\n" + "  canMunicipalForwarding\n" + "  canConvertToUserGroup\n"
                 + "  canPinUserGroupPost\n" + "  canUnpinUserGroupPost\n" + "  commenting {\n" + "    __typename\n"
                 + "    ...PostActionFragment\n" + "  }\n" + "  reacting {\n" + "    __typename\n" + "    ...PostActionFragment\n"
                 + "  }\n" + "  sharing {\n" + "    __typename\n" + "    ...PostActionFragment\n" + "  }\n"
                 + "  viewingReactors {\n" + "    __typename\n" + "    ...PostActionFragment\n" + "  }\n" + "  bookmarking {\n"
                 + "    __typename\n" + "    ...PostActionFragment\n" + "  }\n" + "  reposting {\n" + "    __typename\n"
                 + "    ...PostActionFragment\n" + "  }\n" + "}\n" + "fragment PostActionFragment on PostAction {\n"
                 + "  __typename\n" + "  disabledReason {\n" + "    __typename\n" + "    text {\n" + "      __typename\n"
                 + "      ...StyledTextFragment\n" + "    }\n" + "  }\n" + "  isEnabled\n" + "  isVisible\n" + "  clickAction {\n"
                 + "    __typename\n" + "    ...StandardActionFragment\n" + "  }\n" + "}\n"
                 + "fragment MediaAttachmentFragment on MediaAttachment {\n" + "  __typename\n"
                 + "  ...ImageMediaAttachmentFragment\n" + "  ...DocumentMediaAttachmentFragment\n"
                 + "  ...VideoMediaAttachmentFragment\n" + "}\n"
                 + "fragment ImageMediaAttachmentFragment on ImageMediaAttachment {\n" + "  __typename\n" + "  resourceId\n"
                 + "  image {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  url\n" + "}\n"
                 + "fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {\n" + "  __typename\n"
                 + "  resourceId\n" + "  title\n" + "  url\n" + "}\n"
                 + "fragment VideoMediaAttachmentFragment on VideoMediaAttachment {\n" + "  __typename\n" + "  resourceId\n"
                 + "  url\n" + "  fallback {\n" + "    __typename\n" + "    title\n" + "  }\n" + "  previewImage {\n"
                 + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  video {\n" + "    __typename\n"
                 + "    ...VideoFragment\n" + "  }\n" + "}\n" + "fragment VideoFragment on Video {\n" + "  __typename\n"
                 + "  url\n" + "  videoMetadata {\n" + "    __typename\n" + "    videoDimensions {\n" + "      __typename\n"
                 + "      widthPx\n" + "      heightPx\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment SocialShareMetadataFragment on SocialShareMetadata {\n" + "  __typename\n" + "  body\n" + "  title\n"
                 + "  url\n" + "}\n" + "fragment GeoTagConnectionFragment on GeoTagConnection {\n" + "  __typename\n"
                 + "  edges {\n" + "    __typename\n" + "    node {\n" + "      __typename\n" + "      id\n" + "      point {\n"
                 + "        __typename\n" + "        ...GeoPointFragment\n" + "      }\n" + "      location {\n"
                 + "        __typename\n" + "        name: formattedName(format: ADDRESS_ONLY)\n"
                 + "        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)\n"
                 + "        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)\n"
                 + "        formattedDistance\n" + "        address {\n" + "          __typename\n"
                 + "          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)\n"
                 + "          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n"
                 + "          formattedCityState: formatted(format: CITY_AND_STATE)\n" + "        }\n" + "      }\n"
                 + "      neighborhood {\n" + "        __typename\n" + "        shortName\n" + "        slug\n" + "      }\n"
                 + "      obfuscated\n" + "    }\n" + "  }\n" + "}\n" + "fragment GeoPointFragment on GeoPoint {\n"
                 + "  __typename\n" + "  latDegrees\n" + "  lonDegrees\n" + "}\n"
                 + "fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {\n" + "  __typename\n"
                 + "  ...PagedCommentsConnectionFragment\n" + "  edges {\n" + "    __typename\n" + "    cursor\n" + "    node {\n"
                 + "      __typename\n" + "      ...PagedCommentFragment\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment PagedCommentsConnectionFragment on PagedCommentsConnection {\n" + "  __typename\n"
                 + "  afterCount\n" + "  beforeCount\n" + "  pageSizeAfter\n" + "  pageSizeBefore\n" + "  pageInfo {\n"
                 + "    __typename\n" + "    totalCount\n" + "  }\n" + "  renderMode\n" + "}\n"
                 + "fragment PagedCommentFragment on PagedComment {\n" + "  __typename\n" + "  comment {\n" + "    __typename\n"
                 + "    ...CommentFragment\n" + "  }\n" + "  maxLines\n" + "  replies {\n" + "    __typename\n"
                 + "    ...PagedCommentsConnectionFragment\n" + "    edges {\n" + "      __typename\n" + "      cursor\n"
                 + "      node {\n" + "        __typename\n" + "        maxLines\n" + "        comment {\n"
                 + "          __typename\n" + "          ...CommentFragment\n" + "        }\n" + "      }\n" + "    }\n" + "  }\n"
                 + "}\n" + "fragment CommentFragment on Comment {\n" + "  __typename\n" + "  id\n" + "  author {\n" + "    __typename\n"
                 + "    ...AuthorFragment\n" + "  }\n" + "  parentComment {\n" + "    __typename\n" + "    legacyCommentId\n"
                 + "  }\n" + "  legacyCommentId\n" + "  body\n" + "  styledBody {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  post {\n" + "    __typename\n" + "    legacyPostId\n"
                 + "  }\n" + "  createdAt {\n" + "    __typename\n" + "    epochMillis\n" + "    asDateTime(timeZone: ${'$'}timeZone) {\n"
                 + "      __typename\n" + "      shortRelativeTime\n" + "    }\n" + "  }\n" + "  editedAt {\n"
                 + "    __typename\n" + "    asDateTime(timeZone: ${'$'}timeZone) {\n" + "      __typename\n"
                 + "      shortRelativeTime\n" + "    }\n" + "  }\n" + "  isNew\n" + "  detectedBusiness {\n"
                 + "    __typename\n" + "    identifiedBusiness {\n" + "      __typename\n" + "      ...BusinessFragment\n"
                 + "    }\n" + "  }\n" + "  responses {\n" + "    __typename\n" + "    ...BusinessResponseFragment\n" + "  }\n"
                 + "  tags {\n" + "    __typename\n" + "    ...MentionTagFragment\n" + "  }\n" + "  mediaAttachments {\n"
                 + "    __typename\n" + "    ...ImageMediaAttachmentFragment\n"
                 + "    ...VideoMediaAttachmentFragment\n" + "  }\n" + "  actions {\n" + "    __typename\n"
                 + "    ...CommentActionsFragment\n" + "  }\n" + "  reactionSummaries {\n" + "    __typename\n"
                 + "    ...ReactionSummariesFragment\n" + "  }\n" + "  reactionsConfig {\n" + "    __typename\n"
                 + "    ...ReactionsConfigFragment\n" + "  }\n" + "  taggedContent {\n" + "    __typename\n"
                 + "    ...BusinessFragment\n" + "  }\n" + "  moderationInfo {\n" + "    __typename\n"
                 + "    ...ModerationInfoFragment\n" + "  }\n" + "  tombstonedReason {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  geoTags {\n" + "    __typename\n"
                 + "    ...GeoTagConnectionFragment\n" + "  }\n" + "  socialShareMetadata(sharePlatform: GENERIC) {\n"
                 + "    __typename\n" + "    ...SocialShareMetadataFragment\n" + "  }\n" + "}\n"
                 + "fragment BusinessResponseFragment on BusinessResponse {\n" + "  __typename\n" + "  author {\n"
                 + "    __typename\n" + "    ...AuthorFragment\n" + "  }\n" + "  body\n" + "  legacyResponseId\n"
                 + "  contentId\n" + "  createdAt {\n" + "    __typename\n" + "    epochMillis\n" + "  }\n" + "}\n"
                 + "fragment MentionTagFragment on MentionTag {\n" + "  __typename\n" + "  type\n" + "  legacyEntityId\n"
                 + "  displayName\n" + "  startIndex\n" + "  endIndex\n" + "}\n"
                 + "fragment CommentActionsFragment on CommentActions {\n" + "  __typename\n" + "  canEdit\n" + "  canDelete\n"
                 + "  canReact\n" + "  canReply\n" + "  canTagPage\n" + "  canUntagPage\n" + "  sharing {\n" + "    __typename\n"
                 + "    ...CommentActionFragment\n" + "  }\n" + "  viewReactors {\n" + "    __typename\n"
                 + "    ...CommentActionFragment\n" + "  }\n" + "}\n" + "fragment CommentActionFragment on CommentAction {\n"
                 + "  __typename\n" + "  isEnabled\n" + "  isVisible\n" + "  disabledReason {\n" + "    __typename\n"
                 + "    text {\n" + "      __typename\n" + "      ...StyledTextFragment\n" + "    }\n" + "  }\n" + "  clickAction {\n"
                 + "    __typename\n" + "    ...StandardActionFragment\n" + "  }\n" + "}\n"
                 + "fragment ClassifiedFragment on Classified {\n" + "  __typename\n" + "  legacyClassifiedId\n" + "  id\n"
                 + "  timestampText\n" + "  author {\n" + "    __typename\n" + "    ...AuthorFragment\n" + "  }\n"
                 + "  isFlagged\n" + "  isSaved\n" + "  isMutable\n" + "  createdAt {\n" + "    __typename\n" + "    epochMillis\n"
                 + "    asDateTime(timeZone: ${'$'}timeZone) {\n" + "      __typename\n" + "      shortRelativeTime\n" + "    }\n"
                 + "  }\n" + "  audienceType\n" + "  status\n" + "  distance {\n" + "    __typename\n" + "    miles\n" + "  }\n"
                 + "  isSold\n" + "  isStale\n" + "  currency\n" + "  originalPrice\n" + "  price\n" + "  nextPrice\n"
                 + "  version\n" + "  title\n" + "  description\n" + "  topic {\n" + "    __typename\n"
                 + "    ...ClassifiedTopicFragment\n" + "  }\n" + "  photos {\n" + "    __typename\n" + "    ...ImageFragment\n"
                 + "  }\n" + "  privateMessageCount\n" + "  shareText\n" + "  charity {\n" + "    __typename\n"
                 + "    ...CharityFragment\n" + "  }\n" + "  donationPercentage\n" + "  moderationInfo {\n" + "    __typename\n"
                 + "    ...ModerationInfoFragment\n" + "  }\n" + "}\n"
                 + "fragment ClassifiedTopicFragment on Topic {\n" + "  __typename\n" + "  legacyId\n" + "  name {\n"
                 + "    __typename\n" + "    singularName\n" + "    pluralName\n" + "  }\n" + "  url\n" + "  image {\n"
                 + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  iconUrl\n" + "  color\n" + "}\n"
                 + "fragment CharityFragment on Charity {\n" + "  __typename\n" + "  id\n" + "  description\n" + "  nonprofitId\n"
                 + "  name\n" + "  category\n" + "  categoryList\n" + "  distance\n" + "  ein\n" + "  distance\n" + "  state\n"
                 + "  city\n" + "  logoUrl\n" + "}\n" + "fragment StaticPromoFragment on StaticPromoA {\n" + "  __typename\n"
                 + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  subject\n" + "  body\n"
                 + "  buttonText\n" + "  buttonUrl\n" + "  destinationUrl\n" + "  image {\n" + "    __typename\n"
                 + "    ...ImageFragment\n" + "  }\n" + "  tapTarget\n" + "}\n"
                 + "fragment OffersPromoFragment on OffersCarouselPromo {\n" + "  __typename\n" + "  legacyPromoId\n"
                 + "  impressionTicket\n" + "  campaignId\n" + "  title\n" + "  ctaText\n" + "  offers {\n" + "    __typename\n"
                 + "    ...OfferFragment\n" + "  }\n" + "}\n" + "fragment OfferFragment on Offer {\n" + "  __typename\n"
                 + "  legacyPostId\n" + "  author {\n" + "    __typename\n" + "    ...AuthorFragment\n" + "  }\n"
                 + "  primaryText\n" + "  secondaryText\n" + "  expiresAt {\n" + "    __typename\n" + "    epochMillis\n"
                 + "  }\n" + "  isSaved\n" + "  isExpired\n" + "  isExpiringSoon\n" + "  image {\n" + "    __typename\n"
                 + "    ...ImageFragment\n" + "  }\n" + "  numClaimed\n" + "  numClaimedText\n" + "}\n"
                 + "fragment ChannelsPromoFragment on ChannelsPromo {\n" + "  __typename\n" + "  legacyPromoId\n"
                 + "  campaignId\n" + "  impressionTicket\n" + "  subject\n" + "  body\n" + "  buttonText\n" + "  buttonUrl\n"
                 + "  destinationUrl\n" + "  image {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n"
                 + "  tapTarget\n" + "}\n" + "fragment PostcardRewardsPromoFragment on PostcardRewardPromo {\n" + "  __typename\n"
                 + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  postcardCount\n" + "  subject\n"
                 + "  body\n" + "  initSource\n" + "  buttonText\n" + "  buttonUrl\n" + "  image {\n" + "    __typename\n"
                 + "    ...ImageFragment\n" + "  }\n" + "  frontImage {\n" + "    __typename\n" + "    ...ImageFragment\n"
                 + "  }\n" + "  backImage {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  oneClickUrl\n"
                 + "  tapTarget\n" + "}\n" + "fragment RealEstateListingsPromoFragment on RealEstateListingsPromo {\n"
                 + "  __typename\n" + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  title\n"
                 + "  ctaText\n" + "  listings {\n" + "    __typename\n" + "    ...RealEstateListingFragment\n" + "  }\n"
                 + "  sponsorshipInfo {\n" + "    __typename\n" + "    ...SponsorshipInfoFragment\n" + "  }\n" + "}\n"
                 + "fragment RealEstateListingFragment on RealEstateListingsPromoListing {\n" + "  __typename\n"
                 + "  listingId\n" + "  price\n" + "  fullAddress\n" + "  photos {\n" + "    __typename\n"
                 + "    ...ImageFragment\n" + "  }\n" + "  nextOpenHouseText\n" + "  openHouseIntervals {\n" + "    __typename\n"
                 + "    lowerBound {\n" + "      __typename\n" + "      epochMillis\n" + "    }\n" + "    upperBound {\n"
                 + "      __typename\n" + "      epochMillis\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment SponsorshipInfoFragment on RealEstateSponsorshipInfo {\n" + "  __typename\n" + "  legacyPromoId\n"
                 + "  campaignId\n" + "  impressionTicket\n" + "  agent {\n" + "    __typename\n" + "    brokerName\n"
                 + "    business {\n" + "      __typename\n" + "      name\n" + "      legacyBusinessId\n"
                 + "      avatarPhoto {\n" + "        __typename\n" + "        url\n" + "      }\n" + "      recommendations {\n"
                 + "        __typename\n" + "        scopedSupporterCount\n" + "      }\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment ThirdPartyAdPromoFragment on ThirdPartyAdPromo {\n" + "  __typename\n" + "  legacyPromoId\n"
                 + "  intendedSlot\n" + "}\n" + "fragment ClassifiedsPromoFragment on ClassifiedsPromo {\n" + "  __typename\n"
                 + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  subject\n"
                 + "  additionalNewItemCount\n" + "  footerText\n" + "  footerLink\n" + "  classifiedItems {\n" + "    __typename\n"
                 + "    ...ClassifiedFragment\n" + "  }\n" + "}\n"
                 + "fragment HomeDashBoardPromoFragment on RealEstateHomeDashboardPromo {\n" + "  __typename\n"
                 + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  hpiChange\n" + "  sponsorshipInfo {\n"
                 + "    __typename\n" + "    ...SponsorshipInfoFragment\n" + "  }\n" + "}\n"
                 + "fragment SponsoredPostPromoFragment on SponsoredPostPromo {\n" + "  __typename\n" + "  legacyPromoId\n"
                 + "  campaignId\n" + "  impressionTicket\n" + "  sponsoredPromoType\n" + "  post {\n" + "    __typename\n"
                 + "    ...PostFragment\n" + "  }\n" + "  reserve\n" + "  numImpressions\n" + "  numRecommendations\n"
                 + "  impressionTrackingUrls\n" + "  businessCard {\n" + "    __typename\n" + "    clickUrl\n" + "    offer\n"
                 + "    image {\n" + "      __typename\n" + "      ...ImageFragment\n" + "    }\n" + "    largeImage {\n"
                 + "      __typename\n" + "      ...ImageFragment\n" + "    }\n" + "    cta\n" + "  }\n" + "}\n"
                 + "fragment PromptRecommendationsPromoFragment on PromptRecommendationsPromo {\n" + "  __typename\n"
                 + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  subject\n" + "  body\n" + "  image {\n"
                 + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  buttonText\n" + "  imageBgColor\n" + "}\n"
                 + "fragment RealEstateLeadGenTipsPromoFragment on RealEstateLeadGenTipsPromo {\n" + "  __typename\n"
                 + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  promoType\n" + "  prompt\n"
                 + "  agentResponse\n" + "  agent {\n" + "    __typename\n" + "    ...AgentFragment\n" + "  }\n" + "}\n"
                 + "fragment AgentFragment on RealEstateAgent {\n" + "  __typename\n" + "  brokerName\n" + "  business {\n"
                 + "    __typename\n" + "    name\n" + "    legacyBusinessId\n" + "    avatarPhoto {\n"
                 + "      __typename\n" + "      url\n" + "    }\n" + "    recommendations {\n" + "      __typename\n"
                 + "      scopedSupporterCount\n" + "    }\n" + "    owner {\n" + "      __typename\n"
                 + "      legacyUserId\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment RealEstateLeadGenQuestionsPromoFragment on RealEstateLeadGenQuestionsPromo {\n" + "  __typename\n"
                 + "  legacyPromoId\n" + "  campaignId\n" + "  impressionTicket\n" + "  promoType\n" + "  allQuestions\n"
                 + "  agent {\n" + "    __typename\n" + "    ...AgentFragment\n" + "  }\n" + "}\n" + "fragment AdFragment on Ad {\n"
                 + "  __typename\n" + "  id\n" + "  legacyPromoId\n" + "  promoType\n" + "  campaignId\n" + "  impressionTicket\n"
                 + "  bid\n" + "  creative {\n" + "    __typename\n" + "    ...AdCreativeImageNativeV2Fragment\n" + "  }\n" + "}\n"
                 + "fragment AdCreativeImageNativeV2Fragment on AdCreativeImageNativeV2 {\n" + "  __typename\n"
                 + "  creativeFormatType\n" + "  sponsorName {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n"
                 + "  sponsorLogo {\n" + "    __typename\n" + "    ...StyledImageFragment\n" + "  }\n" + "  clickThroughUrl {\n"
                 + "    __typename\n" + "    ...LinkActionFragment\n" + "  }\n" + "  bodyCopy {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  callToAction {\n" + "    __typename\n"
                 + "    ...StyledButtonFragment\n" + "  }\n" + "  canvasImage {\n" + "    __typename\n"
                 + "    ...StyledImageFragment\n" + "  }\n" + "  headline {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  offerText {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  impressionEvent {\n" + "    __typename\n"
                 + "    ...TrackEventFragment\n" + "  }\n" + "  viewableImpressionEvent {\n" + "    __typename\n"
                 + "    ...ViewEventFragment\n" + "  }\n" + "}\n" + "fragment TrackEventFragment on TrackEvent {\n"
                 + "  __typename\n" + "  type\n" + "  name\n" + "  analyticsPayload\n" + "}\n" + "fragment ViewEventFragment on ViewEvent {\n"
                 + "  __typename\n" + "  name\n" + "  analyticsPayload\n" + "}\n"
                 + "fragment RollupItemImageCardFragment on RollupItemImageCard {\n" + "  __typename\n" + "  postReaction: item {\n"
                 + "    __typename\n" + "    ...RollupFeedItemFragment\n" + "  }\n" + "  topContent {\n" + "    __typename\n"
                 + "    ...RollupItemContentFragment\n" + "  }\n" + "  bottomContent {\n" + "    __typename\n"
                 + "    ...RollupItemContentFragment\n" + "  }\n" + "  imageCardBackgroundColor {\n" + "    __typename\n"
                 + "    ...StandardColorFragment\n" + "  }\n" + "  backgroundImage {\n" + "    __typename\n"
                 + "    ...ImageFragment\n" + "  }\n" + "  cardDeepLink\n" + "  ctaButton {\n" + "    __typename\n"
                 + "    ...StyledButtonFragment\n" + "  }\n" + "  topLeftContent {\n" + "    __typename\n"
                 + "    ...RollupItemContentFragment\n" + "  }\n" + "  topRightContent {\n" + "    __typename\n"
                 + "    ...RollupItemContentFragment\n" + "  }\n" + "}\n"
                 + "fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {\n" + "  __typename\n"
                 + "  actionCaptionCard: action {\n" + "    __typename\n" + "    ...StandardActionFragment\n" + "  }\n"
                 + "  captionBackgroundColor {\n" + "    __typename\n" + "    ...StandardColorFragment\n" + "  }\n"
                 + "  captionBackgroundImage {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  captionContent {\n"
                 + "    __typename\n" + "    ...RollupItemContentFragment\n" + "  }\n" + "  ctaButton {\n" + "    __typename\n"
                 + "    ...StyledButtonFragment\n" + "  }\n" + "  backgroundColor {\n" + "    __typename\n"
                 + "    ...StandardColorFragment\n" + "  }\n" + "  backgroundImage {\n" + "    __typename\n"
                 + "    ...ImageFragment\n" + "  }\n" + "  topContent {\n" + "    __typename\n"
                 + "    ...RollupItemContentFragment\n" + "  }\n" + "}\n"
                 + "fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {\n" + "  __typename\n"
                 + "  actionEndCard: action {\n" + "    __typename\n" + "    ...StandardActionFragment\n" + "  }\n"
                 + "  backgroundColor {\n" + "    __typename\n" + "    ...StandardColorFragment\n" + "  }\n"
                 + "  backgroundImage {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  ctaImage {\n"
                 + "    __typename\n" + "    ...StyledImageFragment\n" + "  }\n" + "  ctaText {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "}\n" + "fragment RollupFeedItemFragment on FeedItemPost {\n"
                 + "  __typename\n" + "  post {\n" + "    __typename\n" + "    reactionSummaries {\n"
                 + "      __typename\n" + "      summaries {\n" + "        __typename\n" + "        legacyUserReactionId\n"
                 + "      }\n" + "    }\n" + "  }\n" + "}\n" + "fragment RollupItemContentFragment on RollupItemContent {\n"
                 + "  __typename\n" + "  text {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  subText {\n"
                 + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  styledImage {\n" + "    __typename\n"
                 + "    ...StyledImageFragment\n" + "  }\n" + "  isScrimmed\n" + "  action {\n" + "    __typename\n"
                 + "    ...StandardActionFragment\n" + "  }\n" + "}\n" + "fragment PromoTrackingDataFragment on PromoTrackingData {\n"
                 + "  __typename\n" + "  campaignIdV2\n" + "  impressionTicket\n" + "  legacyPromoIdV2\n" + "}\n"
                 + "fragment FeedItemMenuFragment on FeedItemMenu {\n" + "  __typename\n" + "  items {\n" + "    __typename\n"
                 + "    label {\n" + "      __typename\n" + "      icon\n" + "      text {\n" + "        __typename\n"
                 + "        ...StyledTextFragment\n" + "      }\n" + "    }\n" + "    action {\n" + "      __typename\n"
                 + "      ...StandardActionFragment\n" + "    }\n" + "  }\n" + "}\n"
                 + "fragment RollupItemListCardFragment on RollupItemListCard {\n" + "  __typename\n" + "  topText {\n"
                 + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n" + "  bottomText {\n" + "    __typename\n"
                 + "    ...StyledTextFragment\n" + "  }\n" + "  image {\n" + "    __typename\n" + "    ...ImageFragment\n"
                 + "  }\n" + "  topContent {\n" + "    __typename\n" + "    ...RollupItemContentFragment\n" + "  }\n"
                 + "  cardDeepLink\n" + "  ctaButton {\n" + "    __typename\n" + "    ...StyledButtonFragment\n" + "  }\n"
                 + "  showCtaOnClick\n" + "}\n" + "fragment TextImageCardFragment on RollupItemTextImageCard {\n"
                 + "  __typename\n" + "  styledText {\n" + "    __typename\n" + "    ...StyledTextFragment\n" + "  }\n"
                 + "  backgroundColor {\n" + "    __typename\n" + "    ...StandardColorFragment\n" + "  }\n" + "  backgroundImage {\n"
                 + "    __typename\n" + "    ...StyledImageFragment\n" + "  }\n" + "  action {\n" + "    __typename\n"
                 + "    ...StandardActionFragment\n" + "  }\n" + "}\n"
                 + "fragment GridImageCardFragment on RollupItemGridImageCard {\n" + "  __typename\n" + "  backgroundImage {\n"
                 + "    __typename\n" + "    ...StyledImageFragment\n" + "  }\n" + "  captionContent {\n"
                 + "    __typename\n" + "    ...RollupItemContentFragment\n" + "  }\n" + "  topLeftContent {\n"
                 + "    __typename\n" + "    ...RollupItemContentFragment\n" + "  }\n" + "  topRightContent {\n"
                 + "    __typename\n" + "    ...RollupItemContentFragment\n" + "  }\n" + "  action {\n" + "    __typename\n"
                 + "    ...StandardActionFragment\n" + "  }\n" + "}")

        /**
         * Must equal the name after query in QUERY_DOCUMENT; composeRequestBody sends it as the
         * operation name next to the variables.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Returned by name() for every instance, whatever its variables.
            override fun name(): String = "TopicFeed"
        }
    }
}
