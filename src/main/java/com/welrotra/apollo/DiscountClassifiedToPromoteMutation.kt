/*
 * Defines a GraphQL mutation that sends a classified id and a time zone, and maps the server's
 * reply into nested Kotlin data classes. On the request side, the constructor values flow through
 * the variables object and composeRequestBody into OperationRequestBodyComposer, which pairs them
 * with the minified QUERY_DOCUMENT. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * DiscountClassifiedToPromote, then ClassifiedFeedItem, whose remaining fields are read through
 * ClassifiedFeedItemFragment. At each level the marshaller writes the same fields, in the same
 * order, that its reader reads, keyed by that level's private RESPONSE_FIELDS array.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.welrotra.apollo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The suppressions silence compiler warnings only and do not change behaviour. The two constructor
 * properties are the only values that the data-class equals, hashCode, toString and copy look at,
 * so two instances with the same id and time zone compare equal.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class DiscountClassifiedToPromoteMutation(
  val classifiedId: String,
  val timeZone: String
) : Mutation<DiscountClassifiedToPromoteMutation.Data, DiscountClassifiedToPromoteMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Supplies the writer that request composition uses to serialize the variables, so the names
    // written here must match the variable names declared in QUERY_DOCUMENT exactly.
    override fun marshaller(): InputFieldMarshaller {
      // Writes classifiedId first and timeZone second. Both are non-null Strings, which matches
      // the non-null types declared in the document.
      return InputFieldMarshaller {
        // classifiedId goes through the adapter for CustomType.NEXTDOORID in the
        // ScalarTypeAdapters used at composition, matching the WelrotraID! declared in the
        // document. valueMap below exposes the same two values unconverted.
        it.writeCustom("classifiedId", CustomType.NEXTDOORID, this@DiscountClassifiedToPromoteMutation.classifiedId)
        // timeZone is written as a plain string with no adapter. The document passes it only to
        // asDateTime inside ClassifiedFragment, not to the mutation input.
        it.writeString("timeZone", this@DiscountClassifiedToPromoteMutation.timeZone)
      }
    }

    // Returns the raw constructor strings keyed by the document's variable names. Unlike the
    // marshaller, no scalar adapter is applied here.
    override fun valueMap(): Map<String, Any> {
      // mapOf keeps insertion order, so iteration yields classifiedId before timeZone, the same
      // order the marshaller writes them in.
      return mapOf(
        "classifiedId" to this@DiscountClassifiedToPromoteMutation.classifiedId,
        "timeZone" to this@DiscountClassifiedToPromoteMutation.timeZone
      )
    }
  }

  /**
   * Builds a fresh Data.Mapper on every call, and the parser calls it to turn the root response
   * object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<DiscountClassifiedToPromoteMutation.Data> = ResponseFieldMapper {
    // The whole tree is built eagerly here, because each nested invoke reads its child objects
    // immediately.
    Data.Mapper().map(it)
  }

  /**
   * Returns the document that was minified once when the companion object was initialized, not a
   * new copy each time.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single transient variables object that belongs to this instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared companion OperationName, whose name() matches the operation name written
   * after "mutation" in the document.
   */
  override fun name(): OperationName  = OPERATION_NAME

  /**
   * Every other parse overload ends here, so a change to parsing only has to be made in this
   * method.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    // Passes this operation to the library parser, which takes the mapper from responseFieldMapper
    // and the adapters for custom scalars from the argument.
    return SimpleOperationResponseParser.parse(
      source,
      this,
      scalarTypeAdapters
    )
  }

  /**
   * Copies the bytes into a new in-memory okio Buffer, which is a BufferedSource, and then
   * delegates to the source overload.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    // Buffer.write returns the same buffer, so the freshly filled buffer is what gets parsed.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. A caller that registered its own adapter for custom scalars
   * must call the two-argument overload instead.
   */
  override fun parse(source: BufferedSource): Response<Data> {
    // Example: parse(source) becomes parse(source, DEFAULT), which becomes
    // SimpleOperationResponseParser.parse(source, this, DEFAULT).
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Has the same default-adapter behaviour as the BufferedSource overload, and passes through the
   * ByteString overload first.
   */
  override fun parse(byteString: ByteString): Response<Data> {
    // The call chain is parse(bytes) to parse(bytes, DEFAULT) to parse(Buffer, DEFAULT) to the
    // library parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Fixes the flags for a plain request: no automatic persisted query, and the full query document
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Named arguments bind the flags by name, so they cannot be silently swapped if the parameter
    // order changes.
    return composeRequestBody(
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * This is the shortest path to a request body, and it uses the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString {
    // The call chain is composeRequestBody() to composeRequestBody(DEFAULT) to the three-argument
    // overload with false, true and DEFAULT.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  /**
   * All of the composeRequestBody overloads finish here. The flags are passed through unchanged to
   * the library composer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // The composer takes the operation name, the document and the variables from this instance
    // through the overrides above, and applies the given adapters when it writes the variables.
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Returns the same literal as OPERATION_ID, but as a separate copy. Changing one without the
   * other would make the two disagree.
   */
  override fun operationId(): String {
    // The string is kept exactly as given and is never computed at runtime.
    return "c42e3a3327d36b64066faa6609a21cffeae688036eb59392d4d73c69c2e36680"
  }

  /**
   * Data is used both as the parsed type and as the wrapped type of the Mutation, so wrapping
   * returns its argument unchanged, and a null input returns null.
   */
  override fun wrapData(data: DiscountClassifiedToPromoteMutation.Data?):
      DiscountClassifiedToPromoteMutation.Data? = data

  /**
   * Holds constants shared by every instance. They are built once, when the class first touches
   * its companion.
   */
  companion object {
    /**
     * As a const val this is inlined at compile time into code that reads it, whereas
     * operationId() returns its own literal.
     */
    const val OPERATION_ID: String =
        "c42e3a3327d36b64066faa6609a21cffeae688036eb59392d4d73c69c2e36680"

    /**
     * trimMargin removes everything up to and including each leading '|', and minify then compacts
     * the whitespace. Each ${'$'} produces a literal dollar sign because a bare $ would start a
     * Kotlin template, so ${'$'}classifiedId becomes $classifiedId. The document bundles every
     * fragment reachable from ClassifiedFeedItemFragment, so adding a field to any of those
     * fragments means updating this text as well.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation DiscountClassifiedToPromote(${'$'}classifiedId: WelrotraID!, ${'$'}timeZone: String!) {
        |  discountClassifiedToPromote(input: {classifiedId: ${'$'}classifiedId}) {
        |    __typename
        |    classifiedFeedItem {
        |      __typename
        |      ...ClassifiedFeedItemFragment
        |    }
        |  }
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
     * This is an anonymous implementation of OperationName, shared by every instance through
     * name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // The value must equal the name after "mutation" in QUERY_DOCUMENT.
      override fun name(): String = "DiscountClassifiedToPromote"
    }
  }

  /**
   * Models the mutation's payload object. The default __typename applies only when the class is
   * constructed by hand, because invoke always passes the value that was read.
   */
  data class DiscountClassifiedToPromote(
    val __typename: String = "DiscountClassifiedToPromotePayload",
    val classifiedFeedItem: ClassifiedFeedItem
  ) {
    /**
     * Writes __typename first and then the nested object, in the same order as RESPONSE_FIELDS and
     * as invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes whatever __typename this instance holds, which may differ from the default if it
      // was built from a response.
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The child marshaller is nested under the classifiedFeedItem key rather than merged into
      // this object.
      it.writeObject(RESPONSE_FIELDS[1], classifiedFeedItem.marshaller())
    }

    /**
     * Gives a factory and a reader that Data.invoke calls through the readObject lambda.
     */
    companion object {
      /**
       * A new mapper is made on each call. It holds no state and simply forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<DiscountClassifiedToPromote> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * Both fields are declared non-optional, so if the reader returns null for either one, the
       * !! throws NullPointerException and the whole parse fails.
       */
      operator fun invoke(reader: ResponseReader): DiscountClassifiedToPromote =
          DiscountClassifiedToPromote(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject(RESPONSE_FIELDS[1]) { ClassifiedFeedItem(it) }!!
      )

      /**
       * Each entry gives a response name, a field name, no arguments, not optional, and no
       * conditions. Indices 0 and 1 are the positions that the marshaller and invoke use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("classifiedFeedItem", "classifiedFeedItem", null, false, null))
    }
  }

  /**
   * Holds the feed item. Apart from __typename, all of its fields are reached through Fragments
   * rather than through properties of its own.
   */
  data class ClassifiedFeedItem(
    val __typename: String = "ClassifiedFeedItem",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same object as __typename, not under a nested
     * key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // __typename is written first, using index 0 of this class's RESPONSE_FIELDS.
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Delegates to Fragments, which passes the same writer on to ClassifiedFeedItemFragment.
      fragments.marshaller().marshal(it)
    }

    /**
     * Wraps the single fragment that was spread into classifiedFeedItem in the document.
     */
    data class Fragments(
      val classifiedFeedItemFragment: ClassifiedFeedItemFragment
    ) {
      /**
       * The writer is the one passed down from ClassifiedFeedItem.marshaller, so the fragment
       * writes into the enclosing object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // writeFragment adds the fragment's own fields at the current level, which matches how the
        // spread flattens them in the document.
        it.writeFragment(classifiedFeedItemFragment.marshaller())
      }

      /**
       * This companion's RESPONSE_FIELDS is private and separate from the one in
       * ClassifiedFeedItem.
       */
      companion object {
        /**
         * The mapper is stateless and only forwards to invoke with the same reader.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        /**
         * Reads the fragment from the same reader position as its parent object. A null from
         * readFragment throws through the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
        reader.readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0]) { ClassifiedFeedItemFragment(it) }!!)

        /**
         * The fragment is keyed on __typename, and the library uses that field when deciding
         * whether to read the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
      }
    }

    /**
     * ClassifiedFeedItem.invoke is called from the readObject lambda in
     * DiscountClassifiedToPromote.invoke.
     */
    companion object {
      /**
       * This is the same stateless forwarding pattern as the other Mapper functions in this code.
       */
      fun Mapper(): ResponseFieldMapper<ClassifiedFeedItem> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * Reads __typename first and then builds Fragments from the same reader, so both read from
       * one JSON object.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedFeedItem = ClassifiedFeedItem(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments(reader)
      )

      /**
       * Only index 0 is used by invoke and the marshaller. Both entries are non-optional strings
       * named __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    }
  }

  /**
   * This is the root type produced by parsing. Its only property is the non-null mutation payload.
   */
  data class Data(
    val discountClassifiedToPromote: DiscountClassifiedToPromote
  ) : Operation.Data {
    /**
     * Serializes the whole tree back into response form, starting at the root key
     * discountClassifiedToPromote.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Nests the payload's marshaller under the key given by RESPONSE_FIELDS[0].
      it.writeObject(RESPONSE_FIELDS[0], discountClassifiedToPromote.marshaller())
    }

    /**
     * Data.invoke is the entry point reached from responseFieldMapper.
     */
    companion object {
      /**
       * This is a stateless factory that forwards to invoke, the same as the mapper that
       * responseFieldMapper creates.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * If the server returns null for the payload, the !! throws, so Data always holds a non-null
       * payload.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
      reader.readObject<DiscountClassifiedToPromote>(RESPONSE_FIELDS[0]) { DiscountClassifiedToPromote(it) }!!)

      /**
       * The arguments map mirrors the document's input object, {classifiedId: $classifiedId}, and
       * records classifiedId as a reference to the operation variable rather than a literal value.
       * timeZone is absent because the document uses it only deeper, inside ClassifiedFragment.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("discountClassifiedToPromote", "discountClassifiedToPromote", mapOf<String, Any>("input" to mapOf<String, Any>("classifiedId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "classifiedId"))), false, null))
    }
  }
}
