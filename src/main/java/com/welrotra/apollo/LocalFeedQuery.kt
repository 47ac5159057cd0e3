/*
 * Builds one paged local-feed request for the Apollo GraphQL client and turns its answer back into
 * Kotlin objects. The five constructor values feed the variables object, which exposes them in two
 * ways: as an ordered map and as a writer-driven marshaller. composeRequestBody pairs those
 * variables with the fixed document text, the operation id and the operation name. On the way
 * back, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper; reading then descends from Data to Me to LocalFeed to Fragments to
 * FeedFragment, and each level reads its RESPONSE_FIELDS by index. Each marshaller walks the same
 * levels to write a parsed tree back out.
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
 * Holds the query inputs. The Input-wrapped values separate "not given" from "given". The default
 * Input.absent() has its defined flag off and is left out of both variable views. An Input that is
 * defined but holds null is still written, as null. timeZone and commentsMode are plain non-null
 * values and go into every request. Because this is a data class, two queries built from the same
 * five inputs are equal and hash alike. The variables field below is declared in the body, so it
 * plays no part in equals, hashCode, toString or copy.
 */
data class LocalFeedQuery(
  val pageSize: Input<Int> = Input.absent(),
  val nextPage: Input<String> = Input.absent(),
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String> = Input.absent()
) : Query<LocalFeedQuery.Data, LocalFeedQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were explicitly defined
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      // LinkedHashMap keeps insertion order, so keys come out as pageSize, nextPage, timeZone,
      // commentsMode, pinnedCommentId, minus any that are not defined. Example: with pageSize
      // absent, nextPage defined as "abc" and pinnedCommentId absent, the map holds exactly three
      // keys, in the order nextPage, timeZone, commentsMode.
      if (pageSize.defined) {
        // value may be null when the Input was defined with null. The key is still put, so the map
        // holds pageSize mapped to null, which is a different map from one with no pageSize key at
        // all.
        this["pageSize"] = pageSize.value
      }
      // Same defined check as pageSize. The document passes nextPage and pageSize together into
      // localFeedArgs, but the two are checked independently, so either one can appear without the
      // other.
      if (nextPage.defined) {
        // A defined Input with a null value lands here as an explicit null entry, just like
        // pageSize above.
        this["nextPage"] = nextPage.value
      }
      // timeZone is declared String! in the document and is used by every asDateTime(timeZone:)
      // field in the fragments. For that reason it is put without any defined check.
      this["timeZone"] = timeZone
      // The map stores the PagedCommentsMode enum object itself, while the marshaller below writes
      // its rawValue string. Code that reads valueMap therefore sees the Kotlin constant, not the
      // string that goes on the wire.
      this["commentsMode"] = commentsMode
      // pinnedCommentId feeds only the comments(mode:, pinnedCommentId:) field inside
      // PostWithoutRepostFragment. When it is absent, it is omitted like the other optional keys.
      if (pinnedCommentId.defined) {
        // The key name must match the $pinnedCommentId variable declared in QUERY_DOCUMENT. A key
        // with no matching declaration would be a variable the document never uses.
        this["pinnedCommentId"] = pinnedCommentId.value
      }
    }

    // Writes the same keys in the same order as valueMap, but through the typed InputFieldWriter,
    // which is the view used when the variables are serialized into a request body. The two views
    // are kept in step by hand: a key added to only one of them would appear in only one view.
    // Each defined check here must mirror the matching check in valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (pageSize.defined) {
        // writeInt receives the possibly null value as it is, so a pageSize that is defined but
        // null is written as a null field rather than skipped.
        writer.writeInt("pageSize", pageSize.value)
      }
      // nextPage, like pageSize, is written only when its Input is defined.
      if (nextPage.defined) {
        // nextPage is written as a plain string, with no scalar adapter involved, unlike
        // pinnedCommentId below.
        writer.writeString("nextPage", nextPage.value)
      }
      // The two required inputs are written unconditionally. This matches their non-null
      // declarations in the document header and the unconditional puts in valueMap.
      writer.writeString("timeZone", timeZone)
      // The enum is sent as its rawValue string, not as the Kotlin constant's name, so the wire
      // value is whatever PagedCommentsMode declares as rawValue.
      writer.writeString("commentsMode", commentsMode.rawValue)
      // Unlike the other inputs, pinnedCommentId is a custom scalar. Its serialized form is
      // decided by an adapter, not by a fixed writer method.
      if (pinnedCommentId.defined) {
        // writeCustom takes a CustomType constant, so the encoding of the value comes from the
        // adapter that the ScalarTypeAdapters passed to composeRequestBody resolves for that type.
        // The same id can therefore serialize differently depending on which adapters the caller
        // supplies.
        writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID string from the companion. The request body composer reads it
   * when a request is built with autoPersistQueries set, to name the query without its text. It is
   * a literal that is never computed from QUERY_DOCUMENT, so editing the document does not change
   * it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document text that the companion computes once. Every request body
   * composed with withQueryDocument true carries exactly this string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are both Data here, so the parsed value is handed back
   * untouched. That includes null when the response carried no data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the shared anonymous Variables instance built at construction, not a new object per
   * call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the companion's single OperationName object, whose name() is "LocalFeed".
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Here Data(it) is called with a ResponseReader, so it resolves to the companion's operator
   * invoke, not the primary constructor, which takes (String, Me?). That invoke is where reading
   * of the whole tree starts. A new mapper object is created on each call, but mappers built this
   * way are interchangeable.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * This overload holds the parsing logic that all the others reach. SimpleOperationResponseParser
   * reads the JSON from source, builds Data through responseFieldMapper and wraps the result in a
   * Response. The scalarTypeAdapters decide how custom scalar fields in the response are decoded.
   * I/O failures from the source propagate as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource and passed
   * to the overload above. The caller's ByteString is left as it was.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars in the response are decoded only with the
   * library's built-in adapters. Call the two-argument overload when custom adapters are
   * registered.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Takes the longest route: it calls parse(byteString, DEFAULT), which wraps the bytes in a
   * Buffer and calls parse(source, DEFAULT), which in turn reaches SimpleOperationResponseParser.
   * The result is the same as parsing the bytes with default adapters directly.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true. The body therefore carries the
   * full document text plus the variables written by the marshaller, and no persisted-query
   * reference.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT. pinnedCommentId is then
   * encoded by whatever the default adapters resolve for its custom type.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags and the adapters. For example, autoPersistQueries true with
   * withQueryDocument false gives a body that identifies the query through operationId instead of
   * sending QUERY_DOCUMENT. Setting both to true sends the id and the text together. The variables
   * are written in every case.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response. requestId is declared non-optional and me optional, which is why invoke
   * applies !! to the first read but not to the second. A response with me set to null parses to a
   * Data whose me is null. A response missing requestId fails instead.
   */
  data class Data(
    val requestId: String,
    val me: Me?
  ) : Operation.Data {
    // Writes the fields in RESPONSE_FIELDS order. When me is null, me?.marshaller() yields null,
    // and writeObject receives a null marshaller for that field instead of a nested writer.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], requestId)
      writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
    }

    // The companion holds the field list and the reading entry points shared by every Data
    // instance.
    companion object {
      /**
       * Index 0 and index 1 are used by both marshaller and invoke, so reordering this array
       * without updating both would swap which value goes with which field. In
       * ResponseField.forString and forObject the arguments are the response name, the field name,
       * the field arguments, the optional flag and the conditions. The optional flag is false for
       * requestId and true for me.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * Reads requestId first and me second. readObject hands the reader scoped to the me object
       * to Me's invoke, and returns null when me is null. A null or missing requestId makes !!
       * throw a NullPointerException, which ends the parse of this response.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<Me>(RESPONSE_FIELDS[1]) { Me(it) })

      /**
       * A mapper that reads Data through the same invoke as responseFieldMapper(), for callers
       * that need a ResponseFieldMapper<Data> without going through a query instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * The viewer object. The "Me" default for __typename applies only when an instance is built
   * directly. A parsed instance carries whatever __typename the response held.
   */
  data class Me(
    val __typename: String = "Me",
    val localFeed: LocalFeed
  ) {
    /**
     * localFeed is non-null, so its marshaller is always called. __typename is written first to
     * match the index order of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], localFeed.marshaller())
    }

    /**
     * The companion holds Me's field list and its two ways of reading it.
     */
    companion object {
      /**
       * The arguments map records nextPage and pageSize as variable references ("kind" to
       * "Variable") rather than literal values. This mirrors localFeed(localFeedArgs: {...}) in
       * the document and lets the library resolve them from this query's variables when it
       * identifies the field. In a normalized cache, two queries that differ only in nextPage
       * therefore address different localFeed entries. timeZone, commentsMode and pinnedCommentId
       * are not arguments of this field; they appear only deeper, inside the fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("localFeed", "localFeed", mapOf<String, Any>("localFeedArgs" to mapOf<String, Any>("nextPage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "nextPage"), "pageSize" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSize"))), false, null)
      )

      /**
       * localFeed is required, so a null object makes !! throw. The lambda receives the reader
       * scoped to the localFeed JSON object and passes it to LocalFeed's invoke.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<LocalFeed>(RESPONSE_FIELDS[1]) { LocalFeed(it) }!!)

      /**
       * A mapper equivalent to Me's invoke, for reading a Me object on its own.
       */
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { Me(it) }
    }
  }

  /**
   * Pairs localFeed's own __typename with the FeedFragment view of the same JSON object. The
   * fragment's fields sit next to __typename in the response rather than under a nested key. The
   * "Feed" default for __typename applies only when the class is constructed directly.
   */
  data class LocalFeed(
    val __typename: String = "Feed",
    val fragments: Fragments
  ) {
    /**
     * fragments.marshaller() is invoked on this same writer, so the fragment's fields are written
     * into the LocalFeed object itself, next to __typename, matching the flat shape of the
     * response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds one property per fragment spread on localFeed. Here there is only ...FeedFragment, and
     * it is required.
     */
    data class Fragments(
      val feedFragment: FeedFragment
    ) {
      /**
       * writeFragment lets FeedFragment's marshaller write its fields into the object currently
       * being written instead of opening a nested one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(feedFragment.marshaller()) }

      /**
       * The companion reads FeedFragment from whatever reader LocalFeed passes in.
       */
      companion object {
        /**
         * The fragment entry is keyed on __typename, because a fragment spread has no field name
         * of its own. It is the type name that ties the fragment to the enclosing object, and null
         * is passed for the type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads FeedFragment from the reader that LocalFeed is already using. If readFragment
         * returns null, !! turns that into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment<FeedFragment>(RESPONSE_FIELDS[0]) { FeedFragment(it) }!!)

        /**
         * A mapper equivalent to Fragments' invoke, taking the reader of the object that holds the
         * fragment fields.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    /**
     * The companion holds LocalFeed's field list and its reading entry points.
     */
    companion object {
      /**
       * Index 0 is the __typename field that invoke reads and the marshaller writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then passes the same reader, not a nested one, to Fragments.invoke.
       * FeedFragment therefore parses fields of this same localFeed object, which is what lets the
       * flat JSON feed both LocalFeed and its fragment.
       */
      operator fun invoke(reader: ResponseReader): LocalFeed = LocalFeed(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))

      /**
       * A mapper equivalent to LocalFeed's invoke, for reading the feed object on its own.
       */
      fun Mapper(): ResponseFieldMapper<LocalFeed> = ResponseFieldMapper { LocalFeed(it) }
    }
  }

  /**
   * Constants shared by every instance. They are built once when the companion initializes, so
   * QUERY_DOCUMENT is minified only once per process.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(). It is a literal, so it stays the same when the
     * query text below is edited.
     */
    const val OPERATION_ID: String = "9f4308c7f6e2c9f8168d3508fe88b82670412d5fd7c87ee32ec02e89372ea1d7"

    /**
     * The raw string is first stripped of its common indent and then minified, so the indentation
     * never reaches the wire. Raw strings do not process escapes, which is why ${'$'} is used to
     * produce a literal $ before each variable name. The five variables declared in the query
     * header must match the keys written by valueMap and marshaller: pageSize and nextPage feed
     * localFeedArgs, timeZone feeds every asDateTime, and commentsMode and pinnedCommentId feed
     * the comments field of the post fragment. Every fragment spread used here needs its
     * definition inside this same string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query LocalFeed(${'$'}pageSize: Int, ${'$'}nextPage: String, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
          requestId
          me {
            __typename
            localFeed(localFeedArgs: {nextPage: ${'$'}nextPage, pageSize: ${'$'}pageSize}) {
              __typename
              ...FeedFragment
            }
          }
        }
        fragment FeedFragment on Feed {
          __typename
          nextPage
          feedItems {
            __typename
            ...FeedItemFragment
          }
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
            asDateTime(timeZone: ${'$'}timeZone) {
              __typename
              shortRelativeTime
            }
          }
          editedAt {
            __typename
            asDateTime(timeZone: ${'$'}timeZone) {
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
          comments(mode: ${'$'}commentsMode, pinnedCommentId: ${'$'}pinnedCommentId) {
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
            asDateTime(timeZone: ${'$'}timeZone) {
              __typename
              shortRelativeTime
            }
          }
          editedAt {
            __typename
            asDateTime(timeZone: ${'$'}timeZone) {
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
            asDateTime(timeZone: ${'$'}timeZone) {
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
        fragment ViewEventFragment on ViewEvent {
          __typename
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
     * The object's name must match the query name "LocalFeed" in the document header.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same string on every call. The request body composer uses it as the operation
      // name when it writes the request.
      override fun name(): String = "LocalFeed"
    }
  }
}
