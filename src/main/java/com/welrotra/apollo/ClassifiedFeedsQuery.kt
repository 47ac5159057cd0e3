/*
 * Builds one GraphQL request for a page of the classifieds feed under the me object and turns the
 * JSON reply into typed Kotlin objects. A caller creates a ClassifiedFeedsQuery with its seven
 * inputs. Apollo then asks it for variables, document, name and id to compose the request body,
 * and later calls parse. The parser passes the reply's data object down the chain Data → Me →
 * ClassifiedsFeed → FeedItem → Fragments → FeedItemFragment, each built by its companion invoke.
 * Every nested type pairs a RESPONSE_FIELDS table with a reader (invoke) and a writer (marshaller)
 * that address the table by the same indexes, so reading and writing stay in step.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.FeedItemFragment
import com.welrotra.apollo.type.ClassifiedsFeedMode
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.apollo.type.SupportedFeatures
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable description of one request. Required inputs are plain values, and optional ones are
 * Input wrappers that default to absent, which keeps them out of the request entirely. Because
 * this is a data class, equals, hashCode, toString and copy use only these seven constructor
 * values, so two instances built with the same inputs compare equal. For example, copy(nextPage =
 * Input.fromNullable(cursor)) yields a new query whose variables carry that cursor while every
 * other input stays the same.
 */
data class ClassifiedFeedsQuery(
	val mode: ClassifiedsFeedMode,
	val supportedFeatures: Input<SupportedFeatures> = Input.absent(),
	val pageSize: Int,
	val nextPage: Input<String> = Input.absent(),
	val timeZone: String,
	val commentsMode: PagedCommentsMode,
	val pinnedCommentId: Input<String> = Input.absent()
) : Query<ClassifiedFeedsQuery.Data, ClassifiedFeedsQuery.Data, Operation.Variables> {
	@Transient private val variables: Operation.Variables = object : Operation.Variables() {
		// Returns a new map on each call, so a caller that mutates the result does not affect
		// later calls. Required inputs are present in every map, and each optional input appears
		// only when its Input is defined. Enum inputs are stored here as the enum objects
		// themselves, while the marshaller below writes their rawValue strings instead.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			// mode has no Input wrapper, so this key is present in every map.
			result["mode"] = mode
			// A defined Input with a null value still counts as present. Input.fromNullable(null)
			// puts supportedFeatures → null into the map, while Input.absent() leaves the key out.
			// GraphQL treats an explicit null differently from an omitted variable.
			if (supportedFeatures.defined) {
				result["supportedFeatures"] = supportedFeatures.value
			}
			// pageSize is declared Int! in the document and is always set. For example, pageSize =
			// 20 gives the entry pageSize → 20 with no range check.
			result["pageSize"] = pageSize
			// Leaving nextPage absent means the document's $nextPage variable is unset when
			// classifiedsFeedArgs is built. A defined value, including a defined null, is copied
			// into the map.
			if (nextPage.defined) {
				result["nextPage"] = nextPage.value
			}
			// timeZone is required ($timeZone: String!) but is used only inside fragments, by each
			// asDateTime(timeZone:) selection under createdAt and editedAt of posts, comments and
			// classifieds.
			result["timeZone"] = timeZone
			// commentsMode and pinnedCommentId do not reach the feed arguments. In the document
			// they feed only comments(mode:, pinnedCommentId:) inside PostWithoutRepostFragment.
			result["commentsMode"] = commentsMode
			// Same defined check as the other optional inputs, so an absent pinnedCommentId leaves
			// the document's $pinnedCommentId unset.
			if (pinnedCommentId.defined) {
				result["pinnedCommentId"] = pinnedCommentId.value
			}
			return result
		}

		// Optional inputs are only written when they were explicitly provided
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			writer.writeString("mode", mode.rawValue)
			// The writer emits fields in this order. supportedFeatures is an input object, so it
			// delegates to that object's own marshaller. When the Input is defined with a null
			// value, the safe call passes null and a JSON null is written instead of an object.
			if (supportedFeatures.defined) {
				writer.writeObject("supportedFeatures", supportedFeatures.value?.marshaller())
			}
			// writeInt keeps pageSize numeric in the JSON. A value such as 0 or a negative size is
			// sent unchanged, because nothing here checks its range.
			writer.writeInt("pageSize", pageSize)
			if (nextPage.defined) {
				// A defined but null nextPage is written as JSON null rather than skipped.
				writer.writeString("nextPage", nextPage.value)
			}
			// Required strings are written unconditionally, even when empty, and no local check is
			// made that the time zone name is valid.
			writer.writeString("timeZone", timeZone)
			// Like mode above, commentsMode goes out as its rawValue string, which is how a
			// GraphQL enum value travels inside a JSON variables object.
			writer.writeString("commentsMode", commentsMode.rawValue)
			if (pinnedCommentId.defined) {
				// writeCustom does not write the value directly. It looks up the adapter
				// registered for this custom type in the ScalarTypeAdapters given to
				// composeRequestBody, and that adapter decides how the id is encoded in the JSON.
				writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
			}
		}
	}

	/**
	 * The request body carries this name as operationName. It must match the operation name
	 * written after query in QUERY_DOCUMENT.
	 */
	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Returns the fixed OPERATION_ID. OperationRequestBodyComposer puts it into the
	 * persisted-query extension only when composeRequestBody is called with autoPersistQueries =
	 * true.
	 */
	override fun operationId(): String = OPERATION_ID

	/**
	 * Returns the minified document built once in the companion. The request body includes it when
	 * withQueryDocument is true.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data is both the raw and the wrapped result type, so wrapping returns its argument
	 * unchanged, and null stays null.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Returns the same Variables object on every call rather than building a new one.
	 */
	override fun variables(): Operation.Variables = variables

	/**
	 * This is the root mapper that the parser applies to the reply's data object. It builds Data
	 * through the same invoke as Data.Mapper(), so the two are interchangeable.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

	/**
	 * Hands the stream to Apollo's SimpleOperationResponseParser, which reads the JSON reply, maps
	 * its data through responseFieldMapper and gathers any errors entries into the Response.
	 * Malformed or truncated JSON surfaces as IOException, and a required field that is null fails
	 * with the NullPointerException raised by the !! reads below.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in an okio Buffer and reuses the stream overload, so byte input and stream
	 * input follow one parse path.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Falls back to ScalarTypeAdapters.DEFAULT. Callers that need their own decoding of custom
	 * scalars use the two-argument forms.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * Byte-string form of the default-adapter overload above. It routes through the two-argument
	 * ByteString version and then the stream version.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Uses fixed flags autoPersistQueries = false and withQueryDocument = true. The body therefore
	 * carries the full document, the operation name and the variables written by the marshaller,
	 * with no persisted-query extension.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	/**
	 * Gives the same body as the overload above, but with default scalar adapters, which affects
	 * how pinnedCommentId is encoded.
	 */
	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Lets the transport choose what is sent. For example, (true, false, adapters) sends the
	 * operation id in the persisted-query extension without the document text. (true, true,
	 * adapters) sends both, and (false, true, adapters) matches the one-argument form.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Constants shared by every instance. None of them depend on the inputs, so they are built
	 * once when the companion is first used.
	 */
	companion object {
		// An opaque fixed identifier returned by operationId(). Nothing here derives it from
		// QUERY_DOCUMENT at runtime, so the two are kept consistent only by hand.
		const val OPERATION_ID: String = "898b3726a348313f3c5be06dbdc76799cd33fc761833b04559e603ebe72a70aa"

		// trimMargin strips each line up to its '|' and ${'$'} yields the literal dollar sign of
		// GraphQL variables, then minify collapses whitespace. The operation declares seven
		// variables, and the root selection uses only mode, pageSize, nextPage and
		// supportedFeatures. timeZone, commentsMode and pinnedCommentId are used only inside
		// fragments, so dropping those usages leaves declared variables unused, which GraphQL
		// validation rejects. Each fragment that is spread must be defined here exactly once. The
		// parsing classes must keep to this selection.
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			|query ClassifiedFeeds(${'$'}mode: ClassifiedsFeedMode!, ${'$'}supportedFeatures: SupportedFeatures, ${'$'}pageSize: Int!, ${'$'}nextPage: String, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
			|  me {
			|    __typename
			|    classifiedsFeed(classifiedsFeedArgs: {mode: ${'$'}mode, pageSize: ${'$'}pageSize, nextPage: ${'$'}nextPage, supportedFeatures: ${'$'}supportedFeatures}) {
			|      __typename
			|      nextPage
			|      feedItems {
			|        __typename
			|        ...FeedItemFragment
			|      }
			|    }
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

		// Anonymous OperationName implementation returned by the query's name(). One shared object
		// serves all instances.
		val OPERATION_NAME: OperationName = object : OperationName {
			// Must equal the operation name that follows query in QUERY_DOCUMENT, because the
			// server picks the operation to run by this name.
			override fun name(): String = "ClassifiedFeeds"
		}
	}

	/**
	 * Root of the parsed result. The me field is declared optional, so a reply whose data has me:
	 * null still parses and yields Data(me = null) instead of throwing.
	 */
	data class Data(
		val me: Me?
	) : Operation.Data {
		/**
		 * Writes me back under the same ResponseField it was read with, so parsing and serializing
		 * address the same key. A null me passes through the safe call and is written as null.
		 * Apollo uses marshallers like this one when it turns parsed data back into records, for
		 * example for its normalized cache.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->  writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller()) }

		companion object {
			/**
			 * Index 0 is the only entry. Both invoke and marshaller address it by index, so any
			 * reordering must update both.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("me", "me", null, true, null))

			/**
			 * Reads the nested me object with a child reader and delegates to Me's invoke. If the
			 * reply holds null for me, readObject returns null without calling the lambda, and
			 * Data keeps a null me.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				me = reader.readObject(RESPONSE_FIELDS[0]) { reader ->  Me(reader) }
			)

			/**
			 * Builds Data through invoke, the same as the query's responseFieldMapper().
			 */
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
		}
	}

	/**
	 * Holds the single field selected under me. The default "Me" applies only when the object is
	 * constructed directly, because parsing replaces it with the __typename found in the reply.
	 */
	data class Me(
		val __typename: String = "Me",
		val classifiedsFeed: ClassifiedsFeed
	) {
		/**
		 * Writes the fields in table order: __typename at index 0, then classifiedsFeed at index 1
		 * through its own marshaller. No safe call is needed because classifiedsFeed is non-null.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->  writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], classifiedsFeed.marshaller())
			}

		companion object {
			/**
			 * Index 1 carries the field arguments as nested maps of variable references mirroring
			 * classifiedsFeedArgs in the document. Apollo resolves them against the operation's
			 * variables, so the cached entry for classifiedsFeed differs for each combination of
			 * mode, pageSize, nextPage and supportedFeatures. Both entries are marked
			 * non-optional, matching the !! reads in invoke.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("classifiedsFeed", "classifiedsFeed", mapOf<String, Any>("classifiedsFeedArgs" to mapOf<String, Any>("mode" to mapOf<String, Any>("kind" to "Variable", "variableName" to "mode"), "pageSize" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSize"), "nextPage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "nextPage"), "supportedFeatures" to mapOf<String, Any>("kind" to "Variable", "variableName" to "supportedFeatures"))), false, null))

			/**
			 * Both reads use !!. A reply with a null __typename or a null classifiedsFeed throws
			 * NullPointerException during parsing rather than producing a partial Me, and the
			 * whole parse call fails.
			 */
			operator fun invoke(reader: ResponseReader): Me = Me(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				classifiedsFeed = reader.readObject(RESPONSE_FIELDS[1]) { reader ->  ClassifiedsFeed(reader) }!!
			)

			/**
			 * Builds a Me from a reader by the same path as invoke.
			 */
			fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { Me(it) }
		}
	}

	/**
	 * One page of the feed. nextPage is nullable and is declared optional at index 1. feedItems is
	 * required, and after parsing it never holds null elements, because invoke rejects them.
	 */
	data class ClassifiedsFeed(
		val __typename: String = "ClassifiedsFeed",
		val nextPage: String?,
		val feedItems: List<FeedItem>
	) {
		/**
		 * Writes the fields in table order. nextPage is passed as is, so a null value is written
		 * as JSON null.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->  writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], nextPage)
			// Writes each item through its own marshaller into the list writer. The safe call only
			// satisfies the lambda's nullable parameter, since feedItems itself is non-null. An
			// empty list writes an empty JSON array.
			writer.writeList(RESPONSE_FIELDS[2], feedItems) { value, listItemWriter ->
				value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
			}
			}

		companion object {
			/**
			 * The order is index 0 __typename, index 1 nextPage, index 2 feedItems, and both
			 * invoke and marshaller depend on it. Only nextPage is marked optional.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("nextPage", "nextPage", null, true, null), ResponseField.forList("feedItems", "feedItems", null, false, null))

			/**
			 * Reads each list element as a nested object and maps it to FeedItem. The first !!
			 * rejects a null list, and map { it!! } rejects any null element, so a single null
			 * entry in feedItems fails the whole parse with NullPointerException. An empty array
			 * gives an empty list.
			 */
			operator fun invoke(reader: ResponseReader): ClassifiedsFeed = ClassifiedsFeed(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				nextPage = reader.readString(RESPONSE_FIELDS[1]),
				feedItems = reader.readList(RESPONSE_FIELDS[2]) { __item ->  __item.readObject { reader ->  FeedItem(reader) } }!!.map { it!! }
			)

			/**
			 * Builds a ClassifiedsFeed through the same invoke path.
			 */
			fun Mapper(): ResponseFieldMapper<ClassifiedsFeed> = ResponseFieldMapper.invoke { ClassifiedsFeed(it) }
		}
	}

	/**
	 * A feed entry whose content is carried entirely by FeedItemFragment. This wrapper adds only
	 * __typename and the fragment holder.
	 */
	data class FeedItem(
		val __typename: String = "FeedItem",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then lets Fragments write the fragment's fields into the same writer.
		 * The output is therefore one flat object rather than an object nested under a key,
		 * matching how invoke reads both from one reader.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->  writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		/**
		 * Groups the fragments spread at this point of the query. The document spreads only
		 * FeedItemFragment under feedItems, so this type has exactly one field.
		 */
		data class Fragments(
			val feedItemFragment: FeedItemFragment
		) {
			/**
			 * writeFragment merges the fragment marshaller's fields into the object currently
			 * being written.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->  writer.writeFragment(feedItemFragment.marshaller()) }

			companion object {
				/**
				 * A fragment entry with no type conditions (null), so the fragment is read for
				 * every feed item whatever its concrete __typename.
				 */
				private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

				/**
				 * Reads the fragment from the enclosing FeedItem's own reader. FeedItemFragment
				 * therefore sees the same JSON object, and !! turns a null result into a parse
				 * failure.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					feedItemFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->  FeedItemFragment(reader) }!!
				)

				/**
				 * Builds Fragments from a reader positioned on a feed item object.
				 */
				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
			}
		}

		companion object {
			/**
			 * Index 0 supplies __typename to both invoke and marshaller.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

			/**
			 * Reads __typename first, then builds Fragments from the same reader, so the
			 * fragment's fields come from this same JSON object. A null __typename throws
			 * NullPointerException because of the !!.
			 */
			operator fun invoke(reader: ResponseReader): FeedItem = FeedItem(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			/**
			 * Builds a FeedItem by the same path as invoke.
			 */
			fun Mapper(): ResponseFieldMapper<FeedItem> = ResponseFieldMapper.invoke { FeedItem(it) }
		}
	}
}
