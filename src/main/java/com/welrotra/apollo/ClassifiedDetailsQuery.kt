/*
 * Defines a GraphQL query that fetches one classified feed item by its id, sends a large fragment
 * tree with it, and turns the JSON reply into typed Kotlin objects. Each query instance carries
 * its two variables and exposes them through a variables object, both as a map and as a marshaller
 * that writes the request body. Request bodies come from OperationRequestBodyComposer, which
 * combines the query document, the operation name and the variables. Replies go through
 * SimpleOperationResponseParser, which starts at responseFieldMapper and reads Data, then
 * ClassifiedFeedItem, then its Fragments, each through a companion invoke over a ResponseReader.
 * Each marshaller walks the same path outward and writes those fields back through a writer.
 */
package com.welrotra.apollo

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
import com.welrotra.apollo.type.CustomType
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both constructor properties are the query's variables. Because this is a data class, two queries
 * with equal classifiedId and timeZone are equal and hash alike; the variables object sits in the
 * class body and takes no part in equals. Data is both the parsed type and the wrapped type, so
 * wrapData has nothing to convert.
 */
data class ClassifiedDetailsQuery(
  val classifiedId: String,
  val timeZone: String
) : Query<ClassifiedDetailsQuery.Data, ClassifiedDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $classifiedId and $timeZone names declared in QUERY_DOCUMENT for the
    // values to bind to those variables.
    override fun valueMap() = mapOf<String, Any>(
      "classifiedId" to classifiedId,
      "timeZone" to timeZone
    )

    // Writes the variables into the request body. classifiedId goes out through writeCustom with a
    // type from CustomType, so an adapter registered for that type in the ScalarTypeAdapters in
    // use formats the value. timeZone is written as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("classifiedId", CustomType.NEXTDOORID, classifiedId)
      // timeZone is used only deep inside the query text, by asDateTime on the classified's
      // createdAt. It must still be sent, because the query declares it as a non-null String!.
      writer.writeString("timeZone", timeZone)
    }
  }

  /**
   * Returns the parsed Data unchanged, including null when the reply carries no data.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Returns the text that the companion minified once, so each call hands back the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables object on every call, so its values always reflect this instance's
   * constructor arguments.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * End of the parse chain. SimpleOperationResponseParser reads the JSON from source and builds
   * Data through responseFieldMapper, using the given adapters for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so that the ByteString forms reuse the BufferedSource
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, which has no custom adapters registered. Callers
   * that rely on a custom scalar adapter need the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Traced in full, parse(bytes) calls parse(bytes, DEFAULT). That writes the bytes into a Buffer
   * and calls parse(buffer, DEFAULT), which hands off to SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses autoPersistQueries = false and withQueryDocument = true, so the full query text goes into
   * the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Same defaults as the overload above, with the DEFAULT adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Every composeRequestBody overload ends here. OperationRequestBodyComposer builds the body from
   * this operation's name and variables, adds QUERY_DOCUMENT when withQueryDocument is true, and
   * uses autoPersistQueries to decide whether persisted-query data is added.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID constant. Nothing in this class computes it or checks it
   * against the document.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the shared OPERATION_NAME object, whose name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME
  /**
   * The root mapper that the response parser calls. Data(it) resolves to Data's companion invoke,
   * which reads the classifiedFeedItem field from the top-level object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The object found at classifiedFeedItem. It holds __typename next to the
   * ClassifiedFeedItemFragment fields because the query selects both at the same level. The
   * default __typename applies only when the object is built by hand, since invoke always passes
   * the value it read.
   */
  data class ClassifiedFeedItem(
    val __typename: String = "ClassifiedFeedItem",
    val fragments: Fragments
  ) {
    /**
     * Keeps the spread fragment apart from the item's own fields. Its fields come from the same
     * JSON object as __typename, not from a nested one.
     */
    data class Fragments(
      val classifiedFeedItemFragment: ClassifiedFeedItemFragment
    ) {
      /**
       * Hands the writer to the fragment's own marshaller, so the fragment's fields land in the
       * current object rather than under a new key.
       */
      fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer -> writer.writeFragment(classifiedFeedItemFragment.marshaller()) }

      companion object {
        /**
         * The single entry is a fragment field keyed on __typename, created with null type
         * conditions. invoke passes it to readFragment.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Mapper() only adapts invoke to the ResponseFieldMapper interface and adds no logic of
         * its own.
         */
        @Suppress("UNCHECKED_CAST")
        fun Mapper() = ResponseFieldMapper<Fragments> {
          invoke(it)
        }

        /**
         * Reads ClassifiedFeedItemFragment with the reader that is already positioned on the
         * item's object. A null result from readFragment throws NullPointerException through !!,
         * so parsing fails rather than producing a Fragments with a missing value.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0]) {
              // ClassifiedFeedItemFragment.invoke does the field-by-field reading of the
              // fragment's own selections.
              ClassifiedFeedItemFragment.invoke(it)
            }!!
          )
        }
      }
    }

    /**
     * Writes __typename first and then the fragment's fields into the same writer, which gives the
     * flat shape the query selects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments owns the fragment data, so without this call only __typename would be written
      // back.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Fields used for reading and writing this object. invoke and marshaller both use entry 0, a
       * required __typename string, which is marked non-optional by the false argument.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Like Fragments.Mapper(), this only wraps invoke as a ResponseFieldMapper.
       */
      @Suppress("UNCHECKED_CAST")
      fun Mapper() = ResponseFieldMapper<ClassifiedFeedItem> {
        invoke(it)
      }

      /**
       * Reads __typename first, then passes the same reader to Fragments so the fragment fields
       * are read from this object. A missing or null __typename throws NullPointerException
       * through !!.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedFeedItem {
        return ClassifiedFeedItem(
          reader.readString(RESPONSE_FIELDS[0])!!,
          ClassifiedFeedItem.Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Root of the parsed reply. Its one non-null property mirrors the query's only top-level
   * selection.
   */
  data class Data(
    val classifiedFeedItem: ClassifiedFeedItem
  ) : Operation.Data {
    /**
     * Writes classifiedFeedItem as a nested object, whose contents come from
     * ClassifiedFeedItem.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], classifiedFeedItem.marshaller())
    }

    companion object {
      /**
       * Describes classifiedFeedItem with its argument given as a variable reference (kind
       * Variable, variableName classifiedId) rather than a literal. Whenever the argument is
       * resolved, its value is taken from the operation's variables. The false marks the field as
       * required.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "classifiedFeedItem",
          "classifiedFeedItem",
          mapOf(Pair("classifiedId", mapOf(Pair("kind", "Variable"), Pair("variableName", "classifiedId")))),
          false,
          null
        )
      )

      /**
       * Wraps invoke as a ResponseFieldMapper; responseFieldMapper builds an equivalent mapper
       * inline.
       */
      @Suppress("UNCHECKED_CAST")
      fun Mapper() = ResponseFieldMapper<Data> {
        invoke(it)
      }

      /**
       * readObject passes a reader scoped to the classifiedFeedItem object to the lambda, and the
       * lambda's parameter shadows the outer reader. ClassifiedFeedItem(reader) resolves to that
       * class's companion invoke. A null object throws NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          reader.readObject<ClassifiedFeedItem>(RESPONSE_FIELDS[0]) { reader -> ClassifiedFeedItem(reader) }!!
        )
      }
    }
  }

  /**
   * Constants shared by every instance of the query and returned by its accessor methods.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(). It is a plain constant and is not derived from
     * QUERY_DOCUMENT anywhere in this class.
     */
    const val OPERATION_ID = "eaf083dd10f7b2708fdf6c49f09ca97952692bec553dd46cbb093fa419a08b6a"
    /**
     * Built once. trimMargin removes each line's leading whitespace up to and including the |
     * marker. ${'$'} yields a literal dollar sign, because a bare $ in a Kotlin string would start
     * a template. The minifier then compacts the whitespace. The fragments that the query spreads
     * are defined in the same string, and $timeZone is read only by createdAt.asDateTime inside
     * ClassifiedFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query ClassifiedDetails(${'$'}classifiedId: WelrotraID!, ${'$'}timeZone: String!) {
        |  classifiedFeedItem(classifiedId: ${'$'}classifiedId) {
        |    __typename
        |    ...ClassifiedFeedItemFragment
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
      """.trimMargin("|")
    )

    /**
     * Anonymous OperationName shared by all instances. Its name must equal the operation name
     * declared in QUERY_DOCUMENT, because both describe the same operation in the request.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ClassifiedDetails"
    }
  }
}
