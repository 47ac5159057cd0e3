/*
 * Defines the LeadsFeed GraphQL query for the Apollo client: it holds the query variables, the
 * full query text, and the code that turns the response into Kotlin objects and back. A caller
 * builds a LeadsFeedQuery with a time zone, a comments mode and optional paging and pinned-comment
 * inputs. composeRequestBody writes those variables, through the marshaller of the private
 * variables object, next to QUERY_DOCUMENT. On the way back, parse hands the JSON to Apollo's
 * response parser, which uses responseFieldMapper: Data.invoke reads requestId and me, Me.invoke
 * reads leadsFeed, and LeadsFeed reads its __typename and then the FeedFragment fields from the
 * same JSON object. Each nested type reads and writes its fields in the order of its own
 * RESPONSE_FIELDS array.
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
import com.welrotra.apollo.type.PagedCommentsMode
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query value object. timeZone and commentsMode are required and are always sent. The three
 * Input parameters default to Input.absent(), which leaves them out of the request entirely.
 * Because this is a data class, two queries with equal arguments compare equal. That matters
 * wherever the client keys requests or cached results by the operation instance. Data is both the
 * raw and the wrapped result type, so wrapData has nothing to convert.
 */
data class LeadsFeedQuery(
  val pageSize: Input<Int?> = Input.absent(),
  val nextPage: Input<String?> = Input.absent(),
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String?> = Input.absent()
) : Query<LeadsFeedQuery.Data, LeadsFeedQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant. It does not depend on the variables, so every
   * instance of this query reports the same id. The id only matters on a request built with
   * auto-persisted queries turned on, which only the three-argument composeRequestBody overload
   * allows.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the shared minified document. It is built once in the companion object, not per
   * instance, so repeated calls cost nothing.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The name comes from the companion OPERATION_NAME object, which always answers "LeadsFeed".
   * That matches the operation name written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is declared as both the operation's data type and its wrapped type, so the parsed value
   * is passed through as is. A null input gives a null result.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the single variables object built when this instance was created. Its valueMap and
   * marshaller read this query's constructor properties each time they run. The properties are
   * vals, so both always reflect the arguments the query was built with.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Apollo calls this mapper once for the top-level response object. Its reader is positioned on
   * the JSON "data" object, and each nested object is read from there in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    // Data's constructor takes a String and a Me?, so calling it with a ResponseReader resolves to
    // the operator invoke in Data's companion object. That function does the actual field reading.
    Data(it)
  }

  /**
   * All four parse overloads end here. SimpleOperationResponseParser reads the JSON from the
   * source, uses this operation's responseFieldMapper for the data part, and wraps the result and
   * any errors in a Response. An IOException from reading the source or from malformed JSON
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource. It then
   * delegates to the source-based overload with the same adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. If the response contained custom scalars needing a registered
   * adapter, this overload would lack one. Callers that decode such scalars should pass their own
   * adapters to the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the overload above but starts from a ByteString: wraps it in a Buffer via the
   * ByteString overload, with the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a request body that always embeds the full query text and never asks for auto-persisted
   * queries. The server therefore gets the whole document on every call. The given adapters are
   * used to serialise the variables, including the custom scalar written for pinnedCommentId.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * This uses the same settings as the overload above, with ScalarTypeAdapters.DEFAULT, so a
   * WelrotraID value is written only through whatever the default adapters provide.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose both flags. With autoPersistQueries true and
   * withQueryDocument false, the body carries OPERATION_ID instead of QUERY_DOCUMENT. It then
   * depends on the server already knowing that id.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ):
      ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Gives Apollo a plain map of variable names to values. It is used where the client needs the
    // variables without serialising them, for example when resolving the "Variable" argument
    // entries listed in Me.RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> {
        // A new mutable map is built on every call, so a caller that changes the returned map does
        // not change this query.
        val result = mutableMapOf<String, Any?>()
        // An Input built with a value, even a null one, counts as defined and gets a key. Only
        // Input.absent() is skipped. Example: pageSize = Input.optional(null) adds "pageSize" to
        // null; the default absent input adds no key.
        if (pageSize.defined) {
          // The map holds the raw Int? exactly as given.
          result["pageSize"] = pageSize.value
        }
        // Same defined-check as pageSize, so nextPage is only present when the caller supplied it.
        if (nextPage.defined) {
          // The map holds the cursor string exactly as given, or null if it was explicitly
          // supplied as null.
          result["nextPage"] = nextPage.value
        }
        // timeZone is a non-null String parameter, so this key is always present. Its value feeds
        // every asDateTime(timeZone:) field in the document.
        result["timeZone"] = timeZone
        // The map stores the PagedCommentsMode enum itself. The marshaller below writes its
        // rawValue instead, so the two forms of the same variable differ in type.
        result["commentsMode"] = commentsMode
        // Only added when the caller supplied an Input for pinnedCommentId. The document declares
        // this variable as nullable, so leaving it out is allowed.
        if (pinnedCommentId.defined) {
          // The raw value goes into the map unconverted; the custom scalar conversion happens only
          // in the marshaller.
          result["pinnedCommentId"] = pinnedCommentId.value
        }
      // Key order follows insertion order: pageSize, nextPage, timeZone, commentsMode,
      // pinnedCommentId, each included or skipped as above.
      return result
    }

    // Writes the variables into the JSON "variables" object of the request body. Every write is
    // keyed by the same names as the $-variables declared in QUERY_DOCUMENT. A renamed variable
    // must change in the document, in valueMap and here together.
    override fun marshaller(): InputFieldMarshaller {
      // The lambda runs each time a request body is composed, so it always writes the current
      // values of the constructor properties.
      return InputFieldMarshaller.invoke { writer ->
              if (pageSize.defined) {
                // writeInt takes an Int?, so a defined Input holding null is written as an
                // explicit JSON null. This is not the same as leaving the key out, which happens
                // when the Input is absent.
                writer.writeInt("pageSize", pageSize.value)
              }
              // Skipped entirely when nextPage is absent. The server then sees no nextPage in
              // leadsFeedArgs.
              if (nextPage.defined) {
                // The string is written as given; the server is expected to accept the nextPage
                // value it returned from an earlier page.
                writer.writeString("nextPage", nextPage.value)
              }
        // Always written, because timeZone is required in the document (String!) and non-null
        // here.
        writer.writeString("timeZone", timeZone)
        // The enum is sent as its rawValue string, the GraphQL enum name. The document declares
        // this variable as PagedCommentsMode!, so it is always written.
        writer.writeString("commentsMode", commentsMode.rawValue)
              // Written only when the Input is defined. A defined null value still reaches
              // writeCustom and goes out as an explicit null.
              if (pinnedCommentId.defined) {
                // The value is written as the NEXTDOORID custom scalar, to match the WelrotraID
                // type declared for $pinnedCommentId in the document. The adapter for that type in
                // the supplied ScalarTypeAdapters decides the JSON form.
                writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
              }
      }
    }
  }

  /**
   * The root of the parsed result. requestId is required, so a response without it fails while
   * parsing. me is nullable, so a response where me is null still produces a Data with me = null.
   * In that case the feed is simply missing rather than causing an error.
   */
  data class Data(
    val requestId: String,
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes the object back through Apollo's response writer, for example when it is stored in a
     * normalized cache. Fields are written in the same order and with the same ResponseField
     * descriptors used for reading.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], requestId)
      // When me is null the safe call passes a null marshaller. The me field is then written as
      // null instead of being skipped.
      writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
    }

    /**
     * Holds the field descriptors and the reading logic for Data. It is shared by every Data
     * instance.
     */
    companion object {
      /**
       * Index 0 is requestId, declared non-optional (the fourth argument is false); index 1 is me,
       * declared optional. invoke and marshaller both index into this array, so reordering it
       * would mix up the fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("requestId", "requestId", null, false, null),
          ResponseField.forObject("me", "me", null, true, null)
        )

      /**
       * Reads one Data from a reader positioned on the "data" object. It is reached from
       * responseFieldMapper and from Mapper.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // run makes the reader the receiver, so readString and readObject below are called on it
        // directly.
        return reader.run {
          // The !! turns a missing or null requestId into a NullPointerException. That exception
          // propagates out of parsing instead of producing a partial Data.
          val requestId = readString(RESPONSE_FIELDS[0])!!
          // readObject gives a nested reader for the me object and passes it to the lambda; for a
          // JSON null it returns null without calling the lambda.
          val me = readObject<Me>(RESPONSE_FIELDS[1]) { reader ->
            Me.invoke(reader)
          }
          // Builds the result from the two values read above. Both fields come from the response,
          // never from defaults.
          Data(
            requestId = requestId,
            me = me
          )
        }
      }

      /**
       * Offers the same reading logic as a ResponseFieldMapper, for callers that need one for this
       * object rather than for the whole operation.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * The me object of the response. __typename defaults to "Me" only when the object is built by
   * hand; parsing always takes it from the response. leadsFeed is non-null, so a me object without
   * a feed cannot be represented.
   */
  data class Me(
    val __typename: String = "Me",
    val leadsFeed: LeadsFeed
  ) {
    /**
     * Writes __typename, then the feed, matching the order of RESPONSE_FIELDS below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // leadsFeed is non-null, so its marshaller is always passed and the feed is always written
      // as an object.
      writer.writeObject(RESPONSE_FIELDS[1], leadsFeed.marshaller())
    }

    /**
     * Holds the field descriptors and the reading logic for Me.
     */
    companion object {
      /**
       * Index 0 is __typename; index 1 is leadsFeed together with its argument map. The map
       * mirrors the leadsFeed(leadsFeedArgs: {nextPage: $nextPage, pageSize: $pageSize}) call in
       * QUERY_DOCUMENT. Each "Variable" entry names a query variable, to be resolved against
       * valueMap when Apollo needs the field's actual arguments, such as when building a cache
       * key. If the arguments in the document change, this map must change with them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("leadsFeed", "leadsFeed",
            mapOf<String, Any>(
            "leadsFeedArgs" to mapOf<String, Any>(
                "nextPage" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "nextPage"
                ),
                "pageSize" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "pageSize"
                )
            )
          ), false, null)
        )

      /**
       * Reads one Me from the reader that Data.invoke passes for the me object.
       */
      operator fun invoke(reader: ResponseReader): Me {
        // run makes the nested reader the receiver for the reads below.
        return reader.run {
          // A missing __typename fails here with a NullPointerException, since the field is
          // declared required.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // The trailing !! makes a null leadsFeed throw a NullPointerException. That failure
          // reaches the whole parse, even though Data itself allows me to be null.
          val leadsFeed = readObject<LeadsFeed>(RESPONSE_FIELDS[1]) { reader ->
            LeadsFeed.invoke(reader)
          }!!
          // Builds Me from the two values read above.
          Me(
            `__typename` = __typename,
            leadsFeed = leadsFeed
          )
        }
      }

      /**
       * Wraps Me.invoke as a ResponseFieldMapper for callers that need a mapper for this object.
       */
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { reader ->
        Me.invoke(reader)
      }
    }
  }

  /**
   * The feed object. It keeps its own __typename and the FeedFragment fields read from the same
   * JSON object, held in Fragments. __typename defaults to "Feed" only for objects built by hand.
   * The paging cursor and the feed items themselves are reached through fragments.feedFragment.
   */
  data class LeadsFeed(
    val __typename: String = "Feed",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment write its own fields into the same writer.
     * The result is one flat object, not a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Calls marshal with the current writer instead of writeObject, because the fragment's
      // fields belong to this same JSON object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragments spread into the feed selection. The query spreads only FeedFragment
     * here, so it has a single member.
     */
    data class Fragments(
      val feedFragment: FeedFragment
    ) {
      /**
       * writeFragment hands the current writer to FeedFragment's marshaller. FeedFragment then
       * writes nextPage and feedItems alongside the feed's __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(feedFragment.marshaller())
      }

      /**
       * Holds the descriptor and the reading logic for the fragment spread.
       */
      companion object {
        /**
         * A fragment descriptor keyed on __typename with no type conditions. The reader decides
         * from it whether to read the fragment from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Reads the fragment from the same reader that LeadsFeed.invoke is using. The fragment's
         * fields are therefore looked up on the feed object itself.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // run makes the shared reader the receiver for readFragment.
          return reader.run {
            // FeedFragment.invoke reads the fragment's own fields from the reader. The trailing !!
            // turns a null fragment result into a NullPointerException during parsing.
            val feedFragment = readFragment<FeedFragment>(RESPONSE_FIELDS[0]) { reader ->
              FeedFragment.invoke(reader)
            }!!
            // Wraps the read FeedFragment; Fragments has no other state.
            Fragments(
              feedFragment = feedFragment
            )
          }
        }

        /**
         * Wraps Fragments.invoke as a ResponseFieldMapper for callers that need a mapper for this
         * object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    /**
     * Holds the field descriptors and the reading logic for LeadsFeed.
     */
    companion object {
      /**
       * invoke reads only index 0 of this array, and marshaller writes through index 0 as well.
       * Index 1 is the same __typename descriptor again and is not read by the code shown here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads one LeadsFeed from the nested reader that Me.invoke opens for the leadsFeed object.
       */
      operator fun invoke(reader: ResponseReader): LeadsFeed {
        // run makes the nested reader the receiver for the reads below.
        return reader.run {
          // A missing or null __typename on the feed object throws here, before the fragment is
          // read.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // The same reader is passed on, not a nested one. This is what lets the fragment read
          // nextPage and feedItems from the feed object itself.
          val fragments = Fragments.invoke(reader)
          // Builds the feed from its type name and the fragment data read above.
          LeadsFeed(
            `__typename` = __typename,
            fragments = fragments
          )
        }
      }

      /**
       * Wraps LeadsFeed.invoke as a ResponseFieldMapper for callers that need a mapper for this
       * object.
       */
      fun Mapper(): ResponseFieldMapper<LeadsFeed> = ResponseFieldMapper { reader ->
        LeadsFeed.invoke(reader)
      }
    }
  }

  /**
   * Holds the values shared by every instance of the query: its id, its minified document text and
   * its operation name.
   */
  companion object {
    /**
     * A fixed identifier returned by operationId(). It is not computed here, so if QUERY_DOCUMENT
     * changes, this constant has to be updated separately for any server that looks up operations
     * by id.
     */
    const val OPERATION_ID: String =
        "0b595bce37f6cfea647258de83dff673bb7222dba0356ea8ca1a7eb42d0fd6bc"

    /**
     * Built once, when the companion object is first used. trimMargin removes everything up to and
     * including the leading "|" on each line, and minify then collapses the whitespace. Inside the
     * raw string, ${'$'} is how a literal dollar sign is written, since a bare $ would start a
     * Kotlin template: "${'$'}pageSize" becomes "$pageSize". The document declares five variables.
     * pageSize and nextPage reach only leadsFeedArgs. timeZone reaches every asDateTime field.
     * commentsMode and pinnedCommentId reach only the comments field of posts. The named fragments
     * reuse each other heavily, so PostWithoutRepostFragment, StyledTextFragment and
     * StandardActionFragment are each pulled in at many depths.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |query LeadsFeed(${'$'}pageSize: Int, ${'$'}nextPage: String, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
          |  requestId
          |  me {
          |    __typename
          |    leadsFeed(leadsFeedArgs: {nextPage: ${'$'}nextPage, pageSize: ${'$'}pageSize}) {
          |      __typename
          |      ...FeedFragment
          |    }
          |  }
          |}
          |fragment FeedFragment on Feed {
          |  __typename
          |  nextPage
          |  feedItems {
          |    __typename
          |    ...FeedItemFragment
          |  }
          |}
          |fragment FeedItemFragment on FeedItem {
          |  __typename
          |  analyticsPayload
          |  trackingId
          |  ...FeedItemPostFragment
          |  ...FeedItemClassifiedFragment
          |  ...FeedItemPromoFragment
          |  ...FeedItemCarouselRollupFragment
          |  ...FeedItemListRollupFragment
          |  ...FeedItemGridRollupFragment
          |  ...GenericFeedItemFragment
          |  ...FeedItemUnpostedEventFragment
          |}
          |fragment FeedItemPostFragment on FeedItemPost {
          |  __typename
          |  post {
          |    __typename
          |    ...PostFragment
          |  }
          |}
          |fragment FeedItemClassifiedFragment on FeedItemClassified {
          |  __typename
          |  legacyAnalyticsId
          |  footerText
          |  footerLink
          |  classified {
          |    __typename
          |    ...ClassifiedFragment
          |  }
          |}
          |fragment FeedItemPromoFragment on FeedItemPromo {
          |  __typename
          |  promo {
          |    __typename
          |    promoType
          |    id
          |  }
          |  staticPromoA: promo {
          |    __typename
          |    ...StaticPromoFragment
          |  }
          |  offersCarouselPromo: promo {
          |    __typename
          |    ...OffersPromoFragment
          |  }
          |  channelsPromo: promo {
          |    __typename
          |    ...ChannelsPromoFragment
          |  }
          |  postcardRewardsPromo: promo {
          |    __typename
          |    ...PostcardRewardsPromoFragment
          |  }
          |  realEstateListingsPromo: promo {
          |    __typename
          |    ...RealEstateListingsPromoFragment
          |  }
          |  thirdPartyAdPromo: promo {
          |    __typename
          |    ...ThirdPartyAdPromoFragment
          |  }
          |  classifiedsPromo: promo {
          |    __typename
          |    ...ClassifiedsPromoFragment
          |  }
          |  homeDashBoardPromo:promo {
          |    __typename
          |    ...HomeDashBoardPromoFragment
          |  }
          |  sponsoredPostPromo:promo {
          |    __typename
          |    ...SponsoredPostPromoFragment
          |  }
          |  promptRecommendationPromo:promo {
          |    __typename
          |    ...PromptRecommendationsPromoFragment
          |  }
          |  realEstateLeadGenTipsPromo: promo {
          |    __typename
          |    ...RealEstateLeadGenTipsPromoFragment
          |  }
          |  realEstateLeadGenQuestionsPromo: promo {
          |    __typename
          |    ...RealEstateLeadGenQuestionsPromoFragment
          |  }
          |  ad: promo {
          |    __typename
          |    ...AdFragment
          |  }
          |}
          |fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {
          |  __typename
          |  legacyAnalyticsId
          |  analyticsScope
          |  analyticsPayload
          |  feedItemRollupType
          |  rollupItems {
          |    __typename
          |    item {
          |      __typename
          |      legacyAnalyticsId
          |      analyticsPayload
          |      trackingId
          |    }
          |    rollupItemType
          |    ...RollupItemImageCardFragment
          |    ...RollupItemImageCaptionCardFragment
          |    ...RollupItemCTAEndCardFragment
          |  }
          |  rollupTitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupSubtitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupProgressBar {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    completionPercentage
          |  }
          |  rollupCTA {
          |    __typename
          |    url
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  rollupCTAButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  rollupByline {
          |    __typename
          |    bottomText {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    link
          |    photo {
          |      __typename
          |      ...StyledImageFragment
          |    }
          |    topText {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    additionalPromoTrackingData {
          |      __typename
          |      ...PromoTrackingDataFragment
          |    }
          |    viewEvent
          |  }
          |  promoTrackingData {
          |    __typename
          |    ...PromoTrackingDataFragment
          |  }
          |  rollupContentType
          |  feedItemMenu {
          |    __typename
          |    ...FeedItemMenuFragment
          |  }
          |  rollupName
          |}
          |fragment FeedItemListRollupFragment on FeedItemListRollup {
          |  __typename
          |  legacyAnalyticsId
          |  analyticsScope
          |  analyticsPayload
          |  rollupItems {
          |    __typename
          |    item {
          |      __typename
          |      legacyAnalyticsId
          |      analyticsPayload
          |      trackingId
          |    }
          |    rollupItemType
          |    ...RollupItemListCardFragment
          |  }
          |  rollupTitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupSubtitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupCTAButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  promoTrackingData {
          |    __typename
          |    ...PromoTrackingDataFragment
          |  }
          |  rollupContentType
          |  feedItemMenu {
          |    __typename
          |    ...FeedItemMenuFragment
          |  }
          |}
          |fragment FeedItemGridRollupFragment on FeedItemGridRollup {
          |  __typename
          |  legacyAnalyticsId
          |  analyticsScope
          |  analyticsPayload
          |  feedItemRollupType
          |  rollupTitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupSubtitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupItems {
          |    __typename
          |    item {
          |      __typename
          |      legacyAnalyticsId
          |      analyticsPayload
          |      trackingId
          |    }
          |    rollupItemType
          |    ...RollupItemImageCardFragment
          |    ...RollupItemImageCaptionCardFragment
          |    ...RollupItemCTAEndCardFragment
          |    ...TextImageCardFragment
          |    ...GridImageCardFragment
          |  }
          |  rollupCTAButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  rollupContentType
          |  feedItemMenu {
          |    __typename
          |    ...FeedItemMenuFragment
          |  }
          |}
          |fragment GenericFeedItemFragment on GenericFeedItem {
          |  __typename
          |  analyticsPayload
          |  contentId
          |  contentType
          |  legacyAnalyticsId
          |  contentV1 {
          |    __typename
          |    title {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    subtitle {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    verticalSpacePoints
          |    ctaButton {
          |      __typename
          |      ...StyledButtonFragment
          |    }
          |    background {
          |      __typename
          |      ...StyledImageFragment
          |    }
          |  }
          |  contentV2 {
          |    __typename
          |    title {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    subtitle {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    verticalSpacePoints
          |    ctaButton {
          |      __typename
          |      ...StyledButtonFragment
          |    }
          |    background {
          |      __typename
          |      ...StyledImageFragment
          |    }
          |    borderless
          |  }
          |  promoTrackingData {
          |    __typename
          |    ...PromoTrackingDataFragment
          |  }
          |  viewEvent {
          |    __typename
          |    ...ViewEventFragment
          |  }
          |  feedItemMenu {
          |    __typename
          |    ...FeedItemMenuFragment
          |  }
          |}
          |fragment FeedItemUnpostedEventFragment on FeedItemUnpostedEvent {
          |  __typename
          |  legacyAnalyticsId
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  event {
          |    __typename
          |    ...EventFragment
          |  }
          |}
          |fragment PostFragment on Post {
          |  __typename
          |  ...PostWithoutRepostFragment
          |  repostInfo {
          |    __typename
          |    ...RepostInfoFragment
          |  }
          |}
          |fragment PostWithoutRepostFragment on Post {
          |  __typename
          |  id
          |  legacyPostId
          |  subject
          |  body
          |  feedItemType
          |  postType
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  imageCropType
          |  commentCloseTimeText
          |  createdAt {
          |    __typename
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  editedAt {
          |    __typename
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  isBookmarked
          |  isNew
          |  reactionSummaries {
          |    __typename
          |    ...ReactionSummariesFragment
          |  }
          |  reactionsConfig {
          |    __typename
          |    ...ReactionsConfigFragment
          |  }
          |  group {
          |    __typename
          |    ...SourceGroupFragment
          |  }
          |  detailLink {
          |    __typename
          |    ...DetailLinkFragment
          |  }
          |  topics {
          |    __typename
          |    ...PostTopicFragment
          |  }
          |  event {
          |    __typename
          |    ...EventFragment
          |  }
          |  taggedContent {
          |    __typename
          |    ...BusinessFragment
          |  }
          |  attachments {
          |    __typename
          |    ...AttachmentFragment
          |  }
          |  taggedInterest {
          |    __typename
          |    ...TaggedInterestFragment
          |  }
          |  links {
          |    __typename
          |    ...SmartLinkFragment
          |  }
          |  presentationFeatures {
          |    __typename
          |    ...PresentationFeaturesFragment
          |  }
          |  audience {
          |    __typename
          |    ...AudienceFragment
          |  }
          |  poll {
          |    __typename
          |    ...PollFragment
          |  }
          |  actions {
          |    __typename
          |    ...PostActionsFragment
          |  }
          |  comments(mode: ${'$'}commentsMode, pinnedCommentId: ${'$'}pinnedCommentId) {
          |    __typename
          |    pinnedCommentId
          |    totalCommentCount
          |    unreadCommentCount
          |    pagedComments {
          |      __typename
          |      ...RootPagedCommentsConnectionFragment
          |    }
          |  }
          |  mediaAttachments {
          |    __typename
          |    ...MediaAttachmentFragment
          |  }
          |  socialShareMetadata(sharePlatform: GENERIC) {
          |    __typename
          |    ...SocialShareMetadataFragment
          |  }
          |  shareId
          |  styledBody {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  markdownBody
          |  moderationInfo {
          |    __typename
          |    ...ModerationInfoFragment
          |  }
          |  geoTags {
          |    __typename
          |    ...GeoTagConnectionFragment
          |  }
          |}
          |fragment RepostInfoFragment on RepostInfo {
          |  __typename
          |  repostItemNotExistReason {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  item {
          |    __typename
          |    ...PostWithoutRepostFragment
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
          |fragment ReactionsConfigFragment on ReactionsConfig {
          |  __typename
          |  reactions {
          |    __typename
          |    ...ReactionFragment
          |  }
          |}
          |fragment SourceGroupFragment on SourceGroup {
          |  __typename
          |  id
          |}
          |fragment DetailLinkFragment on DetailLink {
          |  __typename
          |  title
          |  href
          |  type
          |}
          |fragment PostTopicFragment on Topic {
          |  __typename
          |  rootCategoryId
          |  name {
          |    __typename
          |    singularName
          |  }
          |  url
          |}
          |fragment EventFragment on Event {
          |  __typename
          |  id
          |  legacyEventId
          |  time {
          |    __typename
          |    localStartDateTime {
          |      __typename
          |      year
          |      month
          |      day
          |    }
          |  }
          |  location {
          |    __typename
          |    name
          |    address1
          |    latLon {
          |      __typename
          |      latDegrees
          |      lonDegrees
          |      latRadians
          |      lonRadians
          |    }
          |  }
          |  categoryInfo {
          |    __typename
          |    category
          |    name
          |  }
          |  photo {
          |    __typename
          |    ...ImageFragment
          |  }
          |  isPublic
          |  userResponse
          |  title
          |  description
          |  moderationInfo {
          |    __typename
          |    ...ModerationInfoFragment
          |  }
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
          |fragment BusinessFragment on Business {
          |  __typename
          |  id
          |  legacyBusinessId
          |  name
          |  description
          |  avatarPhoto {
          |    __typename
          |    url
          |  }
          |  recommendations {
          |    __typename
          |    globalSupporterCount
          |  }
          |  staticMapUrl(width: 60, height: 60)
          |  address {
          |    __typename
          |    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
          |  }
          |  urlPath
          |  topics {
          |    __typename
          |    name
          |    urlPath
          |  }
          |}
          |fragment AttachmentFragment on Attachment {
          |  __typename
          |  resourceId
          |  url
          |  type
          |}
          |fragment TaggedInterestFragment on TaggedInterest {
          |  __typename
          |  legacyTaggedInterestId
          |  name
          |}
          |fragment SmartLinkFragment on SmartLink {
          |  __typename
          |  title
          |  description
          |  url
          |  displayHostname
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |}
          |fragment PresentationFeaturesFragment on PresentationFeatures {
          |  __typename
          |  actionBarType
          |  detailActionBarType
          |  agencyTopHat
          |  businessTopHat
          |  groupTopHat
          |  kindnessReminder
          |  postStats
          |  sponsorTopHat
          |  urgentAlert
          |  welcome
          |  showFullImage
          |  feedItemTopHats {
          |    __typename
          |    feedTopHat {
          |      __typename
          |      ...GenericTopHatFragment
          |    }
          |    detailTopHat {
          |      __typename
          |      ...GenericTopHatFragment
          |    }
          |  }
          |}
          |fragment GenericTopHatFragment on GenericTopHat {
          |  __typename
          |  topHatText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  topHatIcon
          |  topHatLink
          |  topHatBackgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  nuxName
          |}
          |fragment AudienceFragment on Audience {
          |  __typename
          |  link {
          |    __typename
          |    ...AudienceLinkFragment
          |  }
          |  shareScope
          |  styledScopeline {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |}
          |fragment AudienceLinkFragment on AudienceLink {
          |  __typename
          |  legacyId
          |  href
          |  title
          |  type
          |}
          |fragment PollFragment on Poll {
          |  __typename
          |  legacyPollId
          |  isOpen
          |  isEditable
          |  mapUrl
          |  options {
          |    __typename
          |    legacyPollOptionId
          |    label
          |    voteCount
          |    votePercentText
          |    color
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |  }
          |  userResponse
          |  summary {
          |    __typename
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |    blurb
          |  }
          |  answers
          |  quizAnswers
          |}
          |fragment PostActionsFragment on PostActions {
          |  __typename
          |  canPmAuthor
          |  canEdit
          |  canDelete
          |  canChangeCategory
          |  canShare
          |  canShareV2
          |  canCloseDiscussion
          |  canReopenDiscussion
          |  canClosePoll
          |  canDownloadPoll
          |  canTagPage
          |  canUntagPage
          |  canTagInterest
          |  canRetagInterest
          |  canUntagInterest
          |  canInlineReply
          |  canMunicipalForwarding
          |  canConvertToUserGroup
          |  canPinUserGroupPost
          |  canUnpinUserGroupPost
          |  commenting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  reacting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  sharing {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  viewingReactors {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  bookmarking {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  reposting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |}
          |fragment PostActionFragment on PostAction {
          |  __typename
          |  disabledReason {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  isEnabled
          |  isVisible
          |  clickAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment MediaAttachmentFragment on MediaAttachment {
          |  __typename
          |  ...ImageMediaAttachmentFragment
          |  ...DocumentMediaAttachmentFragment
          |  ...VideoMediaAttachmentFragment
          |}
          |fragment ImageMediaAttachmentFragment on ImageMediaAttachment {
          |  __typename
          |  resourceId
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  url
          |}
          |fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {
          |  __typename
          |  resourceId
          |  title
          |  url
          |}
          |fragment VideoMediaAttachmentFragment on VideoMediaAttachment {
          |  __typename
          |  resourceId
          |  url
          |  fallback {
          |    __typename
          |    title
          |  }
          |  previewImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  video {
          |    __typename
          |    ...VideoFragment
          |  }
          |}
          |fragment VideoFragment on Video {
          |  __typename
          |  url
          |  videoMetadata {
          |    __typename
          |    videoDimensions {
          |      __typename
          |      widthPx
          |      heightPx
          |    }
          |  }
          |}
          |fragment SocialShareMetadataFragment on SocialShareMetadata {
          |  __typename
          |  body
          |  title
          |  url
          |}
          |fragment GeoTagConnectionFragment on GeoTagConnection {
          |  __typename
          |  edges {
          |    __typename
          |    node {
          |      __typename
          |      id
          |      point {
          |        __typename
          |        ...GeoPointFragment
          |      }
          |      location {
          |        __typename
          |        name: formattedName(format: ADDRESS_ONLY)
          |        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)
          |        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)
          |        formattedDistance
          |        address {
          |          __typename
          |          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
          |          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
          |          formattedCityState: formatted(format: CITY_AND_STATE)
          |        }
          |      }
          |      neighborhood {
          |        __typename
          |        shortName
          |        slug
          |      }
          |      obfuscated
          |    }
          |  }
          |}
          |fragment GeoPointFragment on GeoPoint {
          |  __typename
          |  latDegrees
          |  lonDegrees
          |}
          |fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {
          |  __typename
          |  ...PagedCommentsConnectionFragment
          |  edges {
          |    __typename
          |    cursor
          |    node {
          |      __typename
          |      ...PagedCommentFragment
          |    }
          |  }
          |}
          |fragment PagedCommentsConnectionFragment on PagedCommentsConnection {
          |  __typename
          |  afterCount
          |  beforeCount
          |  pageSizeAfter
          |  pageSizeBefore
          |  pageInfo {
          |    __typename
          |    totalCount
          |  }
          |  renderMode
          |}
          |fragment PagedCommentFragment on PagedComment {
          |  __typename
          |  comment {
          |    __typename
          |    ...CommentFragment
          |  }
          |  maxLines
          |  replies {
          |    __typename
          |    ...PagedCommentsConnectionFragment
          |    edges {
          |      __typename
          |      cursor
          |      node {
          |        __typename
          |        maxLines
          |        comment {
          |          __typename
          |          ...CommentFragment
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment CommentFragment on Comment {
          |  __typename
          |  id
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  parentComment {
          |    __typename
          |    legacyCommentId
          |  }
          |  legacyCommentId
          |  body
          |  styledBody {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  post {
          |    __typename
          |    legacyPostId
          |  }
          |  createdAt {
          |    __typename
          |    epochMillis
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  editedAt {
          |    __typename
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  isNew
          |  detectedBusiness {
          |    __typename
          |    identifiedBusiness {
          |      __typename
          |      ...BusinessFragment
          |    }
          |  }
          |  responses {
          |    __typename
          |    ...BusinessResponseFragment
          |  }
          |  tags {
          |    __typename
          |    ...MentionTagFragment
          |  }
          |  mediaAttachments {
          |    __typename
          |    ...ImageMediaAttachmentFragment
          |    ...VideoMediaAttachmentFragment
          |  }
          |  actions {
          |    __typename
          |    ...CommentActionsFragment
          |  }
          |  reactionSummaries {
          |    __typename
          |    ...ReactionSummariesFragment
          |  }
          |  reactionsConfig {
          |    __typename
          |    ...ReactionsConfigFragment
          |  }
          |  taggedContent {
          |    __typename
          |    ...BusinessFragment
          |  }
          |  moderationInfo {
          |    __typename
          |    ...ModerationInfoFragment
          |  }
          |  tombstonedReason {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  geoTags {
          |    __typename
          |    ...GeoTagConnectionFragment
          |  }
          |  socialShareMetadata(sharePlatform: GENERIC) {
          |    __typename
          |    ...SocialShareMetadataFragment
          |  }
          |}
          |fragment BusinessResponseFragment on BusinessResponse {
          |  __typename
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  body
          |  legacyResponseId
          |  contentId
          |  createdAt {
          |    __typename
          |    epochMillis
          |  }
          |}
          |fragment MentionTagFragment on MentionTag {
          |  __typename
          |  type
          |  legacyEntityId
          |  displayName
          |  startIndex
          |  endIndex
          |}
          |fragment CommentActionsFragment on CommentActions {
          |  __typename
          |  canEdit
          |  canDelete
          |  canReact
          |  canReply
          |  canTagPage
          |  canUntagPage
          |  sharing {
          |    __typename
          |    ...CommentActionFragment
          |  }
          |  viewReactors {
          |    __typename
          |    ...CommentActionFragment
          |  }
          |}
          |fragment CommentActionFragment on CommentAction {
          |  __typename
          |  isEnabled
          |  isVisible
          |  disabledReason {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  clickAction {
          |    __typename
          |    ...StandardActionFragment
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
          |fragment StaticPromoFragment on StaticPromoA {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  subject
          |  body
          |  buttonText
          |  buttonUrl
          |  destinationUrl
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  tapTarget
          |}
          |fragment OffersPromoFragment on OffersCarouselPromo {
          |  __typename
          |  legacyPromoId
          |  impressionTicket
          |  campaignId
          |  title
          |  ctaText
          |  offers {
          |    __typename
          |    ...OfferFragment
          |  }
          |}
          |fragment OfferFragment on Offer {
          |  __typename
          |  legacyPostId
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  primaryText
          |  secondaryText
          |  expiresAt {
          |    __typename
          |    epochMillis
          |  }
          |  isSaved
          |  isExpired
          |  isExpiringSoon
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  numClaimed
          |  numClaimedText
          |}
          |fragment ChannelsPromoFragment on ChannelsPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  subject
          |  body
          |  buttonText
          |  buttonUrl
          |  destinationUrl
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  tapTarget
          |}
          |fragment PostcardRewardsPromoFragment on PostcardRewardPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  postcardCount
          |  subject
          |  body
          |  initSource
          |  buttonText
          |  buttonUrl
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  frontImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  backImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  oneClickUrl
          |  tapTarget
          |}
          |fragment RealEstateListingsPromoFragment on RealEstateListingsPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  title
          |  ctaText
          |  listings {
          |    __typename
          |    ...RealEstateListingFragment
          |  }
          |  sponsorshipInfo {
          |    __typename
          |    ...SponsorshipInfoFragment
          |  }
          |}
          |fragment RealEstateListingFragment on RealEstateListingsPromoListing {
          |  __typename
          |  listingId
          |  price
          |  fullAddress
          |  photos {
          |    __typename
          |    ...ImageFragment
          |  }
          |  nextOpenHouseText
          |  openHouseIntervals {
          |    __typename
          |    lowerBound {
          |      __typename
          |      epochMillis
          |    }
          |    upperBound {
          |      __typename
          |      epochMillis
          |    }
          |  }
          |}
          |fragment SponsorshipInfoFragment on RealEstateSponsorshipInfo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  agent {
          |    __typename
          |    brokerName
          |    business {
          |      __typename
          |      name
          |      legacyBusinessId
          |      avatarPhoto {
          |        __typename
          |        url
          |      }
          |      recommendations {
          |        __typename
          |        scopedSupporterCount
          |      }
          |    }
          |  }
          |}
          |fragment ThirdPartyAdPromoFragment on ThirdPartyAdPromo {
          |  __typename
          |  legacyPromoId
          |  intendedSlot
          |}
          |fragment ClassifiedsPromoFragment on ClassifiedsPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  subject
          |  additionalNewItemCount
          |  footerText
          |  footerLink
          |  classifiedItems {
          |    __typename
          |    ...ClassifiedFragment
          |  }
          |}
          |fragment HomeDashBoardPromoFragment on RealEstateHomeDashboardPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  hpiChange
          |  sponsorshipInfo {
          |    __typename
          |    ...SponsorshipInfoFragment
          |  }
          |}
          |fragment SponsoredPostPromoFragment on SponsoredPostPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  sponsoredPromoType
          |  post {
          |    __typename
          |    ...PostFragment
          |  }
          |  reserve
          |  numImpressions
          |  numRecommendations
          |  impressionTrackingUrls
          |  businessCard {
          |    __typename
          |    clickUrl
          |    offer
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |    largeImage {
          |      __typename
          |      ...ImageFragment
          |    }
          |    cta
          |  }
          |}
          |fragment PromptRecommendationsPromoFragment on PromptRecommendationsPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  subject
          |  body
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  buttonText
          |  imageBgColor
          |}
          |fragment RealEstateLeadGenTipsPromoFragment on RealEstateLeadGenTipsPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  promoType
          |  prompt
          |  agentResponse
          |  agent {
          |    __typename
          |    ...AgentFragment
          |  }
          |}
          |fragment AgentFragment on RealEstateAgent {
          |  __typename
          |  brokerName
          |  business {
          |    __typename
          |    name
          |    legacyBusinessId
          |    avatarPhoto {
          |      __typename
          |      url
          |    }
          |    recommendations {
          |      __typename
          |      scopedSupporterCount
          |    }
          |    owner {
          |      __typename
          |      legacyUserId
          |    }
          |  }
          |}
          |fragment RealEstateLeadGenQuestionsPromoFragment on RealEstateLeadGenQuestionsPromo {
          |  __typename
          |  legacyPromoId
          |  campaignId
          |  impressionTicket
          |  promoType
          |  allQuestions
          |  agent {
          |    __typename
          |    ...AgentFragment
          |  }
          |}
          |fragment AdFragment on Ad {
          |  __typename
          |  id
          |  legacyPromoId
          |  promoType
          |  campaignId
          |  impressionTicket
          |  bid
          |  creative {
          |    __typename
          |    ...AdCreativeImageNativeV2Fragment
          |  }
          |}
          |fragment AdCreativeImageNativeV2Fragment on AdCreativeImageNativeV2 {
          |  __typename
          |  creativeFormatType
          |  sponsorName {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  sponsorLogo {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  clickThroughUrl {
          |    __typename
          |    ...LinkActionFragment
          |  }
          |  bodyCopy {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  callToAction {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  canvasImage {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  headline {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  offerText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  impressionEvent {
          |    __typename
          |    ...TrackEventFragment
          |  }
          |  viewableImpressionEvent {
          |    __typename
          |    ...ViewEventFragment
          |  }
          |}
          |fragment TrackEventFragment on TrackEvent {
          |  __typename
          |  type
          |  name
          |  analyticsPayload
          |}
          |fragment ViewEventFragment on ViewEvent {
          |  __typename
          |  name
          |  analyticsPayload
          |}
          |fragment RollupItemImageCardFragment on RollupItemImageCard {
          |  __typename
          |  postReaction: item {
          |    __typename
          |    ...RollupFeedItemFragment
          |  }
          |  topContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  bottomContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  imageCardBackgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  backgroundImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  cardDeepLink
          |  ctaButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  topLeftContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  topRightContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |}
          |fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {
          |  __typename
          |  actionCaptionCard: action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |  captionBackgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  captionBackgroundImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  captionContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  ctaButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  backgroundImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  topContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |}
          |fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {
          |  __typename
          |  actionEndCard: action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  backgroundImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  ctaImage {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  ctaText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |}
          |fragment RollupFeedItemFragment on FeedItemPost {
          |  __typename
          |  post {
          |    __typename
          |    reactionSummaries {
          |      __typename
          |      summaries {
          |        __typename
          |        legacyUserReactionId
          |      }
          |    }
          |  }
          |}
          |fragment RollupItemContentFragment on RollupItemContent {
          |  __typename
          |  text {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  subText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  styledImage {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  isScrimmed
          |  action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment PromoTrackingDataFragment on PromoTrackingData {
          |  __typename
          |  campaignIdV2
          |  impressionTicket
          |  legacyPromoIdV2
          |}
          |fragment FeedItemMenuFragment on FeedItemMenu {
          |  __typename
          |  items {
          |    __typename
          |    label {
          |      __typename
          |      icon
          |      text {
          |        __typename
          |        ...StyledTextFragment
          |      }
          |    }
          |    action {
          |      __typename
          |      ...StandardActionFragment
          |    }
          |  }
          |}
          |fragment RollupItemListCardFragment on RollupItemListCard {
          |  __typename
          |  topText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  bottomText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  topContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  cardDeepLink
          |  ctaButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  showCtaOnClick
          |}
          |fragment TextImageCardFragment on RollupItemTextImageCard {
          |  __typename
          |  styledText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  backgroundImage {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment GridImageCardFragment on RollupItemGridImageCard {
          |  __typename
          |  backgroundImage {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  captionContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  topLeftContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  topRightContent {
          |    __typename
          |    ...RollupItemContentFragment
          |  }
          |  action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          """.trimMargin()
    )

    /**
     * An anonymous OperationName whose name() always returns "LeadsFeed". That is the same name as
     * the query declared at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // The name is a constant string and does not depend on any variable or instance.
      override fun name(): String = "LeadsFeed"
    }
  }
}
