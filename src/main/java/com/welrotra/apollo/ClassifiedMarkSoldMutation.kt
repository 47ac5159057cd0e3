/*
 * Defines a GraphQL mutation for the Apollo runtime that sends a classified id, an optional buyer
 * id and a time zone, and maps the reply into nested data classes. The runtime reads the inputs
 * through variables(), builds the request body from QUERY_DOCUMENT with composeRequestBody, and
 * turns the reply bytes back into a Response through parse and responseFieldMapper. Parsing walks
 * Data, then ClassifiedMarkSold, then ClassifiedFeedItem, then Fragments, and ends in
 * ClassifiedFeedItemFragment. The marshaller methods go the other way and write each object back
 * in the same field order. Nothing here is mutable; each companion holds constant field
 * descriptors that are built once and shared by every instance.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Marks a classified as sold, optionally recording the buyer.
 */
data class ClassifiedMarkSoldMutation(
	val classifiedId: String,
	val buyerId: Input<String> = Input.absent(),
	val timeZone: String
) : Mutation<ClassifiedMarkSoldMutation.Data, ClassifiedMarkSoldMutation.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Plain map view of the inputs. Example: classifiedId "c1", buyerId Input.absent() and
		// timeZone "UTC" give {classifiedId=c1, timeZone=UTC}, with no buyerId key at all.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["classifiedId"] = this@ClassifiedMarkSoldMutation.classifiedId
			// Only a defined Input adds the key. A defined Input whose value is null still adds
			// buyerId, with null as its value, which is not the same request as leaving the key
			// out.
			if (this@ClassifiedMarkSoldMutation.buyerId.defined) {
				result["buyerId"] = this@ClassifiedMarkSoldMutation.buyerId.value
			}
			// timeZone is not an argument of the top-level field. The query only uses it in
			// asDateTime inside ClassifiedFragment, but it must still be sent because the document
			// declares it as String!.
			result["timeZone"] = this@ClassifiedMarkSoldMutation.timeZone
			return result
		}

		// Writes the same keys as valueMap and applies the same rule for buyerId. The two id
		// values go through writeCustom with a type from CustomType, so the configured
		// ScalarTypeAdapters decide how they are encoded, while timeZone is written as a plain
		// string.
		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				writer.writeCustom("classifiedId", CustomType.NEXTDOORID, this@ClassifiedMarkSoldMutation.classifiedId)
				if (this@ClassifiedMarkSoldMutation.buyerId.defined) {
					writer.writeCustom("buyerId", CustomType.NEXTDOORID, this@ClassifiedMarkSoldMutation.buyerId.value)
				}
				writer.writeString("timeZone", this@ClassifiedMarkSoldMutation.timeZone)
			}
		}
	}

	/**
	 * Data is already the result type, so it is passed through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * The parser calls this once per response, and it starts the nested read from the root Data
	 * fields.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
		Data(responseReader)
	}

	/**
	 * Returns the single instance built at construction time.
	 */
	override fun variables(): Operation.Variables = variables

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	override fun operationId(): String = OPERATION_ID

	/**
	 * Every parse overload ends here. SimpleOperationResponseParser reads the JSON reply, uses
	 * this operation's responseFieldMapper to build Data, and returns it inside a Response.
	 * IOException propagates from reading the source.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
			scalarTypeAdapters)

	/**
	 * Wraps the bytes in an okio Buffer so they can take the BufferedSource path above.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Both overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT, which
	 * only knows the built-in scalar mappings and no custom adapters.
	 */
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The default body carries the full query text and does not ask for automatic persisted
	 * queries.
	 */
	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(
			operation = this,
			autoPersistQueries = false,
			withQueryDocument = true,
			scalarTypeAdapters = scalarTypeAdapters
	)

	/**
	 * Lets the caller choose whether to send the query text and whether to flag automatic
	 * persisted queries, with operationId() supplying the identifier the composer can include in
	 * the body.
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
	 * Root of the reply. It holds exactly one non-null classifiedMarkSold object.
	 */
	data class Data(val classifiedMarkSold: ClassifiedMarkSold) : Operation.Data {
		// Writes the payload back under the field described in RESPONSE_FIELDS[0], the same
		// descriptor that invoke reads from, so the two directions stay aligned.
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0],
						classifiedMarkSold.marshaller())
			}
		}

		companion object {
			/**
			 * The arguments map mirrors the input object in the query text, with classifiedId and
			 * buyerId given as references to variables of the same names. timeZone is absent
			 * because it is only used deeper, inside a fragment. The false flag marks the field as
			 * not optional.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forObject("classifiedMarkSold", "classifiedMarkSold",
					mapOf<String, Any>("input" to mapOf("classifiedId"
							to mapOf("kind" to "Variable", "variableName"
							to "classifiedId"), "buyerId" to mapOf("kind"
							to "Variable", "variableName" to "buyerId")
					)), false, null))

			/**
			 * Reads the object and builds the nested payload from a child reader. The !! turns a
			 * null or missing classifiedMarkSold into a NullPointerException instead of a Data
			 * with a null inside.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<ClassifiedMarkSold>(RESPONSE_FIELDS[0])
					{
				ClassifiedMarkSold(it)
			}!!)
		}
	}

	/**
	 * Payload of the mutation field. The __typename default only applies when the object is built
	 * by hand; parsing always takes the value from the reply.
	 */
	data class ClassifiedMarkSold(
		val __typename: String = "ClassifiedMarkSoldPayload",
		val classifiedFeedItem: ClassifiedFeedItem
	) {
		/**
		 * Field order matches RESPONSE_FIELDS: __typename at index 0, then the nested feed item at
		 * index 1.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeObject(RESPONSE_FIELDS[1], classifiedFeedItem.marshaller())
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("classifiedFeedItem", "classifiedFeedItem", null, false,
					null))

			/**
			 * Both reads use !!, so a reply lacking either __typename or classifiedFeedItem fails
			 * with a NullPointerException while parsing, not later.
			 */
			operator fun invoke(reader: ResponseReader): ClassifiedMarkSold = ClassifiedMarkSold(reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readObject<ClassifiedFeedItem>(RESPONSE_FIELDS[1]) {
				ClassifiedFeedItem(it)
			}!!)
		}
	}

	/**
	 * The feed item carries its own __typename plus every field of ClassifiedFeedItemFragment,
	 * which are grouped under fragments rather than copied into this class.
	 */
	data class ClassifiedFeedItem(val __typename: String = "ClassifiedFeedItem",
			val fragments: Fragments) {
		/**
		 * Writes __typename and then lets the fragment write into the same writer. The fragment
		 * fields therefore end up beside __typename at the same level, which matches the spread
		 * ...ClassifiedFeedItemFragment in the query.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				fragments.marshaller().marshal(writer)
			}
		}

		/**
		 * Wrapper for the fragment spread on the feed item. It has exactly one non-null member.
		 */
		data class Fragments(val classifiedFeedItemFragment: ClassifiedFeedItemFragment) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(classifiedFeedItemFragment.marshaller())
				}
			}

			companion object {
				/**
				 * The descriptor passes no type conditions, so readFragment is attempted for every
				 * typename, not only a matching one.
				 */
				private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
						"__typename", null))

				operator fun invoke(reader: ResponseReader): Fragments {
					// The fragment is built from the same object reader the enclosing feed item
					// uses. The !! makes a null fragment result fail immediately.
					val classifiedFeedItemFragment = reader.readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0],
							{ ClassifiedFeedItemFragment(it) })!!
					return Fragments(classifiedFeedItemFragment = classifiedFeedItemFragment)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

			/**
			 * Reads __typename first and then hands the same reader to Fragments, so the fragment
			 * parses fields of this object and not a nested child.
			 */
			operator fun invoke(reader: ResponseReader): ClassifiedFeedItem {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments(reader)
				return ClassifiedFeedItem(__typename = __typename, fragments = fragments)
			}
		}
	}

	companion object {
		/**
		 * Constant returned by operationId(). It is kept exactly as given and is not computed from
		 * QUERY_DOCUMENT here.
		 */
		const val OPERATION_ID: String = "c38a971e9d6ce061d23bb05a43e7acbd166b7bf0d27e5257efbcaa98bd09cb59"

		/**
		 * Built once when the companion is initialized. trimMargin strips each line up to its
		 * leading pipe, and minify then compacts the whitespace. Inside the raw string, ${'$'}
		 * produces a literal dollar sign, so the text carries GraphQL variable names such as
		 * $classifiedId. The mutation, every fragment it spreads and every nested fragment those
		 * spread are all in this one document, because the server resolves fragment names only
		 * within the text it receives.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
			    |mutation ClassifiedMarkSold(${'$'}classifiedId: WelrotraID!, ${'$'}buyerId :WelrotraID, ${'$'}timeZone: String!) {
			      |classifiedMarkSold(input: {classifiedId: ${'$'}classifiedId, buyerId: ${'$'}buyerId}) {
			        |__typename
			        |classifiedFeedItem {
			          |__typename
			          |...ClassifiedFeedItemFragment
			        |}
			      |}
			    |}
			    |fragment ClassifiedFeedItemFragment on ClassifiedFeedItem {
			      |__typename
			      |classifiedDaysUntilStale
			      |classifiedIsNearingStale
			      |classified {
			        |__typename
			        |...ClassifiedFragment
			      |}
			      |classifiedSuggestedActions {
			        |__typename
			        |type
			        |message
			      |}
			    |}
			    |fragment ClassifiedFragment on Classified {
			      |__typename
			      |legacyClassifiedId
			      |id
			      |timestampText
			      |author {
			        |__typename
			        |...AuthorFragment
			      |}
			      |isFlagged
			      |isSaved
			      |isMutable
			      |createdAt {
			        |__typename
			        |epochMillis
			        |asDateTime(timeZone: ${'$'}timeZone) {
			          |__typename
			          |shortRelativeTime
			        |}
			      |}
			      |audienceType
			      |status
			      |distance {
			        |__typename
			        |miles
			      |}
			      |isSold
			      |isStale
			      |currency
			      |originalPrice
			      |price
			      |nextPrice
			      |version
			      |title
			      |description
			      |topic {
			        |__typename
			        |...ClassifiedTopicFragment
			      |}
			      |photos {
			        |__typename
			        |...ImageFragment
			      |}
			      |privateMessageCount
			      |shareText
			      |charity {
			        |__typename
			        |...CharityFragment
			      |}
			      |donationPercentage
			      |moderationInfo {
			        |__typename
			        |...ModerationInfoFragment
			      |}
			    |}
			    |fragment AuthorFragment on Author {
			      |__typename
			      |...UserAuthorFragment
			      |...PageAuthorFragment
			      |...NewsPageAuthorFragment
			      |...CityAgencyAuthor
			      |...AuthorCommonFragment
			      |...AnonymizedAuthorFragment
			    |}
			    |fragment UserAuthorFragment on UserAuthor {
			      |__typename
			      |...AuthorCommonFragment
			      |user {
			        |__typename
			        |legacyUserId
			        |name {
			          |__typename
			          |givenName
			        |}
			      |}
			      |originationNeighborhood {
			        |__typename
			        |legacyId
			        |shortName
			        |slug
			      |}
			    |}
			    |fragment PageAuthorFragment on PageAuthor {
			      |__typename
			      |...AuthorCommonFragment
			      |supporterCount
			      |page {
			        |__typename
			        |...PageFragment
			      |}
			    |}
			    |fragment NewsPageAuthorFragment on NewsPageAuthor {
			      |__typename
			      |...AuthorCommonFragment
			      |supporterCount
			      |page {
			        |__typename
			        |...PageFragment
			      |}
			      |isNgcAuthor
			    |}
			    |fragment CityAgencyAuthor on CityAgencyAuthor {
			      |__typename
			      |...AuthorCommonFragment
			      |user {
			        |__typename
			        |legacyUserId
			      |}
			      |municipalPage: page {
			        |__typename
			        |...PageFragment
			      |}
			    |}
			    |fragment AuthorCommonFragment on Author {
			      |__typename
			      |authorType
			      |url
			      |avatar {
			        |__typename
			        |...ImageFragment
			      |}
			      |badges {
			        |__typename
			        |...BadgesFragment
			      |}
			      |displayName
			    |}
			    |fragment AnonymizedAuthorFragment on AnonymizedAuthor {
			      |__typename
			      |...AuthorCommonFragment
			      |locationHint
			      |neighborhood {
			        |__typename
			        |id
			        |shortName
			        |slug
			      |}
			    |}
			    |fragment ImageFragment on Image {
			      |__typename
			      |url
			      |imageMetadata {
			        |__typename
			        |imageDimensions {
			          |__typename
			          |widthPx
			          |heightPx
			        |}
			      |}
			    |}
			    |fragment BadgesFragment on Badges {
			      |__typename
			      |foundingMember
			      |lead
			      |inviteCount
			      |agency
			    |}
			    |fragment PageFragment on Page {
			      |__typename
			      |legacyId
			      |name
			    |}
			    |fragment ClassifiedTopicFragment on Topic {
			      |__typename
			      |legacyId
			      |name {
			        |__typename
			        |singularName
			        |pluralName
			      |}
			      |url
			      |image {
			        |__typename
			        |...ImageFragment
			      |}
			      |iconUrl
			      |color
			    |}
			    |fragment CharityFragment on Charity {
			      |__typename
			      |id
			      |description
			      |nonprofitId
			      |name
			      |category
			      |categoryList
			      |distance
			      |ein
			      |distance
			      |state
			      |city
			      |logoUrl
			    |}
			    |fragment ModerationInfoFragment on ContentModerationInfo {
			      |__typename
			      |moderationSummaryV3 {
			        |__typename
			        |...ModerationSummaryCollapsedEventsFragment
			        |...ModerationSummaryExpandedEventsFragment
			      |}
			    |}
			    |fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
			      |__typename
			      |trackingMetadata
			      |leftText {
			        |__typename
			        |...StyledTextFragment
			      |}
			      |rightText {
			        |__typename
			        |...StyledTextFragment
			      |}
			      |backgroundColor {
			        |__typename
			        |...StandardColorFragment
			      |}
			      |reportModerationEventsSummary {
			        |__typename
			        |...ModerationEventsSummaryFragment
			      |}
			      |voteModerationEventsSummary {
			        |__typename
			        |...ModerationEventsSummaryFragment
			      |}
			    |}
			    |fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
			      |__typename
			      |trackingMetadata
			      |previewText {
			        |__typename
			        |...StyledTextFragment
			      |}
			      |title {
			        |__typename
			        |...StyledTextFragment
			      |}
			      |buttons {
			        |__typename
			        |...StyledButtonFragment
			      |}
			      |contents {
			        |__typename
			        |...StyledTextFragment
			      |}
			      |reportModerationEventsSummary {
			        |__typename
			        |...ModerationEventsSummaryFragment
			      |}
			      |voteModerationEventsSummary {
			        |__typename
			        |...ModerationEventsSummaryFragment
			      |}
			    |}
			    |fragment StyledTextFragment on StyledText {
			      |__typename
			      |text
			      |maxLines
			      |styles {
			        |__typename
			        |...ActionlessStyledTextStyleFragment
			        |...StyledTextStyleActionFragment
			      |}
			    |}
			    |fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
			      |__typename
			      |start
			      |length
			      |attributes {
			        |__typename
			        |standardColor {
			          |__typename
			          |...StandardColorFragment
			        |}
			        |standardFont
			        |isStrikethrough
			        |styledTextUrl
			        |pillColor {
			          |__typename
			          |...StandardColorFragment
			        |}
			        |standardIconV2 {
			          |__typename
			          |...StandardIconV2Fragment
			        |}
			      |}
			    |}
			    |fragment StyledTextStyleActionFragment on StyledTextStyle {
			      |__typename
			      |attributes {
			        |__typename
			        |action {
			          |__typename
			          |...StandardActionFragment
			        |}
			      |}
			    |}
			    |fragment StandardColorFragment on StandardColor {
			      |__typename
			      |colorName
			      |fallbackColorHEX
			    |}
			    |fragment StandardIconV2Fragment on StandardIconV2 {
			      |__typename
			      |icon
			      |tint {
			        |__typename
			        |...StandardColorFragment
			      |}
			    |}
			    |fragment StandardActionFragment on StandardAction {
			      |__typename
			      |trackingEvent
			      |trackingMetadata
			      |standardActionType
			      |...LinkActionFragment
			      |...ShareClassifiedActionFragment
			      |...AddNotesToModerationChoicePageActionFragment
			      |...SubmitModerationChoicePageActionFragment
			      |...ClearModerationChoicePageActionFragment
			      |...ShowReportModerationEventsSummaryActionFragment
			      |...ShowVoteModerationEventsSummaryActionFragment
			      |...NUXDismissActionFragment
			      |...InviteActionFragment
			      |...ClickToCallActionFragment
			      |...ChangeGroupMembershipActionFragment
			    |}
			    |fragment LinkActionFragment on LinkAction {
			      |__typename
			      |linkActionType
			      |newWindow
			      |url
			      |urlPath
			      |trackingEvent
			      |trackingMetadata
			    |}
			    |fragment ShareClassifiedActionFragment on ShareClassifiedAction {
			      |__typename
			      |url
			    |}
			    |fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
			      |__typename
			      |content {
			        |__typename
			        |...ActionContentStubFragment
			      |}
			      |displayContents {
			        |__typename
			        |...AddNoteModerationContentRowSectionTitleFragment
			        |...AddNoteModerationEventSummaryFragment
			      |}
			      |maxLength
			      |notes
			    |}
			    |fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
			      |__typename
			      |content {
			        |__typename
			        |...ActionContentStubFragment
			      |}
			      |choicePage {
			        |__typename
			        |...ModerationChoicePageFragment
			      |}
			    |}
			    |fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
			      |__typename
			      |content {
			        |__typename
			        |...ActionContentStubFragment
			      |}
			    |}
			    |fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
			      |__typename
			      |content {
			        |__typename
			        |...ActionContentStubFragment
			      |}
			    |}
			    |fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
			      |__typename
			      |content {
			        |__typename
			        |...ActionContentStubFragment
			      |}
			    |}
			    |fragment NUXDismissActionFragment on NUXDismissAction {
			      |__typename
			      |nuxName
			    |}
			    |fragment InviteActionFragment on InviteAction {
			      |__typename
			      |inviteActionType
			      |inviteBody
			      |inviteeInformation
			    |}
			    |fragment ClickToCallActionFragment on ClickToCallAction {
			      |__typename
			      |imageUrl
			      |phoneNumber
			      |description
			    |}
			    |fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
			      |__typename
			      |standardActionType
			      |trackingEvent
			      |trackingMetadata
			      |userGroupSecureId
			      |membershipAction
			    |}
			    |fragment ActionContentStubFragment on ModeratableContent {
			      |__typename
			      |...PostStubFragment
			      |...CommentStubFragment
			      |...EventStubFragment
			      |...ClassifiedStubFragment
			    |}
			    |fragment PostStubFragment on Post {
			      |__typename
			      |id
			    |}
			    |fragment CommentStubFragment on Comment {
			      |__typename
			      |id
			      |post {
			        |__typename
			        |id
			      |}
			    |}
			    |fragment EventStubFragment on Event {
			      |__typename
			      |id
			    |}
			    |fragment ClassifiedStubFragment on Classified {
			      |__typename
			      |id
			    |}
			    |fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
			      |__typename
			      |text {
			        |__typename
			        |...StyledTextNoActionFragment
			      |}
			      |backgroundColor {
			        |__typename
			        |...StandardColorFragment
			      |}
			    |}
			    |fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
			      |__typename
			      |topContent {
			        |__typename
			        |text {
			          |__typename
			          |...StyledTextNoActionFragment
			        |}
			      |}
			      |bottomContent {
			        |__typename
			        |text {
			          |__typename
			          |...StyledTextNoActionFragment
			        |}
			        |maxTextLength
			      |}
			      |leftContent {
			        |__typename
			        |image {
			          |__typename
			          |...StyledImageFragment
			        |}
			      |}
			    |}
			    |fragment StyledTextNoActionFragment on StyledText {
			      |__typename
			      |text
			      |styles {
			        |__typename
			        |...ActionlessStyledTextStyleFragment
			      |}
			    |}
			    |fragment StyledImageFragment on StyledImage {
			      |__typename
			      |image {
			        |__typename
			        |...ImageFragment
			      |}
			      |roundingMode
			    |}
			    |fragment ModerationChoicePageFragment on ModerationChoicePage {
			      |__typename
			      |choices {
			        |__typename
			        |...ModerationChoiceFragment
			      |}
			      |canAddNote
			    |}
			    |fragment ModerationChoiceFragment on ModerationChoice {
			      |__typename
			      |choiceId
			      |title {
			        |__typename
			        |...StyledTextNoActionFragment
			      |}
			      |description {
			        |__typename
			        |...StyledTextNoActionFragment
			      |}
			      |icon {
			        |__typename
			        |...StyledImageFragment
			      |}
			    |}
			    |fragment ModerationEventsSummaryFragment on ModerationEventsSummary {
			      |__typename
			      |contents {
			        |__typename
			        |...ModerationContentRowMainTitleFragment
			        |...ModerationContentRowSectionTitleFragment
			        |...ModerationEventSummaryFragment
			      |}
			    |}
			    |fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
			      |__typename
			      |title {
			        |__typename
			        |...StyledTextFragment
			      |}
			    |}
			    |fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
			      |__typename
			      |text {
			        |__typename
			        |...StyledTextFragment
			      |}
			      |backgroundColor {
			        |__typename
			        |...StandardColorFragment
			      |}
			    |}
			    |fragment ModerationEventSummaryFragment on ModerationEventSummary {
			      |__typename
			      |topContent {
			        |__typename
			        |text {
			          |__typename
			          |...StyledTextFragment
			        |}
			      |}
			      |bottomContent {
			        |__typename
			        |text {
			          |__typename
			          |...StyledTextFragment
			        |}
			        |maxTextLength
			        |buttons {
			          |__typename
			          |...StyledButtonFragment
			        |}
			        |note {
			          |__typename
			          |...StyledTextFragment
			        |}
			      |}
			      |leftContent {
			        |__typename
			        |image {
			          |__typename
			          |...StyledImageFragment
			        |}
			        |clickAction {
			          |__typename
			          |...StandardActionFragment
			        |}
			        |icon {
			          |__typename
			          |...StandardIconV2Fragment
			        |}
			      |}
			    |}
			    |fragment StyledButtonFragment on StyledButton {
			      |__typename
			      |unclicked {
			        |__typename
			        |...StyledButtonStateFragment
			      |}
			      |loading {
			        |__typename
			        |...StyledButtonStateFragment
			      |}
			      |actionComplete {
			        |__typename
			        |...StyledButtonStateFragment
			      |}
			      |toggleable
			    |}
			    |fragment StyledButtonStateFragment on StyledButtonState {
			      |__typename
			      |content {
			        |__typename
			        |text
			        |icon
			        |image {
			          |__typename
			          |...ImageFragment
			        |}
			        |iconV2 {
			          |__typename
			          |...StandardIconV2Fragment
			        |}
			      |}
			      |type
			      |variant
			      |size
			      |action {
			        |__typename
			        |...StandardActionFragment
			      |}
			      |enabled
			    |}
			""".trimMargin())

		/**
		 * Name reported through name(). It equals the operation name written after the mutation
		 * keyword in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ClassifiedMarkSold"
		}
	}
}
