/*
 * Defines one GraphQL query operation for the Apollo client. The five constructor inputs become
 * the operation variables, and composeRequestBody combines them with QUERY_DOCUMENT into a request
 * body. The parse overloads read a JSON response back into typed objects. Mapping runs top-down
 * from Data to Me to AgencyFeed, and the feed's contents are handed whole to FeedFragment through
 * the Fragments holder. Each nested class reads and writes its fields by position in its own
 * RESPONSE_FIELDS array. That array's order, the read order and the write order must therefore
 * stay aligned with each other and with the selections in QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.FeedFragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the inputs for one request. pageSize, nextPage and pinnedCommentId are Input wrappers that
 * default to absent, and an absent one is left out of both the variable map and the written
 * variables. timeZone and commentsMode are plain non-null values that are always sent, which
 * matches their declaration with "!" in QUERY_DOCUMENT. Because this is a data class, equals,
 * hashCode, toString and copy cover only these five constructor properties, so two queries with
 * equal inputs compare equal.
 */
data class AgencyFeedQuery(
  val pageSize: Input<Int> = Input.absent(),
  val nextPage: Input<String> = Input.absent(),
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String> = Input.absent()
) : Query<AgencyFeedQuery.Data, AgencyFeedQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variables as a name-to-value map. Its keys are the same names that QUERY_DOCUMENT
    // declares with "$", and the conditions match the ones in marshal below.
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order. With every input defined, the keys come out as
      // pageSize, nextPage, timeZone, commentsMode, pinnedCommentId. Example:
      // AgencyFeedQuery(timeZone = "UTC", commentsMode = m) yields exactly two entries, timeZone
      // and commentsMode. A defined pageSize of 20 adds pageSize = 20 in first position.
      val result = mutableMapOf<String, Any?>()
      // The test is on defined, not on the value. A defined input that holds null still produces a
      // key mapped to null, because the map's value type is Any?. An absent input produces no key
      // at all, so the two cases stay distinguishable.
      if (pageSize.defined) {
        result["pageSize"] = pageSize.value
      }
      if (nextPage.defined) {
        result["nextPage"] = nextPage.value
      }
      // timeZone and commentsMode are required constructor parameters, so they are stored
      // unconditionally; no empty or default value is checked here.
      result["timeZone"] = timeZone
      // Stores the PagedCommentsMode value itself. marshal writes its rawValue string instead, so
      // the map and the request body carry different representations of the same input.
      result["commentsMode"] = commentsMode
      if (pinnedCommentId.defined) {
        result["pinnedCommentId"] = pinnedCommentId.value
      }
      // A fresh map is built on every call, so callers share no state through it and later calls
      // are unaffected by what a caller does with an earlier result.
      return result
    }

    // Writes the same variables as valueMap, in the same order and under the same defined checks,
    // but through typed writer methods. That way each value is written as the type its declaration
    // in QUERY_DOCUMENT expects. A new variable has to be added here and in valueMap together, or
    // the two views of the variables disagree. A new marshaller object is created on each call.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // writeInt matches the Int type of $pageSize. An absent pageSize writes no key at all
        // rather than an explicit null.
        if (pageSize.defined) writer.writeInt("pageSize", pageSize.value)
        // writeString matches the String type of $nextPage, with the same absent-means-omitted
        // rule as pageSize.
        if (nextPage.defined) writer.writeString("nextPage", nextPage.value)
        // Always written, as $timeZone is declared String! in QUERY_DOCUMENT and several
        // asDateTime selections in the fragments take it as their timeZone argument.
        writer.writeString("timeZone", timeZone)
        // Writes the enum's rawValue string, the form a GraphQL enum takes in JSON variables,
        // while valueMap holds the enum object. $commentsMode is non-null in the document, so
        // there is no defined check.
        writer.writeString("commentsMode", commentsMode.rawValue)
        // Written as the NEXTDOORID custom scalar rather than a plain string. The adapter found
        // for that type in the ScalarTypeAdapters given to composeRequestBody decides the JSON
        // form. This matches the WelrotraID type declared for $pinnedCommentId in QUERY_DOCUMENT.
        if (pinnedCommentId.defined) writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
      }
    }
  }

  /**
   * Returns the minified text held in the companion, computed once for the class rather than per
   * query instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The only overload that passes both flags through from the caller. All three overloads return
   * the body as an okio ByteString built by OperationRequestBodyComposer from this operation,
   * which supplies its own variables and document. They differ only in which flag values and
   * adapters they pass.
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
   * Fixes autoPersistQueries to false and withQueryDocument to true, and keeps the caller's scalar
   * adapters. It matches calling the overload above with those two values.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Uses the same fixed flags as the previous overload and also falls back to
   * ScalarTypeAdapters.DEFAULT. The custom scalar written for pinnedCommentId is then encoded with
   * whatever that default set holds for its type, not with a caller-supplied adapter.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Every other parse overload ends in this call. It hands the source, this operation and the
   * adapters to SimpleOperationResponseParser, and returns its Response wrapping a Data built by
   * the companion readers.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, and delegates. Each
   * call gets its own buffer, so nothing is shared between parses.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Defaults the adapters to ScalarTypeAdapters.DEFAULT and keeps the caller's source.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Also defaults the adapters, then takes the ByteString path above, which wraps the bytes in a
   * Buffer before the real parse.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the single cached variables object, so repeated calls give the same instance and the
   * same map contents.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type in Query<Data, Data, Operation.Variables>, so
   * wrapping is the identity and a null data stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Data(it) receives a ResponseReader. It resolves to the companion's operator invoke, not to the
   * primary constructor, which takes a String and a Me?. The same pattern turns readers into Me
   * and AgencyFeed objects further down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Returns the fixed OPERATION_ID constant unchanged on every call.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the shared OPERATION_NAME object from the companion.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the parsed response, one property per top-level selection in QUERY_DOCUMENT. requestId
   * is non-null and me is nullable, matching the optional flags false and true in RESPONSE_FIELDS.
   */
  data class Data(
    val requestId: String,
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes the fields back in RESPONSE_FIELDS order, the reverse of invoke. When me is null,
     * null is passed as the marshaller rather than the call being skipped, so the writer still
     * sees the me field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Index 0 is the requestId field, the same position invoke reads it from.
      it.writeString(RESPONSE_FIELDS[0], requestId)
      // The safe-call passes a nested marshaller only when me exists. Me's own marshaller then
      // writes its fields inside the me object.
      it.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
    }

    companion object {
      /**
       * Each factory takes, in order, the response name, the field name, the arguments, the
       * optional flag and the conditions. The two names are equal here because the document uses
       * no alias for these fields. The array positions are fixed: invoke and marshaller both
       * address requestId as 0 and me as 1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * reader.run makes readString and readObject calls on the given reader. Fields are read in
       * array order, requestId before me.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! turns a missing or null requestId into a NullPointerException that aborts
        // building this Data. This matches the field's non-optional declaration in
        // RESPONSE_FIELDS.
        val requestId = readString(RESPONSE_FIELDS[0])!!
        // The lambda receives the reader for the nested me object and builds Me through Me.invoke.
        // The result is kept nullable, with no !! as on the required fields, so Data can hold a
        // null me.
        val me = readObject<Me>(RESPONSE_FIELDS[1]) { meReader ->
          Me(meReader)
        }
        // Calls the primary constructor with the two values read; this is where the reader-based
        // invoke ends.
        Data(requestId, me)
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than
       * the operator. The capitalized function name is why the FunctionName warning is suppressed.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The "Me" default applies only when the class is constructed directly. invoke always passes the
   * __typename read from the response.
   */
  data class Me(
    val __typename: String = "Me",
    val agencyFeed: AgencyFeed
  ) {
    /**
     * Writes __typename and then the nested agencyFeed object. agencyFeed is non-null, so a
     * marshaller is always supplied here, unlike the nullable me in Data.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Index 1 is the agencyFeed field, whose arguments map travels with it when written.
      it.writeObject(RESPONSE_FIELDS[1], agencyFeed.marshaller())
    }

    /**
     * Same layout as in Data: invoke, the marshaller and Mapper all index the RESPONSE_FIELDS
     * array below by position.
     */
    companion object {
      /**
       * The agencyFeed field carries its arguments as a nested map. agencyFeedArgs is an object
       * whose nextPage and pageSize entries are marked kind Variable with a variableName, not a
       * literal value. This mirrors agencyFeed(agencyFeedArgs: {nextPage: $nextPage, pageSize:
       * $pageSize}) in QUERY_DOCUMENT. Renaming either variable means updating the variableName
       * here, the document, valueMap and marshal together. The field is non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("agencyFeed", "agencyFeed", mapOf<String, Any>(
          "agencyFeedArgs" to mapOf<String, Any>(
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
       * Reads __typename first and then agencyFeed, in RESPONSE_FIELDS order, from the reader of
       * the me object that Data.invoke handed over.
       */
      operator fun invoke(reader: ResponseReader): Me = reader.run {
        // The !! makes a missing __typename fail the parse; the field is declared non-optional.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The lambda builds AgencyFeed from the nested reader. The trailing !! means a present me
        // with a null agencyFeed fails with a NullPointerException, whereas a null me in Data is
        // accepted.
        val agencyFeed = readObject<AgencyFeed>(RESPONSE_FIELDS[1]) { feedReader ->
          AgencyFeed(feedReader)
        }!!
        // Calls the primary constructor, so the __typename read from the response replaces the
        // "Me" default.
        Me(__typename, agencyFeed)
      }

      /**
       * Same mapper wrapper as in Data, delegating straight to invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Keeps only __typename itself; all feed content lives in fragments.feedFragment. Under
   * agencyFeed, QUERY_DOCUMENT selects nothing beyond __typename and the ...FeedFragment spread.
   * The "Feed" default is used only for direct construction.
   */
  data class AgencyFeed(
    val __typename: String = "Feed",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments write into the same writer instead of opening a
     * nested object. The fragment's fields therefore land beside __typename in one JSON object,
     * just as the spread places them in the query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Passes this writer straight to the fragment marshaller's marshal, rather than to
      // writeObject, which would nest the output.
      fragments.marshaller().marshal(it)
    }

    /**
     * Groups the fragments spread on agencyFeed. There is exactly one, FeedFragment, so adding
     * another spread to the document means adding a property, a read and a write here.
     */
    data class Fragments(
      val feedFragment: FeedFragment
    ) {
      /**
       * writeFragment takes FeedFragment's own marshaller, which writes that fragment's fields on
       * the current writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(feedFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment entry under the __typename name, with null conditions. invoke and
         * marshaller read and write it at position 0.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Receives the same reader as AgencyFeed, not a nested one, so FeedFragment reads its
         * fields from the agencyFeed object itself.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! means a null from readFragment fails the parse, so every AgencyFeed the reader
          // builds carries a FeedFragment.
          val feedFragment = readFragment<FeedFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            FeedFragment(fragmentReader)
          }!!
          // Wraps the single fragment; this is the only place a Fragments instance is built from a
          // reader.
          Fragments(feedFragment)
        }

        /**
         * Mapper wrapper like the others, delegating to the reader-based invoke.
         */
        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Index 0 is the __typename field that invoke reads and the marshaller writes. Both use only
       * that position.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Order matters. __typename is read first through the reader, and then the same reader is
       * passed on so the fragment reads the rest of the same object.
       */
      operator fun invoke(reader: ResponseReader): AgencyFeed = reader.run {
        // The !! makes a missing __typename on the feed object a NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments(reader) resolves to the Fragments companion's invoke, since the Fragments
        // constructor takes a FeedFragment, not a reader.
        val fragments = Fragments(reader)
        // Calls the primary constructor with the read __typename and the fragment holder.
        AgencyFeed(__typename, fragments)
      }

      /**
       * Mapper wrapper for AgencyFeed, delegating to invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AgencyFeed> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Constants shared by every instance of the query. They are initialized once with the class, so
   * the minify step on the long document runs once, not per query.
   */
  companion object {
    /**
     * Returned as-is by operationId(). It is a literal, not computed from QUERY_DOCUMENT in this
     * code, so editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "f4f4cb9b6dd9a8098b7fd3a74080c9d41a46754c432c97a5ca132ebbb58e06fb"

    /**
     * In the raw string, ${'$'} yields a literal dollar sign, because a bare $ would start a
     * Kotlin string template. trimMargin removes each line's leading space up to and including the
     * "|" margin, and minify compacts the result once. The five declared variables match the keys
     * in valueMap and marshal. $pageSize and $nextPage reach only agencyFeed, and $commentsMode
     * and $pinnedCommentId only the comments selection in PostWithoutRepostFragment. Only
     * requestId, me and agencyFeed are mapped by the classes in this query; everything under
     * ...FeedFragment is read through FeedFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query AgencyFeed(${'$'}pageSize: Int, ${'$'}nextPage: String, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
    |  requestId
    |  me {
    |    __typename
    |    agencyFeed(agencyFeedArgs: {nextPage: ${'$'}nextPage, pageSize: ${'$'}pageSize}) {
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
    """.trimMargin())

    /**
     * Created once and returned by name(). The string must match the operation name after "query"
     * in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same literal on every call, with no dependence on the query's inputs.
      override fun name(): String = "AgencyFeed"
    }
  }
}
