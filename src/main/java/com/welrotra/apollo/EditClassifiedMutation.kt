/*
 * Defines one GraphQL mutation for the Apollo Android client that updates a classified listing and
 * reads the updated listing back. The outer class holds the two variables and supplies the
 * operation id, the minified query text and the name. Its parse overloads turn raw response bytes
 * into a Data tree. Parsing runs from Data to UpdateClassified, Classified and Fragments, and ends
 * in ClassifiedFragment; each level reads from the same ResponseReader through its own
 * RESPONSE_FIELDS table, and the marshallers write that tree back out the same way. Each level
 * forces its reads non-null with !!, so a null anywhere along that chain throws a
 * NullPointerException.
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
import com.welrotra.apollo.fragment.ClassifiedFragment
import com.welrotra.apollo.type.UpdateClassifiedInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, equality and hashCode come only from input and timeZone, so two
 * mutations with the same arguments compare equal. Both values are sent as variables, and neither
 * is checked here.
 */
data class EditClassifiedMutation(
  val input: UpdateClassifiedInput,
  val timeZone: String,
) : Mutation<EditClassifiedMutation.Data, EditClassifiedMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names declared in QUERY_DOCUMENT, $input and $timeZone.
    // Both are declared non-null there, so a renamed key would leave a required variable unset and
    // GraphQL validation would reject the request.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "input" to this@EditClassifiedMutation.input,
      "timeZone" to this@EditClassifiedMutation.timeZone
    )

    // Writes the variables object for the request body: input is handed to UpdateClassifiedInput's
    // own marshaller as a nested object, and timeZone is written as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@EditClassifiedMutation.input.marshaller())
      // timeZone is used only by the asDateTime field inside ClassifiedFragment, not by
      // updateClassified itself. It therefore changes how createdAt comes back in the response,
      // not what gets updated.
      writer.writeString("timeZone", this@EditClassifiedMutation.timeZone)
    }
  }

  /**
   * Returns the constant OPERATION_ID, which is tied to this exact QUERY_DOCUMENT. Editing the
   * query text without replacing the id leaves the two out of step.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once in the companion object, so it is not rebuilt on every call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single Variables object built at construction, so repeated calls share it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The runtime uses this to build Data from a response. It calls the companion invoke operator of
   * Data, which reads the nested objects level by level.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Data is both the operation's data type and its wrapped type, so wrapping is the identity and a
   * null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other three overloads all end up here. SimpleOperationResponseParser reads the JSON,
   * builds Data through responseFieldMapper and returns it wrapped in a Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh Buffer so it can be read as a BufferedSource, then
   * delegates to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the default adapters. Callers that
   * need their own adapters must use the two-argument overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes default adapters to the ByteString overload, which buffers the bytes and then reaches
   * the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, following the parameter
   * order of the three-argument overload below. The full query text is therefore included and
   * query persisting is off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose persisting behaviour. For example, passing false
   * for withQueryDocument asks the composer to leave the query text out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response tree; it holds the single required updateClassified field.
   */
  data class Data(
    val updateClassified: UpdateClassified,
  ) : Operation.Data {
    // Writes the root back through the same RESPONSE_FIELDS entry that invoke reads, so reading
    // and writing address the field identically.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateClassified.marshaller())
    }

    companion object {
      /**
       * The argument map records that updateClassified's input argument comes from the variable
       * named input rather than from a literal, so its value is looked up among the operation's
       * variables by that name. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateClassified", "updateClassified", mapOf(
            "input" to mapOf(
              "kind" to "Variable",
              "variableName" to "input"
            )
          ), false, null)
      )

      /**
       * Declared as an operator on the companion so that Data(reader) reads like a constructor
       * call. The !! turns a missing or null updateClassified into a NullPointerException instead
       * of a partly built Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          UpdateClassified(reader)
        }!!
      )

      /**
       * Returns a mapper that behaves like responseFieldMapper above, for callers that need a
       * mapper for Data alone.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The mutation's payload wrapper. __typename defaults to the payload type name only when an
   * instance is built directly; invoke always passes the value read from the response.
   */
  data class UpdateClassified(
    val __typename: String = "UpdateClassifiedPayload",
    val classified: Classified,
  ) {
    /**
     * Writes the fields at the same RESPONSE_FIELDS indices that invoke reads: __typename at 0 and
     * classified at 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], classified.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller both address entries by position, so inserting a field here shifts
       * the indices both of them rely on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("classified", "classified", null, false, null)
      )

      /**
       * Both reads are forced non-null. For example, a response with "classified": null throws at
       * the second !! before any UpdateClassified exists.
       */
      operator fun invoke(reader: ResponseReader): UpdateClassified = UpdateClassified(
          reader.readString(RESPONSE_FIELDS[0])!!,
                  reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                          Classified(reader)
                  }!!
      )

      /**
       * Wraps the same mapping as invoke in a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<UpdateClassified> = ResponseFieldMapper { responseReader ->
        UpdateClassified(responseReader)
      }
    }
  }

  /**
   * Holds the updated listing. Its data sits in Fragments rather than in direct fields, so callers
   * reach the values through fragments.classifiedFragment.
   */
  data class Classified(
    val __typename: String = "Classified",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename first. The fragment marshaller then writes its fields into the same
     * writer, so the fragment fields sit flat inside this object, just as they arrive in the
     * response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the fragment spreads used on classified in the query, which here is only
     * ClassifiedFragment.
     */
    data class Fragments(
      val classifiedFragment: ClassifiedFragment,
    ) {
      /**
       * writeFragment passes the writer to the fragment's marshaller without adding a nested
       * level, matching the flat JSON shape a spread produces.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(classifiedFragment.marshaller())
      }

      companion object {
        /**
         * A forFragment entry keyed on __typename with null conditions. It tells the reader to
         * apply the fragment to the object it is currently reading.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * ClassifiedFragment(reader) parses from the same reader that is positioned on classified,
         * so the fragment sees the same JSON object as Classified.invoke. A null result throws at
         * the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            ClassifiedFragment(reader)
          }!!
        )

        /**
         * Same mapping as invoke, exposed as a mapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      /**
       * invoke and marshaller use only index 0 of this table.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then hands the same reader to Fragments so the fragment reads the
       * rest of this object's fields. A missing __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Classified = Classified(
          reader.readString(RESPONSE_FIELDS[0])!!,
                  Fragments(reader)
      )

      /**
       * Same mapping as invoke, exposed as a mapper for Classified alone.
       */
      fun Mapper(): ResponseFieldMapper<Classified> = ResponseFieldMapper { responseReader ->
        Classified(responseReader)
      }
    }
  }

  /**
   * Constants shared by every instance; none of them depend on the constructor values.
   */
  companion object {
    /**
     * Returned by operationId(). Nothing in this file reads it except as an opaque string.
     */
    const val OPERATION_ID: String =
        "17fb09a4374cd50608d2e1837fe47b981cbbec9b860407203c96e2733ca1d5e5"

    /**
     * trimMargin strips each line up to and including its '|' prefix, and the minifier then
     * compacts the whitespace, so this indentation never reaches the request. In a raw string,
     * ${'$'} produces a literal dollar sign for the variable names. The mutation declares both
     * variables non-null, matching valueMap. GraphQL rejects spreads of undefined fragments, so
     * the document must define every fragment spread anywhere in it, directly or through another
     * fragment. Deleting a definition that looks unrelated to classifieds therefore still breaks
     * the request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation EditClassified(${'$'}input: UpdateClassifiedInput!, ${'$'}timeZone: String!) {
      |  updateClassified(input: ${'$'}input) {
      |    __typename
      |    classified {
      |      __typename
      |      ...ClassifiedFragment
      |    }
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
     * The name must equal the operation name in QUERY_DOCUMENT, EditClassified, because this
     * string is what name() gives the runtime for the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditClassified"
    }
  }
}
